/*
 * Presenter for the questions screen with no logic of its own; onConnect wraps the base class
 * subscription in a composite created by Subscriptions.from.
 */
package com.quarenor.theirprofile.questions;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class TheirProfileQuestionsPresenter extends BaseMvpRxPresenter<TheirProfileQuestionsView> {
    @Inject
    public TheirProfileQuestionsPresenter() {
    }

    @Override
    protected Subscription onConnect() {
        return Subscriptions.from(super.onConnect());
    }
}
