/*
 * Holds two booleans that Gson reads from the JSON keys success and isFavorite; an absent key
 * leaves its flag false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConversationToggleFavouriteResponseModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private boolean isFavorite;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
