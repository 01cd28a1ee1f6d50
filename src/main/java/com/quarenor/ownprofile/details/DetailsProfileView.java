/*
 * Contract for a loading-content-error view whose content is a list of profile edit detail
 * categories, plus a call that hands the view a settings model.
 */
package com.quarenor.ownprofile.details;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.ProfileEditDetailCategory;

import java.util.ArrayList;

/**
 * The Details Profile View
 */

public interface DetailsProfileView extends ContextContainingView,MvpLceView<ArrayList<ProfileEditDetailCategory>> {
    void setSettings(SettingsModel settings);
}
