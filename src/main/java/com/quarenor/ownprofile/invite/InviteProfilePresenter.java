/*
 * Presenter for the invite view that adds nothing to BaseMvpRxPresenter except wrapping the base
 * onConnect subscription in a composite, so unsubscribing the result unsubscribes the base one.
 */
package com.quarenor.ownprofile.invite;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class InviteProfilePresenter extends BaseMvpRxPresenter<InviteView> {

    @Inject
    public InviteProfilePresenter() {
        super();
    }

    @Override
    protected Subscription onConnect() {
        return Subscriptions.from(
            super.onConnect()
        );
    }
}
