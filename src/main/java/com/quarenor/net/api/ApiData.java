package com.quarenor.net.api;

/**
 * A successful envelope: the response as JSON text (a primitive as its plain value).
 */
public class ApiData extends ApiResponse {

    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "ApiData{code=" + getCode() + ", response=" + response + "}";
    }
}
