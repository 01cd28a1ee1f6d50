/*
 * Names the shared preference stores for strings, statics and react, and declares adding statics
 * and parsing translation files.
 */
package com.quarenor.l18n;

import java.io.File;

public interface TranslationStorage {
    String STRINGS = "strings";
    String STATICS = "statics";
    String REACT = "react";

    void addStatic(String key, String value);

    boolean parseTranslationsXMLFile(final String language, final File f);

    boolean parseTranslationsJSONFile(final String language, final File f);

}
