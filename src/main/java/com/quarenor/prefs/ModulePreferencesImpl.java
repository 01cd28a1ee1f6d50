/*
 * Ties ModulePreferences to Tray's TrayPreferences by passing the module name and version up to
 * it; the class is abstract, so subclasses are instantiated.
 */
package com.quarenor.prefs;

import android.content.Context;
import android.support.annotation.NonNull;

import net.grandcentrix.tray.TrayPreferences;

public abstract class ModulePreferencesImpl extends TrayPreferences implements ModulePreferences {

  public ModulePreferencesImpl(@NonNull Context context, @NonNull String module, int version) {
    super(context, module, version);
  }
}
