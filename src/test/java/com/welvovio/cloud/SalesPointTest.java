/*
 * Tests SalesPointActivity: listing the points of a logged-in user, choosing one, the message for
 * a user with none, and logging out from the back button. setUp keeps the preferences that
 * StandIn.start returns, and the assertions read them to see what the activity stored. Each test
 * logs in through StandIn before building the activity, since the activity's request depends on
 * the session.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SalesPointTest {
    /**
     * Shared preferences returned by StandIn.start, read back to check what the activity saved.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
    }

    @Test
    public void listsTheUsersPointsAndATapOpensThePosHome() throws Exception {
        // The cashier login is expected to have two sales points.
        StandIn.logIn("cashier");
        SalesPointActivity activity = Robolectric.buildActivity(SalesPointActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.salesPointsList);
        // Waits until the list is shown and holds both points.
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        // The subtitle shows the organisation name.
        assertEquals("Hillside Academy", ((TextView) activity.findViewById(R.id.subtitleText)).getText().toString());
        View first = list.getChildAt(0);
        assertEquals("Main Canteen", ((TextView) first.findViewById(R.id.txtName)).getText().toString());
        // Tapping a point stores it and loads its sellable units. The test waits for
        // sellable_units before checking the other keys.
        first.performClick();
        StandIn.await(() -> prefs.contains("sellable_units"));

        // For this point the ou id and the point id are both 101.
        assertEquals("101", prefs.getString("sales_point_ou_id", ""));
        assertEquals("101", prefs.getString("sales_point_id", ""));
        assertEquals("Main Canteen", prefs.getString("sales_point_name", ""));
        assertEquals("Tea", new JSONArray(prefs.getString("sellable_units", "")).getJSONObject(0).getString("product_name"));
        // After storing, the activity starts CardActivity and finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWithoutPointsSeesTheMessage() throws Exception {
        // A login with no sales points assigned.
        StandIn.logIn("nopoints");
        SalesPointActivity activity = Robolectric.buildActivity(SalesPointActivity.class).setup().get();
        TextView empty = activity.findViewById(R.id.emptyText);
        StandIn.await(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals("No sales points assigned to your account.", empty.getText().toString());
        // The empty list is hidden while the message shows.
        assertEquals(View.GONE, activity.findViewById(R.id.salesPointsList).getVisibility());
    }

    @Test
    public void backThenYesLogsOut() throws Exception {
        StandIn.logIn("cashier");
        SalesPointActivity activity = Robolectric.buildActivity(SalesPointActivity.class).setup().get();
        // Back opens a confirmation dialog instead of leaving.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that Yes posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Logging out clears every stored preference.
        assertTrue(prefs.getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Auth.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK with NEW_TASK leaves Auth as the only activity, so back cannot return to the
        // sales points.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }
}
