/*
 * Lets JS show a generic dialog. The JSON request is deserialized into GenericDialogRequestModel,
 * DialogFactory builds the dialog, and the dialog is shown on the current FragmentActivity. The
 * promise resolves once the dialog reports an action, with a serialized response. That response
 * carries an action name and input only for a positive action whose data is a Pair.
 */
package com.quarenor.react;

import android.support.v4.app.FragmentActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.ReactGenericDialog;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.GenericDialogModuleInterface;
import com.quarenor.proto.GenericDialogRequestModel;
import com.quarenor.proto.GenericDialogResponseModel;
import com.quarenor.util.Pair;

class GenericDialogModule extends BaseModule implements GenericDialogModuleInterface {

	GenericDialogModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory) {
		super(reactContext, serializer, errorBundleFactory);
	}

	@Override
	public String getName() {
		return "GenericDialogModule";
	}

	@ReactMethod
	@Override
	public void show(String dialogRequest, Promise promise) {
		// Checked first so that nothing is deserialized or built when there is no live activity to
		// host the dialog.
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}
		GenericDialogRequestModel requestModel = serializer.deserialize(dialogRequest, GenericDialogRequestModel.class);
		DialogListener dialogListener = new DialogListener() {
			@Override
			public void onAction(DialogAction dialogAction) {
				GenericDialogResponseModel responseModel = new GenericDialogResponseModel();
				// Any other action, or a positive one without Pair data, resolves with an empty
				// response model. Such actions never reject the promise.
				if (dialogAction.action == DialogAction.Action.POSITIVE && dialogAction.getData() instanceof Pair) {
					@SuppressWarnings("unchecked") Pair<String, Object> pair = (Pair<String, Object>) dialogAction.getData();
					responseModel.setAction(pair.first);
					responseModel.setInput(pair.second);
				}
				promise.resolve(serializer.serialize(responseModel));
			}
		};

		ReactGenericDialog dialog = DialogFactory.getReactGenericDialog(dialogListener, requestModel);
		// The current activity must be a FragmentActivity for this cast to succeed.
		dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
	}
}
