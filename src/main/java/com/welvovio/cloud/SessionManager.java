package com.welvovio.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SessionManager handles token validation and silent token refresh.
 *
 * Usage pattern — call handleUnauthorized() whenever ANY API returns 401:
 *
 *   } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
 *       SessionManager.handleUnauthorized(context, () -> callTheFailedEndpoint());
 *       return; // don't show generic error
 *   }
 *
 * The manager will attempt POST /auth/refresh-token with the stored refresh_token.
 * On success it saves new tokens and invokes your retry callback.
 * On failure it clears SharedPreferences and redirects to login.
 */
public class SessionManager {

    private static final String REFRESH_URL =
            "https://app.salesdesk.example/UserAuthAPI/api/auth/refresh-token";

    /**
     * Returns true if the user appears to be logged in (user_id and access_token present).
     */
    public static boolean isLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", "");
        String token  = prefs.getString("access_token", "");
        // Both values must be non-empty. This does not check whether the token is still accepted
        // by the server.
        return !userId.isEmpty() && !token.isEmpty();
    }

    /**
     * Clears all saved session data and redirects the user to the login screen.
     */
    public static void logout(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        // clear() removes every key in "sharedData", not just the tokens.
        prefs.edit().clear().apply();
        Intent intent = new Intent(context, Auth.class);
        // CLEAR_TASK only works together with NEW_TASK. NEW_TASK also lets a non-Activity context
        // start the login screen. Together they empty the back stack, so Back cannot return to a
        // signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Notifies the user of session expiry (without retrying a failed request).
     * Clears credentials AND redirects to login.
     * Use handleUnauthorized() instead when you have a request to retry.
     */
    public static void sessionExpired(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();

        Intent intent = new Intent(context, Auth.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        Toast.makeText(context, "Session expired. Please log in again.", Toast.LENGTH_LONG).show();
    }

    /**
     * Callback interface for refresh-token flow.
     */
    public interface RefreshCallback {
        /** Called when new tokens are saved successfully. */
        void onSuccess();
        /** Called when refresh fails — user must log in again. */
        void onFailure();
    }

    // ── Core refresh logic ────────────────────────────────────────────────────

    /**
     * Attempts a silent token refresh using the stored refresh_token.
     * Calls callback.onSuccess() if refresh worked,
     * callback.onFailure() if it didn't (caller should then redirect to login).
     */
    public static void tryRefreshToken(Context context, RefreshCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        String refreshToken = prefs.getString("refresh_token", "");

        // With no stored refresh token, failure is reported right away, before any network call.
        if (refreshToken.isEmpty()) {
            callback.onFailure();
            return;
        }

        useDefaultSSLTrust();

        JSONObject body = new JSONObject();
        try {
            body.put("refresh_token", refreshToken);
        } catch (JSONException e) {
            callback.onFailure();
            return;
        }

        RequestQueue rq = Volley.newRequestQueue(context);
        rq.addRequestFinishedListener(finished -> rq.stop());
        // This request reports its own failure directly and does not go through
        // handleUnauthorized. A 401 from the refresh endpoint therefore cannot start another
        // refresh.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, REFRESH_URL, body,
                response -> {
                    // Save the new tokens that came back
                    try {
                        // A success reply without access_token counts as a failed refresh.
                        if (response.has("access_token")) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("access_token", response.getString("access_token"));
                            // If no new refresh token comes back, the stored one is kept.
                            if (response.has("refresh_token")) {
                                editor.putString("refresh_token", response.getString("refresh_token"));
                            }
                            // apply() updates the in-memory preferences right away, so a retry
                            // that reads access_token sees the new value before the disk write
                            // finishes.
                            editor.apply();
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    } catch (JSONException e) {
                        callback.onFailure();
                    }
                },
                error -> callback.onFailure()
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        rq.add(req);
    }

    /**
     * Convenience wrapper for the most common pattern:
     * "token expired → try refresh → retry original request → or redirect to login"
     *
     * @param context      Activity or context
     * @param retryAction  Runnable that re-fires the failed API call (runs on main thread).
     *                     Pass null to only show a "try again" message after a successful refresh.
     */
    public static void handleUnauthorized(Context context, Runnable retryAction) {
        tryRefreshToken(context, new RefreshCallback() {
            @Override
            public void onSuccess() {
                if (retryAction != null) {
                    // Posting delays the retry until after this callback returns. It always runs
                    // on the main thread because it touches views.
                    new Handler(Looper.getMainLooper()).post(retryAction);
                } else {
                    Toast.makeText(context, "Session refreshed. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {
                // Refresh failure clears all stored data, including the refresh token. The next
                // 401 then fails straight away at the empty-token check.
                sessionExpired(context);
            }
        });
    }

    // ── SSL helper ────────────────────────────────────────────────────────────
    private static void useDefaultSSLTrust() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers fall back to the platform's default trust store
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
