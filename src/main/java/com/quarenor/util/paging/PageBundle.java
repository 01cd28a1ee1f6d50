package com.quarenor.util.paging;

/**
 * One page of data together with its page number (0 is the first page).
 */
public class PageBundle<T> {

    public final int page;
    public final T data;

    public PageBundle(int page, T data) {
        this.page = page;
        this.data = data;
    }
}
