package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A button of a rule dialog. type is its look, action what pressing it does.
 */
public class RuleButtonModel implements Serializable {

    @Expose
    private String title;

    @Expose
    private String type;

    @Expose
    private String action;

    @Expose
    private RuleButtonDataModel data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public RuleButtonDataModel getData() {
        return data;
    }

    public void setData(RuleButtonDataModel data) {
        this.data = data;
    }
}
