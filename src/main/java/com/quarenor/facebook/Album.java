package com.quarenor.facebook;

import java.util.Date;

/**
 * A Facebook photo album.
 */
public class Album {

    private String mId;
    private String mName;
    private Date mCreatedTime;
    private User mFrom;
    private String mDescription;
    private String mLocation;
    private String mLink;
    private int mCount;
    private String mPrivacy;
    private Photo mCoverPhoto;
    private String mType;
    private boolean mCanUpload;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public Date getmCreatedTime() {
        return mCreatedTime;
    }

    public void setmCreatedTime(Date mCreatedTime) {
        this.mCreatedTime = mCreatedTime;
    }

    public User getmFrom() {
        return mFrom;
    }

    public void setmFrom(User mFrom) {
        this.mFrom = mFrom;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmLocation() {
        return mLocation;
    }

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mLink) {
        this.mLink = mLink;
    }

    public int getmCount() {
        return mCount;
    }

    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public String getmPrivacy() {
        return mPrivacy;
    }

    public void setmPrivacy(String mPrivacy) {
        this.mPrivacy = mPrivacy;
    }

    public Photo getmCoverPhoto() {
        return mCoverPhoto;
    }

    public void setmCoverPhoto(Photo mCoverPhoto) {
        this.mCoverPhoto = mCoverPhoto;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public boolean ismCanUpload() {
        return mCanUpload;
    }

    public void setmCanUpload(boolean mCanUpload) {
        this.mCanUpload = mCanUpload;
    }
}
