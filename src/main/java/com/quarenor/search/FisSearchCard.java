package com.quarenor.search;

import java.io.Serializable;

/**
 * The first-in-search card: its type and data.
 */
public class FisSearchCard implements Serializable {

    private String type;
    private FisSearchCardData data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FisSearchCardData getData() {
        return data;
    }

    public void setData(FisSearchCardData data) {
        this.data = data;
    }
}
