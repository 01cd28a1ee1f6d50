package com.quarenor.facebook;

import com.quarenor.photopicker.external.ExternalPhoto;

import java.util.List;

/**
 * A photo of a Facebook album. It can be picked as an external photo.
 */
public class Photo implements ExternalPhoto {

    private String mId;
    private Album mAlbum;
    private User mFrom;
    private int mHeight;
    private int mWidth;
    private String mIcon;

    /**
     * The sizes Facebook keeps of this photo.
     */
    private List<Image> mImages;

    private String mLink;
    private String mPicture;

    /**
     * The picture is the small version Facebook renders for lists.
     */
    @Override
    public String getThumbnailURL() {
        return mPicture;
    }

    /**
     * The source of the largest image, or the picture when the photo came without images.
     */
    @Override
    public String getURL() {
        Image largest = null;
        if (mImages != null) {
            for (Image image : mImages) {
                if (largest == null || image.getmWidth() * image.getmHeight() > largest.getmWidth() * largest.getmHeight()) {
                    largest = image;
                }
            }
        }
        return largest != null ? largest.getmSource() : mPicture;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public Album getmAlbum() {
        return mAlbum;
    }

    public void setmAlbum(Album mAlbum) {
        this.mAlbum = mAlbum;
    }

    public User getmFrom() {
        return mFrom;
    }

    public void setmFrom(User mFrom) {
        this.mFrom = mFrom;
    }

    public int getmHeight() {
        return mHeight;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public List<Image> getmImages() {
        return mImages;
    }

    public void setmImages(List<Image> mImages) {
        this.mImages = mImages;
    }

    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mLink) {
        this.mLink = mLink;
    }

    public String getmPicture() {
        return mPicture;
    }

    public void setmPicture(String mPicture) {
        this.mPicture = mPicture;
    }
}
