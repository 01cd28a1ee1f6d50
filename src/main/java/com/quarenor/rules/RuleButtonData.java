/*
 * Serializable payload attached to a rule button and read only through getters. The private
 * constructor leaves creation to reflection-based means such as deserialization, and productid
 * stays 0 if never set.
 */
package com.quarenor.rules;

import java.io.Serializable;
import java.util.HashMap;

public final class RuleButtonData implements Serializable {

    private String call;
    private String url;
    private String trigger;
    private HashMap<String, String> params;
    private int productid;

    private RuleButtonData() {
    }

    public String getCall() {
        return call;
    }

    public int getProductid() {
        return productid;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
