/*
 * Presenter for the settings screen; it adds no logic to its reactive base class.
 */
package com.quarenor.settings;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class SettingsPresenter extends BaseMvpRxPresenter<SettingsView> {

    @Inject
    public SettingsPresenter() {

    }

}
