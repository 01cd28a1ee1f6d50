package com.quarenor.net.api;

import java.util.Arrays;

/**
 * An error envelope: its error codes, the item and product the error is about, and the error's
 * extra data as JSON text (null when there is none).
 */
public class ApiError extends ApiResponse {

    private int[] errorCodes = new int[0];
    private long itemid;
    private int productId;
    private String data;

    public int[] getErrorCodes() {
        return errorCodes;
    }

    public void setErrorCodes(int[] errorCodes) {
        this.errorCodes = errorCodes;
    }

    public long getItemid() {
        return itemid;
    }

    public void setItemid(long itemid) {
        this.itemid = itemid;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiError{code=" + getCode() + ", errorCodes=" + Arrays.toString(errorCodes)
                + ", itemid=" + itemid + ", productId=" + productId + ", data=" + data + "}";
    }
}
