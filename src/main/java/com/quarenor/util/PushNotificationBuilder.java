package com.quarenor.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.app.NotificationCompat;

import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.gcm.GcmNotification;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import timber.log.Timber;

/**
 * Both from methods are instance methods that return a new builder. The receiver's own fields are
 * never read or changed.
 */
public class PushNotificationBuilder {
	private Types type;
	private List<GcmNotification> notifications;
	private Intent notifyIntent;
	private Context context;

	public PushNotificationBuilder from(@NonNull Context context, @NonNull Intent intent, @NonNull GcmNotification gcmNotification) {
		PushNotificationBuilder notificationBuilder = new PushNotificationBuilder();
		notificationBuilder.type = Types.fromString(gcmNotification.getTypeString());
		notificationBuilder.context = context;
		notificationBuilder.notifications = new ArrayList<>();
		notificationBuilder.notifications.add(gcmNotification);
		notificationBuilder.notifyIntent = intent;

		return notificationBuilder;
	}

	/**
	 * The list must hold at least one entry, and its first entry decides the type. The list itself
	 * is kept, not copied.
	 */
	public PushNotificationBuilder from(@NonNull Context context, @NonNull Intent notifyIntent, @Size(min = 1) @NonNull List<GcmNotification> gcmNotifications) {
		PushNotificationBuilder builder = new PushNotificationBuilder();
		builder.type = Types.fromString(gcmNotifications.get(0).getTypeString());
		builder.context = context;
		builder.notifications = gcmNotifications;
		builder.notifyIntent = notifyIntent;

		return builder;
	}

	/**
	 * For non-stacking types each call increments the counter and returns a new id. The id from
	 * this method never equals the PendingIntent request code made in build.
	 */
	public int getId() {
		return type.getId();
	}

	@SuppressWarnings("deprecation")
	public Notification build() {
		int count = notifications.size();
		// The single-notification path uses the first entry.
		GcmNotification last = notifications.get(0);
		// Non-stacking types always take the single path, so TRIGGER's zero string resources are
		// never used for combined text.
		if (type.getId() < 0) {
			count = 1;
		}
		NotificationCompat.Builder builder;

		if (count <= 1) {
			builder = createBuilder(type, last.getIcon(), last.getTicker(), last.getTitle(), last.getSubtitle());
		} else {
			// Distinct usernames in the order they are first seen. A null username is counted
			// once, like any other value.
			ArrayList<String> knownUsernames = new ArrayList<>();

			for (GcmNotification gcmNotification: notifications) {
				if (!knownUsernames.contains(gcmNotification.getUsername())) {
					knownUsernames.add(gcmNotification.getUsername());
				}
			}
			// With several senders, MESSAGE counts notifications and the other types count
			// senders. Example: 5 messages from 2 users gives amount 5; 5 likes from 2 users gives
			// amount 2.
			if (knownUsernames.size() > 1) {
				builder = createBuilder(
						type,
						last.getIcon(),
						getCombinedTickerText(type, type.equals(Types.MESSAGE) ? count : knownUsernames.size()),
						getCombinedContentTitle(type, type.equals(Types.MESSAGE) ? count : knownUsernames.size()),
						createSubtitleWithUsers(type, knownUsernames));
			} else {
				// With one sender, the icon, ticker and title come from the last entry instead of
				// the first.
				last = notifications.get(notifications.size() - 1);
				builder = createBuilder(type, last.getIcon(), last.getTicker(), last.getTitle(), createSubtitleWithUsers(type, knownUsernames));

				if (count > 1) {
					builder.setContentTitle(getCombinedContentTitle(type, count));
				} else {
					builder.setContentTitle(last.getTitle());
				}
			}
		}
		return builder.build();
	}

	private String getCombinedContentTitle(Types type, int amount) {
		return Sentence.from(context, type.combinedContextTitleRes).put("amount", amount).format();
	}

	private String getCombinedTickerText(Types type, int amount) {
		return Sentence.from(context, type.conbinedTickerRes).put("amount", amount).format();
	}

	/**
	 * Creates a subtitle naming the usernames, picking the correct Sentence depending on the amount of usernames given.
	 * With more than three usernames, only the last one is named, together with the amount of others.
	 *
	 * @param type           The type of notification to create a subtitle username string for.
	 * @param knownUsernames An arraylist of knownUsernames for the given notification type.
	 * @return The subtitle based on the Sentences defined for the given type.
	 * @see #type
	 */
	private String createSubtitleWithUsers(Types type, ArrayList<String> knownUsernames) {
		int titleRes;
		int size = knownUsernames.size();
		// Starts at the end, so names are read newest first.
		ListIterator<String> iterator = knownUsernames.listIterator(knownUsernames.size());
		switch (size) {
			case 1:
				titleRes = type.withOneUserRes;
				return Sentence.from(context, titleRes).put("username", iterator.previous()).format();
			case 2:
				titleRes = type.withTwoUserRes;
				return Sentence.from(context, titleRes)
						.put("username", iterator.previous())
						.put("username2", iterator.previous())
						.format();
			case 3:
				titleRes = type.withThreeUserRes;
				return Sentence.from(context, titleRes)
						.put("username", iterator.previous())
						.put("username2", iterator.previous())
						.put("username3", iterator.previous())
						.format();
			// With four or more names, only the newest is named and the rest are counted. Example:
			// 5 names gives the newest name and amount 4.
			default:
				titleRes = type.withMoreUserRes;
				return Sentence.from(context, titleRes).put("username", iterator.previous()).put("amount", size - 1).format();
		}
	}

	/**
	 * Notification creation boilerplate.
	 *
	 * @param type        The type of notification to create a builder for.
	 * @param iconUrl     The icon URL to download and set on the builder.
	 * @param tickerText  The ticker text to add to the builder.
	 * @param titleText   The title text to add to notification builder.
	 * @param contentText The content text to add to the notification builder.
	 * @return A notification builder with all the path-specific content filled out.
	 */
	private NotificationCompat.Builder createBuilder(Types type, String iconUrl, String tickerText, String titleText, String contentText) {
		// The request code is the type id, so stacking types share one PendingIntent per type.
		// FLAG_ONE_SHOT lets it fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, type.getId(), notifyIntent, PendingIntent.FLAG_ONE_SHOT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setContentIntent(pendingIntent)
				.setTicker(tickerText)
				.setContentTitle(titleText)
				.setContentText(contentText)
				.setSmallIcon(type.smallIconRes)
				.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
				.setAutoCancel(true);

		Bitmap bitmap;
		if (!StringUtil.isEmpty(iconUrl)) {
			try {
				Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
				// get() loads synchronously and Picasso rejects it on the main thread, so this
				// must run on a background thread.
				bitmap = Painter.paintNoFit(context, iconUrl)
						.transform(transformation)
						.resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_height).get();
			} catch (Exception e) {
				IllegalStateException illegalStateException = new IllegalStateException("Bad url: " + iconUrl, e);
				Timber.e(new RuntimeException(illegalStateException), "Couldn't load bitmap for push notification.");
				bitmap = BitmapFactory.decodeResource(context.getResources(), type.largeIconRes);
			}
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(), type.largeIconRes);
		}

		builder.setLargeIcon(bitmap);

		return builder;
	}

	private enum Types {
		//Id of -1 means we need to generate a new id since these don't stack.
		DEFAULT(-1, R.drawable.ic_app_white_24, R.drawable.ic_generic_40,
				R.string.push_combined_notifications_title,
				R.string.push_combined_notifications_ticker,
				R.string.push_combined_from_one,
				R.string.push_combined_from_two,
				R.string.push_combined_from_three,
				R.string.push_combined_from_more),
		LIKE(1, R.drawable.ic_app_white_24, R.drawable.ic_like_40,
				R.string.push_combined_likes_title,
				R.string.push_combined_likes_ticker,
				R.string.push_combined_from_one,
				R.string.push_combined_from_two,
				R.string.push_combined_from_three,
				R.string.push_combined_from_more),
		MESSAGE(2, R.drawable.ic_app_white_24, R.drawable.ic_message_40,
				R.string.push_combined_messages_title,
				R.string.push_combined_messages_ticker,
				R.string.push_combined_from_one,
				R.string.push_combined_from_two,
				R.string.push_combined_from_three,
				R.string.push_combined_from_more),
		VISITOR(3, R.drawable.ic_app_white_24, R.drawable.ic_visitor_40,
				R.string.push_combined_visitors_title,
				R.string.push_combined_visitors_ticker,
				R.string.push_combined_from_one,
				R.string.push_combined_from_two,
				R.string.push_combined_from_three,
				R.string.push_combined_from_more),
		MATCH(4, R.drawable.ic_app_white_24, R.drawable.ic_match_40,
				R.string.push_combined_matches_title,
				R.string.push_combined_matches_ticker,
				R.string.push_combined_with_one,
				R.string.push_combined_with_two,
				R.string.push_combined_with_three,
				R.string.push_combined_with_more),
		//Trigger notifications don't stack either.
		TRIGGER(-1, R.drawable.ic_app_white_24, R.drawable.ic_generic_40, 0, 0, 0, 0, 0, 0);

		private int id;
		private int smallIconRes;
		private int largeIconRes;
		private int combinedContextTitleRes;
		private int conbinedTickerRes;
		private int withOneUserRes;
		private int withTwoUserRes;
		private int withThreeUserRes;
		private int withMoreUserRes;
		/**
		 * Generated ids start above the enum count. With six constants the first ids handed out
		 * are 7, 8 and so on, which never collide with the fixed ids 1 to 4.
		 */
		private static int uniqueId = Types.values().length;

		Types(int id, int smallIconRes, int largeIconRes, int combinedContextTitleRes, int conbinedTickerRes, int withoneUserRes, int withtwoUserRes, int withthreeUserRes, int withmoreUserRes) {
			this.id = id;
			this.smallIconRes = smallIconRes;
			this.largeIconRes = largeIconRes;
			this.combinedContextTitleRes = combinedContextTitleRes;
			this.conbinedTickerRes = conbinedTickerRes;
			this.withOneUserRes = withoneUserRes;
			this.withTwoUserRes = withtwoUserRes;
			this.withThreeUserRes = withthreeUserRes;
			this.withMoreUserRes = withmoreUserRes;
		}

		/**
		 * Looks through the Types and finds the one with a matching title for the given argument string.
		 * If no match is found, returns the DEFAULT type.
		 *
		 * @param type The name of the push type, which should be partially equal to the name of the Types enum.
		 * @return The Types enum that is at least partially equal to the argument type.
		 */
		public static Types fromString(String type) {
			for (Types currentType : Types.values()) {
				// Matching is a case-insensitive substring test in declaration order, and the
				// first hit wins. Because DEFAULT comes first, "t" returns DEFAULT, while "mess"
				// returns MESSAGE. A null type throws.
				if (currentType.name().toLowerCase().contains(type.toLowerCase())) {
					return currentType;
				}
			}
			return DEFAULT;
		}

		/**
		 * Gets this enum's id. If the id is negative (meaning the notification shouldn't stack), generate an ID.
		 * Id's are generated automatically based on the amount of enum's + counting up from that.
		 *
		 * @return This enum's id, or a newly generated one.
		 */
		public int getId() {
			// Pre-increment, so each call returns a new id.
			return id < 0 ? ++uniqueId : id;
		}
	}
}
