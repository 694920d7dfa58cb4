/*
 * Robolectric tests for the station orders screen, run against the backend that StandIn starts and
 * resets before each test. The screen loads the station's three orders and shows a tapped order in
 * a cart panel, whose item lines need a second request. Checking out hands off to CardActivity.
 * The test then reads back what the backend received. Results arrive asynchronously, so the test
 * waits through StandIn.await, which idles the main looper until a condition holds.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationOrdersTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // StandIn.start clears the recorded requests, so the request counts below cover this test
        // alone. The user id set next is what every request must carry as "by".
        prefs = StandIn.start();
        prefs.edit().putString("user_id", "7").apply();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads an item line's cell by child position: 0 is the name, 1 the count and 2 the price, as
     * the assertions use them.
     */
    private static String text(ViewGroup row, int index) {
        return ((TextView) row.getChildAt(index)).getText().toString();
    }

    /**
     * A RecyclerView has no row views until it is measured and laid out, so this forces an exact
     * 480 by 800 pass. Call it again after the list changes to see the current rows.
     */
    private static RecyclerView laidOut(OrdersActivity orders) {
        RecyclerView list = orders.findViewById(R.id.ordersList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void listsTheStationsOrdersShowsOneAndChecksOut() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        TextView count = orders.findViewById(R.id.ordersCount);
        // The count reads 3 only once the list request has answered, so the test waits here
        // instead of asserting at once.
        StandIn.await(() -> "3".equals(count.getText().toString()));

        RecyclerView list = laidOut(orders);
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("#57", text(first, R.id.orderId));
        assertEquals("Brian Kamau", text(first, R.id.orderStudent));
        assertEquals("Ksh 110", text(first, R.id.orderPrice));
        assertEquals("#59", text(list.getChildAt(2), R.id.orderId));

        View cart = orders.findViewById(R.id.ordersCartView);
        assertEquals(View.GONE, cart.getVisibility());
        // The click fills the cart panel at once from the row, but its item lines need another
        // request, hence the wait below.
        first.performClick();
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals("Brian Kamau", text(cart, R.id.orderStudent));
        assertEquals("2041", text(cart, R.id.orderAccNo));
        assertEquals("#57", text(cart, R.id.orderID));
        assertEquals("Ksh 110", text(cart, R.id.orderTotalPrice));
        ViewGroup lines = cart.findViewById(R.id.orderItemsList);
        StandIn.await(() -> lines.getChildCount() == 2);
        ViewGroup tea = (ViewGroup) lines.getChildAt(0), chapati = (ViewGroup) lines.getChildAt(1);
        assertEquals("Tea", text(tea, 0));
        assertEquals("2 Item(s)", text(tea, 1));
        assertEquals("Ksh 30", text(tea, 2));
        assertEquals("Chapati", text(chapati, 0));
        assertEquals("Ksh 25", text(chapati, 2));

        List<JSONObject> sent = StandIn.requestsTo("/api/index.php/systemOptions");
        // Two calls so far. The first uses option_type 9 and option_ref 0 for the station list.
        // The second uses option_type 10 and the tapped order's id 57 for its lines. Both carry
        // user id 7.
        assertEquals(2, sent.size());
        JSONObject list9 = new JSONArray(sent.get(0).getString("body")).getJSONObject(0);
        JSONObject lines10 = new JSONArray(sent.get(1).getString("body")).getJSONObject(0);
        assertEquals("api.orders.example", sent.get(0).getString("host"));
        assertEquals(9, list9.getInt("option_type"));
        assertEquals(0, list9.getInt("option_ref"));
        assertEquals("7", list9.getString("by"));
        assertEquals(10, lines10.getInt("option_type"));
        assertEquals("57", lines10.getString("option_ref"));
        assertEquals("7", lines10.getString("by"));

        orders.findViewById(R.id.closeOrderCart).performClick();
        assertEquals(View.GONE, cart.getVisibility());

        // A second order's panel holds its own lines alone, and the station list stays whole.
        laidOut(orders).getChildAt(1).performClick();
        // Waiting for exactly one line shows that the panel's lines replace order 57's two instead
        // of adding to them.
        StandIn.await(() -> lines.getChildCount() == 1);
        assertEquals("Beans and Rice", text((ViewGroup) lines.getChildAt(0), 0));
        assertEquals("#58", text(cart, R.id.orderID));
        list = laidOut(orders);
        assertEquals(3, list.getChildCount());
        assertEquals("#57", text(list.getChildAt(0), R.id.orderId));
        assertEquals("#58", text(list.getChildAt(1), R.id.orderId));
        assertEquals("3", count.getText().toString());

        // Checking out stores activity id 18, finishes this screen and opens the card.
        orders.findViewById(R.id.closeOrder).performClick();
        assertEquals(18, prefs.getInt("activity_id", 0));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(orders.isFinishing());
        CardActivity card = Robolectric.buildActivity(CardActivity.class, next).setup().get();
        assertEquals("Wasomi Pay", text(card.getWindow().getDecorView(), R.id.cardTitle));
        assertEquals("Tap to complete Transaction", text(card.getWindow().getDecorView(), R.id.cardDesc));
    }

    @Test
    public void backButtonAndBackKeyGoHome() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        orders.findViewById(R.id.backBtn).performClick();
        assertEquals(Home.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // A new instance keeps the back key's check apart from the back button's.
        orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        orders.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertTrue(orders.isFinishing());
    }
}
