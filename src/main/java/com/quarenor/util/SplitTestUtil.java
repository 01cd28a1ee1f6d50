/*
 * Tells whether the settings assign a given variation id for a given split test id.
 */
package com.quarenor.util;

import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.SplitTestModel;

public class SplitTestUtil {
    public static int TEST_EXPLORE_V1_ANDROID = 578;
    public static int VARIATION_EXPLORE_V1_ANDROID_B = 1226;

    public static boolean hasVariation(SettingsModel settings, int testId, int variationId) {
        boolean match = false;

        // Only the first entry with a matching test id counts. If no entry matches, or the list is
        // empty, the result is false.
        for (SplitTestModel splitTest : settings.getSplitTests()) {
            if (splitTest.getTestId() == testId) {
                match = splitTest.getVariationId() == variationId;
                break;
            }
        }

        return match;
    }
}
