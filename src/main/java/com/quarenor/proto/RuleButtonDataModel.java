package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

/**
 * What a rule button does when pressed: the api call or url, the trigger and product, and
 * the call's parameters.
 */
public class RuleButtonDataModel implements Serializable {

    @Expose
    private String call;

    @Expose
    private String url;

    @Expose
    private String trigger;

    @Expose
    private int productid;

    @Expose
    private Map<String, Object> params;

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
