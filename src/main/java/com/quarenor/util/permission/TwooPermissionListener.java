/*
 * Outcomes a permission listener reports: granted, denied but worth asking again, or denied for
 * good.
 */
package com.quarenor.util.permission;

public interface TwooPermissionListener {

    void permissionGranted(String permissionName);

    void permissionDeniedRequestAgain(String permissionName, boolean permanentlyDenied);

    void permissionDenied(String permissionName, boolean permanentlyDenied);
}
