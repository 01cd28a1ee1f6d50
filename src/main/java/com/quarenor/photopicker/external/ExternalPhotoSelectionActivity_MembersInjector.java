/*
 * Fills the injectable fields of ExternalPhotoSelectionActivity from five providers. create and
 * the constructor only store the providers, and nothing is fetched until injectMembers.
 * injectMembers sets the two fields owned by the base activity through that class's injector
 * helpers, then writes the three fields declared by this activity. It calls get on each provider
 * once per call, so whether instances are shared is decided by the providers. The static inject*
 * helpers set one field each.
 */
package com.quarenor.photopicker.external;

import com.facebook.CallbackManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.base.activity.BaseMvpLceViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalPhotoSelectionActivity_MembersInjector implements MembersInjector<ExternalPhotoSelectionActivity> {
    /**
     * Providers are held instead of values, so each injection may receive a fresh or a shared
     * instance, as the provider decides.
     */
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<FacebookManager> facebookManagerProvider;
    private final Provider<CallbackManager> callbackManagerProvider;

    public ExternalPhotoSelectionActivity_MembersInjector(
            Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<FacebookManager> facebookManagerProvider,
            Provider<CallbackManager> callbackManagerProvider) {
        // These null checks run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later at injectMembers.
        assert errorMessageFactoryProvider != null;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        assert errorBundleFactoryProvider != null;
        this.errorBundleFactoryProvider = errorBundleFactoryProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert facebookManagerProvider != null;
        this.facebookManagerProvider = facebookManagerProvider;
        assert callbackManagerProvider != null;
        this.callbackManagerProvider = callbackManagerProvider;
    }

    public static MembersInjector<ExternalPhotoSelectionActivity> create(
            Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<FacebookManager> facebookManagerProvider,
            Provider<CallbackManager> callbackManagerProvider) {
        // Equivalent to the constructor, but returns the MembersInjector interface type.
        return new ExternalPhotoSelectionActivity_MembersInjector(errorMessageFactoryProvider,
                errorBundleFactoryProvider,
                toolbarHelperProvider,
                facebookManagerProvider,
                callbackManagerProvider);
    }

    @Override
    public void injectMembers(ExternalPhotoSelectionActivity instance) {
        // Fails with a clear message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields are set first, through the base injector's own static helpers, so
        // its rules for those fields apply here too.
        BaseMvpLceViewStateActivity_MembersInjector.injectErrorMessageFactory(instance,
                errorMessageFactoryProvider);
        BaseMvpLceViewStateActivity_MembersInjector.injectErrorBundleFactory(instance,
                errorBundleFactoryProvider);
        // These direct writes need the fields to be non-private and visible from this package.
        instance.toolbarHelper = toolbarHelperProvider.get();
        instance.facebookManager = facebookManagerProvider.get();
        instance.callbackManager = callbackManagerProvider.get();
    }

    /**
     * Sets only toolbarHelper, calling the provider once, without the null check that
     * injectMembers performs.
     */
    public static void injectToolbarHelper(ExternalPhotoSelectionActivity instance,
                                           Provider<ToolbarHelper> toolbarHelperProvider) {
        instance.toolbarHelper = toolbarHelperProvider.get();
    }

    /**
     * Sets only facebookManager, calling the provider once, with no null check on instance.
     */
    public static void injectFacebookManager(ExternalPhotoSelectionActivity instance,
                                             Provider<FacebookManager> facebookManagerProvider) {
        instance.facebookManager = facebookManagerProvider.get();
    }

    /**
     * Sets only callbackManager, calling the provider once, with no null check on instance.
     */
    public static void injectCallbackManager(ExternalPhotoSelectionActivity instance,
                                             Provider<CallbackManager> callbackManagerProvider) {
        instance.callbackManager = callbackManagerProvider.get();
    }
}
