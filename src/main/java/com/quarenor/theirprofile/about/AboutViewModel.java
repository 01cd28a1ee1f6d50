/*
 * Immutable holder that bundles user, person and settings for the about screen. Serializing it
 * also requires each of the three held model objects to be serializable.
 */
package com.quarenor.theirprofile.about;

import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

import java.io.Serializable;

public class AboutViewModel implements Serializable {
    public final UserModel user;
    public final PersonModel person;
    public final SettingsModel settings;

    public AboutViewModel(UserModel user, PersonModel person, SettingsModel settings) {
        this.user = user;
        this.person = person;
        this.settings = settings;
    }
}
