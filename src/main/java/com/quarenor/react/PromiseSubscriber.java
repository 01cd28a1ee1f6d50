/*
 * Base for subscribers that settle a React Native Promise when a stream fails. The error path
 * builds an ErrorBundle from the throwable and rejects the promise with the mapped error code as
 * the reject code. Success handling is left to subclasses of BaseSubscriber. The errorParsing flag
 * chooses between a plain reject carrying the bundle's message and a reject whose message is a
 * JSON-serialized PromiseRejectDataModel.
 */
package com.quarenor.react;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.exception.ApiErrorException;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.PromiseRejectDataModel;
import com.quarenor.util.MappingUtil;

import timber.log.Timber;

/**
 * Subscriber to created promises.
 */
public abstract class PromiseSubscriber<T> extends BaseSubscriber<T> {

    private final Promise promise;
    private final ErrorBundleFactory errorBundleFactory;
    private ReactSerializer serializer;
    /**
     * Stays false unless the five-argument constructor passes true; the four-argument constructor
     * leaves the default.
     */
    private boolean errorParsing;


    public PromiseSubscriber(Context context, Promise promise, ErrorBundleFactory errorBundleFactory, ReactSerializer serializer) {
        super(context);
        this.promise = promise;
        this.errorBundleFactory = errorBundleFactory;
        this.serializer = serializer;
    }

    public PromiseSubscriber(Context context, Promise promise, ErrorBundleFactory errorBundleFactory, ReactSerializer serializer, boolean errorParsing) {
        super(context);
        this.promise = promise;
        this.errorBundleFactory = errorBundleFactory;
        this.serializer = serializer;
        this.errorParsing = errorParsing;
    }

    @Override
    public void onErrorHappened(Throwable throwable) {
        // Both branches take their code, message and cause from this bundle, so it is built before
        // the choice is made.
        ErrorBundle errorBundle = errorBundleFactory.create(throwable);
        Timber.e(throwable, "Promise rejection");
        if (errorParsing) {
            PromiseRejectDataModel promiseRejectDataModel = new PromiseRejectDataModel();
            promiseRejectDataModel.setCode(MappingUtil.getErrorCodeFrom(errorBundle.getErrorCode()));
            promiseRejectDataModel.setMessage(errorBundle.getErrorMessage());
            // Only ApiErrorException supplies product, item and extra data; for any other
            // throwable those model fields stay unset.
            if (throwable instanceof ApiErrorException) {
                ApiErrorException apiErrorException = (ApiErrorException) throwable;
                promiseRejectDataModel.setProductId(apiErrorException.getProductId());
                promiseRejectDataModel.setItemId(apiErrorException.getItemid());
                promiseRejectDataModel.setData(apiErrorException.getObject());
            }
            // The reject code is the name of the mapped code, and the message is the whole model
            // as JSON, so the JS side can read the code, message and ids from one string.
            promise.reject(promiseRejectDataModel.getCode().name(), serializer.serialize(promiseRejectDataModel), errorBundle.getThrowable());
        } else {
            // Uses the same mapped code as the parsed branch, but the message is the bundle's
            // plain text.
            promise.reject(MappingUtil.getErrorCodeFrom(errorBundle.getErrorCode()).name(), errorBundle.getErrorMessage(), errorBundle.getThrowable());
        }
    }
}
