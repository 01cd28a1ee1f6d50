/*
 * Gson-mapped group of activity entries under one category. It holds the category key, its
 * translated label and the array of ActivityItemModel entries. ActivityModel holds an array of
 * these groups.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityCategoryModel implements Serializable {

    @Expose
    private String category;
    @Expose
    private String translation;
    /**
     * Gson leaves this null, not empty, when the key is absent, so callers that loop over it
     * should check for null first.
     */
    @Expose
    private ActivityItemModel[] data;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public ActivityItemModel[] getData() {
        return data;
    }

    public void setData(ActivityItemModel[] data) {
        this.data = data;
    }
}
