/*
 * Callbacks a paywall presenter uses to drive its screen: open one of three paywall kinds with
 * their data, open a credits or premium virality flow, and report payment success, completion,
 * cancellation or a cancellation error.
 */
package com.quarenor.paywall;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaywallData;

import java.util.List;

public interface PaywallView extends MvpView {

  void launchProductPaywall(PaywallData data);

  void launchCreditsPaywall(PaywallData data);

  void launchPremiumPaywall(PaywallData data);

  void launchSegmentedViralityForCredits();

  void launchSegmentedViralityForPremium();

  void showPaymentSuccess(List<PaymentDetail> details);

  void success();

  void cancel();

  void cancelError(Throwable t);
}
