package com.quarenor.photo;

/**
 * Result of liking a photo.
 */
public class PhotoLike {

    private boolean success;
    private String[] relation;

    /**
     * True when liking the photo also liked its owner.
     */
    private boolean likedUser;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }

    public boolean isLikedUser() {
        return likedUser;
    }

    public void setLikedUser(boolean likedUser) {
        this.likedUser = likedUser;
    }
}
