/*
 * Builds the payment-page and perks URLs, wrapped in PaywallData, for premium, premium VIP,
 * credits and product purchases, and passes rule cancel, finish and eviction, plus generic API
 * calls, straight to the injected services. Each getPaymentPageUrlFor method reads the user
 * settings: when they carry paywall URLs the data is built locally, otherwise base URLs come from
 * apiService.getPaywallUrl and are rebuilt through build. build is the one place that appends
 * query parameters and sets the purchase-kind flag. The four getPaymentPageUrlFor streams end with
 * applySchedulers; getPaywallDataFor does not apply it.
 */
package com.quarenor.rules;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.payment.PaywallData;
import com.quarenor.proto.GenericPaywallRequestModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.UserProxy;

import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class RulesUseCase extends UseCase {

    private final RuleService ruleService;
    private final ApiService apiService;
    private final UserProxy userProxy;
    private final LocalUserConfig localUserConfig;

    public RulesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RuleService ruleService,
                        ApiService apiService, UserProxy userProxy, LocalUserConfig localUserConfig) {
        super(threadExecutor, postExecutionThread);
        this.ruleService = ruleService;
        this.apiService = apiService;
        this.userProxy = userProxy;
        this.localUserConfig = localUserConfig;
    }

    /**
     * Both rule-ending calls act on whatever rule ruleService treats as current; this class keeps
     * no rule state of its own.
     */
    void cancelRule() {
        ruleService.cancelCurrentRule();
    }

    void finishRule() {
        ruleService.finishCurrentRule();
    }

    public void evictUserRules(){
        ruleService.evictAllUserRules();
    }

    /**
     * The call name and params map go to apiService.genericCall unchanged; the stream is only
     * composed with applySchedulers.
     */
    Observable<Boolean> makeGenericApiCall(String call, HashMap<String, String> params) {
        return apiService.genericCall(call, params).compose(applySchedulers());
    }

    /**
     * Unlike the getPaymentPageUrlFor methods, this one always uses the settings' general paywall
     * base URL, never calls apiService, and returns the mapped settings stream without
     * applySchedulers.
     */
    public Observable<PaywallData> getPaywallDataFor(final GenericPaywallRequestModel requestModel) {
        String type;
        // Only the main URL gets this type name; any enum value other than the three listed falls
        // back to PREMIUM, so an unlisted type still gets &type=PREMIUM.
        switch (requestModel.getType()) {
            case GENERIC_PAYWALL_REQUEST_PREMIUM:
                type = "PREMIUM";
                break;
            case GENERIC_PAYWALL_REQUEST_CREDITS:
                type = "CREDITS";
                break;
            case GENERIC_PAYWALL_REQUEST_PRODUCT:
                type = "PRODUCT";
                break;
            default:
                type = "PREMIUM";
        }
        final String finalType = type;
        return userProxy.getSettings().map(new Func1<SettingsModel, PaywallData>() {
            @Override
            public PaywallData call(SettingsModel settingsModel) {
                String url = new StringBuilder(settingsModel.getPaywallBaseUrl()).append("&type=" + finalType).toString();
                // The numeric type value is passed to build as the kind code, and ids that are
                // zero or negative become -1 so build leaves them out; for example productId 0
                // becomes -1 and no &productid is added, whereas 0 passed straight to build would
                // append &productid=0. A type value outside 0 to 3 leaves build's flags unset.
                return build(url, settingsModel.getPaywallPerksBaseUrl(), requestModel.getTrigger(), requestModel.getType().getValue(),
                        requestModel.getProductId() > 0 ? requestModel.getProductId() : -1,
                        requestModel.getOtherUserId() > 0 ? requestModel.getOtherUserId() : -1,
                        requestModel.getItemId() > 0 ? requestModel.getItemId() : -1);
            }
        });
    }

    /**
     * Uses kind code 0 with product and item ids of -1, so the URLs carry only the trigger, an
     * optional other-user id and the language.
     */
    Observable<PaywallData> getPaymentPageUrlForPremium(final String trigger, final int userid) {
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<PaywallData>>() {
            @Override
            public Observable<PaywallData> call(SettingsModel model) {
                // When settings hold paywall URLs the result is built at once with Observable.just
                // and no network request is made.
                if (model.isHasPaywallUrl()) {
                    return Observable.just(build(model.getPaywallPremiumBaseUrl(), model.getPaywallPerksBaseUrl(), trigger, 0, -1, userid, -1));
                }
                // Otherwise the server supplies the base and perks URLs, which are then passed
                // through build so the same parameters and flag are added as in the local case.
                return apiService.getPaywallUrl(trigger, 0, -1, userid, -1)
                        .map(new Func1<PaywallData, PaywallData>() {
                            @Override
                            public PaywallData call(PaywallData paywallData) {
                                return build(paywallData.getUrl(), paywallData.getPerksUrl(), trigger, 0, -1, userid, -1);
                            }
                        });
            }
        }).compose(applySchedulers());
    }

    /**
     * Same flow as premium, but build gets kind code 3, which sets the VIP flag while the perks
     * URL still says type=premium; the local branch also uses the premium base URL.
     */
    Observable<PaywallData> getPaymentPageUrlForPremiumVip(final String trigger, final int userid) {
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<PaywallData>>() {
            @Override
            public Observable<PaywallData> call(SettingsModel model) {
                if (model.isHasPaywallUrl()) {
                    return Observable.just(build(model.getPaywallPremiumBaseUrl(), model.getPaywallPerksBaseUrl(), trigger, 3, -1, userid, -1));
                }
                // The server request is made with kind code 0, as for plain premium; code 3 is
                // applied only in the build step below.
                return apiService.getPaywallUrl(trigger, 0, -1, userid, -1)
                        .map(new Func1<PaywallData, PaywallData>() {
                            @Override
                            public PaywallData call(PaywallData paywallData) {
                                return build(paywallData.getUrl(), paywallData.getPerksUrl(), trigger, 3, -1, userid, -1);
                            }
                        });
            }
        }).compose(applySchedulers());
    }

    /**
     * Kind code 1 with the given product, other-user and item ids; build appends productid and
     * itemid only when they are zero or more, so pass -1 to omit one.
     */
    Observable<PaywallData> getPaymentPageUrlForCredits(final String trigger, final int productid, final int userid, final long itemid) {
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<PaywallData>>() {
            @Override
            public Observable<PaywallData> call(SettingsModel model) {
                if (model.isHasPaywallUrl()) {
                    return Observable.just(build(model.getPaywallCreditsBaseUrl(), model.getPaywallPerksBaseUrl(), trigger, 1, productid, userid, itemid));
                }
                return apiService.getPaywallUrl(trigger, 1, productid, userid, itemid)
                        .map(new Func1<PaywallData, PaywallData>() {
                            @Override
                            public PaywallData call(PaywallData paywallData) {
                                return build(paywallData.getUrl(), paywallData.getPerksUrl(), trigger, 1, productid, userid, itemid);
                            }
                        });
            }
        }).compose(applySchedulers());
    }

    /**
     * Mirrors the credits method, with kind code 2 and the product base URL from settings.
     */
    Observable<PaywallData> getPaymentPageUrlForProduct(final String trigger, final int productid, final int userid, final long itemid) {
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<PaywallData>>() {
            @Override
            public Observable<PaywallData> call(SettingsModel model) {
                if (model.isHasPaywallUrl()) {
                    return Observable.just(build(model.getPaywallProductBaseUrl(), model.getPaywallPerksBaseUrl(), trigger, 2, productid, userid, itemid));
                }
                return apiService.getPaywallUrl(trigger, 2, productid, userid, itemid)
                        .map(new Func1<PaywallData, PaywallData>() {
                            @Override
                            public PaywallData call(PaywallData paywallData) {
                                return build(paywallData.getUrl(), paywallData.getPerksUrl(), trigger, 2, productid, userid, itemid);
                            }
                        });
            }
        }).compose(applySchedulers());
    }

    /**
     * Needs a non-null baseUrl and perksUrl, since each seeds a StringBuilder, and a
     * default-locale language code of at least two characters, or substring throws. The trigger is
     * appended as given, without URL encoding. Example: baseUrl B, perksUrl P, trigger t, type 1,
     * productid 5, userid 0, itemid -1, language en gives B&trigger=t&productid=5&lng=en and
     * P&type=credits&trigger=t&productid=5&lng=en, with the credits flag and productid 5 set.
     */
    private PaywallData build(String baseUrl, String perksUrl, String trigger, int type, int productid, int userid, long itemid) {
        final PaywallData paywallData = new PaywallData();
        final StringBuilder builder = new StringBuilder(baseUrl);
        builder.append("&trigger=");
        builder.append(trigger);
        // Zero counts as a product id here, since only negative values are skipped; the id is also
        // stored on the result.
        if (productid >= 0) {
            builder.append("&productid=");
            builder.append(productid);
            paywallData.setProductid(productid);
        }
        // The other-user id must be positive; both 0 and -1 leave it out.
        if (userid > 0) {
            builder.append("&otheruser=");
            builder.append(userid);
        }
        // The item id follows the product rule: zero is kept, negatives are left out.
        if (itemid >= 0) {
            builder.append("&itemid=");
            builder.append(itemid);
        }
        builder.append("&lng=");
        builder.append(Locale.getDefault().getLanguage().substring(0, 2));
        paywallData.setUrl(builder.toString());
        // The perks URL carries the kind, trigger, product id and language, but never the
        // other-user or item id.
        final StringBuilder perksBuilder = new StringBuilder(perksUrl);
        // type: 0 premium, 1 credits, 2 product, 3 premium vip
        switch (type) {
            // A kind code outside 0 to 3 matches no case, so no type parameter is added and no
            // purchase flag is set.
            case 2:
                perksBuilder.append("&type=product");
                paywallData.setProduct(true);
                break;
            case 1:
                perksBuilder.append("&type=credits");
                paywallData.setCredits(true);
                break;
            case 0:
                perksBuilder.append("&type=premium");
                paywallData.setPremium(true);
                break;
            case 3:
                perksBuilder.append("&type=premium");
                paywallData.setPremiumVip(true);
                break;
        }
        perksBuilder.append("&trigger=");
        perksBuilder.append(trigger);
        if (productid >= 0) {
            perksBuilder.append("&productid=");
            perksBuilder.append(productid);
        }
        perksBuilder.append("&lng=");
        perksBuilder.append(Locale.getDefault().getLanguage().substring(0, 2));
        paywallData.setPerksUrl(perksBuilder.toString());
        return paywallData;
    }
}
