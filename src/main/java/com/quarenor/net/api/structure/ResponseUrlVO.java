package com.quarenor.net.api.structure;

/**
 * Response that carries one url.
 */
public class ResponseUrlVO {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
