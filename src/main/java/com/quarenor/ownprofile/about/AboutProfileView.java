/*
 * Contract the about presenter drives: an LCE view of AboutViewModel plus setters that replace the
 * user, search filter or settings and render calls that redraw them. The presenter always calls a
 * setter before the matching render call.
 */
package com.quarenor.ownprofile.about;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

public interface AboutProfileView extends ContextContainingView, MvpLceView<AboutViewModel> {

    void setUser(UserModel user);

    void setSearchFilter(SearchFilterModel searchFilter);

    void setSettings(SettingsModel settings);

    void renderUser();

    void renderSearchFilter();

    void showSuccess(int state);

    void setIsAvatarUploading(boolean isUploading);
}
