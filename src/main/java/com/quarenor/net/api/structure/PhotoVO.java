package com.quarenor.net.api.structure;

import java.io.Serializable;

/**
 * A photo in its three sizes (thumbnail, small, full) with blurred variants, likes and flags.
 * The flags prefixed "is" keep that prefix in their JSON keys.
 */
public class PhotoVO implements Serializable {

    private long photoId;
    private String type;
    private String thumbnailUrl;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private String thumbnailBlurUrl;
    private String smallUrl;
    private int smallWidth;
    private int smallHeight;
    private String smallBlurUrl;
    private String fullUrl;
    private int fullWidth;
    private int fullHeight;
    private String fullBlurUrl;
    private boolean isAvatar;
    private int likesCount;
    private boolean liked;
    private boolean superLiked;
    private String photoDescription;
    private boolean isAllowedProfile;
    private boolean isAllowedPublic;
    private boolean canMove;

    /**
     * Seconds since the epoch.
     */
    private long dateAdded;

    private boolean isVideo;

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

    public String getThumbnailBlurUrl() {
        return thumbnailBlurUrl;
    }

    public void setThumbnailBlurUrl(String thumbnailBlurUrl) {
        this.thumbnailBlurUrl = thumbnailBlurUrl;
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

    public String getSmallBlurUrl() {
        return smallBlurUrl;
    }

    public void setSmallBlurUrl(String smallBlurUrl) {
        this.smallBlurUrl = smallBlurUrl;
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

    public boolean getIsAvatar() {
        return isAvatar;
    }

    public void setAvatar(boolean isAvatar) {
        this.isAvatar = isAvatar;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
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

    public String getPhotoDescription() {
        return photoDescription;
    }

    public void setPhotoDescription(String photoDescription) {
        this.photoDescription = photoDescription;
    }

    public boolean getIsAllowedProfile() {
        return isAllowedProfile;
    }

    public void setAllowedProfile(boolean isAllowedProfile) {
        this.isAllowedProfile = isAllowedProfile;
    }

    public boolean getIsAllowedPublic() {
        return isAllowedPublic;
    }

    public void setAllowedPublic(boolean isAllowedPublic) {
        this.isAllowedPublic = isAllowedPublic;
    }

    public boolean isCanMove() {
        return canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
