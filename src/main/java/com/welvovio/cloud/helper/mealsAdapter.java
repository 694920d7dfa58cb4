/*
 * Binds each String[] in the list to an order_item row showing "#" plus the id, the name and "Ksh
 * " plus the price. The list is held by reference, not copied. Tapping either the row or its price
 * button calls OrdersActivity.selectOrder with elements 0 to 3, so the adapter only works inside a
 * list hosted by OrdersActivity. Any other host makes the cast throw ClassCastException.
 */
package com.welvovio.cloud.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.cloud.OrdersActivity;
import com.welvovio.cloud.R;

import java.util.List;

/**
 * Lists a station's orders, each row {id, fullName, accNo, totalPrice, status}; a tap opens that
 * order in OrdersActivity's cart panel.
 */
public class mealsAdapter extends RecyclerView.Adapter<mealsAdapter.ViewHolder> {
    private List<String[]> orders;

    public mealsAdapter(List<String[]> orders) {
        this.orders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each array needs at least four elements, since indices 0 to 3 are read here and in the
        // click listener.
        String[] order = orders.get(position);
        holder.orderId.setText("#" + order[0]);
        holder.orderStudent.setText(order[1]);
        holder.orderPrice.setText("Ksh " + order[3]);

        // One listener is shared because the price Button takes its own clicks; without setting it
        // there too, a tap on the price would not select the order.
        View.OnClickListener open = v ->
                ((OrdersActivity) v.getContext()).selectOrder(order[0], order[1], order[2], order[3]);
        holder.itemView.setOnClickListener(open);
        holder.orderPrice.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderId, orderStudent;
        Button orderPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderId);
            orderStudent = itemView.findViewById(R.id.orderStudent);
            orderPrice = itemView.findViewById(R.id.orderPrice);
        }
    }
}
