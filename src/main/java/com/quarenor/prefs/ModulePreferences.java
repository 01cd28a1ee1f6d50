/*
 * Typed key-value preference contract scoped to a module. Each getter comes in two forms: one
 * without a default, which declares Exception, and one that takes a fallback value. put, remove
 * and wipe each return a boolean result.
 */
package com.quarenor.prefs;

import javax.annotation.Nullable;

/**
 * Module specific preferences.
 */
public interface ModulePreferences {
  boolean getBoolean(String key) throws Exception;

  boolean getBoolean(String key, boolean defValue);

  float getFloat(String key) throws Exception;

  float getFloat(String key, float defValue);

  int getInt(String key) throws Exception;

  int getInt(String key, int defValue);

  long getLong(String key) throws Exception;

  long getLong(String key, long defValue);

  @Nullable String getString(String key) throws Exception;

  @Nullable String getString(String key, @Nullable String defValue);

  boolean put(String key, float value);

  boolean put(String key, boolean value);

  boolean put(String key, int value);

  boolean put(String key, long value);

  boolean put(String key, @Nullable String value);

  boolean remove(String key);

  boolean wipe();
}
