/*
 * Robolectric tests of the PendingOrders screen against StandIn: listing a sales point's orders,
 * searching and clearing by account number, fetching the next page, confirming an order as ready,
 * recovering from a stale access token, and the card date text from DateTimeUtils. Each test runs
 * StandIn.start first. It then calls logInAt before open, because the first orders request is
 * expected to carry the stored ou_id and access token. The static helpers logInAt, open, laidOut
 * and text are also used by PrintReceiptTest. Request checks read StandIn.requestsTo, which the
 * assertions treat as the requests in the order they were sent.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.cloud.helper.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PendingOrdersTest {
    /**
     * Path prefix of the orders endpoint. The assertions compare it with the full recorded path,
     * query string included.
     */
    private static final String ORDERS = "/SalesAPI/api/sales/orders";
    /**
     * Set only by the tests that read back the stored tokens.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Runs before every test. The other test classes keep its return value as the shared
        // preferences they check.
        StandIn.start();
    }

    /** Logs in as the cashier through Auth and saves sales point ouId, as SalesPointActivity does. */
    static SharedPreferences logInAt(String ouId) throws Exception {
        // "sharedData" is the preferences file the screens read. The test stores the sales point
        // here rather than going through the sales point list.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        StandIn.logIn("cashier");
        // apply updates the in-memory preferences at once, so an activity built right after this
        // already sees the sales point.
        prefs.edit().putString("sales_point_ou_id", ouId).apply();
        return prefs;
    }

    /** Lays the list out tall enough for every card to exist. */
    static RecyclerView laidOut(PendingOrders screen) {
        RecyclerView list = screen.findViewById(R.id.pendingOrdersList);
        // An exact height of 60000 px makes RecyclerView bind every card as a child. Child index
        // then equals adapter position; 20 cards get 3000 px each. With a screen-sized height only
        // the visible cards would exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
        return list;
    }

    /**
     * row is a child index, which matches the adapter position only after laidOut has run.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int rows(PendingOrders screen) {
        // Counts the bound children of the tall layout, so it equals the number of cards shown.
        return laidOut(screen).getChildCount();
    }

    /** Opens PendingOrders and waits for its first page. */
    static PendingOrders open() throws InterruptedException {
        // setup drives the activity through create, start and resume, which starts the first page
        // request.
        PendingOrders screen = Robolectric.buildActivity(PendingOrders.class).setup().get();
        // A full first page is 20 cards, matching the page_size=20 in the request.
        StandIn.await(() -> rows(screen) == 20);
        return screen;
    }

    @Test
    public void listsSearchesClearsAndFetchesMore() throws Exception {
        prefs = logInAt("101");
        PendingOrders screen = open();
        RecyclerView list = laidOut(screen);
        // The first page runs from #1025 at row 0 down to #1006 at row 19.
        assertEquals("#1025", text(list, 0, R.id.orderId));
        assertEquals("Brian Kamau", text(list, 0, R.id.customerName));
        assertEquals("2041", text(list, 0, R.id.accNo));
        assertEquals("05 Mar 2024, 2:30 PM", text(list, 0, R.id.createdAt));
        assertEquals("pending", text(list, 0, R.id.paymentStatus));
        // itemListLayout holds one child per order line. The first child of each line view carries
        // the product name.
        ViewGroup lines = list.getChildAt(0).findViewById(R.id.itemListLayout);
        assertEquals(1, lines.getChildCount());
        assertEquals("Tea", ((TextView) ((ViewGroup) lines.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("#1006", text(list, 19, R.id.orderId));
        JSONObject first = StandIn.requestsTo(ORDERS).get(0);
        assertEquals(ORDERS + "?ou_id=101&page=1&page_size=20", first.getString("path"));
        // The orders request carries the access token that logInAt stored.
        assertEquals("Bearer " + prefs.getString("access_token", ""), first.getString("authorization"));

        View clear = screen.findViewById(R.id.clearAccountNumber);
        // A search with an empty field only shows a toast. The clear button stays hidden.
        screen.findViewById(R.id.searchAccountNumber).performClick();
        assertEquals("Enter account number...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, clear.getVisibility());

        ((EditText) screen.findViewById(R.id.accountNumber)).setText("2041");
        screen.findViewById(R.id.searchAccountNumber).performClick();
        // The clear button shows as soon as the search is clicked, before the reply arrives.
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Account 2041 has 4 orders, with #1001 last at row 3.
        StandIn.await(() -> rows(screen) == 4);
        assertEquals("2041", text(laidOut(screen), 3, R.id.accNo));
        assertEquals("#1001", text(laidOut(screen), 3, R.id.orderId));
        List<JSONObject> seen = StandIn.requestsTo(ORDERS);
        assertEquals(2, seen.size()); // the empty search sent nothing
        assertEquals(ORDERS + "?ou_id=101&page=1&page_size=20&search=2041", seen.get(1).getString("path"));

        // Clearing empties the field, hides the button and reloads page 1, which is recorded
        // request 2.
        clear.performClick();
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals("", ((EditText) screen.findViewById(R.id.accountNumber)).getText().toString());
        StandIn.await(() -> rows(screen) == 20);

        // Fetch more requests page 2 (recorded request 3). The list is replaced by that page's 5
        // cards starting at #1005, not appended to.
        screen.findViewById(R.id.fetchMore).performClick();
        StandIn.await(() -> rows(screen) == 5);
        assertEquals("#1005", text(laidOut(screen), 0, R.id.orderId));
        seen = StandIn.requestsTo(ORDERS);
        assertEquals(ORDERS + "?ou_id=101&page=1&page_size=20", seen.get(2).getString("path"));
        assertEquals(ORDERS + "?ou_id=101&page=2&page_size=20", seen.get(3).getString("path"));

        // A search after fetch more starts again from page 1.
        ((EditText) screen.findViewById(R.id.accountNumber)).setText("2041");
        // After fetch more, a new search is sent for page 1 again as recorded request 4.
        screen.findViewById(R.id.searchAccountNumber).performClick();
        StandIn.await(() -> rows(screen) == 4);
        assertEquals("2041", text(laidOut(screen), 0, R.id.accNo));
        assertEquals(ORDERS + "?ou_id=101&page=1&page_size=20&search=2041", StandIn.requestsTo(ORDERS).get(4).getString("path"));

        // So does a clear after fetch more.
        screen.findViewById(R.id.fetchMore).performClick();
        // Page 2 of the 4-order search result holds no orders, so the list is empty (request 5).
        // The clear that follows is request 6.
        StandIn.await(() -> rows(screen) == 0);
        clear.performClick();
        StandIn.await(() -> rows(screen) == 20);
        assertEquals(ORDERS + "?ou_id=101&page=1&page_size=20", StandIn.requestsTo(ORDERS).get(6).getString("path"));
    }

    /** Volley's dispatcher threads alive now. */
    private static Set<Thread> volleyThreads() {
        // getAllStackTraces gives a snapshot of every live thread. The filter keeps those whose
        // class name lies in Volley's package.
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        threads.removeIf(t -> !t.getClass().getName().startsWith("com.android.volley."));
        return threads;
    }

    @Test
    public void readyAfterYesPostsTheUpdateAndTheCardShowsIt() throws Exception {
        // Snapshot taken before the screen opens, so only dispatcher threads started by this test
        // can fail the final wait.
        Set<Thread> earlier = volleyThreads();
        logInAt("101");
        PendingOrders screen = open();
        // Ready on the first card, order #1025.
        laidOut(screen).getChildAt(0).findViewById(R.id.btnReady).performClick();

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Nothing is posted until the dialog is confirmed.
        assertTrue(StandIn.requestsTo("/update_order_status").isEmpty());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The card's status text becomes "ready" only after the update reply comes back.
        StandIn.await(() -> "ready".equals(text(laidOut(screen), 0, R.id.paymentStatus)));

        // The body sends every field as a string: order 1025, action 3, and user 7 for the cashier
        // login.
        JSONObject body = new JSONObject(StandIn.requestsTo("/update_order_status").get(0).getString("body"));
        assertEquals("1025", body.getString("orderId"));
        assertEquals("3", body.getString("actionId"));
        assertEquals("7", body.getString("userId"));
        assertEquals("Order #1025 updated", ShadowToast.getTextOfLatestToast());
        // Two orders requests: the first load plus one reload after the update.
        assertEquals(2, StandIn.requestsTo(ORDERS).size());
        // Each request's queue stops once the request is done, so no dispatcher thread is left.
        StandIn.await(() -> earlier.containsAll(volleyThreads()));
    }

    @Test
    public void aStaleTokenIsRefreshedAndTheListStillLoads() throws Exception {
        prefs = logInAt("101");
        // Kept so the test can show the refresh token was replaced.
        String refresh = prefs.getString("refresh_token", "");
        // The access token is overwritten so the first orders request goes out with a token the
        // test expects StandIn to refuse.
        prefs.edit().putString("access_token", "stale").apply();
        // Baseline used to prove no further toast appears.
        int toasts = ShadowToast.shownToastCount();
        open();

        // Exactly one refresh call covers the failed load.
        assertEquals(1, StandIn.requestsTo("/UserAuthAPI/api/auth/refresh-token").size());
        List<JSONObject> seen = StandIn.requestsTo(ORDERS);
        assertEquals("Bearer stale", seen.get(0).getString("authorization"));
        // Volley itself retries a 401 once with the same token before the app refreshes it.
        assertEquals("Bearer " + prefs.getString("access_token", ""), seen.get(seen.size() - 1).getString("authorization"));
        assertNotEquals(refresh, prefs.getString("refresh_token", ""));
        assertEquals(toasts, ShadowToast.shownToastCount()); // no "Request failed"
    }

    @Test
    public void cardDatesAreTodayYesterdayOrTheDate() {
        // Day-first pattern with a 12-hour clock, as in "04/03/24 7:42 PM".
        String pattern = "dd/MM/yy h:mm a";
        assertNull(DateTimeUtils.parseDate(null, pattern));
        // A string that does not fit the pattern yields null rather than throwing.
        assertNull(DateTimeUtils.parseDate("2024-03-05 14:10:00", pattern));
        assertEquals("", DateTimeUtils.formatSmartDate(null));

        // Dates are set relative to the current day, so the Today and Yesterday cases hold
        // whenever the test runs.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 5);
        assertEquals("Today, 12:05 AM", DateTimeUtils.formatSmartDate(at.getTime()));
        // One day back at 23:05 gives the Yesterday form.
        at.add(Calendar.DAY_OF_YEAR, -1);
        at.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals("Yesterday, 11:05 PM", DateTimeUtils.formatSmartDate(at.getTime()));
        // Two days back falls to the full date, day first with an English month, then the time.
        at.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(at.getTime()) + ", 11:05 PM",
                DateTimeUtils.formatSmartDate(at.getTime()));
        // "04/03/24 7:42 PM" parses as 4 March 2024 at 19:42. That is older than yesterday, so it
        // prints as "04 Mar 2024, 7:42 PM".
        assertEquals("04 Mar 2024, 7:42 PM", DateTimeUtils.formatSmartDate(DateTimeUtils.parseDate("04/03/24 7:42 PM", pattern)));
    }
}
