/*
 * Tests SessionManager's token refresh. setUp logs in and then overwrites the access token with
 * "stale" so the first authorised request fails. One test shows the refresh succeeding and the
 * request repeated with the new token. One shows a refused refresh clearing the session and
 * returning to Auth. The last shows that without a refresh token the refresh fails at once, with
 * no request sent.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * The request SalesPointActivity makes for user 7's units; the tests follow its Authorization
     * header.
     */
    private static final String POINTS = "/UserAuthAPI/api/users/7/organisational-units";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
        StandIn.logIn("cashier");
        // Each test starts logged in but holding an access token the test expects StandIn to
        // refuse.
        prefs.edit().putString("access_token", "stale").apply();
    }

    @Test
    public void aStaleTokenIsRefreshedAndTheRequestRetried() throws Exception {
        // Kept so the test can show the refresh token was replaced.
        String refresh = prefs.getString("refresh_token", "");
        SalesPointActivity activity = Robolectric.buildActivity(SalesPointActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.salesPointsList);
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        // Both tokens were replaced by the refresh.
        assertNotEquals("stale", prefs.getString("access_token", ""));
        assertNotEquals(refresh, prefs.getString("refresh_token", ""));
        List<JSONObject> asked = StandIn.requestsTo(POINTS);
        // The first request carries the stale token, and the last carries the new one.
        assertEquals("Bearer stale", asked.get(0).getString("authorization"));
        assertEquals("Bearer " + prefs.getString("access_token", ""),
                asked.get(asked.size() - 1).getString("authorization"));
        // The session survives a successful refresh.
        assertTrue(SessionManager.isLoggedIn(activity));
    }

    @Test
    public void aRefusedRefreshEndsTheSession() throws Exception {
        // A refresh token the test expects StandIn to refuse, so the refresh fails.
        prefs.edit().putString("refresh_token", "unknown").apply();
        SalesPointActivity activity = Robolectric.buildActivity(SalesPointActivity.class).setup().get();
        // A failed refresh ends in every preference being cleared.
        StandIn.await(() -> prefs.getAll().isEmpty());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Auth.class.getName(), next.getComponent().getClassName());
        assertEquals("Session expired. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.isLoggedIn(activity));
        // The refresh was attempted before the session ended.
        assertFalse(StandIn.requestsTo("/UserAuthAPI/api/auth/refresh-token").isEmpty());
    }

    @Test
    public void withoutARefreshTokenNothingIsAsked() throws Exception {
        // With no refresh token stored, the assertions right after the call expect onFailure to
        // have run before tryRefreshToken returned.
        prefs.edit().remove("refresh_token").apply();
        // A one-element array lets the anonymous callback record the failure.
        boolean[] failed = {false};
        SessionManager.tryRefreshToken(RuntimeEnvironment.getApplication(), new SessionManager.RefreshCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });

        assertTrue(failed[0]);
        assertTrue(StandIn.requestsTo("/UserAuthAPI/api/auth/refresh-token").isEmpty());
    }
}
