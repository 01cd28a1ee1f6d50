/*
 * Presenter for PhotoPickerView with no extra behaviour. onConnect wraps the base subscription in
 * a composite built by Subscriptions.from.
 */
package com.quarenor.explore;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class PhotoPickerPresenter extends BaseMvpRxPresenter<PhotoPickerView> {
	@Inject public PhotoPickerPresenter() {}
	@Override protected Subscription onConnect() {
		return Subscriptions.from(
				super.onConnect()
		);
	}
}
