/*
 * Wraps Dexter runtime-permission requests and maps their results onto three
 * TwooPermissionListener outcomes: granted, denied but worth asking again, and denied for good.
 * One request variant shows its own rationale dialog and, after a permanent denial, a dialog
 * pointing to the app's settings. The other variant shows nothing and only tracks whether a
 * rationale was asked for. Each returned listener keeps its own flags, so the order in which
 * Dexter calls it decides which outcome is reported. Plain checks of permissions that are already
 * granted sit beside these.
 */
package com.quarenor.util.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.quarenor.R;

import java.util.Arrays;

import timber.log.Timber;

public class Permissions {

    /**
     * The returned listener shows message in a rationale dialog when Dexter asks for one, and
     * shows rationaleMessage in the settings dialog after a permanent denial. Both are string
     * resource ids, and context must be able to show dialogs.
     */
    public static PermissionListener request(final Context context, final TwooPermissionListener listener,
                                             @StringRes final int message, @StringRes final int rationaleMessage) {
        return new PermissionListener() {
            // Set once the user has answered or dismissed the rationale dialog, so a denial that
            // follows is passed on as final with no further dialog. It stays set until the next
            // rationale prompt resets it.
            private boolean shownPermissionRationaleDialog;

            // Marks that a button has already continued or cancelled the token, so the dismiss
            // listener does not cancel it a second time.
            private boolean isTokenAlreadyResolved;

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                listener.permissionGranted(response.getPermissionName());
            }

            @Override
            public void onPermissionDenied(final PermissionDeniedResponse response) {
                Timber.w("onPermissionDenied (" + response.getPermissionName() + "," + response.isPermanentlyDenied()
                        + ")");
                if (shownPermissionRationaleDialog) {
                    listener.permissionDenied(response.getPermissionName(), response.isPermanentlyDenied());
                } else {
                    // When Dexter reports the permission as permanently denied, the dialog points
                    // the user to the app's settings page. Every way out of this dialog (settings,
                    // OK or cancel) reports a final denial.
                    if (response.isPermanentlyDenied()) {
                        try {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                    .setTitle(R.string.permissions_weneedthis_rationale_title)
                                    .setMessage(rationaleMessage);
                            builder.setNeutralButton(R.string.dialog_permissions_gotosettings,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Open up the specific settings for our app
                                            Intent myAppSettings = new Intent(Settings
                                                    .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context
                                                    .getPackageName()));
                                            myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
                                            myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(myAppSettings);
                                            listener.permissionDenied(response.getPermissionName(),
                                                    response.isPermanentlyDenied());
                                        }
                                    });
                            builder.setPositiveButton(R.string.all_ok_got_it,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            dialog.dismiss();
                                            listener.permissionDenied(response.getPermissionName(),
                                                    response.isPermanentlyDenied());
                                        }
                                    });
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    listener.permissionDenied(response.getPermissionName(),
                                            response.isPermanentlyDenied());
                                }
                            });
                            builder.show();
                        } catch (Exception e) {
                            Timber.e(e.getMessage());
                            listener.permissionDeniedRequestAgain(response.getPermissionName(),
                                    response.isPermanentlyDenied());
                        }

                    } else {
                        // An ordinary denial with no rationale shown yet is reported as retryable.
                        listener.permissionDeniedRequestAgain(response.getPermissionName(),
                                response.isPermanentlyDenied());
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                Timber.w("onPermissionRationaleShouldBeShown (" + permission + ", " + token + ")");
                // Both flags are cleared so each rationale prompt starts fresh, even when this
                // listener is reused for a later request.
                isTokenAlreadyResolved = false;
                shownPermissionRationaleDialog = false;
                final AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(R.string.permissions_weneedthis_title)
                        .setMessage(message)
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The flags are set before dismiss so the dismiss listener sees
                                // the token as resolved. Cancelling the token leads Dexter to
                                // report a denial, which this flag turns into a final one.
                                shownPermissionRationaleDialog = true;
                                isTokenAlreadyResolved = true;
                                dialog.dismiss();
                                token.cancelPermissionRequest();
                            }
                        })
                        .setPositiveButton(R.string.permissions_ask_me_again, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Continuing the token lets Dexter show the system prompt again,
                                // and any denial from it is then reported as final.
                                shownPermissionRationaleDialog = true;
                                isTokenAlreadyResolved = true;
                                dialog.dismiss();
                                token.continuePermissionRequest();
                            }
                        })
                        .create();
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // A back press or an outside touch closes the dialog without a button, so
                        // the token is cancelled here to still resolve the request. The flag makes
                        // the resulting denial final.
                        if (!isTokenAlreadyResolved) {
                            shownPermissionRationaleDialog = true;
                            token.cancelPermissionRequest();
                        }
                    }
                });
                alertDialog.show();
            }
        };
    }

    /**
     * A listener with no dialogs of its own. A denial is final only if Dexter asked for a
     * rationale earlier in this listener's life, and retryable otherwise.
     */
    public static PermissionListener request(final TwooPermissionListener listener) {
        return new PermissionListener() {
            private boolean shownPermissionRationaleDialog;

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                listener.permissionGranted(response.getPermissionName());
            }

            @Override
            public void onPermissionDenied(final PermissionDeniedResponse response) {
                Timber.w("onPermissionDenied (" + response.getPermissionName() + "," + response.isPermanentlyDenied()
                        + ")");
                if (shownPermissionRationaleDialog) {
                    listener.permissionDenied(response.getPermissionName(), response.isPermanentlyDenied());
                } else {
                    listener.permissionDeniedRequestAgain(response.getPermissionName(), response.isPermanentlyDenied());
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                Timber.w("onPermissionRationaleShouldBeShown (" + permission + ", " + token + ")");
                // Only records the rationale request. No dialog is shown, and the flag is never
                // cleared.
                shownPermissionRationaleDialog = true;
            }
        };
    }

    /**
     * Starts a Dexter check for one permission. The outcome goes to listener, such as one built by
     * request, and request errors go to errorListener.
     */
    public static void askPermission(Activity context, PermissionListener listener, PermissionRequestErrorListener
            errorListener, String permission) {
        Dexter.withActivity(context).withPermission(permission).withListener(listener).withErrorListener(errorListener)
                .check();
    }

    /**
     * The same for several permissions at once. This needs a MultiplePermissionsListener, so the
     * listeners built above do not fit here.
     */
    public static void askPermissions(Activity context, MultiplePermissionsListener listener, PermissionRequestErrorListener errorListener, String[] permissions) {
        Dexter.withActivity(context).withPermissions(Arrays.asList(permissions)).withListener(listener).withErrorListener(errorListener).check();
    }

    /**
     * Checks fine location only, so a grant of coarse location alone gives false.
     */
    public static boolean hasLocationPermissions(final Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
            boolean hasPermission = permissionCheck == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }
}
