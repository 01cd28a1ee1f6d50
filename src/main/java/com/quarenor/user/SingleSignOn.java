package com.quarenor.user;

/**
 * Single Sign On.
 */
public class SingleSignOn {

    //region Fields
    public String lk;
    public String rk;
    public String firstName;
    public String avatarUrl;
    public boolean instant;
    //endregion
}
