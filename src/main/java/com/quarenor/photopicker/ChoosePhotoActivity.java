/*
 * Lets the user pick a photo from the camera, the device library or the FACEBOOK source, and
 * returns it to the caller as a Uri extra. A fresh start injects the compress options from the
 * launching Intent and shows a source sheet; the chosen source drives chooseFromSource, which
 * checks permissions, exposes a private image file through a FileProvider and starts the matching
 * picker. onActivityResult returns the picked Uri or Uris, optionally compressing the image in
 * that file first. Permission grants are recorded in a flag that onResume consumes to retry the
 * pick.
 */
package com.quarenor.photopicker;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.ExtraOptional;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivityIntent;
import com.quarenor.util.FileUtil;
import com.quarenor.util.StringUtil;
import com.quarenor.util.permission.Permissions;
import com.quarenor.util.permission.TwooPermissionListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@BuildIntent
public class ChoosePhotoActivity extends FragmentActivity {
    /**
     * Request codes for the pickers; onActivityResult treats library and external selections
     * alike.
     */
    private static final int SELECT_PHOTO = 100;
    private static final int TAKE_PHOTO = 101;
    private static final int SELECT_PHOTO_FB = 102;

    /**
     * RETURN_URI holds one Uri, or an ArrayList of Uris in multi-select mode; SELECTED_SOURCE
     * holds the source string.
     */
    public static final String RETURN_URI = "return_uri";
    public static final String SELECTED_SOURCE = "selected_source";
    /**
     * Keeps cameraPictureUri across recreation, because the camera app writes there while this
     * activity may be destroyed.
     */
    private static final String KEY_CAMERA_PICTURE_URL = "cameraPictureUri";

    private DialogListener selectSourceDialogListener;

    private PermissionListener storagePermissionListener;
    /**
     * Set by the grant callback and cleared by onResume before it retries, so each grant triggers
     * one retry.
     */
    private boolean writeStoragePermissionGiven;

    /**
     * Content Uri of the private image file, set in chooseFromSource and returned after a capture
     * or a compression.
     */
    private Uri cameraPictureUri;

    /**
     * Not among the extras inject reads; when true, library picks allow several images and the
     * result is a list.
     */
    boolean allowMultiplePhotos = false;
    /**
     * Optional extras read by inject; if they are absent, compression is off and uses quality 70
     * and JPEG.
     */
    @ExtraOptional boolean compress = false;
    @ExtraOptional int compressQuality = 70;
    @ExtraOptional Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Picked in the source sheet; chooseFromSource handles CAMERA, LIBRARY and FACEBOOK.
     */
    String source = "CAMERA";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity also asks for the WRITE_EXTERNAL_STORAGE permission
        // before picking a photo.
        storagePermissionListener = Permissions.request(this, new TwooPermissionListener() {
            @Override
            public void permissionGranted(String permissionName) {
                Timber.w("onPermissionGranted (" + permissionName + ")");
                // Only a flag is set here; onResume starts the pick once control returns.
                writeStoragePermissionGiven = true;
            }

            @Override
            public void permissionDenied(String permissionName, boolean permanentlyDenied) {
                Timber.w("onPermissionDenied (" + permissionName + ")");
                writeStoragePermissionGiven = false;
                // Without storage access the activity closes with the default canceled result.
                finish();
            }

            @Override
            public void permissionDeniedRequestAgain(String permissionName, boolean permanentlyDenied) {
                Timber.w("permissionDeniedRequestAgain (" + permissionName + ", " + permanentlyDenied + ")");
                // Runs the pick again, which rechecks the permissions and asks again if they are
                // still missing.
                chooseFromSource();
            }
        }, R.string.permissions_weneedstorageforphoto_message, R.string.permissions_weneedstorageforphoto_rationale);

        selectSourceDialogListener = new DialogListener() {
            @Override
            public void onAction(final DialogAction dialogAction) {
                // Any action other than choosing an item, such as dismissing the sheet, ends the
                // activity.
                if (dialogAction.action.equals(DialogAction.Action.ITEM_SELECT)) {
                    source = (String) dialogAction.getData();
                    chooseFromSource();
                }
                else
                    finish();
            }
        };

        // On recreation the listener is reattached to the existing sheet instead of a new sheet
        // being shown, as handleIntent does on a fresh start.
        if (savedInstanceState != null) {
            DialogFactory.attachListener(getSupportFragmentManager(), PhotoSourcePickerSheetDialogFragment.class, selectSourceDialogListener);
            ChoosePhotoActivityIntent.inject(getIntent(), this);
        } else {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_CAMERA_PICTURE_URL, cameraPictureUri);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restored before onActivityResult runs, so a TAKE_PHOTO result can still return this Uri.
        cameraPictureUri = savedInstanceState.getParcelable(KEY_CAMERA_PICTURE_URL);
    }

    @Override protected void onNewIntent(final Intent intent) {
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the flag set by permissionGranted so the pick starts once after the permission
        // dialog.
        if (writeStoragePermissionGiven) {
            writeStoragePermissionGiven = false;
            chooseFromSource();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK looks at the request code; a cancel from any picker cancels this
        // activity, and other codes leave it open.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case SELECT_PHOTO:
                    case SELECT_PHOTO_FB:
                        handleGalleryResult(data);
                        break;
                    case TAKE_PHOTO:
                        if (compress) {
                            compress();
                        } else {
                            returnUri(cameraPictureUri);
                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    private void returnUri(Uri cameraPictureUrl) {
        Intent intent = new Intent();
        intent.putExtra(RETURN_URI, cameraPictureUrl);
        intent.putExtra(SELECTED_SOURCE, source);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void handleGalleryResult(final Intent data) {
        // Several photos arrive as ClipData, while a single pick may set only getData; both cases
        // give a list.
        if (allowMultiplePhotos) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    imageUris.add(clipData.getItemAt(i).getUri());
                }
            } else {
                imageUris.add(data.getData());
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(RETURN_URI, imageUris);
            intent.putExtra(SELECTED_SOURCE, source);
            setResult(RESULT_OK, intent);
            finish();
        } else if (compress) {
            // The pick is copied into the private file because compress works on that file and
            // returns cameraPictureUri; if the copy fails, the original Uri is returned
            // uncompressed.
            try {
                File file = getImageFile();
                FileUtil.copyInputStreamToFile(getContentResolver().openInputStream(data.getData()), file);
                compress();
            } catch (IOException e) {
                Timber.e(e, "Can't copy photo from gallery");
                returnUri(data.getData());
            }
        } else {
            returnUri(data.getData());
        }
    }

    private void handleIntent(final Intent intent) {
        ChoosePhotoActivityIntent.inject(intent, this);
        PhotoSourcePickerSheetDialogFragment photoSourceSheet = DialogFactory.getSelectPhotoSource(selectSourceDialogListener);
        photoSourceSheet.show(getSupportFragmentManager());
    }

    private void chooseFromSource() {
        // Only CAMERA and LIBRARY need permissions; when one is missing a request starts and the
        // pick is retried through the listener or onResume.
        if ("CAMERA".equals(source) || "LIBRARY".equals(source)) {
            if (!checkPermission()) {
                return;
            }
        }
        try {
            // The same private file backs every source: the camera writes to it and compress reads
            // it. The authority must match a FileProvider declared for the app.
            cameraPictureUri = FileProvider.getUriForFile(this, "com.zorpia.zorpia.provider"
                    , getImageFile());
            Timber.v(cameraPictureUri.toString());
        } catch (IOException e) {
            Timber.e(e, "Error creating file for image capture");
            finish();
            return;
        }

        Intent intent = null;
        int requestCode = 0;
        switch (source) {
            case "LIBRARY":
                // From KitKat on, ACTION_OPEN_DOCUMENT supports multiple selection and persistable
                // grants; older versions use ACTION_GET_CONTENT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiplePhotos);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                } else {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                }
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                requestCode = SELECT_PHOTO;
                break;
            case "FACEBOOK":
                intent = new ExternalPhotoSelectionActivityIntent("FACEBOOK").build(this);
                requestCode = SELECT_PHOTO_FB;
                break;
            case "CAMERA":
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                // EXTRA_OUTPUT makes the camera app write the full image into the private file
                // rather than returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
                requestCode = TAKE_PHOTO;
                break;
        }

        // Every app that can handle the intent gets read and write access to the file's Uri, which
        // the camera needs to save its output there.
        List<ResolveInfo> resInfoList= getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, cameraPictureUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Storage is checked before camera and only the first missing permission is requested, so a
     * second one missing is asked for on the next pass.
     */
    private boolean checkPermission() {
        boolean havePermission = true;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Permissions.askPermission(this, storagePermissionListener,
                    new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            havePermission = false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Permissions.askPermission(this, storagePermissionListener,
                    new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    }, Manifest.permission.CAMERA);

            havePermission = false;
        }

        return havePermission;
    }

    private File getImageFile() throws IOException {
        // One fixed file in the app's private images folder is reused, so each pick overwrites the
        // previous one.
        String filename = "imagepicked.jpg";
        File imagePath = new File(getFilesDir(), "images");
        File file = new File(imagePath, filename);
        File parent = file.getParentFile();
        // If the folder cannot be created, an IOException is thrown, which each caller catches.
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                throw new IOException("Couldn't create dir: " + parent);
            }
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Scales the image to fit within 1920 by 1920 and overwrites the same file on the io
     * scheduler. cameraPictureUri is returned on the main thread. A failure is logged and the
     * activity finishes with RESULT_CANCELED.
     */
    public void compress() {
        // Quality and format come from the optional extras, 70 and JPEG unless they are set.
        final Compressor compressor = new Compressor(this)
                .setMaxWidth(1920)
                .setMaxHeight(1920)
                .setQuality(compressQuality)
                .setCompressFormat(compressFormat);

        try {
            final File imageFile = getImageFile();
            // Destination folder and name equal the source, so the output replaces the original
            // file.
            compressor.setDestinationDirectoryPath(imageFile.getParent());
            Observable.fromCallable(new Callable<File>() {
                        @Override
                        public File call() throws Exception {
                            return compressor.compressToFile(imageFile, imageFile.getName());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            Timber.w("Compressed file size is " + StringUtil.humanReadableByteCount(file.length(), false));
                            // The Uri is unchanged because the file was overwritten in place.
                            returnUri(cameraPictureUri);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Timber.e(throwable, "Problems with compressing image");
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });
        } catch (IOException e) {
            Timber.e(e, "Problems with compressing image");
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
