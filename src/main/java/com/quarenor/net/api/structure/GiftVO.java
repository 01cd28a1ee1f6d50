/*
 * Stores a gift id and an image URL, each reachable through two accessor pairs that differ only in
 * capitalisation and share one field.
 */
package com.quarenor.net.api.structure;

public class GiftVO {

    private int giftid;
    private String imageURL;

    /**
     * setGiftId(7) followed by getGiftid() returns 7, because both pairs read and write giftid.
     */
    public int getGiftId() {
        return this.giftid;
    }

    public void setGiftId(int pGiftId) {
        this.giftid = pGiftId;
    }

    public String getImageUrl() {
        return this.imageURL;
    }

    public void setImageUrl(String pImageUrl) {
        this.imageURL = pImageUrl;
    }

    public int getGiftid() {
        return giftid;
    }

    public void setGiftid(int giftid) {
        this.giftid = giftid;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

}
