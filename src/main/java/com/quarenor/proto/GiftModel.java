/*
 * Identifies a gift by an integer id and an image address string; by default Gson uses the field
 * name, so the JSON key is giftid in lower case.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GiftModel implements Serializable {
    @Expose
    private int giftid;
    public int getGiftid() { return this.giftid; }
    public void setGiftid(int giftid) { this.giftid = giftid; }

    @Expose
    private String imageURL;
    public String getImageURL() { return this.imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
}
