/*
 * Shows a station's orders and a cart panel for one chosen order. onCreate reads the user, staff,
 * station and student values from the "sharedData" preferences. getMeals then posts option_type 9
 * with the station id and fills the RecyclerView and the count button from the reply's "list".
 * selectOrder fills the panel header from its arguments, posts option_type 10 with the order id,
 * builds one row per returned item and shows the panel. Checkout writes the next screen's id,
 * title and text to preferences before starting CardActivity, while the back buttons return to
 * Home and the close button only hides the panel.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welvovio.cloud.helper.mealsAdapter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends AppCompatActivity {

    RecyclerView ordersList;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    Button ordersCount,checkout,closeOrderCart;
    /**
     * One row per order, each array holding id, fullName, accNo, totalPrice and status in that
     * order. Each successful getMeals reply replaces it with a new list.
     */
    private List<String[]> orders;
    SharedPreferences sharedData;
    String userId = "";
    String staffId = "";
    String selectedItems,selectedItemsCount,totalPrice;
    String student_id, student_name, student_admn, student_class;
    LinearLayout ordersCartView,orderItemsList;
    TextView cartStudent, cartAccNo, cartOrderId, cartTotal;
    /**
     * Stays 0 when the preference is absent, and that 0 is still sent as option_ref by getMeals.
     */
    int stationId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);

        // MODE_PRIVATE keeps the file readable only by this app. The same "sharedData" file also
        // receives the checkout values below.
        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        userId = sharedData.getString("user_id", "");
        staffId = sharedData.getString("staffId", "");
        // Must be read before getMeals runs, because the request body captures stationId when it
        // is built.
        stationId = sharedData.getInt("stationId", 0);

        student_id = sharedData.getString("student_id", "");
        student_name = sharedData.getString("student_name", "");
        student_admn = sharedData.getString("student_admn", "");
        student_class = sharedData.getString("student_class", "");

        ordersList = findViewById(R.id.ordersList);
        // Called before ordersCount and the panel views are looked up below. Volley delivers the
        // reply on the main thread, so it cannot run until onCreate has returned and those fields
        // are set.
        getMeals();

        ordersCount = findViewById(R.id.ordersCount);
        closeOrderCart = findViewById(R.id.closeOrderCart);
        checkout = findViewById(R.id.closeOrder);
        ordersCartView = findViewById(R.id.ordersCartView);
        cartStudent = findViewById(R.id.orderStudent);
        cartAccNo = findViewById(R.id.orderAccNo);
        cartOrderId = findViewById(R.id.orderID);
        cartTotal = findViewById(R.id.orderTotalPrice);
        orderItemsList = findViewById(R.id.orderItemsList);

        // Hidden at start. Only selectOrder makes it visible.
        ordersCartView.setVisibility(View.GONE);

        closeOrderCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the panel without clearing its rows. The next successful selectOrder reply
                // removes them.
                ordersCartView.setVisibility(View.GONE);
            }
        });

        checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // apply updates the in-memory preferences at once and writes to disk later. These
                // three values are therefore readable by the time the next screen starts, even
                // though each is a separate edit.
                sharedData.edit().putInt("activity_id", 18).apply();
                sharedData.edit().putString("activity_title", "Wasomi Pay").apply();
                sharedData.edit().putString("activity_desc", "Tap to complete Transaction").apply();

                startActivity(new Intent(OrdersActivity.this, CardActivity.class));
                // Finishing here means back from the card screen does not return to this list.
                finish();

            }
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button and onBackPressed both start Home and finish, instead of popping
                // the back stack.
                startActivity(new Intent(OrdersActivity.this, Home.class));
                finish();
            }
        });

    }

    /**
     * Loads the station's orders. It posts {option_type 9, option_ref stationId, by userId} and,
     * on status 1, rebuilds the adapter from the reply's "list" and shows the row count on
     * ordersCount.
     */
    public void getMeals() {
        //build request data-----------------------------------------------------
        JSONObject activityData = new JSONObject();

        try {
            activityData.put("option_type", 9);
            activityData.put("option_ref", stationId);
            activityData.put("by", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed . Kindly try again.",
                    Toast.LENGTH_LONG).show();
        }
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------/

        //initiate server request...............................................................................................................................

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // A new queue is made on each call, and this listener stops it once its request finishes,
        // so the queue's threads do not stay alive between loads.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());

        String url_log_activity = "https://api.orders.example/api/index.php/systemOptions";

        System.out.println("activityLog_Url: " + url_log_activity);
        System.out.println("activityLog_Data: " + activityData);

        JSONArray jsonArray = new JSONArray();
        // The body is a JSON array wrapping one object, e.g.
        // [{"option_type":9,"option_ref":3,"by":"u1"}] for station 3 and user "u1".
        jsonArray.put(activityData);

        final String mRequestBody = jsonArray.toString();

        System.out.println("activityData" + mRequestBody);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_log_activity, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("activityLog_Response:" + response);

                // A null reply shows the general toast and leaves the current list and count
                // unchanged.
                if (response == null || response.equalsIgnoreCase(null)) {
                    //failed to fetch
                    Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    JSONObject logResponse = new JSONObject(response);

                    // getString also returns a numeric status as text, so both "1" and 1 parse to
                    // 1 here.
                    int statusCode = Integer.parseInt(logResponse.getString("status"));

                    // Only status 1 counts as success. Any other value shows the server's
                    // "message" text.
                    if (statusCode == 1) {

                        JSONArray dataArray = logResponse.getJSONArray("list");

                        // A new list is built for each reply, so rows from an earlier load are not
                        // carried over.
                        orders = new ArrayList<>();

                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject n = dataArray.getJSONObject(i);

                            // A missing key in any entry throws JSONException. The whole reply
                            // then ends in the error toast, and the previous list stays on screen.
                            orders.add(new String[]{n.getString("id"), n.getString("fullName"),
                                    n.getString("accNo"), n.getString("totalPrice"),
                                    n.getString("status")});

                        }

                        layoutManager = new LinearLayoutManager(OrdersActivity.this);
                        // Vertical and not reversed, so the first entry of "list" is the top row.
                        ordersList.setLayoutManager(new LinearLayoutManager(OrdersActivity.this, LinearLayoutManager.VERTICAL, false));

                        adapter = new mealsAdapter(orders);
                        ordersList.setAdapter(adapter);

                        // The count comes from the adapter built on this reply's rows. For
                        // example, 3 entries in "list" set the button text to "3".
                        int itemCount = adapter.getItemCount();

                        ordersCount.setText(Integer.toString(itemCount));


                    } else {
                        // If "message" is absent, getString throws and the catch below shows the
                        // general toast instead.
                        String message = logResponse.getString("message");
                        Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again.",
                            Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A timeout and a no-route error have their own toast, matched by their exact
                // toString text. Other errors get the general message.
                if (error != null) {
                    if (error.toString().equalsIgnoreCase("com.android.volley.TimeoutError")) {
                        Toast.makeText(getApplicationContext(), "Sorry but the request failed. Kindly try again later.",
                                Toast.LENGTH_LONG).show();
                    } else if (error.toString().equalsIgnoreCase("com.android.volley.NoConnectionError: java.net.NoRouteToHostException: No route to host")) {
                        Toast.makeText(getApplicationContext(), "A connection to the server could not be established. Kindly confirm if you are connected to the internet and try again.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON, matching the bytes getBody returns.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // Encodes the array text as UTF-8 bytes.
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
     * Fills the cart header, then posts option_type 10 with the order id. Each line in the
     * response adds one row to the emptied orderItemsList.
     */
    public void selectOrder(String order_id, String student_name, String acc_no, String total_price) {

        // The header is filled before the request is sent, so it shows these values even if the
        // item request fails.
        cartAccNo.setText(acc_no);
        cartOrderId.setText("#" + order_id);
        cartStudent.setText(student_name);
        // For example, total_price "450" shows as "Ksh 450".
        cartTotal.setText("Ksh "+total_price);

        JSONObject activityData = new JSONObject();

        try {
            activityData.put("option_type", 10);
            // Here option_ref is the order id string, whereas getMeals sends the numeric station
            // id.
            activityData.put("option_ref", order_id);
            activityData.put("by", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed . Kindly try again.",
                    Toast.LENGTH_LONG).show();
        }
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------/

        //initiate server request...............................................................................................................................

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());

        String url_log_activity = "https://api.orders.example/api/index.php/systemOptions";

        System.out.println("activityLog_Url: " + url_log_activity);
        System.out.println("activityLog_Data: " + activityData);

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(activityData);

        final String mRequestBody = jsonArray.toString();

        System.out.println("activityData" + mRequestBody);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_log_activity, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("activityLog_Response:" + response);

                if (response == null || response.equalsIgnoreCase(null)) {
                    //failed to fetch
                    Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    JSONObject logResponse = new JSONObject(response);

                    // As in getMeals, the status must parse as an integer, and only 1 leads to the
                    // item rows.
                    int statusCode = Integer.parseInt(logResponse.getString("status"));

                    if (statusCode == 1) {

                        JSONArray dataArray = logResponse.getJSONArray("list");

                        // Only the panel is filled: its earlier lines go, and the station list
                        // stays as getMeals left it.
                        orderItemsList.removeAllViews();

                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject n = dataArray.getJSONObject(i);

                            // Builds one horizontal row per item: name, then quantity, then price.
                            LinearLayout selectedList = new LinearLayout(OrdersActivity.this);
                            selectedList.setOrientation(LinearLayout.HORIZONTAL);

                            //item name
                            TextView textView1 = new TextView(OrdersActivity.this);
                            textView1.setText(n.getString("itemName"));
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Weight 1 lets the name take the width that the wrap-content quantity
                            // and price leave free.
                            layoutParams1.weight = 1;
                            textView1.setLayoutParams(layoutParams1);
                            textView1.setTextColor(getResources().getColor(R.color.text_color));
                            selectedList.addView(textView1);

                            //item quantity
                            TextView textView2 = new TextView(OrdersActivity.this);
                            // For example, itemQuantity "2" shows as "2 Item(s)".
                            textView2.setText(n.getString("itemQuantity") + " Item(s)");
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            textView2.setLayoutParams(layoutParams2);
                            textView2.setTextColor(getResources().getColor(R.color.text_color));
                            selectedList.addView(textView2);

                            //item price
                            TextView textView3 = new TextView(OrdersActivity.this);
                            textView3.setText("Ksh " + n.getString("itemPrice"));
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            textView3.setLayoutParams(layoutParams3);
                            textView3.setTextColor(getResources().getColor(R.color.text_color));
                            selectedList.addView(textView3);

                            // A missing itemName, itemQuantity or itemPrice throws after earlier
                            // rows were added, so the panel keeps the rows built up to that item.
                            orderItemsList.addView(selectedList);

                        }

                    } else {
                        String message = logResponse.getString("message");
                        Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again.",
                            Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    if (error.toString().equalsIgnoreCase("com.android.volley.TimeoutError")) {
                        Toast.makeText(getApplicationContext(), "Sorry but the request failed. Kindly try again later.",
                                Toast.LENGTH_LONG).show();
                    } else if (error.toString().equalsIgnoreCase("com.android.volley.NoConnectionError: java.net.NoRouteToHostException: No route to host")) {
                        Toast.makeText(getApplicationContext(), "A connection to the server could not be established. Kindly confirm if you are connected to the internet and try again.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "An error occurred . Kindly try again later.",
                                Toast.LENGTH_LONG).show();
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
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
        };

        requestQueue.add(stringRequest);
        // The panel is shown as soon as the request is queued. Until a successful reply clears it,
        // orderItemsList still holds the rows of the previously selected order.
        ordersCartView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Home and closes this screen.
        startActivity(new Intent(OrdersActivity.this, Home.class));
        finish();
    }
}
