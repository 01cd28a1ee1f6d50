/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry serves
 * here: an ad service that is not rebuilt. No ad is ever loaded: NativeAd.loadAd reports an error
 * to its AdListener, so the app takes its no-ad path. Written from the app's callers.
 * The devices registered for test ads are only kept.
 */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {

    private static final Set<String> TEST_DEVICES = new HashSet<>();

    private AdSettings() {
    }

    public static synchronized void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
