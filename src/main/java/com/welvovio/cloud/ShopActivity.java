/*
 * The catalogue comes from the JSON string stored under "sellable_units"; the cart starts as an
 * empty JSONArray held by ShopCartAdapter. A catalogue tap reaches addToCart through the row's
 * context, and addToCart appends a copy of the unit. After any change, showCartTotals redraws the
 * item count and amount that the cart adapter computes. It is called directly after each add and
 * also through the adapter's update listener.
 */
package com.welvovio.cloud;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.cloud.databinding.ActivityShopBinding;
import com.welvovio.cloud.databinding.ShopProductItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shop: lists the sales point's sellable units, and a tap adds one to the cart, whose item
 * count and amount are kept shown.
 */
public class ShopActivity extends AppCompatActivity {
    ActivityShopBinding binding;
    SharedPreferences sharedData;
    ShopCartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        JSONArray units;
        try {
            // A missing key parses "[]" and gives an empty catalogue; malformed JSON is logged and
            // also falls back to an empty array, so the screen still opens.
            units = new JSONArray(sharedData.getString("sellable_units", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
            units = new JSONArray();
        }

        cartAdapter = new ShopCartAdapter(new JSONArray());
        // Besides the direct calls below, totals are redrawn whenever ShopCartAdapter invokes this
        // listener, keeping the shown figures in step with changes made inside the cart.
        cartAdapter.setOnCartUpdateListener(() -> showCartTotals());
        binding.cartItemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.cartItemsList.setAdapter(cartAdapter);
        // Blocking descendant focus at start means no input inside a cart row can take focus until
        // setAllowFocus(true) is called.
        setAllowFocus(false);

        binding.catalogueProducts.setLayoutManager(new LinearLayoutManager(this));
        binding.catalogueProducts.setAdapter(new ProductAdapter(units));
        // Draws the totals for the still-empty cart so both fields are filled before the first
        // tap.
        showCartTotals();
    }

    /**
     * Adds the unit to the cart as a new line of quantity 1 with no free units.
     */
    void addToCart(JSONObject unit) {
        try {
            // Round-tripping through toString gives an independent copy, so adding quantity and
            // discount leaves the catalogue's unit untouched. Tapping the same unit twice adds two
            // separate lines rather than raising one line's quantity.
            JSONObject line = new JSONObject(unit.toString());
            line.put("quantity", 1);
            line.put("discount", 0);
            // The line goes into the adapter's own array; getItemCount is read after the put, so
            // the insert is signalled at the index of the new last row.
            cartAdapter.getCartItems().put(line);
            cartAdapter.notifyItemInserted(cartAdapter.getItemCount() - 1);
            showCartTotals();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCartTotals() {
        binding.orderItemsCount.setText(String.valueOf(cartAdapter.getTotalItemCount()));
        // String.format with %.2f uses the device's default locale for the decimal separator; an
        // amount of 150.5 shows as "Ksh 150.50".
        binding.orderAmt.setText("Ksh " + String.format("%.2f", cartAdapter.getTotalAmount()));
    }

    /**
     * Lets the inputs in the cart rows take focus only while allowed.
     */
    public void setAllowFocus(boolean allow) {
        // FOCUS_AFTER_DESCENDANTS lets row views take focus before the list itself;
        // FOCUS_BLOCK_DESCENDANTS keeps every row view from getting focus.
        binding.cartItemsList.setDescendantFocusability(allow
                ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * The catalogue: one row per sellable unit; a tap adds the unit to the cart.
     */
    static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        /**
         * Holds the array parsed in onCreate directly; rows read from it at each bind.
         */
        private JSONArray units;

        ProductAdapter(JSONArray units) {
            this.units = units;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ShopProductItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject unit = units.optJSONObject(position);
            holder.item.tvProductName.setText(unit.optString("product_name", ""));
            // The price is shown as stored, without formatting; a unit with no price shows just
            // "Ksh ".
            holder.item.tvProductPrice.setText("Ksh " + unit.optString("price", ""));
            String photo = unit.optString("product_photo", "");
            if (!photo.isEmpty()) {
                ShopCartAdapter.loadPhoto(photo, holder.item.imgProduct);
            }
            // The static adapter holds no activity reference, so it reaches addToCart by casting
            // the context the row's views were inflated with, the parent list's context.
            holder.itemView.setOnClickListener(v -> ((ShopActivity) v.getContext()).addToCart(unit));
        }

        @Override
        public int getItemCount() {
            return units.length();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ShopProductItemBinding item;

            ViewHolder(ShopProductItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
