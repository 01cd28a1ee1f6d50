/*
 * Carries an error payload: an ErrorCodeEnum code, a message, arbitrary extra data and product and
 * item ids.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PromiseRejectDataModel implements Serializable {
    @Expose
    private ErrorCodeEnum code;
    @Expose
    private String message;
    /**
     * Object-typed, so nested JSON arrives as Gson's maps and lists, with numbers as Double.
     */
    @Expose
    private Object data;
    @Expose
    private int productId;
    @Expose
    private long itemId;


    public ErrorCodeEnum getCode() {
        return code;
    }

    public void setCode(ErrorCodeEnum code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

}
