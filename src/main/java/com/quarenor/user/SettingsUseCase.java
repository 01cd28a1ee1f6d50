/*
 * Coordinates account settings between the UserProxy copy of SettingsModel, LocalUserConfig flags
 * and ApiService calls. Edits stored in the model follow a read-modify-write path: fetch through
 * getSettings, mutate that same object, then pass it to putSettings. Server-side email, push and
 * unlimited-recurring changes call ApiService and then userProxy.evictSettings. get also copies
 * the invite and explore flags into LocalUserConfig, which hasInvite later reads. Every returned
 * Observable is composed with the base UseCase applySchedulers.
 */
package com.quarenor.user;

import com.quarenor.app.SuccessReason;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.proto.AccountStateEnum;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsAlertTypeEnum;
import com.quarenor.proto.SettingsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class SettingsUseCase extends UseCase {

    private final ApiService apiService;
    private final UserProxy userProxy;
    private final LocalUserConfig localUserConfig;
    private final PersonOptionsFacade personOptionsFacade;
    private LocalAppConfig localAppConfig;


    public SettingsUseCase(ApiService apiService, UserProxy userProxy, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, LocalUserConfig localUserConfig,
                           PersonOptionsFacade personOptionsFacade, LocalAppConfig localAppConfig) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.userProxy = userProxy;
        this.localUserConfig = localUserConfig;
        this.personOptionsFacade = personOptionsFacade;
        this.localAppConfig = localAppConfig;
    }

    /**
     * Reads the stored flag without any network call, so it shows what get last wrote, or whatever
     * LocalUserConfig held before.
     */
    public boolean hasInvite(){
        return localUserConfig.getHasInvite();
    }

    /**
     * Consumes the first enabled alert. The remaining enabled alerts are written back through
     * putSettings, and the consumed alert is emitted once that save emits. Disabled alerts are
     * dropped from the saved list too. For example, alerts [A disabled, B enabled, C enabled] emit
     * B and save [C]. A single null emission means there is nothing to show, so subscribers must
     * accept null.
     */
    public Observable<SettingsAlertModel> pickFirstAlert(final boolean isOnSearch) {
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<SettingsAlertModel>>() {
            @Override
            public Observable<SettingsAlertModel> call(final SettingsModel settingsModel) {
                Observable<SettingsAlertModel> result;
                SettingsAlertModel[] alertData = settingsModel.getAlerts();

                // no data
                if (null == alertData) {
                    result = Observable.just(null);
                } else {
                    // remove all alerts that are disabled
                    List<SettingsAlertModel> alertList = new ArrayList<>();
                    for (SettingsAlertModel alert : alertData) {
                        if (alert.isEnabled()) {
                            alertList.add(alert);
                        }
                    }

                    // do not show if there is none
                    if (alertList.isEmpty()) {
                        result = Observable.just(null);
                    } else {
                        // get first alert
                        final SettingsAlertModel first = alertList.remove(0);
                        try {
                            // valueOf throws for a name with no matching constant, and getName
                            // returning null throws NullPointerException. toUpperCase uses the
                            // default locale.
                            SettingsAlertTypeEnum type = SettingsAlertTypeEnum.valueOf(first.getName().toUpperCase());
                            switch (type) {
                                // location permission alert is only picked while on search
                                case ASK_LOCATION_PERMISSIONS:
                                    // Returns before saving, so the location alert stays first in
                                    // the stored settings and can be picked on a later search
                                    // call.
                                    if (!isOnSearch) {
                                        return Observable.just(null);
                                    }
                                    break;
                            }
                            // Mutates the fetched model in place before saving it, so the stored
                            // list excludes the picked alert and every disabled one.
                            settingsModel.setAlerts(alertList.toArray(new SettingsAlertModel[alertList.size()]));

                            return userProxy.putSettings(settingsModel).map(new Func1<SettingsModel, SettingsAlertModel>() {
                                @Override
                                public SettingsAlertModel call(SettingsModel settingsModel) {
                                    return first;
                                }
                            });
                        } catch (Exception e) {
                            // An unknown alert name lands here without any save, so the same alert
                            // is tried again on every call. The try block only covers building the
                            // Observable, so errors emitted later by putSettings still reach the
                            // subscriber.
                            return Observable.just(null);
                        }
                    }
                }
                return result;
            }
        }).compose(applySchedulers());
    }

    public Observable<SettingsModel> get() {
        return userProxy.getSettings().map(new Func1<SettingsModel, SettingsModel>() {
            @Override
            public SettingsModel call(SettingsModel settingsModel) {
                // Runs on every emission, so each successful get refreshes the three local flags
                // that hasInvite and others read.
                localUserConfig.setHasInvite(settingsModel.isHasInvite());
                localUserConfig.setHasExplore(settingsModel.isHasExplore());
                localUserConfig.setHasExploreV2(settingsModel.isHasExploreV2());
                return settingsModel;
            }
        }).compose(applySchedulers());
    }

    /**
     * Emits whatever putSettings returns for the modified model; updateCanChangeBirthday below
     * follows the same pattern for a different flag.
     */
    public Observable<SettingsModel> updateCanChangeGender(final boolean canchange) {
        return this.userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
            @Override
            public Observable<SettingsModel> call(SettingsModel settingsModel) {
                settingsModel.setCanchangegender(canchange);
                return userProxy.putSettings(settingsModel);
            }
        }).compose(applySchedulers());
    }

    public Observable<SettingsModel> updateCanChangeBirthday(final boolean canchange) {
        return this.userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
            @Override
            public Observable<SettingsModel> call(SettingsModel settingsModel) {
                settingsModel.setCanchangebirthday(canchange);
                return userProxy.putSettings(settingsModel);
            }
        }).compose(applySchedulers());
    }

    public Observable<List<PersonModel>> getBlockedPeopleList() {
        return this.apiService.getBlockedUsersList().compose(applySchedulers());
    }

    public Observable<List<PersonModel>> getPrivateAccessPersonList() {
        return this.apiService.getPrivateAccessUserList().compose(applySchedulers());
    }

    public Observable<Boolean> removeUsersFromPrivateAccess(Integer[] idlist) {
        return this.apiService.removeUsersFromPrivateAccess(idlist).compose(applySchedulers());
    }

    /**
     * Goes through PersonOptionsFacade instead of ApiService and emits its BlockAttempt.
     */
    public Observable<BlockAttempt> unblockUser(int userId) {
        return this.personOptionsFacade.unBlockUser(userId).compose(applySchedulers());
    }

    public Observable<Boolean> updateEmailSettings(Map<Integer, String> settings) {
        // The service's Boolean is discarded; the emitted value is the evictSettings result, and
        // eviction runs even when the service emits false.
        return this.apiService.updateEmailSettings(settings).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return userProxy.evictSettings();
            }
        }).compose(applySchedulers());
    }

    public Observable<Boolean> updatePushNotificationSettings(Map<Integer, String> settings) {
        // Same path as updateEmailSettings: the service result is ignored and the evictSettings
        // result is emitted.
        return this.apiService.updatePushnotificationsSettings(settings).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return userProxy.evictSettings();
            }
        }).compose(applySchedulers());
    }

    public Observable<Boolean> saveVerifiedProfilesOnly(boolean enable) {
        return this.apiService.saveVerifiedProfilesOnly(enable).compose(applySchedulers());
    }

    public Observable<Boolean> stopCreditsTopup() {
        return this.apiService.stopCreditsTopup().compose(applySchedulers());
    }

    public Observable<SuccessReason> stopUnlimitedRecurring() {
        // The two-function flatMap pairs each SuccessReason with the eviction result and emits the
        // original SuccessReason. stopProductRecurring below does not call evictSettings.
        return apiService.stopUnlimitedRecurring().flatMap(new Func1<SuccessReason, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(SuccessReason successReason) {
                return userProxy.evictSettings();
            }
        }, new Func2<SuccessReason, Boolean, SuccessReason>() {
            @Override
            public SuccessReason call(SuccessReason successReason, Boolean aBoolean) {
                return successReason;
            }
        }).compose(applySchedulers());
    }

    public Observable<SuccessReason> stopProductRecurring(int productid) {
        return apiService.stopProductRecurring(productid).compose(applySchedulers());
    }

    public Observable<Boolean> changeAccountState(AccountStateEnum state) {
        // Only the state's name string is sent, so the server must recognise that spelling.
        return this.apiService.changeAccountState(state.getName()).compose(applySchedulers());
    }

    public Observable<Boolean> saveFirstContactWall(boolean isOn) {
        return apiService.saveFirstContactWall(isOn).compose(applySchedulers());
    }

    /**
     * Only the server is updated here; unlike saveHiReply and saveThanksReply, the local
     * SettingsModel is left untouched.
     */
    public Observable<Boolean> saveNotInterestedReply(boolean isOn, String message) {
        return apiService.saveNotInterestedReply(isOn, message).compose(applySchedulers());
    }

    public Observable<Boolean> saveHiReply(final boolean isOn, final String message) {
        // Local settings are saved first and the server second. If the server call fails, the
        // local copy already holds the new values. The emitted Boolean comes from the server call.
        return userProxy.getSettings()
                .flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(SettingsModel settingsModel) {
                        settingsModel.setHasHiReplyEnabled(isOn);
                        settingsModel.setHiReplyMessage(message);
                        return userProxy.putSettings(settingsModel);
                    }
                })
                .flatMap(new Func1<SettingsModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(SettingsModel settingsModel) {
                        return apiService.saveHiReply(isOn, message);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> saveThanksReply(final boolean isOn, final String message) {
        // Same local-then-server order as saveHiReply, but it applies to the thanks-reply fields.
        return userProxy.getSettings()
                .flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(SettingsModel settingsModel) {
                        settingsModel.setHasThanksReplyEnabled(isOn);
                        settingsModel.setThanksReplyMessage(message);
                        return userProxy.putSettings(settingsModel);
                    }
                })
                .flatMap(new Func1<SettingsModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(SettingsModel settingsModel) {
                        return apiService.saveThanksReply(isOn, message);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Reads from LocalAppConfig, the one member here that uses localAppConfig.
     */
    public String getLastLoginEmail(){
        return localAppConfig.getLastLoginEmail();
    }
}
