package com.quarenor.exception;

import android.content.Context;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.util.MappingUtil;

import javax.inject.Inject;

/**
 * Gives the text to show the user for an error, translated through {@link Sentence}. Errors
 * without a text of their own get the general "something went wrong" text.
 */
public class ErrorMessageFactory {

    private final ErrorBundleFactory errorBundleFactory;

    @Inject
    public ErrorMessageFactory(ErrorBundleFactory errorBundleFactory) {
        this.errorBundleFactory = errorBundleFactory;
    }

    public String create(Context context, Throwable throwable) {
        final ErrorBundle errorBundle = errorBundleFactory.create(throwable);
        final int messageResId;
        switch (MappingUtil.getErrorCodeFrom(errorBundle.getErrorCode())) {
            case ERROR_NO_NETWORK:
                messageResId = R.string.exception_no_network;
                break;
            case ERROR_NETWORK_ERROR:
                messageResId = R.string.exception_network_error;
                break;
            case ERROR_FB_PROBLEM:
                messageResId = R.string.exception_facebook;
                break;
            case ERROR_LOGIN_PASSWORD_WRONG:
                messageResId = R.string.login_invalid_password;
                break;
            case ERROR_LOGIN_EMAIL_INVALID:
                messageResId = R.string.login_email_invalid;
                break;
            case ERROR_REGISTRATION_PASSWORD_TOOSHORT:
                messageResId = R.string.login_short_password;
                break;
            default:
                messageResId = R.string.all_oops_noretry;
                break;
        }
        return Sentence.get(context, messageResId);
    }
}
