/*
 * Holds one line of an order as parsed by OrderFetchService, with every field, quantity and prices
 * included, kept as text.
 */
package com.welvovio.cloud;

public class OrderItem {
    public String id;
    public String order_id;
    public String product_id;
    public String product_variant_id;
    public String product_name;
    public String quantity;
    public String price;
    public String sub_total;
    public String product_photo;
    public String variant_name;
}
