package com.quarenor.net.api.structure;

/**
 * Response of the register calls.
 */
public class ResponseRegisterVO {

    /**
     * Secure token
     */
    private String token;

    private String startPage;
    private UserVO user;

    public String getToken() {
        return token;
    }

    public String getStartPage() {
        return startPage;
    }

    public UserVO getUser() {
        return user;
    }
}
