/*
 * Binds each element of a JSONArray of sales points to a sales_point_item row, reading ou_name and
 * ou_description with empty-string defaults. The array is read at every bind and count rather than
 * copied, so the rows show whatever it holds when the list next binds. A tap hands the bound
 * JSONObject itself to the listener given at construction.
 */
package com.welvovio.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the user's sales points by name and description; a tap hands the chosen point to the
 * listener.
 */
public class SalesPointAdapter extends RecyclerView.Adapter<SalesPointAdapter.ViewHolder> {
    private JSONArray points;
    private OnSalesPointClickListener listener;

    public SalesPointAdapter(JSONArray points, OnSalesPointClickListener listener) {
        this.points = points;
        this.listener = listener;
    }

    public interface OnSalesPointClickListener {
        void onSalesPointClick(JSONObject point);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_point_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject point = points.optJSONObject(position);
        holder.txtName.setText(point.optString("ou_name", ""));
        holder.txtDesc.setText(point.optString("ou_description", ""));
        // A fresh listener is set on every bind, so a recycled row always reports the point now
        // shown in it, not the one it held before.
        holder.itemView.setOnClickListener(v -> listener.onSalesPointClick(point));
    }

    @Override
    public int getItemCount() {
        // The count follows the array's current length; after the owner changes the array, the
        // list only redraws once it is notified.
        return points.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDesc = itemView.findViewById(R.id.txtDesc);
        }
    }
}
