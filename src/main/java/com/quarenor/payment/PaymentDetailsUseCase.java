/*
 * Wraps the user proxy's payment-detail storage in reactive streams, and each stream goes through
 * the inherited applySchedulers transformer before it is returned. savePaymentDetail reads the
 * stored details, finds the entry with the same order id and writes the new detail unless that
 * entry is handled. getHandledPayments narrows the stored list to handled entries, and the two
 * remove methods delete one detail or a list. isHandled decides "handled" for both the save check
 * and the filter.
 */
package com.quarenor.payment;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.user.UserProxy;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PaymentDetailsUseCase extends UseCase {
    private final UserProxy userProxy;

    public PaymentDetailsUseCase(UserProxy userProxy,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userProxy = userProxy;
    }

    public Observable<Boolean> evictAllUserRelatedData() {
        return userProxy.evictAllUserRelated().compose(applySchedulers());
    }

    public Observable<Boolean> savePaymentDetail(final PaymentDetail detail) {
        return userProxy.getPaymentDetails()
                .map(new Func1<List<PaymentDetail>, Boolean>() {
                    @Override public Boolean call(List<PaymentDetail> paymentDetails) {
                        return checkForHandledPayment(paymentDetails, detail);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    // Example: a stored entry with the same order id and status 4 makes handled
                    // true, so nothing is written and true is emitted; status 3 or no matching
                    // order id writes the detail.
                    @Override public Observable<Boolean> call(Boolean handled) {
                        if (!handled) {
                            return userProxy.putPaymentDetail(detail);
                        } else {
                            return Observable.just(true);
                        }
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<List<PaymentDetail>> getHandledPayments() {
        return userProxy.getPaymentDetails()
                .map(new Func1<List<PaymentDetail>, List<PaymentDetail>>() {
                    @Override public List<PaymentDetail> call(List<PaymentDetail> paymentDetails) {
                        // Non-handled entries are removed in place through the iterator, which
                        // avoids the ConcurrentModificationException that removing inside a
                        // for-each would raise; the emitted list must support Iterator.remove, and
                        // the same list object is returned.
                        Iterator<PaymentDetail> iterator = paymentDetails.iterator();
                        while (iterator.hasNext()) {
                            PaymentDetail paymentDetail = iterator.next();
                            if (!isHandled(paymentDetail.getStatus())) {
                                iterator.remove();
                            }
                        }
                        return paymentDetails;
                    }
                })
                .compose(applySchedulers());
    }

    private boolean checkForHandledPayment(List<PaymentDetail> paymentDetails, PaymentDetail toCheck) {
        boolean handled = false;
        // Only the first entry whose order id matches, ignoring case, decides the result; later
        // duplicates are never looked at, and an empty list or no match yields false.
        for (PaymentDetail detail : paymentDetails) {
            if (detail.getOrderid().equalsIgnoreCase(toCheck.getOrderid())) {
                handled = isHandled(detail.getStatus());
                break;
            }
        }
        return handled;
    }

    // Only status 4 counts as handled
    private boolean isHandled(int status) {
        boolean handled;
        switch (status) {
            case 4:
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    public Observable<Boolean> removePaymentDetail(PaymentDetail paymentDetail) {
        return userProxy.removePaymentDetail(paymentDetail)
                .compose(applySchedulers());
    }

    public Observable<Boolean> removePaymentDetails(List<PaymentDetail> paymentDetail) {
        return userProxy.removePaymentDetails(paymentDetail)
                .compose(applySchedulers());
    }
}
