/*
 * Holds the user, search filter and settings shown on the about screen in final fields. The
 * newInstance overloads copy an old model with one part replaced, and Java picks the overload from
 * the argument's static type.
 */
package com.quarenor.ownprofile.about;

import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

import java.io.Serializable;

public class AboutViewModel implements Serializable {

    public final UserModel user;
    public final SearchFilterModel filter;
    public final SettingsModel settings;

    public AboutViewModel(UserModel user, SearchFilterModel filter, SettingsModel settings) {
        this.user = user;
        this.filter = filter;
        this.settings = settings;
    }

    /**
     * old must be non-null, since its fields are read directly; a bare null second argument would
     * not compile because all three overloads would match.
     */
    public static AboutViewModel newInstance(AboutViewModel old, SettingsModel newSettings) {
        return new AboutViewModel(old.user, old.filter, newSettings);
    }

    public static AboutViewModel newInstance(AboutViewModel old, UserModel newUser) {
        return new AboutViewModel(newUser, old.filter, old.settings);
    }

    public static AboutViewModel newInstance(AboutViewModel old, SearchFilterModel newFilter) {
        return new AboutViewModel(old.user, newFilter, old.settings);
    }
}
