/*
 * Builds GamePresenter instances for Dagger. Each get() call takes one value from each of the
 * seven providers, passes them to the GamePresenter constructor in its parameter order, and then
 * runs the members injector on the new object. Every call builds a separate presenter; whether its
 * dependencies are shared depends on the providers. create is a static shortcut to the
 * constructor.
 */
package com.quarenor.discover.game;

import com.quarenor.chat.ChatUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
    /**
     * Applied in get() after construction, so any injected members are set only once the
     * constructor has run.
     */
    private final MembersInjector<GamePresenter> gamePresenterMembersInjector;
    private final Provider<DiscoverUseCase> discoverUseCaseProvider;
    private final Provider<ProductsUseCase> productsUseCaseProvider;
    private final Provider<LocalAppConfig> localAppConfigProvider;
    private final Provider<BoostUseCase> boostUseCaseProvider;
    private final Provider<UserUseCase> getUserUseCaseProvider;
    private final Provider<RateTheAppUseCase> rateTheAppUseCaseProvider;
    private final Provider<ChatUseCase> chatUseCaseProvider;

    public GamePresenter_Factory(
            MembersInjector<GamePresenter> gamePresenterMembersInjector,
            Provider<DiscoverUseCase> discoverUseCaseProvider,
            Provider<ProductsUseCase> productsUseCaseProvider,
            Provider<LocalAppConfig> localAppConfigProvider,
            Provider<BoostUseCase> boostUseCaseProvider,
            Provider<UserUseCase> getUserUseCaseProvider,
            Provider<RateTheAppUseCase> rateTheAppUseCaseProvider,
            Provider<ChatUseCase> chatUseCaseProvider) {
        // These null checks run only when the JVM has assertions enabled; without them a null
        // provider is stored as is.
        assert gamePresenterMembersInjector != null;
        this.gamePresenterMembersInjector = gamePresenterMembersInjector;
        assert discoverUseCaseProvider != null;
        this.discoverUseCaseProvider = discoverUseCaseProvider;
        assert productsUseCaseProvider != null;
        this.productsUseCaseProvider = productsUseCaseProvider;
        assert localAppConfigProvider != null;
        this.localAppConfigProvider = localAppConfigProvider;
        assert boostUseCaseProvider != null;
        this.boostUseCaseProvider = boostUseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        assert rateTheAppUseCaseProvider != null;
        this.rateTheAppUseCaseProvider = rateTheAppUseCaseProvider;
        assert chatUseCaseProvider != null;
        this.chatUseCaseProvider = chatUseCaseProvider;
    }

    @Override
    public GamePresenter get() {
        // The provider order must match the constructor: discover, products, local config, boost,
        // user, rate-the-app, chat; the user provider supplies the UserUseCase that GamePresenter
        // also uses to build its boost and user actions.
        return MembersInjectors.injectMembers(
            gamePresenterMembersInjector,
            new GamePresenter(
                discoverUseCaseProvider.get(),
                productsUseCaseProvider.get(),
                localAppConfigProvider.get(),
                boostUseCaseProvider.get(),
                getUserUseCaseProvider.get(),
                rateTheAppUseCaseProvider.get(),
                chatUseCaseProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, returned as the Factory interface type.
     */
    public static Factory<GamePresenter> create(
            MembersInjector<GamePresenter> gamePresenterMembersInjector,
            Provider<DiscoverUseCase> discoverUseCaseProvider,
            Provider<ProductsUseCase> productsUseCaseProvider,
            Provider<LocalAppConfig> localAppConfigProvider,
            Provider<BoostUseCase> boostUseCaseProvider,
            Provider<UserUseCase> getUserUseCaseProvider,
            Provider<RateTheAppUseCase> rateTheAppUseCaseProvider,
            Provider<ChatUseCase> chatUseCaseProvider) {
        return new GamePresenter_Factory(
                gamePresenterMembersInjector,
                discoverUseCaseProvider,
                productsUseCaseProvider,
                localAppConfigProvider,
                boostUseCaseProvider,
                getUserUseCaseProvider,
                rateTheAppUseCaseProvider,
                chatUseCaseProvider);
    }
}
