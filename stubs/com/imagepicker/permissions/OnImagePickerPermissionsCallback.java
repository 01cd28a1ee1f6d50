/*
 * Plain stand-in for the npm module react-native-image-picker, whose native side is not built
 * here: what an activity implements to be handed the listener for a permission request's result.
 * Written from the app's caller (GenericReactActivityActivity).
 */
package com.imagepicker.permissions;

import android.support.annotation.NonNull;

import com.facebook.react.modules.core.PermissionListener;

public interface OnImagePickerPermissionsCallback {

    void setPermissionListener(@NonNull PermissionListener listener);
}
