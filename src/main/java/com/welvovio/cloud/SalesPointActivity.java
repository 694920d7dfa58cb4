/*
 * Lets a signed-in user pick one of their sales points, then opens the card screen. onCreate reads
 * the session values from the shared preferences file and starts fetchSalesPoints, which loads the
 * user's sales points into a list. Tapping an item calls fetchSellableUnitsAndProceed, which loads
 * that point's sellable units and passes them to saveSalesPointAndProceed. That method stores the
 * choice in the same preferences file before moving on. A 401 reply at either fetch goes to
 * SessionManager, which refreshes the token or sends the user back to login.
 */
package com.welvovio.cloud;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;

public class SalesPointActivity extends AppCompatActivity {

    ProgressBar loadingBar;
    RecyclerView salesPointsList;
    TextView titleText, subtitleText, emptyText;

    /**
     * Session values read from the "sharedData" preferences file, which SessionManager also writes
     * and clears; access_token is read again before each sales-point fetch.
     */
    String user_id, access_token, organization_name;
    SharedPreferences sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_point);

        sharedData        = getSharedPreferences("sharedData", MODE_PRIVATE);
        user_id           = sharedData.getString("user_id", "");
        access_token      = sharedData.getString("access_token", "");
        // When no organization name is stored, the subtitle shows "Sample POS".
        organization_name = sharedData.getString("organization_name", "Sample POS");

        loadingBar      = findViewById(R.id.loadingBar);
        salesPointsList = findViewById(R.id.salesPointsList);
        titleText       = findViewById(R.id.titleText);
        subtitleText    = findViewById(R.id.subtitleText);
        emptyText       = findViewById(R.id.emptyText);

        subtitleText.setText(organization_name);

        // The fetch starts on every creation, so a rotation or other recreation fires it again.
        fetchSalesPoints();
    }

    // ── 1. Fetch sales points for this user ───────────────────────────
    private void fetchSalesPoints() {
        // Only the spinner shows while loading; the response handlers then reveal either the list
        // or the empty-state text.
        loadingBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        salesPointsList.setVisibility(View.GONE);

        // Pick up a token that may have been refreshed since onCreate
        access_token = sharedData.getString("access_token", "");

        // Installs a fresh TLS context with the platform default trust as the process-wide
        // HttpsURLConnection socket factory before the queue is built.
        useDefaultSSLTrust();

        // A new queue is created on every call, including each retry, and stopped once its
        // request has finished.
        RequestQueue rq = Volley.newRequestQueue(this);
        rq.addRequestFinishedListener(finished -> rq.stop());
        // With no stored user_id the path segment is empty, giving
        // ".../users//organisational-units".
        String url = "https://app.salesdesk.example/UserAuthAPI/api/users/" + user_id
                + "/organisational-units?is_sales_point=true";

        StringRequest req = new StringRequest(Request.Method.GET, url,
                response -> {
                    loadingBar.setVisibility(View.GONE);
                    try {
                        JSONArray points = new JSONArray(response);
                        // A valid but empty array, "[]", shows the no-assignment message instead
                        // of an empty list.
                        if (points.length() == 0) {
                            showEmpty("No sales points assigned to your account.");
                            return;
                        }
                        salesPointsList.setVisibility(View.VISIBLE);
                        showSalesPoints(points);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showEmpty("Failed to load sales points. Try again.");
                    }
                },
                error -> {
                    loadingBar.setVisibility(View.GONE);
                    // 401 → token expired — try silent refresh then redirect to login
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        // Passing this method itself as the retry means a successful refresh
                        // repeats the whole fetch, including the UI reset and the reread of the
                        // new token. A failed refresh clears the session and opens login.
                        SessionManager.handleUnauthorized(this,
                            () -> fetchSalesPoints());
                    } else {
                        showEmpty("Connection error. Check network and try again.");
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + access_token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        rq.add(req);
    }

    // ── 2. Show sales points list ─────────────────────────────────────
    private void showSalesPoints(JSONArray points) {
        // A new layout manager and adapter are set on each successful load, replacing any earlier
        // list.
        salesPointsList.setLayoutManager(new LinearLayoutManager(this));
        SalesPointAdapter adapter = new SalesPointAdapter(points, point -> {
            try {
                int ouId        = point.optInt("ou_id", 0);
                // Both lookups read "ou_id", so spId always equals ouId. For example, {"ou_id":
                // 12} gives 12 and 12, and a missing key gives 0 and 0.
                int spId        = point.optInt("ou_id", ouId);  // sales_point_id = ou_id
                String name     = point.optString("ou_name", "Sales Point");
                // The click starts a second network call, and the screen only moves on once that
                // call replies.
                fetchSellableUnitsAndProceed(spId, ouId, name);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Error selecting sales point.", Toast.LENGTH_SHORT).show();
            }
        });
        salesPointsList.setAdapter(adapter);
    }

    // ── 3. Fetch sellable units for selected sales point ──────────────
    private void fetchSellableUnitsAndProceed(int spId, int ouId, String name) {
        // The list is hidden during this load, so a second point can't be tapped while the units
        // request is pending.
        loadingBar.setVisibility(View.VISIBLE);
        salesPointsList.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);

        useDefaultSSLTrust();

        RequestQueue rq = Volley.newRequestQueue(this);
        rq.addRequestFinishedListener(finished -> rq.stop());
        // Only ouId goes into the path; spId travels on solely through saveSalesPointAndProceed.
        String url = "https://app.salesdesk.example/UserAuthAPI/api/OrganisationalUnits/" + ouId + "/sales-point/sellable-units";

        StringRequest req = new StringRequest(Request.Method.GET, url,
                response -> {
                    loadingBar.setVisibility(View.GONE);
                    JSONArray sellableUnits;
                    try {
                        sellableUnits = new JSONArray(response);
                    } catch (JSONException e) {
                        // A body that can't be parsed is treated as "no sellable units" rather
                        // than as an error, so the flow still continues.
                        sellableUnits = new JSONArray();
                    }
                    saveSalesPointAndProceed(spId, ouId, name, sellableUnits);
                },
                error -> {
                    loadingBar.setVisibility(View.GONE);
                    // 401 → token expired
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        // With a null retry, a successful refresh only shows a "try again" toast
                        // and the unit request is not sent again.
                        SessionManager.handleUnauthorized(this, null); // refresh, or redirect to login if that fails
                        return;
                    }
                    // Any non-401 failure still saves the chosen point with an empty units array,
                    // so the next screen opens without units.
                    saveSalesPointAndProceed(spId, ouId, name, new JSONArray());
                    Toast.makeText(this, "Warning: Could not load sellable units.",
                            Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + access_token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        rq.add(req);
    }

    // ── 4. Save chosen sales point to SharedPreferences + proceed ─────
    private void saveSalesPointAndProceed(int spId, int ouId, String name,
                                          JSONArray sellableUnits) {
        // Both ids are stored as strings and the units as JSON text. For example, ouId 12 is
        // stored as "12" and an empty array as "[]". apply() updates the in-memory values at once,
        // so the next screen reads them even before the disk write ends.
        sharedData.edit()
                .putString("sales_point_ou_id",   String.valueOf(ouId))
                .putString("sales_point_id",       String.valueOf(spId))
                .putString("sales_point_name",     name)
                .putString("sellable_units",       sellableUnits.toString())
                .apply();

        // Finishing removes this screen from the back stack, so Back from the card screen doesn't
        // return here.
        startActivity(new Intent(SalesPointActivity.this, CardActivity.class));
        finish();
    }

    /**
     * The list is hidden here too, because callers such as the parse-failure path may reach this
     * after the list was made visible.
     */
    private void showEmpty(String message) {
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
        salesPointsList.setVisibility(View.GONE);
    }

    private static void useDefaultSSLTrust() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers fall back to the platform's default trust store
            sc.init(null, null, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back never simply closes this screen. Only "Yes" acts, and it calls SessionManager.logout,
     * which clears all stored preferences and starts login in a cleared task.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Return to Login")
                .setMessage("Go back to the login screen?")
                .setPositiveButton("Yes", (dialog, which) -> SessionManager.logout(this))
                .setNegativeButton("No", null)
                .show();
    }
}
