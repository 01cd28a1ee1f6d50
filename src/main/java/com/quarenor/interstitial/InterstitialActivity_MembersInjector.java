/*
 * Fills the error message factory and error bundle factory of an InterstitialActivity by passing
 * the stored providers to the static helpers of BaseMvpActivity_MembersInjector. The base
 * activity's helpers therefore perform the field writes. This class only holds the two providers
 * and checks its input.
 */
package com.quarenor.interstitial;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialActivity_MembersInjector implements MembersInjector<InterstitialActivity> {
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

    public InterstitialActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
        // Asserts run only when assertions are enabled, so otherwise a null provider is stored
        // without complaint.
        assert errorMessageFactoryProvider != null;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        assert errorBundleFactoryProvider != null;
        this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    }

    @Override
    public void injectMembers(InterstitialActivity instance) {
        // A null activity fails here with a clear message instead of failing inside a helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
        BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    }

    public static MembersInjector<InterstitialActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
        return new InterstitialActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
    }
}
