/*
 * Checks the Home menu and the POS card by clicking buttons and reading the next started activity
 * from the Robolectric shadow. The menu test also launches each opened screen with the intent it
 * received, to show the screen opens on its own.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
    }

    /**
     * Asserts the started class and returns the Intent, so a caller can launch the opened screen
     * with exactly what it was given.
     */
    private Intent click(Activity activity, int button, Class<?> expected) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // Each row holds the button id, the screen it must open and the activity_id expected
        // afterwards; 0 means nothing was written, since getInt defaults to 0 on cleared
        // preferences.
        Object[][] entries = {
                {R.id.openStaff, Staff.class, 0},
                {R.id.openStudentProfile, SearchStudent.class, 100},
                {R.id.openIndiscipline, SearchStudent.class, 102},
                {R.id.openLibrary, SearchStudent.class, 103},
                {R.id.openClinic, SearchStudent.class, 105},
                {R.id.openStationOrders, OrdersActivity.class, 0},
                {R.id.openVisitors, Visitors.class, 0},
        };
        for (Object[] entry : entries) {
            // Clearing before each row stops an earlier row's value from passing a later check,
            // such as the clinic's 105 still being there for the visitors row.
            prefs.edit().clear().apply();
            Home home = Robolectric.buildActivity(Home.class).setup().get();
            // asSubclass turns the table's Class<?> into the Class<? extends Activity> that
            // buildActivity needs, and throws if a row names a non-activity.
            Class<? extends Activity> screen = ((Class<?>) entry[1]).asSubclass(Activity.class);
            Intent next = click(home, (int) entry[0], screen);
            assertTrue(home.isFinishing());
            assertEquals(entry[2], prefs.getInt("activity_id", 0));

            // The opened screen is launched with the same intent and must not finish itself during
            // setup.
            Activity opened = Robolectric.buildActivity(screen, next).setup().get();
            assertFalse(opened.isFinishing());
            // Only the orders screen loads data from StandIn, so the test waits until its
            // ordersCount text reads 3, the count it expects from StandIn's orders.
            if (opened instanceof OrdersActivity) {
                TextView count = opened.findViewById(R.id.ordersCount);
                StandIn.await(() -> count.getText().toString().equals("3"));
            }
        }
    }

    @Test
    public void cardShowsTheActionAndOpensThePosScreens() {
        prefs.edit().putString("activity_title", "Wasomi Pay")
                .putString("activity_desc", "Tap to complete Transaction")
                .putString("sales_point_name", "Main Canteen").apply();
        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();

        assertEquals("Wasomi Pay", ((TextView) card.findViewById(R.id.cardTitle)).getText().toString());
        assertEquals("Tap to complete Transaction", ((TextView) card.findViewById(R.id.cardDesc)).getText().toString());
        assertEquals("Main Canteen", ((TextView) card.findViewById(R.id.cardSalesPoint)).getText().toString());
        // The test expects the service start to be recorded on the application's shadow rather
        // than the card's.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OrderFetchService.class.getName(), service.getComponent().getClassName());

        // Shop and Home come first because they must leave the card alive; PendingOrders goes last
        // since it finishes the card.
        click(card, R.id.openShop, ShopActivity.class);
        click(card, R.id.openHome, Home.class);
        assertFalse(card.isFinishing());
        click(card, R.id.openPendingOrders, PendingOrders.class);
        assertTrue(card.isFinishing());
    }
}
