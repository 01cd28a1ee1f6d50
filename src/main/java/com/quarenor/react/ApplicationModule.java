/*
 * Builds the constants map that React Native reads from this module: translations grouped out of
 * the "react" shared preferences, current locale and device language, a fixed build type,
 * crash-reporting DSN and sample rate, and the app name. getConstants does all of this
 * synchronously. It blocks on the config use case until the first config is emitted or the fetch
 * throws. When the fetch fails or gives unusable values, the hard-coded defaults stay in place.
 */
package com.quarenor.react;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.URLUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.quarenor.R;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.user.Config;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.util.StringUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class ApplicationModule extends BaseModule {

	/**
	 * Source of the remote config. Its first emission can override the crash-reporting defaults.
	 */
	private GetConfigUseCase getConfigUseCase;

	ApplicationModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory, GetConfigUseCase getConfigUseCase) {
		super(reactContext, serializer, errorBundleFactory);
		this.getConfigUseCase = getConfigUseCase;
	}

	@Override
	public String getName() {
		return "ApplicationModule";
	}

	@Override
	public Map<String, Object> getConstants() {
		SharedPreferences sharedPreferences = getReactApplicationContext().getApplicationContext().getSharedPreferences("react", Context.MODE_PRIVATE);
		Map<String, String> allTranslations = (Map<String, String>) sharedPreferences.getAll();
		Map<String, Map<String, String>> translations = new HashMap<>();
		// keys have the form "group.key"
		for(String key : allTranslations.keySet()) {
			// Splits on a literal dot and keeps only keys with exactly one dot. For example,
			// "login.title" becomes group "login" with key "title", while "title" or "a.b.c" are
			// silently dropped.
			String[] keyArray = key.split("\\.");
			if (keyArray.length == 2) {
				Map<String, String> translationSet;
				// Reuses the group's map when the group was already seen, so all keys of one group
				// collect in a single inner map.
				if(translations.containsKey(keyArray[0])) {
					translationSet = translations.get(keyArray[0]);
				} else {
					translationSet = new HashMap<>();
				}
				translationSet.put(keyArray[1], allTranslations.get(key));
				translations.put(keyArray[0], translationSet);
			}
		}

		String sentryReactDsn;
		float sentryPercentage;

		// default DSN, replaced by the one from the config when valid
		sentryReactDsn = StringUtil.decodeEncodedGradleValue("aHR0cHM6Ly80NjRlMGNjOGFhYjk0YjBhOTI4NWNhMjAxOGJhODA0MToxN2YyNDZkZTY0YmQ0OGRkYTBkMjFkM2ZhYTRkODM3Y0BzZW50cnkubmV0bm9jLmV1LzQ=");

		// default to sending all crashes
		sentryPercentage = 1.0f;

		try {
			Config config = getConfigUseCase.get().toBlocking().first();

			if (config != null) {

				// The config rate is taken only when it is within 0 to 1 inclusive. For example,
				// 0.25 is used, while 1.5 or -0.1 leave the default of 1.0.
				if (0 <= config.getSentryPercentage() && config.getSentryPercentage() <= 1) {
					sentryPercentage = config.getSentryPercentage();
				}

				// The config DSN replaces the default only when it is non-null and URLUtil accepts
				// it as a valid URL.
				if (config.getSentryReactDsn() != null) {
					if (URLUtil.isValidUrl(config.getSentryReactDsn())) {
						sentryReactDsn = config.getSentryReactDsn();
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including an error raised by the blocking fetch, is only logged, and
			// the defaults are returned.
			Timber.e(e, "Failed to fetch config");
		}


		HashMap<String, Object> data = new HashMap<>();
		data.put("locale", getCurrentLocale(getReactApplicationContext()));
		data.put("deviceLanguage", Locale.getDefault().getDisplayLanguage());
		data.put("translations", translations);

		data.put("buildType", "release");

		data.put("sentryDsn", sentryReactDsn);
		data.put("sentryPercentage", sentryPercentage);

		data.put("appName", getReactApplicationContext().getApplicationContext().getResources().getString(R.string.app_translation_name));

		return data;
	}

	/**
	 * Returns the primary locale in Locale.toString form, such as "en_US". API 24 and newer take
	 * the first entry of the locale list; older versions use the single locale field.
	 */
	private String getCurrentLocale(Context context) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// Api 24+
			return context.getResources().getConfiguration().getLocales().get(0).toString();
		} else {
			// Any lesser version
			return context.getResources().getConfiguration().locale.toString();
		}

	}

}
