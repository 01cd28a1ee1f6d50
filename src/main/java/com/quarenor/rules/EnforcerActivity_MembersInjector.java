/*
 * Dagger members injector for EnforcerActivity that holds providers for the error message factory
 * and the error bundle factory. When injectMembers runs, it delegates to the base activity's
 * injector methods to set both fields on the instance. The static create method is just a factory
 * that wraps the two providers.
 */
package com.quarenor.rules;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnforcerActivity_MembersInjector implements MembersInjector<EnforcerActivity> {
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

    public EnforcerActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert errorMessageFactoryProvider != null;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        assert errorBundleFactoryProvider != null;
        this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    }

    public static MembersInjector<EnforcerActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
        return new EnforcerActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
    }

    @Override
    public void injectMembers(EnforcerActivity instance) {
        if (instance == null) {
            // A null instance fails immediately with this message, before any provider is read.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
        BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    }
}
