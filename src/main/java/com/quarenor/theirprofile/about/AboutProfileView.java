/*
 * Contract the about presenter drives: Mosby loading, content and error states over
 * AboutViewModel, plus a success signal keyed by an action code.
 */
package com.quarenor.theirprofile.about;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

public interface AboutProfileView extends ContextContainingView, MvpLceView<AboutViewModel> {
    void showSuccess(int action);
    void setUser(UserModel user);
    void setSettings(SettingsModel settings);
}
