/*
 * Marker view contract for settings; it adds no methods to MvpView.
 */
package com.quarenor.settings;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SettingsView extends MvpView {
}
