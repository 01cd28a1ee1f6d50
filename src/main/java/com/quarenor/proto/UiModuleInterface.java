/*
 * Declares the native UI operations a React Native bridge module offers: starting screens,
 * launching the camera, showing dialogs, pickers and messages, and updating the status bar,
 * counters and results.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

/**
 * Every method ends with a Promise that an implementation settles by resolving or rejecting, and
 * until it does the awaiting JavaScript call stays pending. Dialog options arrive as a String,
 * while screen options and added results come as a ReadableMap.
 */
public interface UiModuleInterface {
    void startScreenWithReact(int screenId, String component, ReadableMap options, Promise promise);

    void launchCameraApp(boolean front, Promise promise);

    void showDialog(String options, Promise promise);

    void showRangeDialog(String options, Promise promise);

    void showSingleChoiceInputDialog(String options, Promise promise);

    void showMultipleChoiceInputDialog(String options, Promise promise);

    void showTextInputDialog(String options, Promise promise);

    void showJobPicker(Promise promise);

    void showLocationPicker(Promise promise);

    void showDatePicker(String options, Promise promise);

    void showMessage(String options, Promise promise);

    void setStatusBarColor(int statusBarColor, Promise promise);

    void refreshCounters(Promise promise);

    void quitCurrentScreen(Promise promise);

    void addResultsToScreen(ReadableMap options, Promise promise);
}
