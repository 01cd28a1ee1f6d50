/*
 * Pairs a free-form type string with a FirstInSearchCardDataModel payload. The type is not checked
 * against data, and data stays null when the JSON omits it.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FirstInSearchCardModel implements Serializable {
    @Expose
    private String type;
    public String getType() { return this.type; }
    public void setType(String type) { this.type = type; }

    @Expose
    private FirstInSearchCardDataModel data;
    public FirstInSearchCardDataModel getData() { return this.data; }
    public void setData(FirstInSearchCardDataModel data) { this.data = data; }
}
