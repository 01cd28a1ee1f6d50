/*
 * Carries one tag entry with a long id, its text and an int popularity, filled by Gson from JSON
 * through the @Expose fields; accessors only read and write the fields, and missing keys leave 0
 * or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InstagramTagModel implements Serializable {

    @Expose
    private long id;

    @Expose
    private String tag;

    @Expose
    private int popularity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }
}
