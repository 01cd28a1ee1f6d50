/*
 * Fills the injectable fields of SettingsActivity from four Dagger providers. The two error
 * factories declared by BaseMvpActivity are set through that class's injector, and the React
 * instance manager and context decorator are assigned directly. Each injectMembers call pulls a
 * value from every provider, so the providers decide scoping. The static inject methods each set
 * one field, for callers that inject fields one at a time.
 */
package com.quarenor.settings;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
    private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;
    private final Provider<ReactContextDecorator> contextDecoratorProvider;
    
    public SettingsActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null provider fails later,
        // during injection.
        assert errorMessageFactoryProvider != null;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        assert errorBundleFactoryProvider != null;
        this.errorBundleFactoryProvider = errorBundleFactoryProvider;
        assert mReactInstanceManagerProvider != null;
        this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
        assert contextDecoratorProvider != null;
        this.contextDecoratorProvider = contextDecoratorProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
        return new SettingsActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider, contextDecoratorProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {  
        // Rejects null explicitly so the error names the cause instead of showing up as a failed
        // field write.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first through the base injector, so superclass fields come
        // before subclass fields.
        BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
        BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
        // Direct field writes require these fields to be non-private and in this package.
        instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
        instance.contextDecorator = contextDecoratorProvider.get();
    }

    public static void injectMReactInstanceManager(SettingsActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {  
        // Sets only this field and leaves the others as they are.
        instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
    }

    public static void injectContextDecorator(SettingsActivity instance, Provider<ReactContextDecorator> contextDecoratorProvider) {  
        instance.contextDecorator = contextDecoratorProvider.get();
    }
}
