/*
 * Maps a language code to one of a fixed set of integer ids and picks the plural form a quantity
 * needs in that language. The code is matched by reflection against the names of the int
 * constants, so the constant names are the accepted codes, and anything unmatched falls back to
 * en. getPluralIndex groups the ids by plural rule and returns a form index, where 0 is the first
 * option a caller supplies.
 */
package com.quarenor.l18n;

import android.content.Context;

import java.lang.reflect.Field;

public class Language {

    /**
     * Reads the static constant whose name equals iso, so "de" gives 2. A code with no such field,
     * such as "xx", sets the id to en (4).
     */
    public Language(String iso) {
        try {
            Field fld = this.getClass().getDeclaredField(iso);
            internal = fld.getInt(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            internal = en;
        }
    }

    /**
     * Takes the locale's language code cut to its first two characters, so a three-letter code
     * like "fil" becomes "fi". An empty code falls back to "en".
     */
    public Language(Context context) {
        this(context.getResources().getConfiguration().locale.getLanguage().length() > 0
                ? context.getResources().getConfiguration().locale.getLanguage()
                .substring(0, 2) : "en");
    }

    public int getId() {
        return internal;
    }

    private int internal;
    /**
     * The String constructor looks these field names up, so renaming or adding a constant changes
     * which codes are recognised.
     */
    public static final int bg = 0;
    public static final int da = 1;
    public static final int de = 2;
    public static final int el = 3;
    public static final int en = 4;
    public static final int es = 5;
    public static final int et = 6;
    public static final int fi = 7;
    public static final int he = 8;
    public static final int hi = 9;
    public static final int hu = 10;
    public static final int it = 11;
    public static final int nb = 12;
    public static final int nl = 13;
    public static final int no = 14;
    public static final int pt = 15;
    public static final int sq = 16;
    public static final int sv = 17;
    public static final int fr = 18;
    public static final int tl = 19;
    public static final int tr = 20;
    public static final int ar = 21;
    public static final int id = 22;
    public static final int ja = 23;
    public static final int ko = 24;
    public static final int ms = 25;
    public static final int th = 26;
    public static final int vi = 27;
    public static final int zh = 28;
    public static final int my = 29;
    public static final int pl = 30;
    public static final int ro = 31;
    public static final int bs = 32;
    public static final int hr = 33;
    public static final int lt = 34;
    public static final int ru = 35;
    public static final int sr = 36;
    public static final int uk = 37;
    public static final int lv = 38;
    public static final int cs = 39;
    public static final int in = 40;
    public static final int sk = 41;
    public static final int sl = 42;

    // Index of the plural form to use for the given quantity in this language.
    public int getPluralIndex(int quantity) {

        // Each group below shares one plural rule. Ids with no case, such as id and in, fall to
        // default and get the single form 0.
        switch (internal) {
            case bg:
            case da:
            case de:
            case el:
            case en:
            case es:
            case et:
            case fi:
            case he:
            case hi:
            case hu:
            case it:
            case nb:
            case nl:
            case no:
            case pt:
            case sq:
            case sv: {
                // Only exactly 1 is singular: 1 gives 0, while 0 and 5 give 1.
                return quantity == 1 ? 0 : 1;
            }
            case fr:
            case tl:
            case tr: {
                // 0 and 1 share the singular form, so 0 gives 0 and 2 gives 1.
                return quantity > 1 ? 1 : 0;
            }
            case ar: {
                if (quantity == 0) {
                    return 0;
                }
                if (quantity == 1) {
                    return 1;
                }
                if (quantity == 2) {
                    return 2;
                }
                // Uses the last two digits, so 103 and 110 give 3, and 111 and 199 give 4. 100,
                // 101 and 102 reach the final 5.
                if (quantity % 100 >= 3 && quantity % 100 <= 10) {
                    return 3;
                }
                if (quantity % 100 >= 11) {
                    return 4;
                }
                return 5;
            }
            case ja:
            case ko:
            case ms:
            case th:
            case vi:
            case zh:
            case my: {
                // These languages use one form for every quantity.
                return 0;
            }
            case pl: {
                if (quantity == 1) {
                    return 0;
                }
                // Needs a last digit of 2 to 4 outside the teens, so 22 gives 1, while 12, 25 and
                // 0 give 2.
                if (quantity % 10 >= 2 &&
                        quantity % 10 <= 4 &&
                        (quantity % 100 < 10 ||
                                quantity % 100 >= 20)) {
                    return 1;
                } else {
                    return 2;
                }
            }
            case ro: {
                if (quantity == 1) {
                    return 0;
                }
                // 0 and last-two-digit values from 1 to 19 give 1, so 101 and 19 give 1, but 20
                // and 100 give 2.
                return quantity == 0 || (quantity % 100 > 0 && quantity % 100 < 20) ? 1 : 2;
            }
            case bs:
            case hr:
            case lt:
            case ru:
            case sr:
            case uk: {
                // 21 gives 0 and 23 gives 1, while 11, 13 and 25 give 2.
                if (quantity % 10 == 1 && quantity % 100 != 11) {
                    return 0;
                } else {
                    if (quantity % 10 >= 2
                            && quantity % 10 <= 4
                            && (quantity % 100 < 10
                            || quantity % 100 >= 20)) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
            case lv: {
                if (quantity % 10 == 1 && quantity % 100 != 11) {
                    return 0;
                }
                // 21 gives 0 and 0 gives 2. All others, including 11, give 1.
                return quantity == 0 ? 2 : 1;
            }
            case cs:
            case sk: {
                if (quantity == 1) {
                    return 0;
                }
                // 0, 5 and 22 give 2.
                return quantity >= 2 && quantity <= 4 ? 1 : 2;
            }
            case sl: {
                // Only the last two digits count: 101 gives 0, 102 gives 1, 104 gives 2, and 5 and
                // 100 give 3.
                if (quantity % 100 == 1) {
                    return 0;
                }
                if (quantity % 100 == 2) {
                    return 1;
                }
                if (quantity % 100 == 3 ||
                        quantity % 100 == 4) {
                    return 2;
                }
                return 3;
            }
            default:
                return 0;
        }
    }

}
