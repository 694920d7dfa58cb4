/*
 * Shows each order as a RecyclerView row and lets staff act on it from that row. onBindViewHolder
 * fills the row's text fields and rebuilds one bordered row per item, each with a quantity bubble.
 * It also wires the buttons: the three stage buttons ask for confirmation and then POST a status
 * change through sendStatusUpdate. Both print views go through printCustomerReceipt, which
 * downloads the receipt PDF and hands it to the print framework once the download manager reports
 * completion. A successful status change is reported back through OnOrderStatusUpdatedListener,
 * and updateList refills the shared order list in place.
 */
package com.welvovio.cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.welvovio.cloud.helper.DateTimeUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Held by reference, not copied. updateList clears and refills this same object, so the
     * caller's list changes too, and getItemCount needs it to be non-null.
     */
    private List<Order> orders;
    private OnOrderClickListener clickListener;
    private OnOrderStatusUpdatedListener statusUpdatedListener;
    private Context context;
    /**
     * statusUpdatedListener may be null; sendStatusUpdate checks it before calling.
     */
    public OrderAdapter(List<Order> orders, Context context, OnOrderStatusUpdatedListener statusUpdatedListener) {
        this.orders = orders;
        this.context = context;
        this.statusUpdatedListener = statusUpdatedListener;
        this.clickListener = clickListener;
    }
    /**
     * Receives the id of the order whose row was tapped; see the itemView listener in
     * onBindViewHolder.
     */
    public interface OnOrderClickListener {
        void onOrderClicked(String orderId);
    }

    /**
     * Called with no arguments after the server accepts a status change, so the receiver has to
     * load fresh data itself to see the new stage.
     */
    public interface OnOrderStatusUpdatedListener {
        void onOrderStatusUpdated();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item_view, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The lambdas below capture this order, so every listener is set again on each bind. A
        // recycled holder would otherwise act on the order it showed before.
        Order order = orders.get(position);
        Context context = holder.paymentStatus.getContext();
        // Basic order info
        holder.orderId.setText("#" + order.id);

        // created_at has to match the pattern "dd/MM/yy h:mm a"; parsing and the friendly
        // formatting are left to DateTimeUtils.
        Date created_date = DateTimeUtils.parseDate(order.created_at,"dd/MM/yy h:mm a");
        String created_formatted = DateTimeUtils.formatSmartDate(created_date);
        System.out.println("Order date: "+ DateTimeUtils.formatSmartDate(created_date));
        holder.createdAt.setText(created_formatted);
        holder.customerName.setText(order.customer_name);
        holder.accNo.setText(order.acc_no);
        holder.paymentStatus.setText(order.payment_status);

        // Clear rows left over from a recycled view
        holder.itemListLayout.removeAllViews();
        // A null or empty item list leaves itemListLayout with no rows at all, since
        // removeAllViews already ran.
        if (order.items != null && !order.items.isEmpty()) {
            Context ct = holder.itemListLayout.getContext();

            for (int i = 0; i < order.items.size(); i++) {
                OrderItem item = order.items.get(i);

                // 1. Create the main horizontal layout for the row
                LinearLayout rowLayout = new LinearLayout(ct);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                // These paddings are raw pixels, not dp, so they look smaller on denser screens.
                rowLayout.setPadding(8, 8, 8, 8); // Add some overall padding

                // Set layout parameters for the row (fill parent width, wrap content height)
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Add a small margin between rows
                int marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, ct.getResources().getDisplayMetrics());
                // marginBottom is 5dp converted to pixels and truncated by the int cast. At a
                // density of 2.0 it is 10 px; at 1.5 it is 7.5, which becomes 7 px.
                rowParams.setMargins(0, 0, 0, marginBottom); // Bottom margin
                rowLayout.setLayoutParams(rowParams);


                // 2. Set a bordered background for better visual separation
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.WHITE); // Background color of the row
                // The stroke width of 2 is in pixels as well.
                border.setStroke(2, Color.parseColor("#DDDDDD")); // Border color and thickness
                rowLayout.setBackground(border);

                // 3. Create the Product Name TextView
                TextView productNameTextView = new TextView(ct);
                productNameTextView.setText(item.product_name);
                // Use a LinearLayout.LayoutParams with weight=1 to take up remaining space
                productNameTextView.setLayoutParams(new LinearLayout.LayoutParams(
                        0, // Width of 0 with weight 1
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f // Weight
                ));
                // The single-argument setTextSize takes sp units.
                productNameTextView.setTextSize(14);
                productNameTextView.setTextColor(Color.BLACK);
                productNameTextView.setTypeface(Typeface.DEFAULT_BOLD);
                productNameTextView.setPadding(4, 4, 4, 4);

                // 4. Create the Quantity TextView (for the bubble)
                TextView quantityTextView = new TextView(ct);

                int bubbleSizeDp = 50;
                // The bubble width scales with density: 50dp is 100 px at a density of 2.0 and 150
                // px at 3.0.
                int bubbleSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bubbleSizeDp, ct.getResources().getDisplayMetrics());

                // quantity is already a String, so valueOf passes it through unchanged; a null
                // quantity would display as "null".
                quantityTextView.setText(String.valueOf(item.quantity));

                // The bubble gets a fixed width and a height that follows its text. The product
                // name, with width 0 and weight 1, takes whatever width is left, so a long name
                // wraps instead of pushing the bubble off the row.
                LinearLayout.LayoutParams quantityParams = new LinearLayout.LayoutParams(
                        bubbleSizePx, // Width of the bubble
                        LinearLayout.LayoutParams.WRAP_CONTENT // Height wraps content
                );
                // Align the quantity view to the end of the row layout
                quantityParams.gravity = Gravity.END;

                quantityTextView.setLayoutParams(quantityParams);

                quantityTextView.setGravity(Gravity.CENTER); // Center the text within the bubble
                quantityTextView.setPadding(12, 4, 12, 4); // Adjust padding for text inside the bubble
                quantityTextView.setTypeface(Typeface.DEFAULT_BOLD);
                quantityTextView.setTextColor(Color.WHITE);
                quantityTextView.setBackgroundColor(Color.parseColor("#14326A")); // Bubble background color
                quantityTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                // 5. Add views to the row
                rowLayout.addView(productNameTextView);
                // Adding the name first and the bubble second puts the bubble at the end of the
                // row.
                rowLayout.addView(quantityTextView);

                // 6. Add the row to the main itemListLayout
                holder.itemListLayout.addView(rowLayout);
            }
        }

        // The preferences are read on every bind, and the two ids are captured by the listeners as
        // they were at that moment.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        final String userId = sharedPreferences.getString("user_id", "1");
        final String businessId = sharedPreferences.getString("business_id", "5");

        // Button listeners
        holder.btnPreparing.setOnClickListener(v -> {
            // Each stage button maps to a fixed action id sent to the server: "2" for PREPARING,
            // "3" for READY and "4" for SERVED. Cancel has no listener and only closes the dialog.
            new AlertDialog.Builder(v.getContext())
                    .setTitle("Confirm Action")
                    .setMessage("Are you sure you want to mark this order as PREPARING?")
                    .setPositiveButton("Yes", (dialog, which) -> sendStatusUpdate(order.id, "2", userId, v.getContext()))
                    .setNegativeButton("Cancel", null)
                    .show();
        });

        holder.btnReady.setOnClickListener(v -> {
            new AlertDialog.Builder(v.getContext())
                    .setTitle("Confirm Action")
                    .setMessage("Are you sure you want to mark this order as READY?")
                    .setPositiveButton("Yes", (dialog, which) -> sendStatusUpdate(order.id, "3", userId, v.getContext()))
                    .setNegativeButton("Cancel", null)
                    .show();
        });

        holder.btnServed.setOnClickListener(v -> {
            new AlertDialog.Builder(v.getContext())
                    .setTitle("Confirm Action")
                    .setMessage("Are you sure you want to mark this order as SERVED?")
                    .setPositiveButton("Yes", (dialog, which) -> sendStatusUpdate(order.id, "4", userId, v.getContext()))
                    .setNegativeButton("Cancel", null)
                    .show();
        });

        // The businessId captured at bind time becomes part of the receipt URL.
        holder.printReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printCustomerReceipt(order.id,v.getContext(),businessId);
            }
        });

        holder.printTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printCustomerReceipt(order.id,v.getContext(),businessId);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onOrderClicked(order.id);
            }
        });
    }

    /**
     * POSTs a JSON body such as {"orderId":"17","actionId":"3","userId":"1"}. The reply body is
     * not read: any successful response counts as done, and any error only shows a toast.
     */
    private void sendStatusUpdate(String orderId, String actionId, String userId, Context context) {
        String url = "https://app.shopdesk.example/update_order_status";

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("orderId", orderId);
            jsonBody.put("actionId", actionId);
            jsonBody.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error creating request", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("Order Update", "Orders data: "+ jsonBody);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    // Volley delivers this callback on the main thread, so the toast and the
                    // listener call can touch the UI directly.
                    Toast.makeText(context, "Order #" + orderId + " updated", Toast.LENGTH_SHORT).show();
                    if (statusUpdatedListener != null) {
                        statusUpdatedListener.onOrderStatusUpdated();
                    }
                },
                error -> Toast.makeText(context, "Failed to update order", Toast.LENGTH_SHORT).show()
        );

        // A new queue is made for each update and starts its own dispatcher threads; stopping it
        // after its single request finishes lets those threads end.
        RequestQueue queue = Volley.newRequestQueue(context);
        // The finished listener fires whether the request succeeded, failed or was cancelled, so
        // the queue is stopped in every case.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }

    private void printCustomerReceipt(String orderId, Context context, String business_id) {
        // The URL carries the order id and then the business id as path segments.
        final String pdfUrl = "https://app.shopdesk.example/order_receipt/" + orderId + "/"+business_id;

        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(pdfUrl));
        request.setTitle("Downloading receipt #" + orderId);
        request.setDescription("Preparing print...");
        // The system notification stays visible during the download and after it completes.
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The file name "receipt_<orderId>.pdf" is rebuilt in onReceive below, so both places must
        // change together. A file left by an earlier print of the same receipt is deleted first:
        // the download manager would otherwise save under another name.
        new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "receipt_" + orderId + ".pdf").delete();
        request.setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                "receipt_" + orderId + ".pdf"
        );

        final android.app.DownloadManager dm = (android.app.DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null, so the download is abandoned with a toast in that
        // case.
        if (dm == null) {
            Toast.makeText(context, "Download manager unavailable", Toast.LENGTH_SHORT).show();
            return;
        }

        // enqueue returns the id that the completion broadcast carries, which is how onReceive
        // tells this download apart.
        final long downloadId = dm.enqueue(request);

        BroadcastReceiver onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // The id falls back to -1 when the intent carries none.
                long id = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadId) {
                    // getUriForDownloadedFile returns null when the download did not succeed. In
                    // that case nothing is printed, but the receiver is still unregistered below.
                    Uri fileUri = dm.getUriForDownloadedFile(downloadId);
                    if (fileUri != null) {
                        Toast.makeText(ctxt, "Receipt ready \u2014 opening print window...", Toast.LENGTH_SHORT).show();

                        // The content URI is built for the file's known path. The authority
                        // packageName + ".provider" must match a FileProvider declared for the app
                        // that covers this directory, or getUriForFile throws.
                        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "receipt_" + orderId + ".pdf");
                        Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

                        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                        if (printManager != null) {
                            // A4 in colour is only the starting choice; the print dialog lets the
                            // user change it.
                            PrintAttributes printAttrs = new PrintAttributes.Builder()
                                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                    .build();

                            // The PDF is passed by its FileProvider URI to
                            // PdfPrintDocumentAdapter, which feeds it to the print job.
                            printManager.print("Receipt #" + orderId, new PdfPrintDocumentAdapter(context, pdfUri), printAttrs);
                        } else {
                            Toast.makeText(context, "Print service unavailable", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The receiver removes itself only after its own download's broadcast, whether
                    // or not the file arrived. Other downloads completing leave it listening.
                    try { ctxt.unregisterReceiver(this); } catch (Exception ignored) {}
                }
            }
        };

        // It is registered on the application context so it outlives the view and activity that
        // started the download. RECEIVER_EXPORTED lets the broadcast in from the download manager,
        // which runs as another app; the download id check above ignores any other sender's.
        context.getApplicationContext().registerReceiver(
                onComplete,
                new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
        );
    }


    @Override
    public int getItemCount() {
        // This is the number of rows; it reflects the shared list as it stood at the last
        // notifyDataSetChanged.
        return orders.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder can reuse them on every
     * bind.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * printReceipt and printTicket are plain TextViews that act as buttons through their click
         * listeners.
         */
        TextView orderId, createdAt, paymentStatus, customerName, accNo, printReceipt, printTicket;
        LinearLayout itemListLayout;
        Button btnPreparing, btnReady, btnServed;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderId);
            createdAt = itemView.findViewById(R.id.createdAt);
            paymentStatus = itemView.findViewById(R.id.paymentStatus);
            customerName = itemView.findViewById(R.id.customerName);
            accNo = itemView.findViewById(R.id.accNo);
            itemListLayout = itemView.findViewById(R.id.itemListLayout);
            btnPreparing = itemView.findViewById(R.id.btnPreparing);
            btnReady = itemView.findViewById(R.id.btnReady);
            btnServed = itemView.findViewById(R.id.btnServed);
            printTicket = itemView.findViewById(R.id.printTicket);
            printReceipt = itemView.findViewById(R.id.printReceipt);
        }
    }

    /**
     * Replaces the contents and rebinds every row with notifyDataSetChanged. newOrders has to be a
     * different object from the held list: if it is the same list, clear() empties it before
     * addAll and the adapter ends up with zero rows.
     */
    public void updateList(List<Order> newOrders) {
        orders.clear();
        orders.addAll(newOrders);
        notifyDataSetChanged();
    }
}
