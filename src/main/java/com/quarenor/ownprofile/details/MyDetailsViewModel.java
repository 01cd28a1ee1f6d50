/*
 * Pairs a list of profile edit detail categories with a settings model; both references are final
 * and package-visible, and are assigned once in the constructor.
 */
package com.quarenor.ownprofile.details;

import com.quarenor.proto.SettingsModel;
import com.quarenor.user.ProfileEditDetailCategory;

import java.util.ArrayList;

public class MyDetailsViewModel {
    final ArrayList<ProfileEditDetailCategory> details;
    final SettingsModel settings;

    public MyDetailsViewModel(ArrayList<ProfileEditDetailCategory> details,SettingsModel settings) {
        this.details = details;
        this.settings = settings;
    }
}
