package com.quarenor.net.api.structure.search;

/**
 * The first-in-search card of a first-in-search response.
 */
public class FisSearchCardVO {

    private String type;
    private FisSearchCardDataVO data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FisSearchCardDataVO getData() {
        return data;
    }

    public void setData(FisSearchCardDataVO data) {
        this.data = data;
    }
}
