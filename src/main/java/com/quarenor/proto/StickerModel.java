/*
 * Pairs a sticker's int id with its image string, both read from JSON by Gson through @Expose.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class StickerModel implements Serializable {

    @Expose
    private int stickerId;
    /**
     * image is kept as given; nothing here loads or validates it.
     */
    @Expose
    private String image;

    public int getStickerId() {
        return stickerId;
    }

    public void setStickerId(int stickerId) {
        this.stickerId = stickerId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
