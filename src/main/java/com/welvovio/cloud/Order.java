package com.welvovio.cloud;

import java.util.List;

/**
 * One order with its lines; every field keeps the server's string form.
 */
public class Order {
    public String id;
    public String acc_no;
    public String customer_name;
    public String total;
    public String payment_status;
    public String created_at;
    public String order_type;
    public String vendor_id;
    public String business_id;
    public String business_name;
    public String message;
    public String processing_stage;
    public String processing_start;
    public String payment_method;
    public List<OrderItem> items;
}
