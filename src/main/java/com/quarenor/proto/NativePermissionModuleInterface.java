/*
 * Declares permission request and check calls that take a ReadableArray of permissions and answer
 * through a Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public interface NativePermissionModuleInterface {
	void request(ReadableArray permissions, Promise promise);
	void hasPermissions(ReadableArray permissions, Promise promise);
}
