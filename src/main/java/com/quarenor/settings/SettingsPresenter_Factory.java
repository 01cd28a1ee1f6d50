/*
 * Dagger factory that builds a new SettingsPresenter on every get call by constructing it and then
 * running the members injector on it. Any sharing of instances depends on the caller's scoping.
 */
package com.quarenor.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
    
    public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {  
        assert settingsPresenterMembersInjector != null;
        this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    }

    @Override
    public SettingsPresenter get() {  
        // Injection runs after construction, so injected fields are still unset inside the
        // constructor.
        return MembersInjectors.injectMembers(settingsPresenterMembersInjector, new SettingsPresenter());
    }

    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {  
        return new SettingsPresenter_Factory(settingsPresenterMembersInjector);
    }
}
