/*
 * Looks up a student by admission number and opens the module chosen earlier in the app. On a tap,
 * onCreate's listener rejects empty input and then calls searchStudent. searchStudent POSTs a
 * one-element JSON array to the student endpoint. On status 1 it stores the student's fields in
 * the shared preferences file and starts the screen matching activity_id, which was read when the
 * activity was created. Server and network failures become toasts, and the button label is reset
 * to "Search" in both the success and the error listener.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchStudent extends AppCompatActivity {
    EditText searchInput;
    Button srchBtn;
    SharedPreferences sharedData;
    /**
     * Read once in onCreate with a default of 0. Only 100, 102, 103 and 105 lead anywhere; any
     * other value, including the default, keeps the user on this screen after a match.
     */
    int activity_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        activity_id = sharedData.getInt("activity_id", 0);

        searchInput = findViewById(R.id.searchInput);
        srchBtn = findViewById(R.id.srchBtn);

        srchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length field is rejected; whitespace-only input passes and is sent
                // as typed.
                if (TextUtils.isEmpty(searchInput.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter a valid admission number to search student", Toast.LENGTH_LONG).show();

                } else {
                    // The label shows that a search is running until either Volley listener sets
                    // it back.
                    srchBtn.setText("Searching...");
                    searchStudent();

                }
            }
        });
    }


    public void searchStudent() {
        JSONObject activityData = new JSONObject();
        try {
            // The numeric values are sent as given. The typed admission number, for example
            // "A123", becomes option_ref.
            activityData.put("option_type", 4);
            activityData.put("option_ref", searchInput.getText().toString());
            activityData.put("by", 1);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed . Kindly try again.", Toast.LENGTH_LONG).show();
        }
        // Replaces the process-wide HttpsURLConnection socket factory with a fresh TLS context
        // using the platform default trust before the queue is created.
        useDefaultSSLTrust();

        // A new queue is made per search and stopped by the listener once its request finishes, so
        // repeated taps each get their own queue.
        RequestQueue requestQueue = Volley.newRequestQueue(SearchStudent.this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        String url_log_activity = "https://api.schooldesk.example/api/index.php/student";

        // The server receives an array holding one object, e.g.
        // [{"option_type":4,"option_ref":"A123","by":1}].
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(activityData);
        final String mRequestBody = jsonArray.toString();


        System.out.println("activityData" + mRequestBody);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_log_activity,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        srchBtn.setText("Search");
                        System.out.println("activityLog_Response:" + response + " - "+ activity_id);
                        if ((response != null) && (!response.equalsIgnoreCase(null))) {
                            try {
                                JSONObject logResponse = new JSONObject(response);

                                // "status" is read as a string and parsed to an int; only 1 counts
                                // as a match, and any other value shows the server's message.
                                int status = Integer.parseInt(logResponse.getString("status"));
                                if (status == 1) {
                                    // Each field is committed by its own apply(). getString throws
                                    // JSONException when a key is missing, so fields stored before
                                    // the missing one stay saved while the catch shows the generic
                                    // toast.
                                    sharedData.edit().putString("student_id", logResponse.getString("student_id")).apply();
                                    sharedData.edit().putString("student_admn", logResponse.getString("student_admn")).apply();
                                    sharedData.edit().putString("student_name", logResponse.getString("student_name")).apply();
                                    sharedData.edit().putString("student_class", logResponse.getString("student_class")).apply();


                                    if (activity_id == 100) { //STUDENT PROFILE
                                        startActivity(new Intent(SearchStudent.this, StudentProfile.class));
                                        finish();

                                   } else if (activity_id == 102) { //INDISCIPLINE
                                        startActivity(new Intent(SearchStudent.this, Indiscipline.class));
                                        finish();

                                    } else if (activity_id == 103) { //LIBRARY
                                        startActivity(new Intent(SearchStudent.this, Library.class));
                                        finish();

                                    } else if (activity_id == 105) { //CLINIC
                                        startActivity(new Intent(SearchStudent.this, Clinic.class));
                                        finish();

                                    }


                                    // The server's message is shown for every match, even after
                                    // startActivity and finish have been called above.
                                    Toast.makeText(getApplicationContext(), logResponse.getString("message"), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), logResponse.getString("message"), Toast.LENGTH_LONG).show();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again.", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        srchBtn.setText("Search");
                        // A null error produces no toast; only the button label is restored.
                        if (error != null) {
                            // Errors are matched by their full toString() text. Any other failure
                            // gets the general message.
                            if (error.toString().equalsIgnoreCase("com.android.volley.TimeoutError")) {
                                Toast.makeText(getApplicationContext(), "Sorry but the request failed. Kindly try again later.", Toast.LENGTH_LONG).show();

                            } else if (error.toString().equalsIgnoreCase("com.android.volley.NoConnectionError: java.net.NoRouteToHostException: No route to host")) {
                                Toast.makeText(getApplicationContext(), "A connection to the server could not be established. Kindly confirm if you are connected to the internet and try again.", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The body is built once in searchStudent and captured as final, so a retry by
                    // Volley sends the same bytes.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Same TLS reset as in the other screens; the two exceptions are only logged, so the request
     * still goes out if setup fails.
     */
    private static void useDefaultSSLTrust() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers fall back to the platform's default trust store
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back always opens Home explicitly and finishes this screen, rather than returning to
     * whichever screen launched it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(SearchStudent.this, Home.class));
        finish();
    }
}
