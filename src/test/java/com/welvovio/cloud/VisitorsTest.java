/*
 * Robolectric tests for recording a school visitor against the backend that StandIn starts and
 * resets. The list screen opens the form, and the form posts its three fields with the user id. A
 * dialog confirms the post, and confirming opens a fresh form. Other tests cover a failed TLS
 * connection, blank fields that send nothing, and the back paths to Visitors and Home.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    @Before
    public void setUp() throws Exception {
        // Resetting the backend means requestsTo sees only this test's requests. The user id "7"
        // must appear as "by" in each body.
        StandIn.start().edit().putString("user_id", "7").apply();
    }

    /**
     * The intent may be null when a test opens the form directly. The submit click runs before the
     * main looper idles, so callers wait for its result.
     */
    private static AddVisitor fill(Intent intent, String name, String phone, String reason) {
        AddVisitor form = Robolectric.buildActivity(AddVisitor.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.vst_name)).setText(name);
        ((EditText) form.findViewById(R.id.vst_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.vst_reason)).setText(reason);
        form.findViewById(R.id.sbmtVisitorData).performClick();
        return form;
    }

    @Test
    public void addsAVisitorConfirmsAndGivesAFreshForm() throws Exception {
        Visitors visitors = Robolectric.buildActivity(Visitors.class).setup().get();
        visitors.findViewById(R.id.addVisitor).performClick();
        Intent toForm = shadowOf(visitors).getNextStartedActivity();
        assertEquals(AddVisitor.class.getName(), toForm.getComponent().getClassName());

        AddVisitor form = fill(toForm, "Jane Doe", "0712345678", "Parent meeting");
        // Checked before the looper idles, so the click itself relabels the button.
        assertEquals("Submitting...", ((Button) form.findViewById(R.id.sbmtVisitorData)).getText().toString());
        // The progress dialog stays the latest dialog while the request runs. Once another dialog
        // replaces it, the result has arrived.
        StandIn.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Visitor added successfully", shadowOf(done).getTitle().toString());
        assertEquals("Visitor Jane Doe recorded", shadowOf(done).getMessage().toString());
        // The stand-in serves HTTPS only, so the record reached it encrypted.
        List<JSONObject> sent = StandIn.requestsTo("/api/index.php/postSchoolVisit");
        assertEquals(1, sent.size());
        assertEquals("portal.example", sent.get(0).getString("host"));
        // The body is a JSON array holding one object with the form fields and the user id.
        JSONObject body = new JSONArray(sent.get(0).getString("body")).getJSONObject(0);
        assertEquals("Jane Doe", body.getString("vst_name"));
        assertEquals("0712345678", body.getString("vst_phone"));
        assertEquals("Parent meeting", body.getString("vst_reason"));
        assertEquals("7", body.getString("by"));

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming finishes the form and starts a new one, whose name field then starts empty.
        StandIn.await(form::isFinishing);
        Intent again = shadowOf(form).getNextStartedActivity();
        assertEquals(AddVisitor.class.getName(), again.getComponent().getClassName());
        AddVisitor fresh = Robolectric.buildActivity(AddVisitor.class, again).setup().get();
        assertEquals("", ((EditText) fresh.findViewById(R.id.vst_name)).getText().toString());
    }

    @Test
    public void aFailedConnectionIsReported() throws Exception {
        // Keeps the current default factory, because setDefaultSSLSocketFactory changes a JVM-wide
        // static that later tests share.
        SSLSocketFactory trusting = HttpsURLConnection.getDefaultSSLSocketFactory();
        // An empty key store gives trust managers that accept no certificate, so the backend's TLS
        // handshake fails.
        KeyStore noCertificates = KeyStore.getInstance(KeyStore.getDefaultType());
        noCertificates.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(noCertificates);
        SSLContext refusing = SSLContext.getInstance("TLS");
        refusing.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(refusing.getSocketFactory());
        try {
            fill(null, "Jane Doe", "0712345678", "Parent meeting");
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("An error occurred . Kindly try again later.", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restoring in finally keeps a failed assertion from breaking HTTPS in later tests.
            HttpsURLConnection.setDefaultSSLSocketFactory(trusting);
        }
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        // Each row blanks one different field and fills the other two, so each attempt tests one
        // field alone.
        String[][] forms = {{"", "0712345678", "Delivery"}, {"Jane Doe", "", "Delivery"}, {"Jane Doe", "0712345678", ""}};
        for (String[] f : forms) {
            // Reset so the toast checked is this attempt's, not the previous row's.
            ShadowToast.reset();
            fill(null, f[0], f[1], f[2]);
            assertEquals("Failed . Enter all details.", ShadowToast.getTextOfLatestToast());
        }
        // The prefix "/" matches every path, so an empty result means no request was sent at all.
        assertTrue(StandIn.requestsTo("/").isEmpty());
    }

    @Test
    public void backReturnsToVisitorsThenHome() {
        // Back on the form returns to Visitors. Visitors goes Home both by the back key and by its
        // back button.
        AddVisitor form = Robolectric.buildActivity(AddVisitor.class).setup().get();
        form.onBackPressed();
        assertEquals(Visitors.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());

        Visitors visitors = Robolectric.buildActivity(Visitors.class).setup().get();
        visitors.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(visitors).getNextStartedActivity().getComponent().getClassName());
        assertTrue(visitors.isFinishing());
        visitors = Robolectric.buildActivity(Visitors.class).setup().get();
        visitors.findViewById(R.id.backBtn).performClick();
        assertEquals(Home.class.getName(), shadowOf(visitors).getNextStartedActivity().getComponent().getClassName());
    }
}
