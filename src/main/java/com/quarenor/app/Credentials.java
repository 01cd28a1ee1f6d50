/*
 * Carries login credentials of one of four kinds selected by type; each static factory sets only
 * the fields its kind uses and leaves the rest null or 0.
 */
package com.quarenor.app;

public final class Credentials {

    /**
     * Values of type: DEFAULT uses email and password, FACEBOOK uses the token and version, and
     * LOGINKEY and REFERRER both use lk and rk.
     */
    public static final int DEFAULT = 0;
    public static final int FACEBOOK = 1;
    public static final int LOGINKEY = 2;
    public static final int REFERRER = 3;

    private String emailAddress;
    private String facebookToken;
    private String password;
    private String lk;
    private String rk;
    private int type;
    private int facebookLoginVersion;

    private Credentials(){};

    /**
     * Public, so callers can set any combination of fields regardless of type.
     */
    public Credentials(int type, String emailAddress, String password, String facebookToken, int facebookLoginVersion, String lk, String rk) {
        this.emailAddress = emailAddress;
        this.facebookToken = facebookToken;
        this.password = password;
        this.type = type;
        this.lk = lk;
        this.rk = rk;
        this.facebookLoginVersion = facebookLoginVersion;
    }

    public static Credentials newDefaultInstance(String emailAddress, String password){
        return new Credentials(DEFAULT, emailAddress, password, null, 0, null, null);
    }

    /**
     * Same fields as newReferrerInstance; only the type value tells the two apart.
     */
    public static Credentials newLoginkeyInstance(String lk, String rk){
        return new Credentials(LOGINKEY, null, null, null, 0, lk, rk);
    }

    public static Credentials newFacebookInstance(String facebookToken, int facebookLoginVersion){
        return new Credentials(FACEBOOK, null, null, facebookToken, facebookLoginVersion, null, null);
    }

    public static Credentials newReferrerInstance(String lk, String rk){
        return new Credentials(REFERRER, null, null, null, 0, lk, rk);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public String getPassword() {
        return password;
    }

    public String getLk() {
        return lk;
    }

    public String getRk() {
        return rk;
    }

    public int getType() {
        return type;
    }

    /**
     * 0 unless built by newFacebookInstance.
     */
    public int getFacebookLoginVersion() {
        return facebookLoginVersion;
    }
}
