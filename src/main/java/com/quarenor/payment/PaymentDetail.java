/*
 * Immutable record of one payment, holding an order id, product id, type text and status code,
 * with checks that sort the type into premium, credits or product.
 */
package com.quarenor.payment;

public class PaymentDetail {
    private final String orderid;
    private final int    productid;
    private final String type;
    private final int    status;

    public PaymentDetail(String orderid, int productid, String type, int status) {
        this.orderid = orderid;
        this.productid = productid;
        this.type = type;
        this.status = status;
    }

    /**
     * Matching ignores case and a null type gives false, so "Diamond" counts as premium, while a
     * null or unknown type matches none of the three checks.
     */
    public boolean isPremiumType() {
        return type != null && type.equalsIgnoreCase("diamond");
    }

    public boolean isCreditsType() {
        return type != null && type.equalsIgnoreCase("credits");
    }

    public boolean isProductType() {
        return type != null && type.equalsIgnoreCase("product");
    }

    public String getOrderid() {
        return orderid;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getProductid() {
        return productid;
    }

    @Override public String toString() {
        return "PaymentDetail{" +
                "orderid='" + orderid + '\'' +
                ", productid=" + productid +
                ", type='" + type + '\'' +
                ", status=" + status +
                '}';
    }
}
