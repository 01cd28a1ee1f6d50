/*
 * Static helpers that package app events as broadcast Intents addressed to this app's own package
 * and send them with Context.sendBroadcast. Each method takes its action from string resources,
 * attaches any payload as extras and hands the Intent to the system. TwooReceiver matches on those
 * same action strings and reads the extras back under the same keys. The class holds no state, so
 * any component with a Context can call these methods in any order.
 */
package com.quarenor.broadcast;

import android.content.Context;
import android.content.Intent;

import com.quarenor.gcm.GcmNotification;
import com.quarenor.infra.R;
import com.quarenor.loppy.LoppyMessage;
import com.quarenor.proto.RuleModel;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleDefinition;

/**
 * Methods that wrap broadcasted events.
 */
public class Broadcaster {

	/**
	 * Package-private so TwooReceiver can read the LoppyMessage extra back with the identical key;
	 * changing it here changes both sender and receiver.
	 */
	final static String EXTRA_LOPPY_MESSAGE = "com.quarenor.intent.EXTRA_LOPPY_MESSAGE";

	/**
	 * Broadcast progress or completed of background photo upload
	 */
	public static void broadcastBackgroundUpload(Context context, int status, int id, boolean isPhoto) {
		// status is passed through unchanged. TwooReceiver treats 1, 2 and 3 as started, completed
		// and failed, and keys its notification on 280 plus id, so id 4 updates notification 284.
		Intent intent = new Intent();
		// FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach this package's receivers even
		// while the app is in the stopped state. Every method here sets it except
		// broadcastStartRuleFlow.
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_BACKGROUND_UPLOAD));
		// setPackage limits delivery to receivers inside this app's own package.
		intent.setPackage(context.getPackageName());
		intent.putExtra(context.getString(R.string.EXTRA_STATUS), status);
		intent.putExtra(context.getString(R.string.EXTRA_IS_PHOTO), isPhoto);
		intent.putExtra(context.getString(R.string.EXTRA_ID), id);

		context.sendBroadcast(intent);
	}

	public static void broadcastStartRuleFlow(Context context, int userId, RuleModel rule,
	                                          RuleDefinition ruleDefinition, RuleButton selectedRuleButton) {
		// The extra keys here are literals that TwooReceiver repeats. It reads the rule, the
		// definition and the button with getSerializableExtra, and it defaults userId to 0 when
		// the extra is absent.
		Intent intent = new Intent();
		intent.setAction(context.getString(R.string.INTENT_ACTION_START_RULE_FLOW));
		intent.setPackage(context.getPackageName());
		intent.putExtra("com.quarenor.intent.EXTRA_RULE_DEFINITION", ruleDefinition);
		intent.putExtra("com.quarenor.intent.EXTRA_RULE", rule);
		intent.putExtra("com.quarenor.intent.USERID", userId);
		intent.putExtra("com.quarenor.intent.EXTRA_SELECTED_RULE_BUTTON", selectedRuleButton);

		context.sendBroadcast(intent);
	}

	public static void broadcastGcmNotification(Context context, GcmNotification gcmNotification) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_RECEIVED_PUSHNOTIFICATION));
		intent.setPackage(context.getPackageName());
		intent.putExtra("com.quarenor.intent.EXTRA_NOTIFICATION", gcmNotification);

		context.sendBroadcast(intent);
	}

  public static void broadcastGetNewCounters(Context context) {
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    intent.setAction(context.getString(R.string.INTENT_GET_NEW_COUNTERS));
    intent.setPackage(context.getPackageName());

    context.sendBroadcast(intent);
  }

	public static void broadcastAppState(Context context, boolean inForeground) {

		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

		// One method covers both states by choosing the action. The receiver turns either action
		// into an APP_STATE_CHANGE event with the matching foreground flag.
		if (inForeground) {
			intent.setAction(context.getString(R.string.INTENT_APP_FOREGROUND));
		} else {
			intent.setAction(context.getString(R.string.INTENT_APP_BACKGROUND));
		}
		intent.setPackage(context.getPackageName());

		context.sendBroadcast(intent);
	}

	public static void broadcastFlushAnalytics(Context context) {
		Intent intent = new Intent();

		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_FLUSH_ANALYTICS));
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public static void broadcastStopWebsocketService(Context context) {
		Intent intent = new Intent();

		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_STOP_WEBSOCKETSERVICE));
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public static void broadcastStartWebsocketService(Context context) {
		Intent intent = new Intent();

		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_START_WEBSOCKETSERVICE));
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public static void broadcastLoppyMessage(Context context, LoppyMessage loppyMessage) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction(context.getString(R.string.INTENT_RECEIVED_LOPPY_MESSAGE));
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_LOPPY_MESSAGE, loppyMessage);

		context.sendBroadcast(intent);
	}
}
