/*
 * Presenter for ExploreView with no extra behaviour. onConnect wraps the base class subscription
 * in a composite built by Subscriptions.from.
 */
package com.quarenor.explore;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class ExplorePresenter extends BaseMvpRxPresenter<ExploreView> {
	@Inject public ExplorePresenter() {}
	@Override protected Subscription onConnect() {
		return Subscriptions.from(
				super.onConnect()
		);
	}
}
