/*
 * Holds one media item as decoded from JSON by Gson: an id, a type string, three parallel size
 * groups (thumbnail, small, full) that each carry an URL, an int width and height and a blur URL,
 * plus like state, a description, visibility and move flags, a date string and video and avatar
 * flags. Every field carries @Expose, which matters when Gson is built to skip unannotated fields.
 * Keys absent from the JSON leave Java defaults, so ids and sizes read 0, flags false and strings
 * null. The class only stores and returns values and checks none of them.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or renaming a field changes it, and older serialized copies then
 * fail to load.
 */
public class PhotoModel implements Serializable {
    @Expose
    private long photoId;

    @Expose
    private String type;

    /**
     * Width and height sit beside the URL as plain ints; when the JSON omits them they read 0, so
     * an aspect ratio computed as width / height in int arithmetic throws ArithmeticException.
     */
    @Expose
    private String thumbnailUrl;
    @Expose
    private int thumbnailWidth;
    @Expose
    private int thumbnailHeight;

    @Expose
    private String thumbnailBlurUrl;

    @Expose
    private String smallUrl;
    @Expose
    private int smallWidth;
    @Expose
    private int smallHeight;

    @Expose
    private String smallBlurUrl;

    /**
     * likesCount, liked and superLiked are decoded independently; nothing here keeps the count in
     * step when a setter flips either flag.
     */
    @Expose
    private int likesCount;
    @Expose
    private boolean liked;
    @Expose
    private boolean superLiked;

    @Expose
    private String photoDescription;

    /**
     * Under the default naming policy Gson matches JSON keys to field names, so this field reads
     * the key isAllowedProfile, while its accessors follow bean style as isAllowedProfile() and
     * setAllowedProfile(); the same split holds for isAllowedPublic, isVideo and isAvatar.
     */
    @Expose
    private boolean isAllowedProfile;
    @Expose
    private boolean isAllowedPublic;
    @Expose
    private boolean canMove;
    /**
     * Kept as the raw string from the payload; no date parsing or format check happens here.
     */
    @Expose
    private String dateAdded;
    @Expose
    private boolean isVideo;

    @Expose
    private String fullUrl;
    @Expose
    private int fullWidth;
    @Expose
    private int fullHeight;
    @Expose
    private String fullBlurUrl;

    @Expose
    private boolean isAvatar;


    public long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public int getSmallWidth() {
        return smallWidth;
    }

    public void setSmallWidth(int smallWidth) {
        this.smallWidth = smallWidth;
    }

    public int getSmallHeight() {
        return smallHeight;
    }

    public void setSmallHeight(int smallHeight) {
        this.smallHeight = smallHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public int getFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(int fullWidth) {
        this.fullWidth = fullWidth;
    }

    public int getFullHeight() {
        return fullHeight;
    }

    public void setFullHeight(int fullHeight) {
        this.fullHeight = fullHeight;
    }

    public String getFullBlurUrl() {
        return fullBlurUrl;
    }

    public void setFullBlurUrl(String fullBlurUrl) {
        this.fullBlurUrl = fullBlurUrl;
    }

    public String getSmallBlurUrl() {
        return smallBlurUrl;
    }

    public void setSmallBlurUrl(String smallBlurUrl) {
        this.smallBlurUrl = smallBlurUrl;
    }

    public String getThumbnailBlurUrl() {
        return thumbnailBlurUrl;
    }

    public void setThumbnailBlurUrl(String thumbnailBlurUrl) {
        this.thumbnailBlurUrl = thumbnailBlurUrl;
    }

    public boolean isAvatar() {
        return isAvatar;
    }

    public void setAvatar(boolean avatar) {
        isAvatar = avatar;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getPhotoDescription() {
        return photoDescription;
    }

    public void setPhotoDescription(String photoDescription) {
        this.photoDescription = photoDescription;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isSuperLiked() {
        return superLiked;
    }

    public void setSuperLiked(boolean superLiked) {
        this.superLiked = superLiked;
    }

    public boolean isAllowedProfile() {
        return isAllowedProfile;
    }

    public void setAllowedProfile(boolean allowedProfile) {
        isAllowedProfile = allowedProfile;
    }

    public boolean isAllowedPublic() {
        return isAllowedPublic;
    }

    public void setAllowedPublic(boolean allowedPublic) {
        isAllowedPublic = allowedPublic;
    }

    public boolean isCanMove() {
        return canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

}
