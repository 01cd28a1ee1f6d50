/*
 * Carries one SettingsModel in a public final field set once by the constructor.
 */
package com.quarenor.user;

import com.quarenor.proto.SettingsModel;

public class ChangeBrowseAnonStateAttempt {
    public final SettingsModel settings;

    public ChangeBrowseAnonStateAttempt(SettingsModel settings) {
        this.settings = settings;
    }
}
