/*
 * Offers user operations to callers by combining UserProxy data, direct ApiService requests,
 * LocalUserConfig flags and rule checks inherited from UseCaseWithRules. Most Observable methods
 * end with applySchedulers from the base class, but getConfig, getBoostEndDate and evictSelf do
 * not. Several flows read the self user or settings first, then call the API or a rule check with
 * the user's id, and some write the changed model back through UserProxy.
 */
package com.quarenor.user;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.net.ApiService;
import com.quarenor.proto.PersistentCountersModel;
import com.quarenor.proto.ProfileDetailsEditModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class UserUseCase extends UseCaseWithRules {

    private final UserProxy userProxy;
    private final ApiService apiService;
    private final LocalUserConfig localUserConfig;

    public UserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       UserProxy userProxy,
                       ApiService apiService,
                       RuleService ruleService,
                       LocalUserConfig localUserConfig) {
        super(ruleService, threadExecutor, postExecutionThread);

        this.userProxy = userProxy;
        this.apiService = apiService;
        this.localUserConfig = localUserConfig;
    }

    /**
     * ruleService is a base-class field; this clears rules only and leaves the cached user alone,
     * which evictSelf handles.
     */
    public void evictAllUserRules() {
        this.ruleService.evictAllUserRules();
    }

    public Observable<Boolean> evictSelf() {
        return this.userProxy.evictUser();
    }

    /**
     * Emits the boostEndDate of each self user from UserProxy; no applySchedulers is composed
     * here.
     */
    public Observable<Long> getBoostEndDate() {
        return this.userProxy.getSelf()
                .map(new Func1<UserModel, Long>() {
                    @Override
                    public Long call(UserModel userModel) {
                        return userModel.getBoostEndDate();
                    }
                });
    }

    public boolean hasPremium() {
        return this.userProxy.hasPremium();
    }

    public boolean hasPremiumVip() {
        return this.userProxy.hasPremiumVip();
    }

    /**
     * Explore flags come from LocalUserConfig, not from the user or settings models.
     */
    public boolean hasExplore() {
        return this.localUserConfig.getHasExplore();
    }

    public boolean hasExploreV2() {
        return this.localUserConfig.getHasExploreV2();
    }

    /**
     * True only for a positive id; an id of 0 or -1 counts as no local user.
     */
    public boolean hasLocalUser() {
        return this.userProxy.getCurrentTwooUserId() > 0;
    }

    public int getCurrentUserId() {
        return this.userProxy.getCurrentTwooUserId();
    }

    public Observable<com.quarenor.user.Config> getConfig() {
        return this.userProxy.getConfig();
    }

    public Observable<SettingsModel> getSettings() {
        return this.userProxy.getSettings()
                .compose(applySchedulers());
    }

    public Observable<List<ProfileDetailsEditModel>> getEditProfileDetails() {
        return this.userProxy.getEditProfileDetails()
                .compose(applySchedulers());
    }

    /**
     * For each self user, settings are loaded and the result selector copies isdiamond into the
     * user's premium flag, mutating and emitting the same UserModel instance; if settings emit
     * more than once, that user is emitted once per settings value.
     */
    public Observable<UserModel> getSelf() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(UserModel user) {
                        return userProxy.getSettings();
                    }
                }, new Func2<UserModel, SettingsModel, UserModel>() {
                    @Override
                    public UserModel call(UserModel user, SettingsModel settingsModel) {
                        user.setPremium(settingsModel.isdiamond());
                        return user;
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * A first-name edit (id matched case-insensitively, so "FIRSTNAME" counts) first writes the
     * value into the locally stored self user and sends the entry to the server only after that
     * write emits, so a failed local write means no server update. Other entries go straight to
     * UserProxy. A null id throws before any stream is built.
     */
    public Observable<Boolean> updateProfileEditEntry(final ProfileDetailEditEntry entry) {
        if (entry.getId().equalsIgnoreCase("firstName")) {
            return this.userProxy.getSelf()
                    .flatMap(new Func1<UserModel, Observable<UserModel>>() {
                        @Override
                        public Observable<UserModel> call(UserModel userModel) {
                            userModel.setFirstName(entry.getValueAsString());

                            return userProxy.putSelf(userModel);
                        }
                    })
                    .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(UserModel userModel) {
                            return userProxy.updateProfileEditEntry(entry);
                        }
                    })
                    .compose(applySchedulers());
        }

        return this.userProxy.updateProfileEditEntry(entry).compose(applySchedulers());
    }

    /**
     * Fetched from ApiService for the given user id, with no caching through UserProxy.
     */
    public Observable<PersistentCountersModel> getPersistentCounters(int userId) {
        return this.apiService.getPersistentCounters(userId)
                .compose(applySchedulers());
    }

    public Observable<List<ProfileEditDetailCategory>> getEditDetailsCategories() {
        return this.userProxy.getEditCategories()
                .compose(applySchedulers());
    }

    /**
     * Saves the text on the server, then loads the self user and pairs it with the server result.
     * Only on true is the text set on the profile details and the user written back with
     * toBlocking().first(), which blocks the selector's thread until the write emits and throws if
     * it emits nothing; a null result throws on unboxing. The user is emitted either way.
     */
    public Observable<UserModel> saveMyInformation(final String myInfo) {
        return this.apiService.saveMyInformation(myInfo)
                .flatMap(new Func1<Boolean, Observable<UserModel>>() {
                    @Override
                    public Observable<UserModel> call(Boolean result) {
                        return userProxy.getSelf();
                    }
                }, new Func2<Boolean, UserModel, UserModel>() {
                    @Override
                    public UserModel call(Boolean success, UserModel user) {
                        if (success) {
                            user.getProfileDetails().setMyInformation(myInfo);
                            userProxy.putSelf(user).toBlocking().first();
                        }
                        return user;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> requestMoreInformation(int twooUserId) {
        return this.apiService.requestMoreInformation(twooUserId)
                .compose(applySchedulers());
    }

    /**
     * Loads the self user and runs the base class's enforceRule with its id and this rule key; the
     * emitted Boolean comes from that check.
     */
    public Observable<Boolean> enforceRuleToChangeAnonymousState() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(UserModel user) {
                        return enforceRule(user.getUserid(), "browse.anonymously");
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Uses canDoAction instead of enforceRule; enforceRuleToViewVisits repeats this with the
     * visitors key.
     */
    public Observable<Boolean> enforceRuleToViewLikes() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(UserModel user) {
                        return canDoAction(user.getUserid(), "view.likesyou");
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToViewVisits() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(UserModel user) {
                        return canDoAction(user.getUserid(), "profile.activity.visitors");
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Same self-then-enforceRule pattern; enforceRuleToBuyPremiumVipOnProfile differs only in its
     * rule key.
     */
    public Observable<Boolean> enforceRuleToBuyPremiumOnProfile() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(UserModel user) {
                        return enforceRule(user.getUserid(), "profile.unlimited");
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToBuyPremiumVipOnProfile() {
        return this.userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(UserModel user) {
                        return enforceRule(user.getUserid(), "profile.vip");
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Reads settings, asks the server for the opposite of the current anonymous flag, flips the
     * local flag only if the server reports success, then saves the settings either way. With the
     * flag false, the API gets true; on success true is saved, on failure false is saved again.
     * The emitted attempt wraps the settings passed to putSettings, not putSettings' result.
     */
    public Observable<ChangeBrowseAnonStateAttempt> changeBrowseAnonymousState() {
        return this.userProxy.getSettings()
                .flatMap(new Func1<SettingsModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(SettingsModel settings) {
                        return apiService.changeBrowseAnonymousState(!settings.isBrowseanonymously());
                    }
                }, new Func2<SettingsModel, Boolean, SettingsModel>() {
                    @Override
                    public SettingsModel call(SettingsModel settings, Boolean success) {
                        if (success) {
                            settings.setBrowseanonymously(!settings.isBrowseanonymously());
                        }

                        return settings;
                    }
                })
                .flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(SettingsModel settings) {
                        return userProxy.putSettings(settings);
                    }
                }, new Func2<SettingsModel, SettingsModel, ChangeBrowseAnonStateAttempt>() {
                    @Override
                    public ChangeBrowseAnonStateAttempt call(SettingsModel settings, SettingsModel savedSettings) {
                        return new ChangeBrowseAnonStateAttempt(settings);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Sends segmentation and promo code straight to ApiService; nothing is stored locally.
     */
    public Observable<Boolean> saveUserSegmentation(String userSegmentation, String promoCode) {
        return this.apiService.saveUserSegmentation(userSegmentation, promoCode)
                .compose(applySchedulers());
    }
}
