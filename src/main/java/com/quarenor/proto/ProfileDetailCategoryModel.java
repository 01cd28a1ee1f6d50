/*
 * Groups profile detail entries under one category: an id, a category label and a map from string
 * keys to ProfileDetailEntryModel values.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class ProfileDetailCategoryModel implements Serializable {
    @Expose
    private String id;
    @Expose
    private String category;
    /**
     * Gson fills a Map-typed field with its own insertion-ordered map, so entries keep the order
     * of the JSON object's keys.
     */
    @Expose
    private Map<String,ProfileDetailEntryModel> details;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Map<String,ProfileDetailEntryModel> getDetails() {
        return details;
    }

    public void setDetails(Map<String,ProfileDetailEntryModel> details) {
        this.details = details;
    }

}
