/*
 * Lists a sales point's orders page by page, with an optional account-number search. fetchOrders
 * builds a GET URL from the stored sales_point_ou_id, the current page, page_size and the search
 * text. It sends the request with the stored bearer token, maps each "data" entry and its items to
 * Order objects and hands them to the adapter. Search, clear, fetch-more and the adapter's
 * status-updated callback each adjust page or account_number, then call fetchOrders. A 401 reply
 * goes to SessionManager with fetchOrders as its callback.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingOrders extends AppCompatActivity {

    private RecyclerView recyclerView;
    private OrderAdapter adapter;
    /**
     * The same list instance is passed to the adapter. Later data arrives through
     * adapter.updateList.
     */
    private List<Order> orders = new ArrayList<>();
    private static final String ORDERS_URL = "https://sales.example/SalesAPI/api/sales/orders";
    private SharedPreferences sharedData;
    private ProgressBar ordersWaitBar;
    private ImageView backHomeBtn;
    EditText accountNumber;
    ImageView searchAccountNumber, clearAccountNumber;

    /**
     * account_number, page and page_size are read by fetchOrders at call time, so every fetch uses
     * their current values.
     */
    public String account_number = "";
    public int page = 1;
    public int page_size = 20;

    Button fetchMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_orders);

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);

        recyclerView = findViewById(R.id.pendingOrdersList);
        ordersWaitBar = findViewById(R.id.ordersWaitBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountNumber = findViewById(R.id.accountNumber);
        searchAccountNumber = findViewById(R.id.searchAccountNumber);
        clearAccountNumber = findViewById(R.id.clearAccountNumber);
        fetchMore = findViewById(R.id.fetchMore);
        clearAccountNumber.setVisibility(View.GONE);

        // After a status change the same page and search are requested again, because page and
        // account_number are left as they are.
        adapter = new OrderAdapter(orders, this, new OrderAdapter.OnOrderStatusUpdatedListener() {
            @Override
            public void onOrderStatusUpdated() {
                // Refresh the data when an order status is updated
                fetchOrders();
            }
        });

        searchAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // TextUtils.isEmpty checks only for zero length, so text made only of spaces
                // passes and is sent as the search.
                if (TextUtils.isEmpty(accountNumber.getText().toString())) {
                    Toast.makeText(PendingOrders.this, "Enter account number...", Toast.LENGTH_SHORT).show();
                } else {

                    // The search text is kept in account_number, so later paging and refreshes
                    // reuse it; a new search starts from page 1.
                    account_number = accountNumber.getText().toString();
                    page = 1;
                    ordersWaitBar.setVisibility(View.VISIBLE);
                    clearAccountNumber.setVisibility(View.VISIBLE);
                    fetchOrders();

                }

            }
        });

        clearAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountNumber.setText("");
                account_number = "";
                // Clearing resets to page 1 with no search filter.
                page = 1;
                clearAccountNumber.setVisibility(View.GONE);
                fetchOrders();
            }
        });

        fetchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, page 1 becomes 2, and the request asks for the next 20 orders,
                // since page_size is 20.
                page = page + 1;
                // Show ProgressBar
                ordersWaitBar.setVisibility(View.VISIBLE);
                fetchOrders();
            }
        });

        recyclerView.setAdapter(adapter);
        // The first load uses page 1 with no search.
        fetchOrders();

        backHomeBtn = findViewById(R.id.backHomeBtn);

        backHomeBtn.setOnClickListener(v -> {

            startActivity(new Intent(this, CardActivity.class));
            finish();

        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, then the card screen is started.
        super.onBackPressed();
        startActivity(new Intent(this, CardActivity.class));
        finish();
    }


    private void fetchOrders() {

        // An empty ou_id or token is still sent, e.g. as "?ou_id=&page=1".
        String ouId = sharedData.getString("sales_point_ou_id", "");
        String accessToken = sharedData.getString("access_token", "");

        // Construct URL with appropriate query parameters
        String url = ORDERS_URL +
                "?ou_id=" + ouId +
                "&page=" + page +
                "&page_size=" + page_size +
                (account_number.isEmpty() ? "" : "&search=" + Uri.encode(account_number));

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        List<Order> fetchedOrders = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            Order order = new Order();
                            // A missing id becomes "0". The total is formatted from a double, so
                            // 150 becomes "150.0" and a missing amount becomes "0.0".
                            order.id = String.valueOf(obj.optInt("id", 0));
                            order.acc_no = obj.optString("order_number", "");
                            order.customer_name = obj.optString("vendee_name", "");
                            order.total = String.valueOf(obj.optDouble("total_amount", 0));
                            order.payment_status = obj.optString("status", "");
                            order.created_at = obj.optString("created_at", "");
                            order.order_type = obj.optString("currency_code", "");
                            order.items = new ArrayList<>();
                            JSONArray items = obj.optJSONArray("items");
                            // If "items" is missing or is not an array, the order keeps an empty
                            // item list.
                            for (int j = 0; items != null && j < items.length(); j++) {
                                OrderItem item = new OrderItem();
                                item.product_name = items.getJSONObject(j).optString("product_name", "");
                                item.quantity = items.getJSONObject(j).optString("quantity", "");
                                order.items.add(item);
                            }
                            fetchedOrders.add(order);
                        }

                        // The Volley listener already runs on the main thread, so runOnUiThread
                        // runs the update immediately.
                        runOnUiThread(() -> adapter.updateList(fetchedOrders));

                        ordersWaitBar.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        // A missing "data" array or a non-object entry ends here. No list is
                        // passed to the adapter, so it keeps its previous contents.
                        e.printStackTrace();
                        ordersWaitBar.setVisibility(View.GONE);
                        Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
                    }
                },
                this::onFetchOrdersError) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        // A new queue is made for each fetch and stopped once its one request finishes.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }

    private void onFetchOrdersError(VolleyError error) {

        ordersWaitBar.setVisibility(View.GONE);

        // Errors with no network response, such as a lost connection, have no status code and fall
        // through to the generic toast.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // SessionManager receives this activity and fetchOrders as a callback, and the generic
            // toast is skipped.
            SessionManager.handleUnauthorized(this, this::fetchOrders);
            return;
        }
        error.printStackTrace();
        Toast.makeText(this, "Request failed", Toast.LENGTH_SHORT).show();
    }
}
