/*
 * Builds a display string from a pattern, which is either a translation stored in the strings
 * preferences under its resource id or literal text. Callers get an instance from a from or get
 * factory, add values with put, then call format. format fills in statics, then variables, then
 * gender and plural functions, whose options are chosen by the value and by the device language's
 * plural rule. The result is cached until a put clears it, and any failure inside format returns
 * the raw pattern.
 */
package com.quarenor.l18n;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sentence {

    /**
     * Group 1 is the function name, group 2 the value key and group 3 the options between the
     * outer quotes, as in __plural(n, "item", "items")__. Exactly one character must sit between
     * the comma and the first quote.
     */
    private final static Pattern underscorefunctionpattern = Pattern.compile("\\_\\_([a-z]*)\\((.*?)\\,.\"(.*?)\"\\)\\_\\_");

    private final static Pattern functionpattern = Pattern.compile("\\{\\{([a-z]*)\\((.*?)\\,.\"(.*?)\"\\)\\}\\}");
    /**
     * The lookahead keeps gender( and plural( calls out of plain variable matching.
     */
    private final static Pattern variablepattern = Pattern.compile("\\{\\{((?!gender\\(|plural\\().*?)\\}\\}");

    private final static Pattern functionpattern_single = Pattern.compile("\\{([a-z]*)\\((.*?)\\,.\"(.*?)\"\\)\\}");
    private final static Pattern variablepattern_single = Pattern.compile("\\{((?!gender\\(|plural\\().*?)\\}");

    private final SharedPreferences statics;
    private final Language language;

    private final Map<String, String> keysToValues = new HashMap<>();
    private final CharSequence pattern;

    /**
     * Cached output of format. Null means it must be rebuilt, and each put(key, value) sets it
     * back to null.
     */
    private String formatted;
    private boolean useUnderscoreFunctions;

    private Sentence(Context context, @StringRes int patternResourceId) {
        SharedPreferences strings = context.getSharedPreferences(TranslationStorage.STRINGS, 0);
        statics = context.getSharedPreferences(TranslationStorage.STATICS, 0);
        language = new Language(context);
        // A resource id with no stored string yields "NF-" followed by the id, and that text is
        // used as the pattern.
        pattern = strings.getString(String.valueOf(patternResourceId), "NF-" + patternResourceId);
    }

    /**
     * Uses the given text directly as the pattern, with no lookup in the strings store.
     */
    private Sentence(Context context, String pattern){
        statics = context.getSharedPreferences(TranslationStorage.STATICS, 0);
        language = new Language(context);
        this.pattern = pattern;
    }

    /**
     * The Fragment and View overloads only pass on the object's Context. Each get builds a
     * Sentence and formats it at once, with no values put.
     */
    public static Sentence from(Fragment f, @StringRes int patternResourceId){
        return Sentence.from(f.getContext(), patternResourceId);
    }

    public static Sentence from(View v, @StringRes int patternResourceId){
        return Sentence.from(v.getContext(), patternResourceId);
    }

    public static String get(Fragment f, @StringRes int patternResourceId){
        return Sentence.from(f.getContext(), patternResourceId).format();
    }

    public static String get(View v, @StringRes int patternResourceId){
        return Sentence.from(v.getContext(), patternResourceId).format();
    }

    public static String get(Context c, @StringRes int patternResourceId){
        return Sentence.from(c, patternResourceId).format();
    }

    public static Sentence from(Context context, @StringRes int patternResourceId) {
        return new Sentence(context, patternResourceId);
    }

    public static Sentence from(Fragment f, String pattern){
        return Sentence.from(f.getContext(), pattern);
    }

    public static Sentence from(View v, String pattern){
        return Sentence.from(v.getContext(), pattern);
    }

    public static String get(Fragment f, String pattern){
        return Sentence.from(f.getContext(), pattern).format();
    }

    public static String get(View v, String pattern){
        return Sentence.from(v.getContext(), pattern).format();
    }

    public static String get(Context c, String pattern){
        return Sentence.from(c, pattern).format();
    }

    public static Sentence from(Context context, String pattern) {
        return new Sentence(context, pattern);
    }

    /**
     * Enables the use of underscore wrapped functions (__a__).
     */
    public Sentence useUnderscoreFunctions() {
        // Makes format handle __...__ functions instead of the {{...}} and {...} forms. Variable
        // handling does not change.
        useUnderscoreFunctions = true;
        return this;
    }

    /**
     * Add a mapping to be replaced.
     *
     * @param key   Use "name" for formatting "{{name}}"
     * @param value replacement value
     * @return this, builder pattern.
     */
    public Sentence put(String key, String value) {
        // The key is compared exactly with the text inside the braces.
        keysToValues.put(key, value);
        formatted = null;
        return this;
    }

    public Sentence put(String key, int value){
        // Stored as decimal text, which a plural function later parses back into a number.
        keysToValues.put(key, Integer.toString(value));
        formatted = null;
        return this;
    }

    /**
     * As put, for all keysToValues in map.
     */
    public Sentence put(Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    /**
     * Adds all keys to values.
     */
    public Sentence putAll(Map<String, String> o) {
        keysToValues.putAll(o);
        return this;
    }

    public String format() {
        if (formatted == null) {
            try {
                // The matches below are found in the original pattern, but each replacement edits
                // the first occurrence of the matched text in this buffer.
                StringBuffer sb = new StringBuffer(pattern);

                // Put the statics first into the sb.
                Map<String, ?> statics = this.statics.getAll();
                for (Map.Entry<String, ?> entry : statics.entrySet()) {
                    // Statics use only the double-brace form, and every occurrence is replaced.
                    replaceAll(sb, "{{" + entry.getKey() + "}}", entry.getValue().toString());
                }

                // Replace longer variables before shorters.
                Matcher matcher = variablepattern.matcher(pattern);
                // Each occurrence in the pattern is a separate match and replaces one occurrence
                // in the buffer, so a repeated {{name}} is filled everywhere. A placeholder with
                // no put value stays as written.
                while (matcher.find()) {
                    for (String key : keysToValues.keySet()) {
                        if (key.equals(matcher.group(1))) {
                            replace(sb, matcher.group(0), keysToValues.get(key));
                            break;
                        }
                    }
                }
                matcher = variablepattern_single.matcher(pattern);
                while (matcher.find()) {
                    for (String key : keysToValues.keySet()) {
                        if (key.equals(matcher.group(1))) {
                            replace(sb, matcher.group(0), keysToValues.get(key));
                            break;
                        }
                    }
                }

                // Only one function syntax is handled per call, chosen by useUnderscoreFunctions.
                if (useUnderscoreFunctions) {
                    matcher = underscorefunctionpattern.matcher(pattern);
                    while (matcher.find()) {
                        replaceWithSupportedFunctions(sb, matcher);
                    }
                } else {
                    // Replace functions
                    matcher = functionpattern.matcher(pattern);
                    while (matcher.find()) {
                        replaceWithSupportedFunctions(sb, matcher);
                    }
                    matcher = functionpattern_single.matcher(pattern);
                    while (matcher.find()) {
                        replaceWithSupportedFunctions(sb, matcher);
                    }
                }
                formatted = sb.toString();
            } catch (Exception e) {
                // On any failure, such as a non-numeric plural value, the raw pattern is returned
                // and formatted stays null, so the next call tries again.
                return toString();
            }
        }
        return formatted;
    }

    private void replaceWithSupportedFunctions(StringBuffer sb, Matcher matcher) {
        String value = keysToValues.get(matcher.group(2));
        String entry = matcher.group(0);
        // The option text splits on "," with optional spaces, so one", "many gives one and many.
        String[] options = matcher.group(3).split("\",[ ]*\"");    // 3 is options


        if (entry.contains("gender(")) {
            if (value == null){
                value = "male";
            }

            try {
                // A missing value counts as male. A value containing "female" in any case picks
                // the second option and anything else picks the first. If the second option is
                // missing, the function becomes empty text.
                replace(sb, entry, options[value.toLowerCase().contains("female") ? 1 : 0]);
            } catch (ArrayIndexOutOfBoundsException e) {
                replace(sb, entry, "");
            }
        }

        if (entry.contains("plural(")) {

            int val;
            StringBuffer rsb;
            if (value == null){
                val = 0;
            }else{
                // The value is parsed as a float and rounded, so "2.6" becomes 3. A missing value
                // counts as 0.
                val = Math.round(Float.parseFloat(value));
            }

            try {
                rsb = new StringBuffer(options[language.getPluralIndex(val)]);
            } catch (ArrayIndexOutOfBoundsException e) {
                // When the language's plural index is past the options given, the first option is
                // used. For example, pl with 5 gives index 2, but there may be only two options.
                rsb = new StringBuffer(options[0]);
            }

            // Inside the chosen option, %d becomes the number, and %b and %i wrap it in bold or
            // italic HTML tags.
            replaceAll(rsb, "%d", val + "");
            replaceAll(rsb, "%b", "<b>" + val + "</b>");
            replaceAll(rsb, "%i", "<i>" + val + "</i>");

            replace(sb, entry, rsb.toString());
        }
    }

    public StringBuffer replace(StringBuffer sb, String toReplace, CharSequence replacement) {
        // Only the first occurrence is replaced. A null replacement or absent text leaves the
        // buffer unchanged.
        int ecodedIndex = sb.indexOf(toReplace);
        if (replacement != null && ecodedIndex > -1) {
            sb.replace(ecodedIndex, ecodedIndex + toReplace.length(), replacement.toString());
        }
        return sb;
    }

    public StringBuffer replaceAll(StringBuffer sb, String toReplace, CharSequence replacement) {

        if (replacement != null) {
            int encodedIndex;
            // Replaces from the end of the buffer towards the start.
            while ((encodedIndex = sb.lastIndexOf(toReplace)) != -1) {
                sb.replace(encodedIndex, encodedIndex + toReplace.length(), replacement.toString());
            }
        }
        return sb;
    }

    @Override
    public String toString(){
        // Returns the unformatted pattern, which format also returns on failure.
        return pattern.toString();
    }

}
