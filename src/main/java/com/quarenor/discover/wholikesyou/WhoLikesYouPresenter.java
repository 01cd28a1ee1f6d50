/*
 * Presenter for the likes screen; it adds nothing to its base class.
 */
package com.quarenor.discover.wholikesyou;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class WhoLikesYouPresenter extends BaseMvpRxPresenter<WhoLikesYouView> {

    @Inject
    public WhoLikesYouPresenter() {

    }
}
