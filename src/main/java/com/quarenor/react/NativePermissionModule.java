/*
 * Checks and requests Android runtime permissions named by JS. Both bridge methods share one path.
 * The ReadableArray becomes strings, and getPermissions maps each NativePermissionEnum name to a
 * set of manifest permissions. An invalid name rejects with ERROR_COMPLETE_FAIL, and a missing or
 * finishing activity rejects before any check. hasPermissions resolves at once from
 * Permissions.hasPermissions. request asks through Dexter listeners and resolves true only when
 * all mapped permissions are granted.
 */
package com.quarenor.react;

import android.Manifest;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.NativePermissionEnum;
import com.quarenor.proto.NativePermissionModuleInterface;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.permission.Permissions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class NativePermissionModule extends BaseModule implements NativePermissionModuleInterface {

	public NativePermissionModule(ReactApplicationContext reactContext,
	                              ReactSerializer serializer, ErrorBundleFactory errorBundleFactory) {
		super(reactContext, serializer, errorBundleFactory);
	}

	@Override
	public String getName() {
		return "NativePermissionModule";
	}

	@ReactMethod
	@Override
	public void hasPermissions(ReadableArray permissions,
	                           final Promise promise) {
		String[] reactPermissions = ReactUtil.deconstruct(permissions, String.class);
		String[] javaPermissions;
		try {
			// Mapping runs before the activity check, so an unknown name rejects with
			// ERROR_COMPLETE_FAIL even when no activity exists.
			javaPermissions = getPermissions(reactPermissions);
		} catch (Exception t) {
			promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, t);
			return;
		}
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}
		// The check result is resolved as-is, without the serializer.
		promise.resolve(Permissions.hasPermissions(getCurrentActivity(), javaPermissions));
	}

	@ReactMethod
	@Override
	public void request(ReadableArray permissions, final Promise promise) {
		String[] reactPermissions = ReactUtil.deconstruct(permissions, String.class);
		String[] javaPermissions;
		try {
			javaPermissions = getPermissions(reactPermissions);
		} catch (Exception t) {
			promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, t);
			return;
		}
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}
		Permissions.askPermissions(getCurrentActivity(), new MultiplePermissionsListener() {
			@Override
			public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
				// A denial of any mapped permission resolves false rather than rejecting.
				promise.resolve(multiplePermissionsReport.areAllPermissionsGranted());
			}

			@Override
			public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
			                                               PermissionToken permissionToken) {
				// Continues the request straight away when a rationale would be shown, so this
				// code never displays a rationale of its own.
				permissionToken.continuePermissionRequest();
			}
		}, new PermissionRequestErrorListener() {
			@Override
			public void onError(DexterError dexterError) {
				// errors reject the promise
				promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL,
						new Exception("Permission request error: " + dexterError));
			}
		}, javaPermissions);
	}

	@SuppressWarnings("Duplicates")
	protected String[] getPermissions(String[] reactPermissions) throws Exception {
		Set<String> permissions = new HashSet<>();
		for (String reactPermission : reactPermissions) {
			// valueOf throws for a name that is not an enum constant. Both callers catch this and
			// reject the promise.
			NativePermissionEnum reactPermissionEnum = NativePermissionEnum.valueOf(reactPermission);
			switch (reactPermissionEnum) {
				case PHOTO:
					permissions.add(Manifest.permission.CAMERA);
					permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					break;
				case VIDEO:
					permissions.add(Manifest.permission.CAMERA);
					permissions.add(Manifest.permission.RECORD_AUDIO);
					permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					break;
				case LIBRARY:
					permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
					break;
				case CONTACTS:
					permissions.add(Manifest.permission.READ_CONTACTS);
					break;
				case LOCATION:
					permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
					break;
				// Any enum constant without a case lands here and fails the whole call instead of
				// being skipped.
				default:
					throw new Exception("Unimplemented permission used: " + reactPermissionEnum.getName());
			}
		}
		return permissions.toArray(new String[permissions.size()]);
	}
}
