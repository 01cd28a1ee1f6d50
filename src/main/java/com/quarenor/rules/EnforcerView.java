/*
 * Callbacks that EnforcerPresenter uses to drive the enforcement screen: showing a dialog or photo
 * upload, opening a paywall or segmented virality screen, reporting handled payments, and closing
 * through finish.
 */
package com.quarenor.rules;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaywallData;

import java.util.List;

public interface EnforcerView extends MvpView {

    void showPaymentSuccess(List<PaymentDetail> paymentDetails);

    void showDialog();

    void showPhotoUpload();

    void launchCreditsPaywall(PaywallData paywallData);

    void launchPremiumPaywall(PaywallData paywallData);

    void launchPremiumVipPaywall(PaywallData paywallData);

    void launchSegmentedViralityForPremium();

    void launchSegmentedViralityForCredits();

    void finish();
}
