package com.quarenor.net.api;

/**
 * One envelope of an API answer, {code, response}: either {@link ApiData} or {@link ApiError}.
 */
public abstract class ApiResponse {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
