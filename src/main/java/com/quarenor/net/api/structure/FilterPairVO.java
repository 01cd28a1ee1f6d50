package com.quarenor.net.api.structure;

import java.io.Serializable;

/**
 * Key and display value of one filter option.
 */
public class FilterPairVO implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
