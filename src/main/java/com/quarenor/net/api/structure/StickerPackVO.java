package com.quarenor.net.api.structure;

/**
 * A sticker pack with its stickers. The pack id only comes from the API, so it has no setter.
 */
public class StickerPackVO {

    private int stickerPackId;
    private String name;
    private String firstName;
    private String descriptionText;

    /**
     * Whether the user added the pack, as the text "true" or "false".
     */
    private String added;

    private String thumbImage;
    private float price;
    private String rule;
    private boolean premium;
    private int productId;
    private String dateAdd;
    private StickerVO[] stickers;

    public int getStickerPackId() {
        return stickerPackId;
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

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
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
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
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

    public StickerVO[] getStickers() {
        return stickers;
    }

    public void setStickers(StickerVO[] stickers) {
        this.stickers = stickers;
    }
}
