/*
 * Presenter for the abuse screen; it adds no behaviour to the reactive MVP base presenter.
 */
package com.quarenor.abuse;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class AbusePresenter extends BaseMvpRxPresenter<AbuseView> {
    @Inject public AbusePresenter() {

    }
}
