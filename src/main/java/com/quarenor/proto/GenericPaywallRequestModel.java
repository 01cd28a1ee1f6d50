/*
 * Describes a paywall request by a type, a trigger string and three ids, each defaulting to zero
 * or null when the JSON omits it.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericPaywallRequestModel implements Serializable {
    @Expose
    private GenericPaywallRequestTypeEnum type;
    public GenericPaywallRequestTypeEnum getType() { return this.type; }
    public void setType(GenericPaywallRequestTypeEnum type) { this.type = type; }

    @Expose
    private String trigger;
    public String getTrigger() { return this.trigger; }
    public void setTrigger(String trigger) { this.trigger = trigger; }

    @Expose
    private int productId;
    public int getProductId() { return this.productId; }
    public void setProductId(int productId) { this.productId = productId; }

    /**
     * itemId is a long while productId and otherUserId are ints. An id beyond the int range
     * therefore fits here, but the same value would fail to parse into either int field.
     */
    @Expose
    private long itemId;
    public long getItemId() { return this.itemId; }
    public void setItemId(long itemId) { this.itemId = itemId; }

    @Expose
    private int otherUserId;
    public int getOtherUserId() { return this.otherUserId; }
    public void setOtherUserId(int otherUserId) { this.otherUserId = otherUserId; }
}
