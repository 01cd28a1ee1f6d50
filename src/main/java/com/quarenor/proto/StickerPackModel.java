/*
 * Describes a sticker pack: its id, names, description, thumbnail, price, rule, premium and added
 * flags, product id, add date and the array of StickerModel entries it contains. Gson fills all
 * fields through @Expose, and the accessors store and return values without checks.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class StickerPackModel implements Serializable {

    @Expose
    private int stickerPackId;
    @Expose
    private String name;
    @Expose
    private String firstName;
    @Expose
    private String descriptionText;
    @Expose
    private boolean added;
    @Expose
    private String thumbImage;
    /**
     * price is a float, so a JSON price such as 1.99 is held as the nearest float value rather
     * than exactly.
     */
    @Expose
    private float price;
    @Expose
    private String rule;
    /**
     * With the field named isPremium, Gson uses the key isPremium, while the accessors are
     * isPremium() and setPremium().
     */
    @Expose
    private boolean isPremium;
    @Expose
    private int productId;
    /**
     * dateAdd stays a raw String and is not parsed.
     */
    @Expose
    private String dateAdd;
    /**
     * stickers is null if the key is absent, and the getter returns the stored array, not a copy.
     */
    @Expose
    private StickerModel[] stickers;

    public int getStickerPackId() {
        return stickerPackId;
    }

    public void setStickerPackId(int stickerPackId) {
        this.stickerPackId = stickerPackId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public StickerModel[] getStickers() {
        return stickers;
    }

    public void setStickers(StickerModel[] stickers) {
        this.stickers = stickers;
    }

}
