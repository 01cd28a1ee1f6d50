package com.quarenor.l18n;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Stores translations in SharedPreferences so that Sentence can read them by resource id.
 */
public class TranslationsStorageImpl implements TranslationStorage {

    private Context context;
    private SharedPreferences statics;
    private SharedPreferences stringNames;

    /**
     * Every construction copies the bundled text of each string named by a field of Rclass into
     * the strings store. This overwrites earlier stored values and records each name-to-id mapping
     * in "stringnames".
     */
    public TranslationsStorageImpl(Context ctx, Class Rclass) {

        context = ctx;

        final SharedPreferences strings = ctx.getSharedPreferences(STRINGS, 0);
        statics = ctx.getSharedPreferences(STATICS, 0);
        stringNames = ctx.getSharedPreferences("stringnames", 0);

        final SharedPreferences.Editor editor = strings.edit();
        final SharedPreferences.Editor nameseditor = stringNames.edit();

        Field[] r_strings = Rclass.getFields();
        for (Field f : r_strings) {
            // Returns 0 when there is no string resource with that name, so such fields are
            // skipped.
            int resourceId = ctx.getResources().getIdentifier(f.getName(), "string", ctx.getPackageName());
            if (resourceId > 0) {
                try {
                    editor.putString(String.valueOf(resourceId), ctx.getString(resourceId));
                } catch (Resources.NotFoundException e) {
                    Timber.e(e, "Couldn't store (" + resourceId + ") : " + f.getName());
                }
                try {
                    nameseditor.putInt(f.getName(), resourceId);
                } catch (Resources.NotFoundException e) {
                    Timber.e(e, "Couldn't store lookup (" + resourceId + ") : " + f.getName());
                }
            }
        }
        // apply() writes asynchronously, so reads made right afterwards may not yet see these
        // values on disk.
        editor.apply();
        nameseditor.apply();

    }


    /**
     * Adds a implicit key value pair that will be available
     * to any sentence. These should be named in a way most likely to never conflict
     * with server side values. eg. '__user_name__'.
     *
     * @param key   Custom value, try to stay alphanumeric.
     * @param value Replacement string.
     */
    @Override
    public void addStatic(String key, String value) {
        SharedPreferences.Editor editor = statics.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Parses an xml translation file into the given shared preferences store.
     *
     * @param language name of the shared preferences store to write to.
     * @param f        translation file.
     */
    @Override
    public boolean parseTranslationsXMLFile(final String language, final File f) {
        if (f == null) return false;
        try {
            SharedPreferences strings = context.getSharedPreferences(language, 0);
            SharedPreferences.Editor editor = strings.edit();
            XMLParser xmlparser = new XMLParser();
            HashMap<String, String> parsed = xmlparser.parse(new FileInputStream(f));
            for (String key : parsed.keySet()) {
                // A name without a local id is skipped.
                if (!stringNames.contains(key)) {
                    Timber.v("No local resource id exists for " + key);
                    continue;
                }
                Integer resourceId = stringNames.getInt(key, -1);
                try {
                    editor.putString(String.valueOf(resourceId), parsed.get(key));
                } catch (NullPointerException e) {
                    Timber.v("No local resource id exists for " + key);
                }
            }
            editor.apply();
        } catch (Exception e) {
            Timber.e(e,"Problem with parsing translation file.");
            // Any failure, including a null result from the parser, deletes the file. Pending
            // edits are dropped because apply() is never reached.
            f.delete();
            return false;
        }
        return true;
    }

    /**
     * Written to handle json.
     *
     * @param language name of the shared preferences store to write to.
     * @param f        translation file.
     */
    @Override
    public boolean parseTranslationsJSONFile(final String language, final File f) {
        if (f == null) return false;
        try {
            SharedPreferences strings = context.getSharedPreferences(language, 0);
            SharedPreferences.Editor editor = strings.edit();
            Type stringStringMap = new TypeToken<Map<String, String>>() {
            }.getType();
            Gson gson = new GsonBuilder().registerTypeAdapter(stringStringMap, new FlattenDeserializer()).create();
            // Unlike the XML path, JSON keys are stored as-is rather than mapped to resource ids.
            FileReader reader = new FileReader(f);
            HashMap<String, String> parsed;
            try {
                parsed = gson.fromJson(reader, stringStringMap);
            } finally {
                reader.close();
            }
            for (String key : parsed.keySet()) {
                editor.putString(key, parsed.get(key));
            }
            editor.apply();
        } catch (Exception e) {
            Timber.e(e,"Problem with parsing translation file.");
            f.delete();
            return false;
        }
        return true;
    }

}
