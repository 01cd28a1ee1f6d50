/*
 * Declares showing a dialog by id, with the result handed back through a React Native Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface GenericDialogModuleInterface {
    void show(String id, Promise promise);
}
