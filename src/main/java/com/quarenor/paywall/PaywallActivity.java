/*
 * Screen that drives one paywall flow: it reads the request model extra and asks the presenter to
 * open the paywall, and the presenter answers by calling one of the launch methods here. Each
 * launch stores the PaywallData and opens a web view for a result under its own request code.
 * onActivityResult maps that code and the result back to the presenter's success or cancel
 * handlers. The presenter then ends the flow through cancel, cancelError or success, each of which
 * sets this activity's result and finishes it. The stored PaywallData is reused when the segment
 * virality screen is launched after a cancel.
 */
package com.quarenor.paywall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.Flow;

import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.PaywallComponent;
import com.quarenor.di.other.PaywallModule;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaywallData;
import com.quarenor.proto.GenericPaywallRequestModel;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.util.PaymentSuccessUtil;
import com.quarenor.webview.WebviewActivityIntent;

import java.util.List;

@BuildIntent
public class PaywallActivity extends BaseMvpActivity<PaywallView, PaywallPresenter> implements PaywallView {

    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    /**
     * The three request codes let onActivityResult tell the web view launches apart, so it can
     * choose the matching presenter callback.
     */
    private static final int GOTO_PREMIUM_PAYWALL = 1;
    private static final int GOTO_CREDITS_PAYWALL = 2;
    private static final int GOTO_PRODUCT_PAYWALL = 3;

    @Extra GenericPaywallRequestModel paywallRequestModel;

    PaywallComponent component;
    private PaywallData paywallData;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before openPaywall so that paywallRequestModel is filled from the intent
        // extras; if the extra is absent the field keeps its current value.
        PaywallActivityIntent.inject(this);

        getPresenter().openPaywall(paywallRequestModel);
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // The subcomponent is built once and kept, so a later call reuses it; createPresenter
        // reads it, so it must exist before the presenter is created.
        if (component == null) {
            component = getActivityComponent().plus(new PaywallModule());
        }

        component.inject(this);
    }
    
    @Override
    public @NonNull PaywallPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public void launchPremiumPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        WebviewActivityIntent intent = new WebviewActivityIntent(true).paywallData(paywallData);
        intent.launchForResult(this, GOTO_PREMIUM_PAYWALL);
    }

    @Override
    public void launchCreditsPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        new WebviewActivityIntent(true).paywallData(paywallData).launchForResult(this, GOTO_CREDITS_PAYWALL);
    }

    @Override
    public void launchProductPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        new WebviewActivityIntent(true).paywallData(paywallData).launchForResult(this, GOTO_PRODUCT_PAYWALL);
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void cancelError(Throwable e) {
        getIntent().putExtra(PaywallActivity.ERROR_MESSAGE, e.getMessage());
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void success() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPaymentSuccess(final List<PaymentDetail> paymentDetails) {
        PaymentSuccessUtil.showPaymentSuccess(this, paymentDetails);
    }

    @Override
    public void launchSegmentedViralityForPremium() {
        Flow.gotoSegmentViralityActivity(paywallData, SegmentViralityActivity.TYPE_DIAMOND).launch(this);
    }

    @Override
    public void launchSegmentedViralityForCredits() {
        Flow.gotoSegmentViralityActivity(paywallData, SegmentViralityActivity.TYPE_CREDITS).launch(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == GOTO_PREMIUM_PAYWALL || requestCode == GOTO_CREDITS_PAYWALL ||
                requestCode == GOTO_PRODUCT_PAYWALL) {
            // Result codes other than OK or CANCELED match neither branch, so no presenter call is
            // made and nothing here finishes the activity.
            if (resultCode == RESULT_OK) {
                // Only the premium request code passes true; credits and product successes both
                // pass false.
                getPresenter().handleSuccessfulPayment(requestCode == GOTO_PREMIUM_PAYWALL);
            } else if (resultCode == RESULT_CANCELED) {
                if (requestCode == GOTO_PREMIUM_PAYWALL) {
                    getPresenter().cancelPremium();
                } else {
                    // aka if requestCode == GOTO_CREDITS_PAYWALL || requestCode == GOTO_PRODUCT_PAYWALL
                    getPresenter().cancelCredits();
                }
            }
        }
    }
}
