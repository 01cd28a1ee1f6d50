/*
 * Lets a pager page release its resources once it is no longer shown.
 */
package com.quarenor.photobox;

public interface PhotoboxViewPagerView {

    void unbind();

}
