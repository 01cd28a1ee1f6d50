/*
 * Fluent builder around one Intent that opens YourFeedbackActivity with a rating extra, plus
 * static inject methods that copy that extra back into the activity's rating field. The
 * constructor stores the rating under "rating". Chained setters add action, data, type, flags and
 * primitive extras to the same Intent, and build or a launch method sets the target class last.
 * Because every call changes the one held Intent, a builder reused after launching keeps all
 * earlier settings.
 */
package com.quarenor.ratetheapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class YourFeedbackActivityIntent {
	private Intent intent = new Intent();

    public YourFeedbackActivityIntent(int rating) {
        intent.putExtra("rating", rating);
    }

    public YourFeedbackActivityIntent action(String action) {
		intent.setAction(action);
		return this;
	}

	public YourFeedbackActivityIntent data(Uri data) {
		intent.setData(data);
		return this;
	}

	public YourFeedbackActivityIntent type(String type) {
		intent.setType(type);
		return this;
	}

	/**
	 * Delegates to the varargs form; flags are added, so repeated calls combine bits instead of
	 * replacing them.
	 */
	public YourFeedbackActivityIntent flag(int flag) {
		return flags(flag);
	}

	public YourFeedbackActivityIntent flags(int... flags) {
		for (int flag : flags) {
			intent.addFlags(flag);
		}
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, boolean value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, byte value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, char value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, double value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, float value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, int value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, long value) {
		intent.putExtra(name, value);
		return this;
	}

	public YourFeedbackActivityIntent putExtra(String name, short value) {
		intent.putExtra(name, value);
		return this;
	}

	public Bundle getExtras() {return (intent.getExtras());}

	public Intent build(Context context) {
		intent.setClass(context, YourFeedbackActivity.class);
		return intent;
	}

	public void launch(Context context) {
		intent.setClass(context, YourFeedbackActivity.class);
		context.startActivity(intent);
	}

	public void launchForResult(Activity activity, int requestCode) {
		intent.setClass(activity, YourFeedbackActivity.class);
		// The request code is also stored as the "requestcode" extra so the opened activity can
		// read it.
		intent.putExtra("requestcode", requestCode);
		activity.startActivityForResult(intent, requestCode);
	}

	public void launchForResult(Fragment fragment, int requestCode) {
		intent.setClass(fragment.getActivity(), YourFeedbackActivity.class);
		intent.putExtra("requestcode", requestCode);
		fragment.startActivityForResult(intent, requestCode);
	}

    public static void inject(YourFeedbackActivity activity) {
		inject(activity.getIntent(), activity, false);
	}

	public static void inject(Intent intent, YourFeedbackActivity activity_) {
		inject(intent, activity_, false);
	}
	
	/**
	 * With no extras at all nothing changes, even when setDefaults is true. With extras but no
	 * "rating" key, setDefaults resets the field to 0; otherwise the field keeps its value.
	 */
	public static void inject(Intent intent, YourFeedbackActivity activity_, boolean setDefaults) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
            if (extras.containsKey("rating")) {
				// The cast unboxes a stored Integer, so a "rating" value of another type throws
				// ClassCastException.
				activity_.rating = (int) extras.get("rating");
			} else if (setDefaults) {
				activity_.rating = 0;
			}
        }
	}
}
