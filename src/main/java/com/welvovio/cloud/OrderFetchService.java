/*
 * Runs as a foreground service that polls the server for the shop's orders every five seconds from
 * a main-thread handler. Each reply is parsed into Order objects and written to SharedPreferences
 * as JSON under saved_orders. The orders are then checked against a persisted set of order ids
 * already seen; an unseen id is recorded and a notification sound plays. onCreate loads the seen
 * ids, puts the service in the foreground and starts fetchTask, which reschedules itself until
 * onDestroy removes it. The business id is read again from the same preferences on every poll.
 */
package com.welvovio.cloud;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFetchService extends Service {
    /**
     * The same id is used to create the channel and to build the foreground notification, so the
     * two must stay equal.
     */
    private static final String CHANNEL_ID = "order_fetch_channel";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, the main
     * thread. Polls and Volley's response callbacks therefore both run there, and seenOrderIds is
     * only touched on that thread.
     */
    private final Handler handler = new Handler();
    private SharedPreferences sharedData;
    private RequestQueue queue;
    /**
     * This is in milliseconds.
     */
    private final int interval = 5000;
    /**
     * loadSeenOrderIds replaces this set in onCreate with the saved one.
     */
    private Set<String> seenOrderIds = new HashSet<>();
    private final Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            fetchOrdersFromServer();
            // The next poll is scheduled right after the request is queued, not after its reply
            // arrives. A reply slower than five seconds can therefore overlap with the following
            // poll.
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        queue = Volley.newRequestQueue(this);
        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
        // Loading before the first poll keeps orders noticed in an earlier run from sounding
        // again.
        loadSeenOrderIds();
        startForegroundServiceWithNotification();
        handler.post(fetchTask);
    }

    private void saveSeenOrderIds() {
        // apply writes asynchronously; the in-memory set stays the source of truth while the
        // service runs.
        sharedData.edit().putStringSet("seen_order_ids", seenOrderIds).apply();
    }

    private void loadSeenOrderIds() {
        // A copy is made because Android forbids modifying the set that getStringSet returns.
        seenOrderIds = new HashSet<>(sharedData.getStringSet("seen_order_ids", new HashSet<>()));
    }

    private void startForegroundServiceWithNotification() {
        createNotificationChannel();
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Orders From Application")
                .setContentText("Submitted orders for processing...")
                .setSmallIcon(R.drawable.ic_menu)
                .build();
        // startForeground is called from onCreate with notification id 1, so the service is in the
        // foreground before the first poll.
        startForeground(1, notification);
    }

    private void createNotificationChannel() {
        // IMPORTANCE_LOW keeps the ongoing notification silent; new orders are announced by
        // playNotificationSound instead.
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Order Fetcher Channel",
                NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) manager.createNotificationChannel(serviceChannel);
    }

    private void fetchOrdersFromServer() {
        String businessId = sharedData.getString("business_id","");
        // With no saved business id the poll is skipped, but fetchTask still reschedules, so it
        // retries every five seconds until one is saved.
        if (businessId == null || businessId.isEmpty()) {
            Log.e("OrderFetchService", "No business_id found in SharedPreferences.");
            return;
        }
        String url = "https://app.shopdesk.example/shop_customer_app_orders/" +businessId;
        StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    // An "error": true response gives an empty list, which overwrites
                    // saved_orders. A reply that cannot be read gives null and leaves it as it was.
                    List<Order> orders = parseOrders(response);
                    if (orders == null) return;
                    String ordersJson = ordersToJson(orders);
                    sharedData.edit().putString("saved_orders", ordersJson).apply();
                    // Only the first unseen order is recorded per reply before the loop breaks.
                    // For example, with ids A, B and C returned and only A seen, B is added and
                    // the sound plays. C is added on the next poll, which plays the sound again.
                    for (Order order : orders) {
                        if (!seenOrderIds.contains(order.id)) {
                            seenOrderIds.add(order.id);
                            saveSeenOrderIds();
                            playNotificationSound();
                            break;
                        }
                    }
                }, error -> {
            Log.e("OrderFetchService", "Error fetching orders: " + error.toString());
        }
        );
        queue.add(request);
    }

    /**
     * getString and getJSONArray throw on a missing key, so one incomplete order makes the whole
     * reply unreadable: null is returned.
     */
    private List<Order> parseOrders(String jsonString) {
        List<Order> orders = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(jsonString);
            // A reply without an "error" key throws here and makes parseOrders return null.
            boolean error = json.getBoolean("error");
            if (!error) {
                JSONArray dataArray = json.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject orderObj = dataArray.getJSONObject(i);
                    Order order = new Order();

                    // getString turns numeric values into their text and a JSON null into the
                    // string "null", so ids and amounts arrive as strings whatever type the server
                    // sends.
                    order.id = orderObj.getString("id");
                    order.order_type = orderObj.getString("order_type");
                    order.created_at = orderObj.getString("created_at");
                    order.vendor_id = orderObj.getString("vendor_id");
                    order.business_id = orderObj.getString("business_id");
                    order.business_name = orderObj.getString("business_name");
                    order.total = orderObj.getString("total");
                    order.payment_status = orderObj.getString("payment_status");
                    order.message = orderObj.getString("message");
                    order.processing_stage = orderObj.getString("processing_stage");
                    order.processing_start = orderObj.getString("processing_start");
                    order.payment_method = orderObj.getString("payment_method");

                    JSONArray itemsArray = orderObj.getJSONArray("items");
                    List<OrderItem> orderItems = new ArrayList<>();
                    for (int j = 0; j < itemsArray.length(); j++) {
                        JSONObject itemObj = itemsArray.getJSONObject(j);
                        OrderItem item = new OrderItem();

                        item.id = itemObj.getString("id");
                        item.order_id = itemObj.getString("order_id");
                        item.product_id = itemObj.getString("product_id");
                        item.product_variant_id = itemObj.getString("product_variant_id");
                        item.product_name = itemObj.getString("product_name");
                        item.quantity = itemObj.getString("quantity");
                        item.price = itemObj.getString("price");
                        item.sub_total = itemObj.getString("sub_total");
                        item.product_photo = itemObj.getString("product_photo");
                        item.variant_name = itemObj.getString("variant_name");

                        orderItems.add(item);
                    }
                    order.items = orderItems;
                    orders.add(order);
                }
            }
        } catch (JSONException e) {
            Log.e("OrderFetchService", "Error parsing order JSON", e);
            // Returning null instead of a partial list keeps saved_orders and the seen ids
            // untouched for this reply.
            return null;
        }
        return orders;
    }

    private void playNotificationSound() {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            // getRingtone can return null; the resulting exception on play() ends up in the catch
            // as well.
            r.play();
        } catch (Exception e) {
            Log.e("OrderFetchService", "Failed to play notification sound", e);
        }
    }

    /**
     * Writes a bare array using the same per-order and per-item keys that parseOrders reads,
     * without the error/data wrapper.
     */
    private String ordersToJson(List<Order> orders) {
        JSONArray ordersArray = new JSONArray();
        try {
            for (Order order : orders) {
                JSONObject orderObj = new JSONObject();
                orderObj.put("id", order.id);
                orderObj.put("order_type", order.order_type);
                orderObj.put("created_at", order.created_at);
                orderObj.put("vendor_id", order.vendor_id);
                orderObj.put("business_id", order.business_id);
                orderObj.put("business_name", order.business_name);
                orderObj.put("total", order.total);
                orderObj.put("payment_status", order.payment_status);
                orderObj.put("message", order.message);
                orderObj.put("processing_stage", order.processing_stage);
                orderObj.put("processing_start", order.processing_start);
                orderObj.put("payment_method", order.payment_method);

                JSONArray itemsArray = new JSONArray();
                // A null item list is written as an empty "items" array.
                if (order.items != null) {
                    for (OrderItem item : order.items) {
                        JSONObject itemObj = new JSONObject();
                        itemObj.put("id", item.id);
                        itemObj.put("order_id", item.order_id);
                        itemObj.put("product_id", item.product_id);
                        itemObj.put("product_variant_id", item.product_variant_id);
                        itemObj.put("product_name", item.product_name);
                        itemObj.put("quantity", item.quantity);
                        itemObj.put("price", item.price);
                        itemObj.put("sub_total", item.sub_total);
                        itemObj.put("product_photo", item.product_photo);
                        itemObj.put("variant_name", item.variant_name);

                        itemsArray.put(itemObj);
                    }
                }

                orderObj.put("items", itemsArray);
                ordersArray.put(orderObj);
            }
        } catch (JSONException e) {
            Log.e("OrderFetchService", "Error converting orders to JSON", e);
        }
        // If a put fails, only the orders completed before the failure are in the returned text.
        return ordersArray.toString();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then restarts the polling loop.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops future polls and the queue. A request already on its way can still deliver
        // and write saved_orders.
        handler.removeCallbacks(fetchTask);
        queue.stop();
    }
}
