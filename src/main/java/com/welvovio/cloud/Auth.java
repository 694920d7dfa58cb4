/*
 * Signs a user in against a login endpoint and keeps the session in the "sharedData" preferences
 * that the other screens read. onCreate loads the stored values and jumps straight to
 * SalesPointActivity when a user_id is already saved; otherwise the login button passes the typed
 * username and password to authentication. That method checks both are non-empty, posts them as
 * JSON with Volley and, when the reply carries an access token, writes the profile and tokens to
 * preferences before opening the sales screen. The progress bar is shown on click and hidden on a
 * validation failure and in both listeners.
 */
package com.welvovio.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class Auth extends AppCompatActivity {
    EditText username,password;
    /**
     * Copies of the stored session values; in this class only user_id is read afterwards, to
     * decide the automatic login.
     */
    String full_name,user_id,email,user_name,organization_id,organization_name,refresh_token,access_token;
    Button loginButton;
    ProgressBar authWait;
    SharedPreferences sharedData;
    TextView web_portal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        // retrive shared data
        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        user_id = sharedData.getString("user_id","");
        email = sharedData.getString("email","");
        full_name = sharedData.getString("full_name","");
        user_name = sharedData.getString("user_name","");
        organization_id = sharedData.getString("organization_id","");
        // Unlike the other keys, organization_name falls back to a fixed display name rather than
        // an empty string.
        organization_name = sharedData.getString("organization_name","Wasomi POS");
        access_token = sharedData.getString("access_token","");
        refresh_token = sharedData.getString("refresh_token","");

        //work with ui widgets
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        loginButton = findViewById(R.id.loginBtn);
        authWait = findViewById(R.id.authWait);
        authWait.setVisibility(View.GONE);


        web_portal = findViewById(R.id.web_portal);
        // LinkMovementMethod lets links inside the text be followed, and the click listener also
        // opens the portal page in a browser through an ACTION_VIEW intent.
        web_portal.setMovementMethod(LinkMovementMethod.getInstance());
        web_portal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("http://portal.example/"));
                startActivity(browserIntent);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before validation; authentication hides it again when either field is
                // empty.
                authWait.setVisibility(View.VISIBLE);
                authentication(username.getText().toString(),password.getText().toString());
            }
        });

        // stay logged in if the user has logged in
        if (!user_id.isEmpty()){
            Intent intent = new Intent(Auth.this,SalesPointActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void authentication(String username, String password) {
        // The username is checked first, so with both fields empty only the phone-number message
        // appears.
        if (username.isEmpty()){
            authWait.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Failed. Phone number required.", Toast.LENGTH_LONG).show();
        }else if (password.isEmpty()){
            authWait.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Failed. Password required.", Toast.LENGTH_LONG).show();
        }else{
            JSONObject requestData = new JSONObject();
            try {
                requestData.put("email_or_username",username);
                requestData.put("password",password);
                // device_info is always sent as an empty string.
                requestData.put("device_info","");

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed. Kindly try again.", Toast.LENGTH_LONG).show();
                // Returns without sending any request.
                return;
            }

            // auth endpoint
            String url = "https://cloud.example/UserAuthAPI/api/auth/login";
            RequestQueue requestQueue = Volley.newRequestQueue(Auth.this);
            // A new queue is made for each attempt and stopped once this request finishes.
            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());

            // Request a JSON response from the provided URL.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.POST, url, requestData,new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            authWait.setVisibility(View.GONE);
                            try {
                                // Success is judged only by the presence of access_token; any
                                // other JSON reply delivered here is reported as invalid details,
                                // while HTTP error statuses reach the error listener instead.
                                if(response.has("access_token")){
                                    JSONObject userProfile = response.getJSONObject("user_profile");
                                    // Every value is read before apply runs, so if any field is
                                    // missing a JSONException skips the write and nothing is
                                    // saved. Numeric ids are stored as text, e.g. 42 becomes "42",
                                    // and organization_id is also stored under business_id.
                                    sharedData.edit()
                                            .putString("user_id",String.valueOf(userProfile.getInt("user_id")))
                                            .putString("email",userProfile.getString("email"))
                                            .putString("full_name",userProfile.getString("full_name"))
                                            .putString("user_name",userProfile.getString("user_name"))
                                            .putString("organization_id",String.valueOf(userProfile.getInt("organization_id")))
                                            .putString("business_id",String.valueOf(userProfile.getInt("organization_id")))
                                            .putString("organization_name",userProfile.getString("organization_name"))
                                            .putString("access_token",response.getString("access_token"))
                                            .putString("refresh_token",response.getString("refresh_token"))
                                            .apply();

                                    String welcomeMessage = "Hello " + userProfile.getString("full_name") + ", Welcome to Wasomi POS";
                                    Toast.makeText(getApplicationContext(), welcomeMessage, Toast.LENGTH_LONG).show();

                                    // Redirect to the intended activity
                                    Intent intent = new Intent(Auth.this, SalesPointActivity.class);
                                    startActivity(intent);
                                    // Finishing keeps the login screen off the back stack after a
                                    // successful sign-in.
                                    finish();
                                }else{
                                    Toast.makeText(getApplicationContext(), "Failed. Invalid login details.", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "An error occurred. Kindly try again.", Toast.LENGTH_LONG).show();
                            }
                        }
                    },new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            authWait.setVisibility(View.GONE);
                            // Uses instanceof, so any TimeoutError or NoConnectionError is matched
                            // whatever its cause message.
                            if (error instanceof TimeoutError) {
                                Toast.makeText(getApplicationContext(), "Request timeout. Please try again later.", Toast.LENGTH_LONG).show();
                            } else if (error instanceof NoConnectionError) {
                                Toast.makeText(getApplicationContext(), "No internet connection. Please check your network.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "An error occurred. Kindly try again later.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            // Add the request to the RequestQueue.
            requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Static entry point that only forwards the given context to SessionManager.sessionExpired.
     */
    public static void sessionExpired(Context context) {
        SessionManager.sessionExpired(context);
    }

    // override backPressed to exit app
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
