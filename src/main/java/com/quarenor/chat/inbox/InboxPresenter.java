/*
 * Presenter for the inbox that adds no work of its own; onConnect only wraps the base subscription
 * via Subscriptions.from.
 */
package com.quarenor.chat.inbox;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class InboxPresenter extends BaseMvpRxPresenter<InboxView> {

  @Inject
  public InboxPresenter() {
  }

  @Override protected Subscription onConnect() {
    return Subscriptions.from(super.onConnect());
  }
}
