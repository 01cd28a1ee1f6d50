/*
 * Lazily builds one shared Picasso instance and hands out requests preset for it. Every public
 * method calls initialize first, so the first call creates the instance with a memory cache a
 * tenth of the heap class, and later calls reuse it. Requests decode to RGB_565 and show the
 * transparent colour on error; the variants differ only in crop and fit.
 */
package com.quarenor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.quarenor.R;

import java.io.File;

public class Painter {
	private static Picasso instance;

	private static int calculateMemoryCacheSize(Context context) {
		ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
		boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
		// With a large heap the bigger class is used. For example, 256 gives 1024*1024*256/10 =
		// 26,843,545 bytes, computed in long so the product cannot overflow int.
		int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
		// Use 10% of the available memory for this memory cache.
		return (int) (1024L * 1024L * memoryClass / 10L);
	}

	private static void initialize(Context context) {
		if (instance == null) {
			// Built from the application context, so the long-lived static instance keeps no
			// reference to the caller's context.
			instance = new Picasso.Builder(context.getApplicationContext()).memoryCache(new LruCache(calculateMemoryCacheSize(context))).build();
		}
	}

	public static RequestCreator paint(Context context, String data) {
		initialize(context);
		return instance.load(data)
				.config(Bitmap.Config.RGB_565)
				.centerCrop()
				.fit()
				.error(R.color.transparent);
	}

	public static RequestCreator paintNoFit(Context context, String data) {
		initialize(context);
		// Without fit, so callers can chain resize and a synchronous get, as the notification
		// builder does; Picasso rejects fit combined with get.
		return instance.load(data)
				.config(Bitmap.Config.RGB_565)
				.centerCrop()
				.error(R.color.transparent);
	}

	public static RequestCreator paintTarget(Context context, String data) {
		initialize(context);
		return instance.load(data)
				.config(Bitmap.Config.RGB_565)
				.error(R.color.transparent);
	}

	public static RequestCreator paint(Context context, int data) {
		initialize(context);
		return instance.load(data)
						.config(Bitmap.Config.RGB_565)
						.centerCrop()
						.fit()
						.error(R.color.transparent);
	}

	public static RequestCreator paint(Context context, File data) {
		initialize(context);
		return instance.load(data)
						.config(Bitmap.Config.RGB_565)
						.centerCrop()
						.fit()
						.error(R.color.transparent);
	}

	public static void invalidate(Context context, File file) {
		initialize(context);
		instance.invalidate(file);
	}
}
