package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Texts, icon, product and buttons of a rule dialog.
 */
public class RuleOptionsModel implements Serializable {

    @Expose
    private String title;

    @Expose
    private String body;

    @Expose
    private String trigger;

    @Expose
    private String icon;

    @Expose
    private int productid;

    @Expose
    private long itemid;

    @Expose
    private RuleButtonModel[] buttons;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public long getItemid() {
        return itemid;
    }

    public void setItemid(long itemid) {
        this.itemid = itemid;
    }

    public RuleButtonModel[] getButtons() {
        return buttons;
    }

    public void setButtons(RuleButtonModel[] buttons) {
        this.buttons = buttons;
    }
}
