/*
 * Robolectric tests of the Auth login screen. Each test starts StandIn, which returns the
 * preferences the screens use and records the requests they send. Tests that reach the network
 * wait with StandIn.await, because the login reply is handled asynchronously. They then check
 * saved preferences, the latest toast, the next started activity and the recorded request bodies.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
    }

    /**
     * Builds a fully set-up Auth, fills both fields and clicks login, returning the activity so
     * tests can read what it started or whether it is finishing.
     */
    private Auth logIn(String user, String password) {
        Auth auth = Robolectric.buildActivity(Auth.class).setup().get();
        ((EditText) auth.findViewById(R.id.username)).setText(user);
        ((EditText) auth.findViewById(R.id.password)).setText(password);
        auth.findViewById(R.id.loginBtn).performClick();
        return auth;
    }

    @Test
    public void goodLoginSavesTheSessionAndOpensSalesPoints() throws Exception {
        Auth auth = logIn("cashier", "secret123");
        // The reply is handled off the test thread, so the assertions only start once access_token
        // has appeared in the preferences.
        StandIn.await(() -> prefs.contains("access_token"));

        assertEquals("7", prefs.getString("user_id", ""));
        assertEquals("5", prefs.getString("organization_id", ""));
        assertEquals("5", prefs.getString("business_id", ""));
        assertEquals("Grace Wanjiru", prefs.getString("full_name", ""));
        assertFalse(prefs.getString("refresh_token", "").isEmpty());
        assertEquals("Hello Grace Wanjiru, Welcome to Wasomi POS", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(SalesPointActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(auth.isFinishing());
        // The text typed into the username field must be sent as email_or_username in the first
        // request recorded for the login path.
        JSONObject body = new JSONObject(StandIn.requestsTo("/UserAuthAPI/api/auth/login").get(0).getString("body"));
        assertEquals("cashier", body.getString("email_or_username"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Auth auth = logIn("cashier", "wrong");
        // A refusal stores nothing that could be polled, so the test waits for any toast instead.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Failed. Invalid login details.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("access_token"));
        assertEquals(null, shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsSendNothing() throws Exception {
        // Both checks read the toast right after the click, with no wait, and the last line
        // expects no recorded request at all, so empty fields must be caught before anything is
        // sent.
        logIn("cashier", "");
        assertEquals("Failed. Password required.", ShadowToast.getTextOfLatestToast());
        logIn("", "secret123");
        assertEquals("Failed. Phone number required.", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.requestsTo("/").isEmpty());
    }

    @Test
    public void savedSessionSkipsTheForm() {
        // A stored user_id alone must be enough for Auth to skip the form during setup and go
        // straight to SalesPointActivity.
        prefs.edit().putString("user_id", "7").apply();
        Auth auth = Robolectric.buildActivity(Auth.class).setup().get();

        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(SalesPointActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void webPortalLinkOpensTheBrowser() {
        Auth auth = Robolectric.buildActivity(Auth.class).setup().get();
        // The portal link must start an ACTION_VIEW intent whose data is the portal address,
        // leaving the choice of browser to the system.
        auth.findViewById(R.id.web_portal).performClick();

        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://portal.example/", next.getDataString());
    }
}
