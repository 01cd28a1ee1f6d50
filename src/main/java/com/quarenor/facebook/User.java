package com.quarenor.facebook;

/**
 * A Facebook user as the Graph API names the owner of an album or photo.
 */
public class User {

    private String mId;
    private String mFirstName;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }
}
