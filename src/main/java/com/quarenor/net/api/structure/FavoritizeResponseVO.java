package com.quarenor.net.api.structure;

/**
 * Response of marking a conversation as favourite: the call's result and the new favourite state.
 */
public class FavoritizeResponseVO {

    private boolean success;

    /**
     * Read from the JSON key "isFavorite"
     */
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

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
