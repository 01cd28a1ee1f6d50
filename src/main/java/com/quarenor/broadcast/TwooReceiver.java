/*
 * Central receiver for the app-wide broadcasts that Broadcaster sends. Each call first injects its
 * use cases through the application component, then compares the Intent action,
 * case-insensitively, against each known action string in turn and runs the matching handler. The
 * handlers cover upload notifications and toasts, launching the rule enforcer screen, counter
 * refreshes, app foreground state, analytics flushing, websocket connect and disconnect, incoming
 * loppy messages and push notifications. Work that returns an Observable is started through
 * RxUtil.autosubscribe with a BaseSubscriber that logs errors, so onReceive returns without
 * waiting for that work. A counter refresh that yields a non-null model is forwarded both as a
 * React event and as a local counters broadcast.
 */
package com.quarenor.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import be.midelin.intentbuilder.Flow;

import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.app.LoppyServer;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.gcm.GcmNotification;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.l18n.Sentence;
import com.quarenor.loppy.LoppyChat;
import com.quarenor.loppy.LoppyEvent;
import com.quarenor.loppy.LoppyMessage;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.proto.AppStateModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.RuleModel;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Pair;
import com.quarenor.util.PushNotificationBuilder;
import com.quarenor.util.RxUtil;
import com.quarenor.util.Snacks;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TwooReceiver extends BroadcastReceiver {

	/**
	 * Base notification id for upload progress. The upload id is added to it so each upload gets
	 * its own notification; for example, id 3 gives 283.
	 */
	private static int notificationIDforBackgroundUpload = 280;

	@Inject
	LocalUserConfig localUserConfig;

	@Inject
	PaymentDetailsUseCase paymentDetailsUseCase;

	@Inject
	AnalyticsUseCase analyticsUseCase;

	@Inject
	UserUseCase userUseCase;

	@Inject
	ChatUseCase chatUseCase;

	@Inject
	CountersUseCase countersUseCase;

	@Inject
	GcmUseCase gcmUseCase;

	@Inject
	LoppyConnectionUseCase loppyConnectionUseCase;

	@Inject
	UrlNavigator urlNavigator;

	@Inject
	GetPersonDetailsUseCase getPersonDetailsUseCase;

	@Inject
	ReactContextDecorator contextDecorator;

	@Override
	public void onReceive(final Context context, Intent intent) {
		Timber.i("onReceive > intent \"" + intent.getAction() + "\" received.");

		((MassiveApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

		// The checks are separate ifs, not else-ifs, so an action that matches more than one
		// resource string runs each matching handler.
		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_BACKGROUND_UPLOAD))) {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			// Missing extras default to status 0 and id 0. Status 0 cancels notification 280 and
			// shows no toast.
			int status = intent.getIntExtra(context.getString(R.string.EXTRA_STATUS), 0);
			int id = intent.getIntExtra(context.getString(R.string.EXTRA_ID), 0);
			boolean isPhoto = intent.getBooleanExtra(context.getString(R.string.EXTRA_IS_PHOTO), false);

			// status: 1 = started, 2 = completed, 3 = failed
			if (status == 1 && isPhoto) {
				Notification.Builder nBuilder = new Notification.Builder(context);
				// The notification is ongoing with indeterminate progress, so the user cannot
				// swipe it away. A later broadcast with status 2 or 3 and the same id cancels it
				// through the else branch.
				nBuilder.setOngoing(true)
								.setContentTitle(Sentence.get(context, R.string.background_upload_title))
								.setContentText(Sentence.get(context, R.string.background_upload_photo_text))
								.setProgress(100, 0, true)
								.setSmallIcon(R.drawable.ic_app_white_24);

				Notification notification = nBuilder.build();

				notificationManager.notify(notificationIDforBackgroundUpload + id, notification);
			} else {
				notificationManager.cancel(notificationIDforBackgroundUpload + id);
			}

			// The toast depends on status alone, whatever isPhoto is; any other status value shows
			// no toast.
			switch (status) {
				case 1:
					Snacks.toast(context, R.string.toast_background_upload_photo_started);
					break;
				case 2:
					Snacks.toast(context, R.string.toast_background_upload_photo_success);
					break;
				case 3:
					Snacks.toast(context, R.string.toast_background_upload_photo_failed);
					break;
			}
		}

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_ACTION_START_RULE_FLOW))) {
			RuleModel rule = (RuleModel) intent.getSerializableExtra("com.quarenor.intent.EXTRA_RULE");
			RuleDefinition rd = (RuleDefinition) intent.getSerializableExtra("com.quarenor.intent.EXTRA_RULE_DEFINITION");
			RuleButton selectedRuleButton = (RuleButton) intent.getSerializableExtra("com.quarenor.intent.EXTRA_SELECTED_RULE_BUTTON");
			int userid = intent.getIntExtra("com.quarenor.intent.USERID", 0);

      // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver's
      // Context, which is not an Activity.
      Flow.gotoEnforcerActivity(rule, rd, userid, selectedRuleButton).flag(Intent.FLAG_ACTIVITY_NEW_TASK).launch(context);
		}

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_GET_NEW_COUNTERS))) {
			updateCountersAndNotify(context);
		}

    if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_APP_FOREGROUND))) {
      AppStateModel appStateModel = new AppStateModel();
      appStateModel.setInForeground(true);

      contextDecorator.sendEvent(EventEnum.APP_STATE_CHANGE, appStateModel);
    }
    if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_APP_BACKGROUND))) {
      AppStateModel appStateModel = new AppStateModel();
      appStateModel.setInForeground(false);

      contextDecorator.sendEvent(EventEnum.APP_STATE_CHANGE, appStateModel);
    }

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_FLUSH_ANALYTICS))) {
			// The flush result is only logged; a false value is not retried here.
			RxUtil.autosubscribe(context, analyticsUseCase.flush(), new BaseSubscriber<Boolean>(context) {

				@Override
				public void onErrorHappened(Throwable e) {
					Timber.e(e, "can't flush.");
				}

				@Override
				public void onNext(Boolean b) {
					Timber.i("Flushed? " + b);
				}
			});
		}

		// Handled by killService, which is a different call from the disconnect used for the
		// websocket stop action below.
		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_STOP_BACKGROUNDSERVICE))) {
			loppyConnectionUseCase.killService();
		}

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_STOP_WEBSOCKETSERVICE))) {
			loppyConnectionUseCase.disconnect();
		}

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_START_WEBSOCKETSERVICE))) {
			RxUtil.autosubscribe(context, loppyConnectionUseCase.connect(), new BaseSubscriber<LoppyServer>(context) {

				// The server emitted on connect is not used; only failures are logged.
				@Override
				public void onNext(LoppyServer loppyServer) {

				}

				@Override
				public void onErrorHappened(Throwable e) {
					Timber.e(e, "Problems connecting to loppy");
				}
			});
		}

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_RECEIVED_LOPPY_MESSAGE))) {
			boolean alreadyUpdatedCounters = false;

			// Read with the same package-private key that Broadcaster used when sending.
			LoppyMessage loppyMessage = (LoppyMessage) intent.getSerializableExtra(Broadcaster.EXTRA_LOPPY_MESSAGE);

      // The whole message is forwarded to React before the counter handling below runs.
      contextDecorator.sendEvent(EventEnum.LOPPY_MESSAGE, loppyMessage);

			HashMap<String, LoppyEvent> events = loppyMessage.getEvent();

			// Each event whose lower-cased action is in this list starts its own refresh. The
			// break only leaves the switch, so a message with two like events starts two
			// refreshes.
			for (LoppyEvent loppyEvent : events.values()) {
				switch (loppyEvent.getAction().toLowerCase()) {
					case "visit":
					case "like":
					case "community_like":
					case "match":
					case "counter_change":
					case "request_counter_change":
					case "message":
						alreadyUpdatedCounters = true;

						updateCountersAndNotify(context);
						break;
				}

			}

			HashMap<String, LoppyChat> chats = loppyMessage.getChat();
			// The flag only decides whether chat content alone should trigger a refresh. A message
			// with chats but no matching event refreshes once; a message that already refreshed
			// does not refresh again.
			if (!alreadyUpdatedCounters && !chats.isEmpty()) {
        updateCountersAndNotify(context);
      }
    }

		if (intent.getAction().equalsIgnoreCase(context.getString(R.string.INTENT_RECEIVED_PUSHNOTIFICATION))) {
			Bundle bundle = intent.getExtras();
			// The notification is read from the bundle under the literal key that Broadcaster
			// used. Its URL becomes the data of a view Intent to the deep-link activity. That
			// Intent is built before the background work so the inner class can capture it.
			final GcmNotification notification = (GcmNotification) bundle.getSerializable("com.quarenor.intent.EXTRA_NOTIFICATION");
			final Intent runIntent = Flow.gotoParseDeepLinkActivity()
							.data(Uri.parse(notification.getUrl()))
							.action(Intent.ACTION_VIEW)
							.pushNotificationType(notification.getTypeString())
							.build(context);
			// With CLEAR_TOP, if the deep-link activity is already in the task, the activities
			// above it are cleared instead of a new copy being stacked on top.
			runIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			analyticsUseCase.trackReceivedPushNotification(notification.getTypeString());

			// The new notification is added and the full list is returned on the io scheduler.
			// flatMap then turns that list into a single id and Notification from
			// PushNotificationBuilder.
			RxUtil.autosubscribe(context, gcmUseCase
							.addNewNotificationAndGetList(notification)
							.subscribeOn(Schedulers.io())
							.observeOn(Schedulers.io())
							.flatMap(new Func1<List<GcmNotification>, Observable<Pair<Integer, Notification>>>() {

								@Override
								public Observable<Pair<Integer, Notification>> call(List<GcmNotification> gcmNotifications) {
									// An empty list becomes an error, which is only logged in
									// onErrorHappened; nothing is posted.
									if (gcmNotifications.size() == 0) {
										return Observable.error(new Exception("No notifications"));
									}

									PushNotificationBuilder pushBuilder = new PushNotificationBuilder().from(context, runIntent, gcmNotifications);

									return Observable.just(new Pair<Integer, Notification>(pushBuilder.getId(), pushBuilder.build()));
								}
							}), new BaseSubscriber<Pair<Integer, Notification>>(context) {

						@Override
						public void onErrorHappened(Throwable e) {
							Timber.e(e, "Problem with creating push notification.");
						}

						@Override
						public void onNext(Pair<Integer, Notification> param) {
							NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
							// The notification is posted with the builder's id, so a later
							// notification with the same id replaces this one instead of adding
							// another.
							notificationManager.notify(param.first, param.second);
						}
					}
			);
		}
	}

	/**
	 * Calls evict with fromId narrowed to int. On each emitted value it broadcasts
	 * broadcastPrivateAccessGranted with the original long id.
	 */
	private void grantPrivatePhotoAccess(final Context context, final long fromId) {
		RxUtil.autosubscribe(context, getPersonDetailsUseCase.evict((int) fromId), new BaseSubscriber<Boolean>(context) {

			@Override
			public void onNext(Boolean s) {
				LocalBroadcaster.broadcastPrivateAccessGranted(context, fromId);
			}

			@Override
			public void onErrorHappened(Throwable e) {
				Timber.e(e, "Failed get evict person details");
			}
		});
	}

	private void updateCountersAndNotify(final Context context) {
		// A non-null model goes both to React as COUNTERS_UPDATED and to
		// LocalBroadcaster.broadcastCounters, whose listeners unwrap it through CountersReceiver.
		// A null model sends neither.
		RxUtil.autosubscribe(context, countersUseCase.refreshCounters(), new BaseSubscriber<CountersModel>(context) {

			@Override
			public void onNext(CountersModel model) {
				if (model != null) {
					contextDecorator.sendEvent(EventEnum.COUNTERS_UPDATED, model);

					LocalBroadcaster.broadcastCounters(context, model);
				}
			}

			@Override
			public void onErrorHappened(Throwable e) {
				Timber.e(e, "Failed to update counters");
			}
		});
	}

}
