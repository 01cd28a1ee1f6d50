package com.quarenor.util;

import android.content.Context;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.payment.PaymentDetail;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers associated with payment operations.
 */
public class PaymentSuccessUtil {
	/**
	 * Looks at a list of payment details, figuring out if the purchase was successful.
	 * If successful, creates the correct success message, and displays a similar toast.
	 *
	 * @param context        Any context, doesn't have to be an activity.
	 * @param paymentDetails The payment details to check through.
	 */
	public static void showPaymentSuccess(final Context context, final List<PaymentDetail> paymentDetails) {
		//Only one premium subscription is kept, all but the first one are removed.
		Context app = context.getApplicationContext();

		//Base on what ends up in the map, create a success message.
		int message = R.string.toast_buy_oneitem_success;

		//Collect the products being bought, figure out if the purchase was successful.
		Map<String, Object> products = new HashMap<>();
		// Set by a single entry with status 4, whatever the status of the other entries.
		boolean successfulPurchase = false;
		boolean purchasedPremium = false;

		// Entries are removed from the caller's list, so the list must support removal and the
		// caller sees it shortened.
		Iterator<PaymentDetail> iterator = paymentDetails.iterator();
		while (iterator.hasNext()) {
			PaymentDetail next = iterator.next();

			if (next.getStatus() == 4) {
				//If the purchase was successful, set the state.
				successfulPurchase = true;
			}

			if (next.isPremiumType()) {
				// A premium entry after the first is removed here. The loop still continues for
				// that entry below.
				if (purchasedPremium) {
					iterator.remove();
				} else {
					purchasedPremium = true;
				}
			}

			String product = getProductName(app, next);
			if (!StringUtil.isBlank(product)) {
				// Every name is stored under the same key, so each one overwrites the last and the
				// last non-blank name wins.
				products.put("item", product);
			}
		}

		// With no successful entry, including an empty list, no toast is shown.
		if (successfulPurchase) {
			//If the purchase went through, update the toast to fit the amounts of entries.
			switch (products.size()) {
				case 2:
					message = R.string.toast_buy_twoitems_success;
					break;
				case 3:
					message = R.string.toast_buy_threeitems_success;
					break;
				default:
					break;
			}

			//And finally create the sentence and show a success message toast.
			String success = Sentence.from(app, message).put(products).format();
			// Uses the application context, so the caller's context does not need to be an
			// activity.
			Snacks.toast(app, success);
		}
	}

	/**
	 * Given a payment detail, figure out what product type it is and get its pretty string.
	 *
	 * @param paymentDetail The payment detail to get the name of.
	 * @return The name of the item.
	 */
	private static String getProductName(Context context, PaymentDetail paymentDetail) {
		// Combinations not matched below return an empty name, which the caller skips.
		String name = "";

		if (paymentDetail.isPremiumType()) {
			if (paymentDetail.getProductid() == 1) {
				name = Sentence.get(context, R.string.all_sitename_premium_vip);
			} else {
				name = Sentence.get(context, R.string.all_product_premium_sub);
			}
		} else if (paymentDetail.isCreditsType()) {
			// The same product ids map to different labels for credits and for products. For
			// example, 2 is spotlight here and daily spotlight below.
			switch (paymentDetail.getProductid()) {
				case 0:
					name = Sentence.get(context, R.string.all_product_credits);
					break;
				case 2:
					name = Sentence.get(context, R.string.all_product_spotlight);
					break;
				case 5:
					name = Sentence.get(context, R.string.all_product_discover);
					break;
				case 11:
					name = Sentence.get(context, R.string.all_product_gift);
					break;
				case 19:
					name = Sentence.get(context, R.string.all_product_highlightedmessage);
					break;
				case 26:
					name = Sentence.get(context, R.string.all_product_dailyfis);
					break;
				case 38:
					name = Sentence.get(context, R.string.boost_name);
					break;
				case 46:
					name = Sentence.get(context, R.string.all_product_messagebomb);
					break;
				case 47:
					name = Sentence.get(context, R.string.all_product_stickers);
					break;
				default:
					break;
			}
		} else if (paymentDetail.isProductType()) {
			switch (paymentDetail.getProductid()) {
				case 2:
					name = Sentence.get(context, R.string.all_product_dailyspotlight);
					break;
				case 5:
					name = Sentence.get(context, R.string.all_product_dailydiscover);
					break;
				case 26:
					name = Sentence.get(context, R.string.all_product_dailyfis);
					break;
				case 38:
					name = Sentence.get(context, R.string.all_product_dailyboost);
					break;
				default:
					break;
			}
		}

		return name;
	}
}
