package com.quarenor.net.api.structure;

/**
 * An Instagram tag suggestion with its popularity.
 */
public class InstagramTagVO {

    private long id;
    private String tag;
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
