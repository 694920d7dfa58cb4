/*
 * Tests ShopActivity's cart. setUp stores two sellable units in preferences before building the
 * activity: Tea at 30 and Exercise Book at 50. The helpers idle the main looper, lay out a list
 * tall enough to bind every row, tap buttons in cart rows and read the totals. The assertions show
 * that free offer items add to the item count but not to the amount. A line discount is a
 * percentage of that line's price, capped at 100%.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {
    /**
     * Tea's product_photo value.
     */
    private static final String PHOTO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwC"
            + "AAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
    /**
     * The activity under test, rebuilt for each test.
     */
    private ShopActivity shop;

    @Before
    public void setUp() throws Exception {
        // Each unit carries the unit_id, product_name, price, business_id and product_photo fields
        // the shop reads.
        JSONArray units = new JSONArray()
                .put(new JSONObject().put("unit_id", 1).put("product_name", "Tea").put("price", 30)
                        .put("business_id", 5).put("product_photo", PHOTO))
                .put(new JSONObject().put("unit_id", 6).put("product_name", "Exercise Book").put("price", 50)
                        .put("business_id", 2).put("product_photo", ""));
        // Written before the activity is built so the catalogue loads these units.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedData", Context.MODE_PRIVATE)
                .edit().putString("sellable_units", units.toString()).apply();
        shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
    }

    /** Row i of the list, laid out tall enough that every row exists. */
    private View row(int list, int i) {
        // Idling first lets posted adapter updates land before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = shop.findViewById(list);
        // 3000 px of height binds every row at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        // Gives null when the adapter has no item at i. The removal test relies on that.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    private void tap(int i, int view) {
        // Taps always target the cart list, not the catalogue.
        row(R.id.cart_items_list, i).findViewById(view).performClick();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Both totals are found from the window's decor view after pending work runs.
     */
    private void assertTotals(String count, String amount) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, text(shop.getWindow().getDecorView(), R.id.order_items_count));
        assertEquals(amount, text(shop.getWindow().getDecorView(), R.id.order_amt));
    }

    /**
     * The discount box must be open before a percentage can be typed and applied.
     */
    private void discount(int i, String percent) {
        tap(i, R.id.openDiscountBtn);
        assertEquals(View.VISIBLE, row(R.id.cart_items_list, i).findViewById(R.id.discountBox).getVisibility());
        ((EditText) row(R.id.cart_items_list, i).findViewById(R.id.discountPercentInput)).setText(percent);
        tap(i, R.id.applyDiscountBtn);
    }

    /**
     * Bulk quantity entry always works on the first cart row.
     */
    private void typeQuantity(String qty) {
        tap(0, R.id.btnBulkIncrease);
        assertEquals(View.VISIBLE, row(R.id.cart_items_list, 0).findViewById(R.id.qtyInputBox).getVisibility());
        ((EditText) row(R.id.cart_items_list, 0).findViewById(R.id.qtyUpdate)).setText(qty);
        tap(0, R.id.updateQuantity);
    }

    @Test
    public void cartFollowsAddsQuantityOfferDiscountAndRemoval() {
        // Tea adds 30, then the Book brings it to 80. Tea at quantity 2 gives 3 items and 60 + 50
        // = 110. One free Tea makes 4 items but leaves 110. A 10% Book discount gives 45, so 60 +
        // 45 = 105.
        assertTotals("0", "Ksh 0.00");
        row(R.id.catalogue_products, 0).performClick();
        assertTotals("1", "Ksh 30.00");
        row(R.id.catalogue_products, 1).performClick();
        assertTotals("2", "Ksh 80.00");
        assertEquals("Tea", text(row(R.id.cart_items_list, 0), R.id.cartProductName));
        assertEquals("Exercise Book", text(row(R.id.cart_items_list, 1), R.id.cartProductName));
        // Only Tea's row shows the offer controls.
        assertEquals(View.VISIBLE, row(R.id.cart_items_list, 0).findViewById(R.id.offerBox).getVisibility());
        assertEquals(View.GONE, row(R.id.cart_items_list, 1).findViewById(R.id.offerBox).getVisibility());

        tap(0, R.id.btnIncrease);
        assertEquals("2", text(row(R.id.cart_items_list, 0), R.id.cartProductQuantity));
        assertTotals("3", "Ksh 110.00");

        tap(0, R.id.offerIncrease);
        assertEquals("FREE 1", text(row(R.id.cart_items_list, 0), R.id.offerHighlight));
        assertTotals("4", "Ksh 110.00");

        discount(1, "10");
        assertEquals("10% OFF", text(row(R.id.cart_items_list, 1), R.id.discountBadge));
        assertEquals("Ksh 45.00", text(row(R.id.cart_items_list, 1), R.id.cartProductPrice));
        assertTotals("4", "Ksh 105.00");

        // Remove first asks for confirmation, so the totals stay as they were until Yes.
        tap(0, R.id.removeItemFromCart);
        assertTotals("4", "Ksh 105.00");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTotals("1", "Ksh 45.00");
        assertEquals("Exercise Book", text(row(R.id.cart_items_list, 0), R.id.cartProductName));
        // Only the Book row remains.
        assertNull(row(R.id.cart_items_list, 1));
    }

    @Test
    public void quantityAndDiscountRules() {
        // Only the Exercise Book, at 50, is in the cart.
        row(R.id.catalogue_products, 1).performClick();

        // Decreasing at quantity 1 keeps the line at 1 instead of removing it.
        tap(0, R.id.btnDecrease);
        assertTotals("1", "Ksh 50.00");
        // A typed 0 closes the input box and keeps quantity 1.
        typeQuantity("0");
        assertEquals(View.GONE, row(R.id.cart_items_list, 0).findViewById(R.id.qtyInputBox).getVisibility());
        assertTotals("1", "Ksh 50.00");
        // Quantity 5 gives 5 × 50 = 250. One decrease gives 4 and 200.
        typeQuantity("5");
        assertTotals("5", "Ksh 250.00");
        tap(0, R.id.btnDecrease);
        assertTotals("4", "Ksh 200.00");

        // "." is not a number. The box closes, no badge appears and the totals stay.
        discount(0, ".");
        assertEquals(View.GONE, row(R.id.cart_items_list, 0).findViewById(R.id.discountBox).getVisibility());
        assertEquals(View.GONE, row(R.id.cart_items_list, 0).findViewById(R.id.discountBadge).getVisibility());
        assertTotals("4", "Ksh 200.00");
        // 150 is capped at 100%, so the line costs 0.00.
        discount(0, "150");
        assertEquals("100% OFF", text(row(R.id.cart_items_list, 0), R.id.discountBadge));
        assertTotals("4", "Ksh 0.00");
        // The discount box is reopened to reach the clear button. Clearing restores the full price
        // of 200.
        tap(0, R.id.openDiscountBtn);
        tap(0, R.id.clearDiscountBtn);
        assertEquals(View.GONE, row(R.id.cart_items_list, 0).findViewById(R.id.discountBadge).getVisibility());
        assertEquals("Ksh 200.00", text(row(R.id.cart_items_list, 0), R.id.cartProductPrice));
        assertTotals("4", "Ksh 200.00");
    }
}
