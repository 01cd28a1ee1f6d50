package com.quarenor.exception;

import com.quarenor.proto.ErrorCodeEnum;

/**
 * API errors keep the codes the server sent. Any other error gets the one code for its kind:
 * no network, connection failure, cache miss, chat socket, Facebook, or complete fail when the
 * error is not known.
 */
public class ErrorBundleFactoryImpl implements ErrorBundleFactory {

    @Override
    public ErrorBundle create(Throwable throwable) {
        Throwable error = throwable;
        // The unrecoverable unauthorized error is told apart by its class; its codes are those of
        // the API error it wraps.
        if (error instanceof ApiUnAuthorizedException && error.getCause() != null) {
            error = error.getCause();
        }

        final int[] errorCodes;
        if (error instanceof ApiException) {
            final ApiException apiException = (ApiException) error;
            if (apiException.getErrorCodes().length > 0) {
                errorCodes = apiException.getErrorCodes();
            } else if (apiException.getStatus() >= ApiException.STATUS_SERVER_ERROR) {
                errorCodes = new int[]{ErrorCodeEnum.ERROR_SERVER.getValue()};
            } else {
                errorCodes = new int[]{ErrorCodeEnum.ERROR_API.getValue()};
            }
        } else if (error instanceof NoNetworkException) {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_NO_NETWORK.getValue()};
        } else if (error instanceof NetworkConnectionException) {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_NETWORK_ERROR.getValue()};
        } else if (error instanceof CacheMissException) {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_CACHEMISS.getValue()};
        } else if (error instanceof LoppyException) {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_LOPPY_TROUBLES.getValue()};
        } else if (error instanceof FacebookException) {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_FB_PROBLEM.getValue()};
        } else {
            errorCodes = new int[]{ErrorCodeEnum.ERROR_COMPLETE_FAIL.getValue()};
        }

        final String message = throwable == null ? null
                : (throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName());
        return new ErrorBundle(throwable, errorCodes, message);
    }
}
