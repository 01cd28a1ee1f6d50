/*
 * Adds to MvpLceView a setData overload that receives a whole PageBundle.
 */
package com.quarenor.base.lce;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.util.paging.PageBundle;

public interface PagedMvpLceView<M> extends MvpLceView<M> {
    void setData(final PageBundle<M> data);
}
