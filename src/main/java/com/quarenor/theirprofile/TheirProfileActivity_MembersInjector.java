/*
 * Fills TheirProfileActivity's @Inject fields from eight javax.inject Providers. The first two are
 * handed to BaseMvpActivity_MembersInjector for the base class's error factories. The other six
 * are each read with get() at injection time and assigned to the matching package-visible field on
 * the activity. The static injectX helpers set a single field with the same assignment
 * injectMembers uses. A new @Inject field on the activity needs its own provider, constructor
 * parameter and assignment here, or it stays null.
 */
package com.quarenor.theirprofile;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheirProfileActivity_MembersInjector
        implements MembersInjector<TheirProfileActivity> {
    /**
     * These two are never written to activity fields here. They are passed through to the base
     * class injector.
     */
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<UrlNavigator> urlNavigatorProvider;
    private final Provider<LocalUserConfig> localUserConfigProvider;
    private final Provider<LocalAppConfig> localAppConfigProvider;
    private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
    private final Provider<ReactContextDecorator> contextDecoratorProvider;

    public TheirProfileActivity_MembersInjector(
            Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<UrlNavigator> urlNavigatorProvider,
            Provider<LocalUserConfig> localUserConfigProvider,
            Provider<LocalAppConfig> localAppConfigProvider,
            Provider<ReactInstanceManager> reactInstanceManagerProvider,
            Provider<ReactContextDecorator> contextDecoratorProvider) {

        // Java assertions are off unless enabled, so a null provider usually passes here and fails
        // only when get() is called during injection.
        assert errorMessageFactoryProvider != null;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        assert errorBundleFactoryProvider != null;
        this.errorBundleFactoryProvider = errorBundleFactoryProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert urlNavigatorProvider != null;
        this.urlNavigatorProvider = urlNavigatorProvider;
        assert localUserConfigProvider != null;
        this.localUserConfigProvider = localUserConfigProvider;
        assert localAppConfigProvider != null;
        this.localAppConfigProvider = localAppConfigProvider;
        assert reactInstanceManagerProvider != null;
        this.reactInstanceManagerProvider = reactInstanceManagerProvider;
        assert contextDecoratorProvider != null;
        this.contextDecoratorProvider = contextDecoratorProvider;
    }

    /**
     * Takes the providers in the same order as the constructor, which is also the order in which
     * injectMembers uses them.
     */
    public static MembersInjector<TheirProfileActivity> create(
            Provider<ErrorMessageFactory> errorMessageFactoryProvider,
            Provider<ErrorBundleFactory> errorBundleFactoryProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<UrlNavigator> urlNavigatorProvider,
            Provider<LocalUserConfig> localUserConfigProvider,
            Provider<LocalAppConfig> localAppConfigProvider,
            Provider<ReactInstanceManager> reactInstanceManagerProvider,
            Provider<ReactContextDecorator> contextDecoratorProvider) {
        return new TheirProfileActivity_MembersInjector(
                errorMessageFactoryProvider,
                errorBundleFactoryProvider,
                toolbarHelperProvider,
                urlNavigatorProvider,
                localUserConfigProvider,
                localAppConfigProvider,
                reactInstanceManagerProvider,
                contextDecoratorProvider);
    }

    @Override
    public void injectMembers(TheirProfileActivity instance) {
        // Fails early with a clear message instead of throwing at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set before the subclass's own fields.
        BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
                instance, errorMessageFactoryProvider);
        BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
                instance, errorBundleFactoryProvider);
        // get() is called on every injection. Whether the result is a new instance or a shared one
        // depends on each provider's scope.
        instance.toolbarHelper = toolbarHelperProvider.get();
        instance.urlNavigator = urlNavigatorProvider.get();
        instance.localUserConfig = localUserConfigProvider.get();
        instance.localAppConfig = localAppConfigProvider.get();
        // This is the manager that the activity later sends lifecycle events, intents and back
        // presses to.
        instance.reactInstanceManager = reactInstanceManagerProvider.get();
        instance.contextDecorator = contextDecoratorProvider.get();
    }

    /**
     * Sets only this field, exactly as injectMembers does.
     */
    public static void injectToolbarHelper(
            TheirProfileActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
        instance.toolbarHelper = toolbarHelperProvider.get();
    }

    public static void injectUrlNavigator(
            TheirProfileActivity instance, Provider<UrlNavigator> urlNavigatorProvider) {
        instance.urlNavigator = urlNavigatorProvider.get();
    }

    public static void injectLocalUserConfig(
            TheirProfileActivity instance, Provider<LocalUserConfig> localUserConfigProvider) {
        instance.localUserConfig = localUserConfigProvider.get();
    }

    public static void injectLocalAppConfig(
            TheirProfileActivity instance, Provider<LocalAppConfig> localAppConfigProvider) {
        instance.localAppConfig = localAppConfigProvider.get();
    }

    public static void injectReactInstanceManager(
            TheirProfileActivity instance,
            Provider<ReactInstanceManager> reactInstanceManagerProvider) {
        instance.reactInstanceManager = reactInstanceManagerProvider.get();
    }

    public static void injectContextDecorator(
            TheirProfileActivity instance,
            Provider<ReactContextDecorator> contextDecoratorProvider) {
        instance.contextDecorator = contextDecoratorProvider.get();
    }
}
