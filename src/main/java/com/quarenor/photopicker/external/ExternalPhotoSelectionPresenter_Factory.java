/*
 * Supplies ExternalPhotoSelectionPresenter instances. Each call to get builds a new presenter from
 * the HttpService provider's current value, then runs the members injector on it, in that order.
 */
package com.quarenor.photopicker.external;

import com.quarenor.net.HttpService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExternalPhotoSelectionPresenter_Factory implements Factory<ExternalPhotoSelectionPresenter> {
    private final MembersInjector<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterMembersInjector;
    private final Provider<HttpService> httpServiceProvider;

    public ExternalPhotoSelectionPresenter_Factory(
            MembersInjector<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterMembersInjector,
            Provider<HttpService> httpServiceProvider) {
        // Checked only when assertions are enabled.
        assert externalPhotoSelectionPresenterMembersInjector != null;
        this.externalPhotoSelectionPresenterMembersInjector = externalPhotoSelectionPresenterMembersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Nothing is cached here: each call returns a new presenter, so any sharing has to come from
     * an outer scope.
     */
    @Override
    public ExternalPhotoSelectionPresenter get() {
        // Constructor injection happens first, then member injection on the finished object.
        return MembersInjectors.injectMembers(externalPhotoSelectionPresenterMembersInjector,
                new ExternalPhotoSelectionPresenter(httpServiceProvider.get()));
    }

    public static Factory<ExternalPhotoSelectionPresenter> create(
            MembersInjector<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterMembersInjector,
            Provider<HttpService> httpServiceProvider) {
        return new ExternalPhotoSelectionPresenter_Factory(externalPhotoSelectionPresenterMembersInjector,
                httpServiceProvider);
    }
}
