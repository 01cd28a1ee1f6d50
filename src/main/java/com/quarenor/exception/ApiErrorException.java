package com.quarenor.exception;

/**
 * An {@link ApiException} for an error response: besides the codes it holds the product and item
 * the error is about (for example the product to buy on not enough credits) and the error's data,
 * parsed into the error type of the request.
 */
public class ApiErrorException extends ApiException {

    private final int productId;
    private final long itemid;
    private Object object;

    public ApiErrorException(String method, int status, int[] errorCodes, boolean authorizationCall,
                             int productId, long itemid, Object object) {
        super(method, status, errorCodes, authorizationCall);
        this.productId = productId;
        this.itemid = itemid;
        this.object = object;
    }

    public int getProductId() {
        return productId;
    }

    public long getItemid() {
        return itemid;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Lets a layer above replace the payload with its own model of it.
     */
    public void setObject(Object object) {
        this.object = object;
    }
}
