/*
 * Shows a JSON array of cart items in a RecyclerView, and lets each row change its own item in
 * place: the quantity by one step or by a typed value, a percentage discount, and a free-offer
 * count. Each row's listeners write straight into that row's JSONObject, which is the same object
 * held in the array returned by getCartItems. They then rebind the row with notifyItemChanged and
 * call the optional OnCartUpdateListener, so the host can read getTotalItemCount and
 * getTotalAmount again. The price shown for a line is worked out on every bind from price,
 * discount_percent and quantity, not read from sub_total. While a quantity or discount box is
 * open, the row's context is cast to ShopActivity to switch focus handling on or off.
 */
package com.welvovio.cloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {
    /**
     * Each element is a JSONObject read by key. removeItemFromCart swaps in a new array, so a
     * reference obtained earlier from getCartItems does not see removals, though it does see
     * in-place edits.
     */
    private JSONArray cartItems;
    /**
     * May be null; every change checks it before calling.
     */
    private OnCartUpdateListener cartUpdateListener;

    public ShopCartAdapter(JSONArray items) {
        this.cartItems = items;
    }

    /**
     * The given array is kept as the backing list and every row is redrawn, so later row edits
     * write into the caller's objects.
     */
    public void updateCart(JSONArray newItems) {
        cartItems = newItems;
        notifyDataSetChanged();
    }

    public JSONArray getCartItems() {
        return cartItems;
    }

    public void setOnCartUpdateListener(OnCartUpdateListener listener) {
        this.cartUpdateListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A JSONException from a required key (quantity, discount, price, business_id,
        // product_name) ends the bind after the resets below, so the rest of the row keeps values
        // from whatever item it showed before.
        try {
            /*---------- Initial hide | hide qty update box ----------*/
            holder.qtyInputBox.setVisibility(View.GONE);
            // Views are recycled, so these resets run on every bind; otherwise a box opened for
            // one item would stay open when the holder is reused for another.
            holder.offerBox.setVisibility(View.GONE);
            holder.offerHighlight.setVisibility(View.GONE);
            holder.discountBox.setVisibility(View.GONE);

            JSONObject item = cartItems.getJSONObject(position);

            // Image
            String product_photo = item.optString("product_photo", "");
            // Both keys are required ints. "discount" holds the free-offer count, while the
            // percentage lives in discount_percent.
            int qty = item.getInt("quantity");
            int offer_qty = item.getInt("discount");

            double price = item.getDouble("price");
            double discountPercent = item.optDouble("discount_percent", 0);
            // Example: price 200 with discount_percent 15 gives an effective price of 170, and a
            // quantity of 3 gives a total of 510, shown as "Ksh 510.00".
            double effectivePrice = price * (1 - discountPercent / 100);
            double total = qty * effectivePrice;

            // The offer controls appear only when the business_id string equals "5", and the FREE
            // highlight appears only when the offer count is above zero.
            if(item.getString("business_id").equals("5")){
                holder.offerBox.setVisibility(View.VISIBLE);
                holder.offerProductQuantity.setText(String.valueOf(offer_qty));
                holder.offerHighlight.setText("FREE "+ offer_qty);
                if(offer_qty > 0)
                    holder.offerHighlight.setVisibility(View.VISIBLE);
            }

            // An empty photo leaves the ImageView as it is, so a recycled holder can still show
            // the previous item's image.
            if (!product_photo.isEmpty()) {
                loadPhoto(product_photo, holder.cartProductImage);
            }

            holder.productName.setText(item.getString("product_name"));
            // Read with getString, so the text shows the stored value as it is.
            holder.quantity.setText(item.getString("quantity"));
            holder.subTotal.setText("Ksh " + String.format("%.2f", total));


            if (discountPercent > 0) {
                // Show badge and struck price
                holder.discountBadge.setVisibility(View.VISIBLE);
                // The cast to int truncates, so 12.5 shows as "12% OFF".
                holder.discountBadge.setText((int) discountPercent + "% OFF");
                holder.originalPrice.setVisibility(View.VISIBLE);
                holder.originalPrice.setText("Ksh " + String.format("%.2f", price));
                // The strike-through flag is OR-ed in. The else branch hides the view rather than
                // clearing the flag.
                holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Hide badge and struck price
                holder.discountBadge.setVisibility(View.GONE);
                holder.originalPrice.setVisibility(View.GONE);
            }

            // Prefill discount input
            holder.discountPercentInput.setText(discountPercent > 0 ? String.valueOf((int)discountPercent) : "");

            // Increase quantity
            // Each click works from the bound quantity; notifyItemChanged rebinds, so the next
            // click sees the new value.
            holder.btnIncrease.setOnClickListener(v -> {
                try {
                    item.put("quantity", qty + 1);
                    // sub_total is kept up to date for other readers of the JSON. This adapter's
                    // own display and totals work from price and discount_percent and do not read
                    // it.
                    item.put("sub_total", (qty + 1) * effectivePrice);

                    notifyItemChanged(position);
                    if (cartUpdateListener != null) {
                        cartUpdateListener.onCartUpdated();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

            // Decrease quantity
            holder.btnDecrease.setOnClickListener(v -> {
                // The floor is 1. Taking the item out of the cart goes through the remove button.
                if (qty > 1) {

                    try {
                        item.put("quantity", qty - 1);
                        item.put("sub_total", (qty - 1) * effectivePrice);
                        notifyItemChanged(position);
                        if (cartUpdateListener != null) {
                            cartUpdateListener.onCartUpdated();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The dialog confirms first. The removal uses the position captured at this bind.
            holder.removeItemFromCart.setOnClickListener(v -> {
                // Show confirmation dialog before removing
                new AlertDialog.Builder(holder.itemView.getContext())
                        .setTitle("Remove Item")
                        .setMessage("Remove this item from the cart?")
                        .setPositiveButton("Yes", (dialog, which) -> removeItemFromCart(position))
                        .setNegativeButton("Cancel", null)
                        .show();
            });

            // Show qty update controls
            // The context must be a ShopActivity, or the cast throws. Focus is allowed before the
            // field requests it.
            holder.btnBulkIncrease.setOnClickListener(view -> {
                ((ShopActivity) holder.itemView.getContext()).setAllowFocus(true);
                // The field is made focusable here because applyQtyUpdate turns focusability off
                // again when it closes the box.
                holder.qtyInputBox.setVisibility(View.VISIBLE);
                holder.qtyUpdate.setFocusableInTouchMode(true);
                holder.qtyUpdate.setFocusable(true);
                holder.qtyUpdate.requestFocus();
                // Show keyboard
                InputMethodManager imm = (InputMethodManager) holder.qtyUpdate.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(holder.qtyUpdate, InputMethodManager.SHOW_IMPLICIT);
            });

            // The button and the keyboard Done action share one path, using the price and discount
            // captured at bind.
            holder.updateQuantity.setOnClickListener(view ->
                    applyQtyUpdate(holder, item, price, discountPercent, position));

// Keyboard action "Done"
            holder.qtyUpdate.setOnEditorActionListener((v, actionId, event) -> {
                // Other editor actions return false, so the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyQtyUpdate(holder, item, price, discountPercent, position);
                    return true;
                }
                return false;
            });

            // This is a toggle: a second click hides the box, and setAllowFocus(true) is called on
            // both the opening and the closing click.
            holder.openDiscountBtn.setOnClickListener(v -> {
                ((ShopActivity) holder.itemView.getContext()).setAllowFocus(true);

                // Toggle visibility
                boolean isVisible = holder.discountBox.getVisibility() == View.VISIBLE;
                holder.discountBox.setVisibility(isVisible ? View.GONE : View.VISIBLE);

                // Show keyboard and focus the discount input
                if (!isVisible) {
                    holder.discountPercentInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) holder.discountPercentInput
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.showSoftInput(holder.discountPercentInput, InputMethodManager.SHOW_IMPLICIT);
                }
            });


// Apply discount
            holder.applyDiscountBtn.setOnClickListener(v -> {
                String input = holder.discountPercentInput.getText().toString().trim();
                double percent;
                try {
                    percent = input.isEmpty() ? 0 : Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    percent = 0;
                }
                // Negative input is raised to 0.
                if (percent < 0) percent = 0;
                // Clamped to 0..100, so 150 becomes 100 and the effective price becomes 0. Empty
                // input, or input that is not a number, counts as 0.
                if (percent > 100) percent = 100;

                try {
                    // The subtotal uses qty as captured at bind. Example: price 200, qty 2 and 25
                    // percent give a sub_total of 300.
                    item.put("discount_percent", percent);
                    double effective = price * (1 - percent / 100);
                    item.put("sub_total", qty * effective);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Steps run in this order: close the box, clear focus, hide the keyboard, release
                // focus in ShopActivity, then rebind the row.
                holder.discountBox.setVisibility(View.GONE);

                // Clear focus from input
                holder.discountPercentInput.clearFocus();

                // Hide keyboard explicitly
                InputMethodManager imm = (InputMethodManager) holder.discountPercentInput
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(holder.discountPercentInput.getWindowToken(), 0);
                }

                ((ShopActivity) holder.itemView.getContext()).setAllowFocus(false);

                notifyItemChanged(position);
                if (cartUpdateListener != null) cartUpdateListener.onCartUpdated();
            });

// Clear discount
            holder.clearDiscountBtn.setOnClickListener(v -> {
                try {
                    // With discount_percent set to 0.0, the next bind hides the badge and the
                    // struck price, and sub_total returns to qty times the full price.
                    item.put("discount_percent", 0.0);
                    item.put("sub_total", qty * price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                holder.discountBox.setVisibility(View.GONE);
                ((ShopActivity) holder.itemView.getContext()).setAllowFocus(false);
                notifyItemChanged(position);
                if (cartUpdateListener != null) cartUpdateListener.onCartUpdated();
            });

            // Increase offer quantity
            holder.offerIncrease.setOnClickListener(v -> {
                try {
                    // The offer count has no upper bound. getTotalItemCount includes it, but
                    // getTotalAmount does not.
                    item.put("discount", offer_qty + 1);

                    notifyItemChanged(position);
                    if (cartUpdateListener != null) {
                        cartUpdateListener.onCartUpdated();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

            // Decrease offer quantity
            holder.offerDecrease.setOnClickListener(v -> {
                // The floor is 0, so the count never goes negative.
                if (offer_qty > 0) {

                    try {
                        item.put("discount", offer_qty - 1);

                        notifyItemChanged(position);
                        if (cartUpdateListener != null) {
                            cartUpdateListener.onCartUpdated();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Accepts a data URI (decoding the part after the first comma), a bare Base64 string, or a
     * string starting with "http". If decoding throws or yields no bitmap, control falls through
     * to Picasso, which then loads the string as a path under a fixed base address. It is static,
     * so it needs no adapter instance.
     */
    static void loadPhoto(String photo, ImageView imageView) {
        if (photo == null || photo.isEmpty()) {
            return;
        }

        if (photo.startsWith("data:image")) {
            try {
                // If there is no comma, indexOf returns -1, the +1 makes it 0, and the whole
                // string is decoded.
                String base64 = photo.substring(photo.indexOf(',') + 1);
                byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                if (decodedBitmap != null) {
                    imageView.setImageBitmap(decodedBitmap);
                    return;
                }
            } catch (Exception ignored) {
            }
        } else if (!photo.startsWith("http")) {
            try {
                byte[] decodedBytes = Base64.decode(photo, Base64.DEFAULT);
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                if (decodedBitmap != null) {
                    imageView.setImageBitmap(decodedBitmap);
                    return;
                }
            } catch (Exception ignored) {
            }
        }

        // Both relative paths and data URIs that failed to decode reach this line and get the base
        // prepended.
        String fullUrl = photo.startsWith("http") ? photo : "https://shop-backend.example/" + photo;
        Picasso.get().load(fullUrl).into(imageView);
    }


    /**
     * Empty, non-positive or unreadable input leaves the quantity unchanged, but the input box is
     * closed and focus is released in every case.
     */
    private void applyQtyUpdate(ViewHolder holder, JSONObject item, double price, double discountPercent, int position) {
        String qtyStr = holder.qtyUpdate.getText().toString();
        if (!qtyStr.isEmpty()) {
            int newQty;
            try {
                // Text that is not an integer, such as "abc" or a value beyond int range, becomes
                // 0 and is rejected by the check below.
                newQty = Integer.parseInt(qtyStr);
            } catch (NumberFormatException e) {
                newQty = 0;
            }
            if (newQty > 0) {
                // Uses the discount captured at bind. Example: typing 4 with price 50 and 10
                // percent stores a sub_total of 180.
                double effectivePrice = price * (1 - discountPercent / 100);
                try {
                    item.put("quantity", newQty);
                    item.put("sub_total", newQty * effectivePrice);
                    notifyItemChanged(position);
                    if (cartUpdateListener != null) cartUpdateListener.onCartUpdated();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Clear focus, hide keyboard
        holder.qtyUpdate.clearFocus();
        // Focusability is turned off so the field cannot take focus again until btnBulkIncrease
        // turns it back on.
        holder.qtyUpdate.setFocusable(false);
        holder.qtyUpdate.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) holder.qtyUpdate.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(holder.qtyUpdate.getWindowToken(), 0);

        // The box is hidden before focus handling in ShopActivity is switched off, which ends the
        // input session.
        holder.qtyInputBox.setVisibility(View.GONE);
        ((ShopActivity) holder.itemView.getContext()).setAllowFocus(false);
    }


    /**
     * Adds quantity plus the free-offer count for each item, treating missing keys as 0. Example:
     * quantities 2 and 3 with one free unit give 6.
     */
    public int getTotalItemCount() {
        int totalCount = 0;
        for (int i=0; i<cartItems.length(); i++) {
            try {
                JSONObject item = cartItems.getJSONObject(i);
                totalCount += item.optInt("quantity", 0);
                totalCount += item.optInt("discount", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return totalCount;
    }

    /**
     * Free-offer units add nothing to the amount, and a missing price counts as 0. Example: (qty
     * 2, price 100, 10 percent) and (qty 1, price 50, no discount) give 180 + 50 = 230.
     */
    public double getTotalAmount() {
        double totalAmount = 0;
        for (int i=0; i<cartItems.length(); i++) {
            try {
                // An element that is not an object throws here; the exception is caught and that
                // element is skipped.
                JSONObject item = cartItems.getJSONObject(i);
                int qty = item.optInt("quantity", 0);
                double price = item.optDouble("price", 0);
                double discountPercent = item.optDouble("discount_percent", 0);
                double effectivePrice = price * (1 - discountPercent / 100);
                totalAmount += (qty * effectivePrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return totalAmount;
    }

    @Override
    public int getItemCount() {
        // cartItems must not be null, or this throws.
        return cartItems.length();
    }

    /**
     * Builds a new array without the given index rather than removing in place.
     * notifyItemRangeChanged then rebinds the rows after it, so their captured positions move down
     * by one.
     */
    private void removeItemFromCart(int position) {
        JSONArray newCartItems = new JSONArray();
        for (int i=0; i<cartItems.length(); i++) {
            if (i != position) {
                try {
                    newCartItems.put(cartItems.getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        cartItems = newCartItems;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());

        if (cartUpdateListener != null) {
            cartUpdateListener.onCartUpdated();
        }
    }

    /**
     * The callback carries no data; the host reads the totals itself.
     */
    public interface OnCartUpdateListener {
        void onCartUpdated();
    }

    /**
     * Looks up each row's views from the cart_item layout once per inflated row, so binding does
     * not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cartProductImage;
        TextView productName;
        TextView quantity;
        TextView subTotal;
        ImageButton removeItemFromCart;
        ImageButton btnIncrease;
        ImageButton btnDecrease;
        ImageButton btnBulkIncrease;
        LinearLayout qtyInputBox;
        EditText qtyUpdate;
        ImageButton updateQuantity;
        LinearLayout offerBox;
        ImageButton offerDecrease;
        ImageButton offerIncrease;
        TextView offerProductQuantity;
        TextView offerHighlight;

        // Discount controls
        TextView discountBadge;
        TextView originalPrice;
        LinearLayout discountBox;
        EditText discountPercentInput;
        Button applyDiscountBtn;
        Button clearDiscountBtn;
        ImageButton openDiscountBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            cartProductImage = itemView.findViewById(R.id.cartProductImage);
            productName = itemView.findViewById(R.id.cartProductName);
            quantity = itemView.findViewById(R.id.cartProductQuantity);
            subTotal = itemView.findViewById(R.id.cartProductPrice);
            removeItemFromCart = itemView.findViewById(R.id.removeItemFromCart);
            btnIncrease = itemView.findViewById(R.id.btnIncrease);
            btnDecrease = itemView.findViewById(R.id.btnDecrease);
            btnBulkIncrease = itemView.findViewById(R.id.btnBulkIncrease);
            qtyInputBox = itemView.findViewById(R.id.qtyInputBox);
            qtyUpdate = itemView.findViewById(R.id.qtyUpdate);
            updateQuantity = itemView.findViewById(R.id.updateQuantity);
            offerBox = itemView.findViewById(R.id.offerBox);
            offerDecrease = itemView.findViewById(R.id.offerDecrease);
            offerIncrease = itemView.findViewById(R.id.offerIncrease);
            offerProductQuantity = itemView.findViewById(R.id.offerProductQuantity);
            offerHighlight = itemView.findViewById(R.id.offerHighlight);

            // Discount controls
            discountBadge = itemView.findViewById(R.id.discountBadge);
            originalPrice = itemView.findViewById(R.id.originalPrice);
            discountBox = itemView.findViewById(R.id.discountBox);
            discountPercentInput = itemView.findViewById(R.id.discountPercentInput);
            applyDiscountBtn = itemView.findViewById(R.id.applyDiscountBtn);
            clearDiscountBtn = itemView.findViewById(R.id.clearDiscountBtn);
            openDiscountBtn = itemView.findViewById(R.id.openDiscountBtn);
        }
    }
}
