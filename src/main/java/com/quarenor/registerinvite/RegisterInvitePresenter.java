/*
 * Presenter for RegisterInviteView whose onConnect only wraps the base class's subscription and
 * adds no work of its own.
 */
package com.quarenor.registerinvite;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class RegisterInvitePresenter extends BaseMvpRxPresenter<RegisterInviteView> {

	@Inject
	public RegisterInvitePresenter() {
	}

	@Override
	protected Subscription onConnect() {
		return Subscriptions.from(super.onConnect());
	}

}
