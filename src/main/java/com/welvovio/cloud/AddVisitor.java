/*
 * Collects a visitor's name, phone and reason and posts them, tagged with the user id saved in the
 * "sharedData" preferences, as a one-element JSON array to a school-visit endpoint through Volley.
 * onCreate reads that id and wires the submit button, which sends only when all three fields are
 * filled. postVisitorRecord builds the body and shows a spinner; its response and error listeners
 * both dismiss the spinner and reset the button label. A status of 1 shows a confirmation dialog
 * whose OK restarts this screen with an empty form, and back navigation opens Visitors.
 */
package com.welvovio.cloud;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVisitor extends AppCompatActivity {
    EditText vst_name, vst_phone, vst_reason;
    Button sbmtVisitorData;
    SharedPreferences sharedData;
    /**
     * Empty until onCreate reads the saved "user_id"; it is sent as the record's "by" value, so
     * with no stored login an empty string is sent.
     */
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor);

        // Same preferences file and keys that Auth writes after a successful login.
        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        userId = sharedData.getString("user_id", "");

        // widgets
        vst_name = findViewById(R.id.vst_name);
        vst_phone = findViewById(R.id.vst_phone);
        vst_reason = findViewById(R.id.vst_reason);

        sbmtVisitorData = findViewById(R.id.sbmtVisitorData);
        sbmtVisitorData.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // TextUtils.isEmpty treats only zero-length text as empty, so a field holding just
                // spaces passes this check.
                if (TextUtils.isEmpty(vst_name.getText().toString()) || TextUtils.isEmpty(vst_phone.getText().toString()) || TextUtils.isEmpty(vst_reason.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Failed . Enter all details.", Toast.LENGTH_LONG).show();
                } else {
                    // The label goes back to "Submit" in whichever listener ends the request.
                    sbmtVisitorData.setText("Submitting...");
                    postVisitorRecord();
                }
            }
        });
    }

    // post visitor record
    private void postVisitorRecord() {
        // The spinner is dismissed in both the response and the error listener.
        final ProgressDialog wait = new ProgressDialog(AddVisitor.this);
        wait.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        wait.setMessage("Submitting...");
        wait.show();

        // post data
        JSONObject activityData = new JSONObject();
        try {
            activityData.put("vst_name", vst_name.getText().toString());
            activityData.put("vst_phone", vst_phone.getText().toString());
            activityData.put("vst_reason", vst_reason.getText().toString());
            // An empty vst_id and a status of "0" are sent as fixed values with each new record.
            activityData.put("vst_id", "");
            activityData.put("status", "0");
            activityData.put("by", userId);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed . Kindly try again.", Toast.LENGTH_LONG).show();

        }

        String url_log_activity = "https://portal.example/api/index.php/postSchoolVisit";
        // A new queue is made for each submission, and the finished listener stops it once this
        // single request completes.
        RequestQueue requestQueue = Volley.newRequestQueue(AddVisitor.this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        System.out.println("activityLog_Url: " + url_log_activity);
        System.out.println("activityLog_Data: " + activityData);

        // The server receives an array holding one object, e.g.
        // [{"vst_name":"Ann",...,"by":"42"}], not a bare object.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(activityData);
        final String mRequestBody = jsonArray.toString();
        System.out.println("activityData" + mRequestBody);

        // Volley delivers both listeners on the main thread, so they can update views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_log_activity, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                wait.dismiss();
                sbmtVisitorData.setText("Submit");
                System.out.println("activityLog_Response:" + response);

                if (response != null && !response.equalsIgnoreCase(null)) {
                    try {
                        JSONObject logResponse = new JSONObject(response);
                        // getString coerces a numeric field to text, so both "1" and 1 from the
                        // server parse to 1 here.
                        int status = Integer.parseInt(logResponse.getString("status"));
                        if (status == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AddVisitor.this);
                            // setCancelable(false) keeps the dialog up until the user presses OK.
                            builder.setTitle("Visitor added successfully").setMessage(logResponse.getString("message")).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                  finish();
                                  // restart activity
                                    Intent intent = getIntent();
                                  finish();
                                  startActivity(intent);
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            // Any status other than 1 shows the server's own message.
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
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                wait.dismiss();
                sbmtVisitorData.setText("Submit");
                // For a null error no toast is shown, though the spinner and label were already
                // reset above.
                if (error!=null){
                    // Matching is on the exact toString text, so a connection error with any other
                    // cause message falls through to the generic toast.
                    if(error.toString().equalsIgnoreCase("com.android.volley.TimeoutError")){
                        Toast.makeText(getApplicationContext(), "Sorry but the request failed. Kindly try again later.", Toast.LENGTH_LONG).show();
                    }
                    else if(error.toString().equalsIgnoreCase("com.android.volley.NoConnectionError: java.net.NoRouteToHostException: No route to host")){
                        Toast.makeText(getApplicationContext(), "A connection to the server could not be established. Kindly confirm if you are connected to the internet and try again.", Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // Sends the array string built before the request as UTF-8 bytes; on an
                    // encoding failure null is returned and no body is sent.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
        };
        requestQueue.add(stringRequest);
    }

    // onBackPressed Go to visitors
    @Override
    public void onBackPressed() {
        startActivity(new Intent(  AddVisitor.this,Visitors.class));
        finish();
    }

}
