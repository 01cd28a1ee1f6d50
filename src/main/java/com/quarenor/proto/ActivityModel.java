/*
 * Gson-mapped page of activity data: the server timestamp, paging values start and limit, a result
 * count, and the category groups. It is nested as ActivityUpdateModel.data and holds
 * ActivityCategoryModel entries, which in turn hold ActivityItemModel entries.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityModel implements Serializable {

    @Expose
    private int timestamp;
    /**
     * start and limit describe the requested window; nothing here checks them against resultCount
     * or against the length of data.
     */
    @Expose
    private int start;
    @Expose
    private int limit;
    /**
     * Reported by the server, not derived from data, so it can differ from the number of
     * categories in the array.
     */
    @Expose
    private int resultCount;
    /**
     * Null when absent, as with every array in these models.
     */
    @Expose
    private ActivityCategoryModel[] data;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public ActivityCategoryModel[] getData() {
        return data;
    }

    public void setData(ActivityCategoryModel[] data) {
        this.data = data;
    }
}
