/*
 * Sends API errors that carry the profile user-not-found code to the subclass's onUserNotFound.
 * All other errors go through the usual BaseSubscriber handling, including the unauthorized
 * redirect.
 */
package com.quarenor.base.rx;

import com.quarenor.exception.ApiErrorException;
import com.quarenor.proto.ErrorCodeEnum;

/**
 * Can handle onUserNotFound
 */
// Must be sub-classed because of the usage of the abstract onUserNotFound method
public abstract class UserAwarePresenterSubscriber<T> extends PresenterSubscriber<T> {
    protected UserAwarePresenterSubscriber(BaseMvpRxPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only an ApiErrorException is checked for the code; on a match, onErrorHappened is not
        // called.
        if (throwable instanceof ApiErrorException
                && ((ApiErrorException) throwable).containsErrorCode(ErrorCodeEnum.ERROR_PROFILE_USERNOTFOUND.getValue())) {
            onUserNotFound(throwable);
        } else {
            super.onError(throwable);
        }
    }

    public abstract void onUserNotFound(Throwable t);
}
