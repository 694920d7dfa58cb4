/*
 * Robolectric tests for the staff screen: each clock button stores its own activity id in the
 * "sharedData" preferences, then hands off to CardActivity with its own words as both card title
 * and description, while the staff screen finishes.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Builds a fresh Staff screen on each call, so the two checks share only the preferences.
     * getInt falls back to 0, so a click that stores nothing fails against any expected id.
     */
    private void check(int button, int activityId, String words) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        Staff staff = Robolectric.buildActivity(Staff.class).setup().get();
        staff.findViewById(button).performClick();

        assertEquals(activityId, prefs.getInt("activity_id", 0));
        Intent next = shadowOf(staff).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(staff.isFinishing());
        // The card is built from the intent the click started, as the system would launch it, so
        // its texts must come through that intent.
        CardActivity card = Robolectric.buildActivity(CardActivity.class, next).setup().get();
        assertEquals(words, ((TextView) card.findViewById(R.id.cardTitle)).getText().toString());
        assertEquals(words, ((TextView) card.findViewById(R.id.cardDesc)).getText().toString());
    }

    @Test
    public void clockInAndClockOutEachHandOverWithTheirOwnWords() {
        check(R.id.clockInBtn, 13, "Staff Clock In");
        check(R.id.clockOutBtn, 14, "Staff Clock Out");
    }
}
