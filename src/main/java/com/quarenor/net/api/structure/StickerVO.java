package com.quarenor.net.api.structure;

/**
 * One sticker. The id only comes from the API, so it has no setter.
 */
public class StickerVO {

    private int stickerId;
    private String image;

    public int getStickerId() {
        return stickerId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
