/*
 * Wrappers around LocalBroadcastManager for events that stay inside this process. Each sender is
 * paired with a register method that listens on the same resource action string. Senders put the
 * payload under a resource-keyed extra, and the two abstract receivers unwrap that extra into a
 * typed callback so listeners need not repeat the key lookup. Each register call should be
 * balanced by unregister with the same receiver, because the manager keeps a reference to the
 * receiver until then.
 */
package com.quarenor.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.quarenor.infra.R;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.CountersModel;

/**
 * Methods to wrap local broadcasted events.
 */
public class LocalBroadcaster {

	public static void broadcastAttemptToUploadPhoto(Context context, UploadPhotoAttempt attempt) {
		// The action string doubles as the filter in registerPhotoUploadReceiver.
		// UploadPhotoReceiver reads the attempt back with getSerializableExtra under
		// EXTRA_ATTEMPT.
		Intent intent = new Intent(context.getString(R.string.INTENT_ATTEMPT_TO_UPLOAD_PHOTO));
		intent.putExtra(context.getString(R.string.EXTRA_ATTEMPT), attempt);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void broadcastCounters(Context context, CountersModel counters) {
		Intent intent = new Intent(context.getString(R.string.INTENT_RECEIVED_COUNTERS));
		intent.putExtra(context.getString(R.string.EXTRA_COUNTERS), counters);

		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void broadcastPrivateAccessGranted(Context context, long userId) {
		Intent intent = new Intent(context.getString(R.string.INTENT_PRIVATEPHOTO_ALLOWED));
		// userId travels as a long under EXTRA_ID, so listeners must read it with getLongExtra.
		// Broadcaster stores an int under the same key for uploads, but that Intent goes through
		// the system, not through this manager.
		intent.putExtra(context.getString(R.string.EXTRA_ID), userId);

		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void broadcastPermissionGranted(Context context, String permission) {
		Intent intent = new Intent(context.getString(R.string.INTENT_PERMISSION_GRANTED));
		intent.putExtra(context.getString(R.string.EXTRA_PERMISSION), permission);

		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Carries no extras, so receivers registered through registerFilterReceiver only learn that a
	 * filter update happened.
	 */
	public static void broadcastFilterUpdate(Context context) {
		Intent intent = new Intent(context.getString(R.string.INTENT_FILTER_UPDATE));
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void registerPhotoUploadReceiver(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).
				registerReceiver(receiver, new IntentFilter(context.getString(R.string.INTENT_ATTEMPT_TO_UPLOAD_PHOTO)));
	}

	public static void registerCountersReceiver(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).
				registerReceiver(receiver, new IntentFilter(context.getString(R.string.INTENT_RECEIVED_COUNTERS)));
	}

	public static void registerFilterReceiver(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).
				registerReceiver(receiver, new IntentFilter(context.getString(R.string.INTENT_FILTER_UPDATE)));
	}

	public static void registerPermissionGrantedReceiver(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).
				registerReceiver(receiver, new IntentFilter(context.getString(R.string.INTENT_PERMISSION_GRANTED)));
	}

	public static void registerPrivatePhotoAccessGranted(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).
				registerReceiver(receiver, new IntentFilter(context.getString(R.string.INTENT_PRIVATEPHOTO_ALLOWED)));
	}

	/**
	 * Removes the receiver from every filter it was registered with through this manager,
	 * whichever register method added it.
	 */
	public static void unregister(Context context, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
	}

	/**
	 * Turns a counters broadcast into a call to onReceive(CountersModel). Intents without the
	 * EXTRA_COUNTERS extra are ignored, so the typed callback fires only when a model was
	 * attached.
	 */
	public static abstract class CountersReceiver extends BroadcastReceiver {

		public abstract void onReceive(CountersModel model);

		@Override
		public void onReceive(Context context, Intent intent) {
			// The cast relies on the extra having been put by broadcastCounters.
			// TwooReceiver.updateCountersAndNotify is one sender that does this.
			if (intent.hasExtra(context.getString(R.string.EXTRA_COUNTERS))) {
				CountersModel counters =
						(CountersModel) intent.getSerializableExtra(context.getString(R.string.EXTRA_COUNTERS));
				onReceive(counters);
			}
		}
	}

	/**
	 * Same pattern as CountersReceiver, applied to photo upload attempts: the abstract typed
	 * onReceive is called only when EXTRA_ATTEMPT is present.
	 */
	public static abstract class UploadPhotoReceiver extends BroadcastReceiver {

		public abstract void onReceive(UploadPhotoAttempt attempt);

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.hasExtra(context.getString(R.string.EXTRA_ATTEMPT))) {
				UploadPhotoAttempt attempt =
						(UploadPhotoAttempt) intent.getSerializableExtra(context.getString(R.string.EXTRA_ATTEMPT));
				onReceive(attempt);
			}
		}
	}

}
