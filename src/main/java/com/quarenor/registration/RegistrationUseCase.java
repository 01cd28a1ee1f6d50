/*
 * Collects a sign-up draft step by step and then registers it with the server. Each update method
 * reads the stored draft through the user proxy, changes one field of its create data and writes
 * the whole draft back, so a step sees an earlier change only after that write has finished. The
 * two process methods send the draft, pass the reply through the rules-file check and, on success,
 * reset local config from the returned settings, store the user, settings and token, and empty the
 * draft. signUp chains the email and password steps into a login, and a saved timestamp blocks
 * underage retries for thirty minutes.
 */
package com.quarenor.registration;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.LocationModel;
import com.quarenor.rules.RuleService;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public class RegistrationUseCase extends UseCase {

    /**
     * 1000 ms × 60 × 30 = 1,800,000 ms, compared against millisecond timestamps in
     * triedToRegisterUnderaged.
     */
    private static final long THIRTY_MINUTES = 1000 * 60 * 30;

    private final ApiService apiService;
    private final UserProxy userProxy;
    private final DownloadFileService downloadFileService;
    private final AuthorizationManager authorizationManager;
    private final LocalAppConfig localAppConfig;
    private final LocalUserConfig localUserConfig;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final RuleService ruleService;
    private final ErrorBundleFactory errorBundleFactory;

    /**
     * Used by both registration flows through doOnError, which only observes the error; the error
     * still reaches the subscriber.
     */
    private final Action1<Throwable> checkRegistrationErrors = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
        }
    };

    /**
     * Skips work when the reply's rules URL matches the last stored one, ignoring case, and emits
     * the attempt as is. Otherwise it downloads and parses the file before emitting the same
     * attempt.
     */
    private final Func1<RegisterAttempt, Observable<RegisterAttempt>> checkRulesFile = new Func1<RegisterAttempt, Observable<RegisterAttempt>>() {
        @Override
        public Observable<RegisterAttempt> call(final RegisterAttempt loginAttempt) {
            Observable<RegisterAttempt> observable;

            if (loginAttempt.getSettings().getRulesUrl().equalsIgnoreCase(localUserConfig.getLatestRulesUrl())) {

                Timber.v("Rules were not updated.");
                observable = Observable.just(loginAttempt);

            } else {
                // The download is turned into a file, the file into a parse result, and the parse
                // result back into the original attempt, so downstream always receives a
                // RegisterAttempt.
                observable = downloadFileService.downloadFromUrl(loginAttempt.getSettings().getRulesUrl())
                        .flatMap(new Func1<File, Observable<RegisterAttempt>>() {
                            @Override
                            public Observable<RegisterAttempt> call(File file) {
                                return ruleService.parseRuleFile(file)
                                        .map(new Func1<Boolean, RegisterAttempt>() {
                                            @Override
                                            public RegisterAttempt call(Boolean parsed) {
                                                Timber.v("Rules were parsed: " + parsed);
                                                // The URL is recorded only after a successful parse,
                                                // so a file that fails to parse is fetched again on
                                                // the next attempt, because the stored URL still
                                                // differs.
                                                if (parsed)
                                                    localUserConfig.setLatestRulesUrl(loginAttempt.getSettings().getRulesUrl());
                                                return loginAttempt;
                                            }
                                        });
                            }
                        })
                        .onErrorResumeNext(Observable.just(loginAttempt));
            }

            return observable;
        }
    };

    /**
     * The ApiService arrives under the parameter name commonRepository, and the parameter order
     * differs from the field order, so check positions when changing the wiring.
     */
    public RegistrationUseCase(ApiService commonRepository, AuthorizationManager authorizationManager, UserProxy userProxy, LocalAppConfig localAppConfig, LocalUserConfig localUserConfig, UserAuthorizationUseCase userAuthorizationUseCase, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DownloadFileService downloadFileService, RuleService ruleService, ErrorBundleFactory errorBundleFactory) {
        super(threadExecutor, postExecutionThread);
        this.userProxy = userProxy;
        this.apiService = commonRepository;
        this.authorizationManager = authorizationManager;
        this.localAppConfig = localAppConfig;
        this.localUserConfig = localUserConfig;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.downloadFileService = downloadFileService;
        this.ruleService = ruleService;
        this.errorBundleFactory = errorBundleFactory;
    }

    /**
     * The steps run strictly in sequence: the email is stored, then the password and hash, then a
     * login with the email and hash. The RegisterData results only enforce that order. Because
     * updateEmail can reset the create data, the email must be stored before any other field that
     * should survive.
     */
    public Observable<LoginAttempt> signUp(String email, String password, final String hash) {
        return updateEmail(email)
            .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                @Override
                public Observable<RegisterData> call(RegisterData registerData) {
                    return updatePassword(password, hash);
                }
            })
            .flatMap(new Func1<RegisterData, Observable<LoginAttempt>>() {
                @Override
                public Observable<LoginAttempt> call(RegisterData registerData) {
                    return userAuthorizationUseCase.login(email, hash);
                }
            })
            .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginAttempt>>() {
                @Override
                public Observable<? extends LoginAttempt> call(final Throwable throwable) {
                    ErrorBundle errorBundle = errorBundleFactory.create(throwable);
                    if (errorBundle.getErrorCode() != ErrorCodeEnum.ERROR_LOGIN_PASSWORD_WRONG.getValue()) {
                        return userProxy.mergeCompleteProfile()
                            .flatMap(new Func1<RegisterData, Observable<LoginAttempt>>() {
                                @Override
                                public Observable<LoginAttempt> call(RegisterData registerData) {
                                    return Observable.error(throwable);
                                }
                            });
                    }
                    return Observable.error(throwable);
                }
            })
            .compose(this.<LoginAttempt>applySchedulers());
    }

    public Observable<RegisterData> updateGender(final String gender) {
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        // Uppercased with the default locale, so "female" is stored as "FEMALE".
                        registerData.getRegisterCreateData().setGender(gender.toUpperCase());
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateUserSegmentation(final String userSegmentation) {
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        registerData.getRegisterCreateData().setUserSegmentation(userSegmentation);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateEmail(final String email){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        RegisterCreateData registerCreateData = registerData.getRegisterCreateData();
                        // When a stored email exists and differs from the new one, a fresh
                        // RegisterCreateData replaces the old one, dropping gender, birth date,
                        // location and the other fields. When the stored email is null or equal,
                        // the existing fields are kept and only the email is set.
                        if (registerCreateData.getEmail() != null && !registerCreateData.getEmail().equals(email)){
                            registerCreateData = new RegisterCreateData();
                        }

                        registerCreateData.setEmail(email);
                        // Needed because registerCreateData may now be a new object that the draft
                        // does not yet reference.
                        registerData.setRegisterCreateData(registerCreateData);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }


    public Observable<RegisterData> updatePassword(final String password, final String hash){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        // The password and its hash are set together in one call, and signUp later
                        // logs in with the hash.
                        registerData.getRegisterCreateData().setPassword(password, hash);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateOrientation(final int searchOrientation){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        registerData.getRegisterCreateData().setSearchOrientation(searchOrientation);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateLifeStatus(final String workStatus){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        registerData.getRegisterCreateData().setWorkstatus(workStatus);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateBirthDate(final int year, final int monthOfYear, final int dayOfMonth){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        // The three parts are stored as given; monthOfYear is not shifted between
                        // zero-based and one-based forms here.
                        registerData.getRegisterCreateData().setBirthday(dayOfMonth);
                        registerData.getRegisterCreateData().setBirthmonth(monthOfYear);
                        registerData.getRegisterCreateData().setBirthyear(year);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateLocation(final LocationModel location){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        registerData.getRegisterCreateData().setLocation(location);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateFirstName(final String firstName){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        registerData.getRegisterCreateData().setFirstname(firstName);
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    public Observable<RegisterData> updateAvatar(final File file){
        return getRegisterData()
                .flatMap(new Func1<RegisterData, Observable<RegisterData>>() {
                    @Override
                    public Observable<RegisterData> call(RegisterData registerData) {
                        // Only the absolute path string goes into the draft, not the file
                        // contents.
                        registerData.getRegisterCreateData().setAvatarFilePath(file.getAbsolutePath());
                        return userProxy.putSelfRegistration(registerData);
                    }
                })
                .compose(this.<RegisterData>applySchedulers());
    }

    /**
     * Every update method starts from this read, so an update applied to a stale draft would
     * overwrite a change whose write had not finished.
     */
    public Observable<RegisterData> getRegisterData() {
        return userProxy.getSelfRegistration()
                .compose(this.<RegisterData>applySchedulers());
    }

    /**
     * Writes the caller's draft through putSelfRegistration directly, without reading the stored
     * draft first.
     */
    public Observable<RegisterData> updateRegisterData(RegisterData registerData) {
        return userProxy.putSelfRegistration(registerData)
                .compose(this.<RegisterData>applySchedulers());
    }

    /**
     * Process registration
     */
    public Observable<RegisterAttempt> processRegistration(final RegisterData registerData) {
        // The server request carries the draft and the tracking id from the app config. The
        // attempt then goes through the rules check before the success handling below.
        return apiService.register(registerData, localAppConfig.getAdjustSdkTrackingId())
                 .flatMap(checkRulesFile)
                 .doOnError(checkRegistrationErrors)
                 .doOnNext(new Action1<RegisterAttempt>() {
                     @Override
                     public void call(RegisterAttempt registerAttempt) {
                         // Only successful attempts change local state. Unsuccessful ones are
                         // emitted untouched for the caller to inspect.
                         if (registerAttempt.isSuccess()) {
                             // setup default settings
                             localUserConfig.clear();
                             localUserConfig.setHasInvite(registerAttempt.getSettings().isHasInvite());
                             localUserConfig.setHasExplore(registerAttempt.getSettings().isHasExplore());
                             localUserConfig.setHasExploreV2(registerAttempt.getSettings().isHasExploreV2());
                             localUserConfig.setIncentivisedInviteShow(registerAttempt.getSettings().getSegmentBasedVirality().isShow());
                             localUserConfig.setIncentivisedInviteCredits(registerAttempt.getSettings().getSegmentBasedVirality().getCredits());
                             localUserConfig.setIncentivisedInvitePackageType(registerAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                             localUserConfig.setIncentivisedInviteVersion(registerAttempt.getSettings().getSegmentBasedVirality().getVersion());
                             localUserConfig.setHasSuperLike(registerAttempt.getSettings().isHasSuperLike());
                             // Reset so the free super-like onboarding counts as not yet shown for
                             // the new account.
                             localUserConfig.setSuperLikeFreeOnboardingShown(false);
                             localUserConfig.setHasExploreInstagram(registerAttempt.getSettings().isHasExploreInstagram());
                             // Taken from the submitted draft, not from the server reply.
                             localAppConfig.setLastLoginEmail(registerData.getRegisterCreateData().getEmail());

                             // toBlocking().first() makes each store finish before the next step
                             // runs. first() throws if the observable completes without an item,
                             // and an exception thrown here turns the stream into an error.
                             userProxy.putSelf(registerAttempt.getUser())
                                     .toBlocking()
                                     .first();
                             userProxy.putSettings(registerAttempt.getSettings())
                                     .toBlocking()
                                     .first();

                             authorizationManager.setApiToken(registerAttempt.getToken());
                             // Login credentials are kept only when the draft holds both an email
                             // and a hash.
                             if (registerData.getRegisterCreateData().getEmail() != null && registerData.getRegisterCreateData().getHash() != null) {
                                 authorizationManager.authorizedTwooLoginCredentials(registerData.getRegisterCreateData().getEmail(), registerData.getRegisterCreateData().getHash());
                             }

                             // The draft is emptied only after every earlier step succeeded, so a
                             // failure above leaves the draft in place for another attempt.
                             userProxy.putSelfRegistration(new RegisterData())
                                     .toBlocking()
                                     .first();
                         }
                     }
                 })
                 .compose(this.<RegisterAttempt>applySchedulers());
    }

    /**
     * Sends the draft through registerBirthday without a tracking id. After the server call, its
     * handling matches processRegistration step for step.
     */
    public Observable<RegisterAttempt> processFacebookRegistration(final RegisterData registerData) {
        return apiService.registerBirthday(registerData)
                .flatMap(checkRulesFile)
                .doOnError(checkRegistrationErrors)
                .doOnNext(new Action1<RegisterAttempt>() {
                    @Override
                    public void call(RegisterAttempt registerAttempt) {
                        // Same success handling as in processRegistration; a change to one flow
                        // likely needs the same change here.
                        if (registerAttempt.isSuccess()) {
                            // setup default settings
                            localUserConfig.clear();
                            localUserConfig.setHasInvite(registerAttempt.getSettings().isHasInvite());
                            localUserConfig.setHasExplore(registerAttempt.getSettings().isHasExplore());
                            localUserConfig.setHasExploreV2(registerAttempt.getSettings().isHasExploreV2());
                            localUserConfig.setIncentivisedInviteShow(registerAttempt.getSettings().getSegmentBasedVirality().isShow());
                            localUserConfig.setIncentivisedInviteCredits(registerAttempt.getSettings().getSegmentBasedVirality().getCredits());
                            localUserConfig.setIncentivisedInvitePackageType(registerAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                            localUserConfig.setIncentivisedInviteVersion(registerAttempt.getSettings().getSegmentBasedVirality().getVersion());
                            localUserConfig.setHasSuperLike(registerAttempt.getSettings().isHasSuperLike());
                            localUserConfig.setSuperLikeFreeOnboardingShown(false);
                            localUserConfig.setHasExploreInstagram(registerAttempt.getSettings().isHasExploreInstagram());
                            localAppConfig.setLastLoginEmail(registerData.getRegisterCreateData().getEmail());

                            userProxy.putSelf(registerAttempt.getUser())
                                    .toBlocking()
                                    .first();
                            userProxy.putSettings(registerAttempt.getSettings())
                                    .toBlocking()
                                    .first();

                            authorizationManager.setApiToken(registerAttempt.getToken());
                            if (registerData.getRegisterCreateData().getEmail() != null && registerData.getRegisterCreateData().getHash() != null) {
                                authorizationManager.authorizedTwooLoginCredentials(registerData.getRegisterCreateData().getEmail(), registerData.getRegisterCreateData().getHash());
                            }

                            userProxy.putSelfRegistration(new RegisterData())
                                    .toBlocking()
                                    .first();
                        }
                    }
                })
                .compose(this.<RegisterAttempt>applySchedulers());
    }

    /**
     * Records the current time in the app config; triedToRegisterUnderaged reads it back.
     */
    public void saveTriedToRegisterUnderaged() {
        localAppConfig.saveTriedToRegisterUnderagedTimestamp();
    }

    /**
     * True while the saved timestamp lies within the last thirty minutes. Example: saved at T and
     * checked at T+29 min, T > T−1 min gives true; checked at T+31 min, T > T+1 min gives false.
     */
    public boolean triedToRegisterUnderaged() {
        // is timestamp higher then current time - 30 min
        return (localAppConfig.getTriedToRegisterUnderagedTimestamp() > System.currentTimeMillis() - THIRTY_MINUTES);
    }
}
