/*
 * Plain stand-in for the React Native package of the npm module react-native-keep-awake, whose native
 * side is not built here: a ReactPackage (React Native 0.55.4) that registers no native modules
 * and no view managers, so a React screen that asks for them gets none. Written from the app's
 * caller (ApplicationModule.getPackages).
 */
package com.corbt.keepawake;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class KCKeepAwakePackage implements ReactPackage {

    public KCKeepAwakePackage() {
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
