/*
 * Saves payment details reported by the web view through PaymentDetailsUseCase and logs the
 * outcome. The resulting subscription is handed to the base presenter through add.
 */
package com.quarenor.webview;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.util.StringUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class WebviewPresenter extends BaseMvpRxPresenter<WebviewView> {

    private final PaymentDetailsUseCase paymentDetailsUseCase;

    @Inject
    WebviewPresenter(PaymentDetailsUseCase paymentDetailsUseCase) {

        this.paymentDetailsUseCase = paymentDetailsUseCase;
    }

    /**
     * A blank order id skips the save entirely, with no call and no log; otherwise the four values
     * are packed into one PaymentDetail.
     */
    void savePaymentDetail(final String orderid, final int productid, final String ordertype, final int status) {
        if (!StringUtil.isBlank(orderid)) {
            final PaymentDetail detail = new PaymentDetail(orderid, productid, ordertype, status);
            add(paymentDetailsUseCase.savePaymentDetail(detail)
                    .subscribe(new PresenterSubscriber<Boolean>(this) {

                        @Override
                        public void onErrorHappened(Throwable e) {
                            Timber.e(e, "Problem saving payment details from Webview");
                        }

                        @Override
                        public void onNext(Boolean isSaved) {
                            Timber.i("Saved payment detail from webview : " + detail.toString());
                        }
                    }));
        }
    }
}
