/*
 * Handles an install-referrer broadcast. It first passes the Intent on to AdjustReferrerReceiver,
 * then tries to read a URL-safe base-64 JSON referrer. When that JSON carries both lk and rk, it
 * saves the fields as a SingleSignOn through the injected LocalUserConfig. Any decoding or parsing
 * failure is only logged, so a bad referrer leaves the stored state unchanged.
 */
package com.quarenor.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.quarenor.MassiveApplication;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.user.SingleSignOn;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class ReferrerBroadcastReceiver extends BroadcastReceiver {

	@Inject
	LocalUserConfig localUserConfig;

	@Override
	public void onReceive(Context context, Intent intent) {
		Timber.i("onReceive > intent \"" + intent.getAction() + "\" received.");

		((MassiveApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

		AdjustReferrerReceiver adjustReferrerReceiver = new AdjustReferrerReceiver();
		adjustReferrerReceiver.onReceive(context, intent);

		if (intent.hasExtra("referrer") && intent.getStringExtra("referrer") != null) {
			try {
				// new String(bytes) uses the platform default charset. Base64.decode throws
				// IllegalArgumentException on malformed input, and the first catch handles that
				// case.
				String referrerString = new String(Base64.decode(intent.getStringExtra("referrer"), Base64.URL_SAFE));

				JSONObject obj = new JSONObject(referrerString);
				Timber.i("We have a referrer.");

				if (obj.has("lk") && obj.has("rk")) {
					SingleSignOn sso = new SingleSignOn();
					// getString and getBoolean throw JSONException if firstname, avatar or instant
					// is missing. That lands in the generic catch before saveSingleSignOn runs, so
					// no partial record is saved.
					sso.firstName = obj.getString("firstname");
					sso.avatarUrl = obj.getString("avatar");
					sso.lk = obj.getString("lk");
					sso.rk = obj.getString("rk");
					sso.instant = obj.getBoolean("instant");
					localUserConfig.saveSingleSignOn(sso);

					Timber.i("saved referrer...");
				}
			} catch (IllegalArgumentException e) {
				Timber.i("bad base-64 referrer");
			} catch (Exception e) {
				Timber.i("Can't parse referrer: " + e.getMessage());
			}
		}
	}
}
