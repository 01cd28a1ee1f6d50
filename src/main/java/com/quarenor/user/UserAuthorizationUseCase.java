/*
 * Signs a user in with one of several kinds of credentials and sends each login result through one
 * shared chain of RxJava steps. The chain ends on the use case's schedulers. Each login variant
 * gets a LoginAttempt from the API, then flat-maps it in order through: socket connection, counter
 * fetch, rules-file refresh, saving the user and settings, a local reset when the user differs,
 * profile completion and translation processing. A final side-effect block stores the credentials
 * and copies server settings into local config. The chain steps are kept in fields, so every login
 * variant reuses the same instances. Automatic login picks between stored single-sign-on keys and
 * stored credentials, and logout clears cached data with the same reset the login chain uses.
 */
package com.quarenor.user;

import com.quarenor.app.Credentials;
import com.quarenor.app.DeviceLocation;
import com.quarenor.app.LoppyServer;
import com.quarenor.app.TranslationProcessing;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManagerLogout;
import com.quarenor.chat.ChatRepository;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersRepository;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.location.LocationService;
import com.quarenor.logging.LogContext;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.registration.RegisterData;
import com.quarenor.rules.RuleService;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func4;
import rx.functions.Func6;

import timber.log.Timber;

/**
 * All login state lives in the injected configs, repositories and managers, not in this object.
 * Its fields only hold collaborators and the reusable chain steps built from them.
 */
public class UserAuthorizationUseCase extends UseCase {


    /**
     * Backend calls used here for login variants, reactivation, forgot-password, password changes,
     * push deregistration and logout.
     */
    private final ApiService apiService;
    private final UserProxy userProxy;
    private final AuthorizationManager authorizationManager;
    private final LocalUserConfig localUserConfig;
    private final LocalAppConfig localAppConfig;
    private final ErrorBundleFactory errorBundleFactory;
    private final WebSocketService webSocketService;
    private final DownloadFileService downloadFileService;
    private final RuleService ruleService;
    private final LocationService locationService;
    private MatchesRepository matchesRepository;
    private LikesRepository likesRepository;
    private ChatRepository chatRepository;
    private final GameRepository gameRepository;
    private final LogContext logContext;
    private TranslationStorage translationStorage;
    private CountersRepository countersRepository;
    private TranslationProcessing translationProcessing;
    private FacebookManagerLogout facebookManagerLogout;


    /**
     * Only stores collaborators. The value passed as commonRepository is kept in apiService, and
     * the thread executor and post-execution thread go to the base class.
     */
    public UserAuthorizationUseCase(final ApiService commonRepository,
                                    final UserProxy userProxy,
                                    final ErrorBundleFactory errorBundleFactory,
                                    final AuthorizationManager authorizationManager,
                                    final LocalUserConfig localUserConfig,
                                    final LocalAppConfig localAppConfig,
                                    final ThreadExecutor threadExecutor,
                                    final PostExecutionThread postExecutionThread,
                                    final WebSocketService webSocketService,
                                    final DownloadFileService downloadFileService,
                                    final RuleService ruleService,
                                    final LocationService locationService,
                                    final MatchesRepository matchesRepository,
                                    final LikesRepository likesRepository,
                                    final ChatRepository chatRepository,
                                    final GameRepository gameRepository,
                                    final LogContext logContext,
                                    final TranslationStorage translationStorage,
                                    final FacebookManagerLogout facebookManagerLogout,
                                    final CountersRepository countersRepository) {
        // The base class gets the two threading objects, which the public chains reach through
        // applySchedulers.
        super(threadExecutor, postExecutionThread);
        this.apiService = commonRepository;
        this.userProxy = userProxy;
        this.errorBundleFactory = errorBundleFactory;
        this.authorizationManager = authorizationManager;
        this.localUserConfig = localUserConfig;
        this.localAppConfig = localAppConfig;
        this.webSocketService = webSocketService;
        this.downloadFileService = downloadFileService;
        this.ruleService = ruleService;
        this.locationService = locationService;
        this.matchesRepository = matchesRepository;
        this.likesRepository = likesRepository;
        this.chatRepository = chatRepository;
        this.gameRepository = gameRepository;
        this.logContext = logContext;
        this.translationStorage = translationStorage;
        this.countersRepository = countersRepository;
        // TranslationProcessing is built here rather than injected, so it shares the same
        // translation storage, app config and download service instances as this use case.
        this.translationProcessing = new TranslationProcessing(translationStorage, localAppConfig, downloadFileService);
        this.facebookManagerLogout = facebookManagerLogout;
    }

    /**
     * Attached with doOnError, so it only observes: the error still reaches the subscriber
     * afterwards. It turns the throwable into an ErrorBundle, and only a code equal to
     * ERROR_LOGIN_PASSWORD_WRONG drops the stored authorization. Network or other server errors
     * leave saved credentials in place for a later automatic login.
     */
    private final Action1<Throwable> checkLoginErrors = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            final ErrorBundle errorBundle = UserAuthorizationUseCase.this.errorBundleFactory.create(throwable);
            if (errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_LOGIN_PASSWORD_WRONG.getValue()) {
                UserAuthorizationUseCase.this.authorizationManager.deauthorize();
            }
        }
    };

    /**
     * First step after the API login. It fetches the server descriptor, starts the web socket
     * connection in the background as a side effect inside map, then emits the same attempt again.
     * It runs whatever the attempt's success flag is, and an error from getLoppyServer fails the
     * whole login chain.
     */
    private final Func1<LoginAttempt, Observable<LoginAttempt>> getLoppyServerAndConnect = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            return UserAuthorizationUseCase.this.userProxy.getLoppyServer()
                    .map(new Func1<LoppyServer, LoginAttempt>() {
                        @Override
                        public LoginAttempt call(LoppyServer loppyServer) {
                            UserAuthorizationUseCase.this.webSocketService.connectToSocketInBackground(loppyServer);
                            return loginAttempt;
                        }
                    });
        }
    };

    private final Func1<LoginAttempt, Observable<LoginAttempt>> getCountersAndSave = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            // Emits the incoming attempt once for each CountersModel the repository emits. The
            // model is not used further. An error from getCounters fails the login.
            return UserAuthorizationUseCase.this.countersRepository.getCounters()
                    .map(new Func1<CountersModel, LoginAttempt>() {
                        @Override
                        public LoginAttempt call(CountersModel countersModel) {
                            return loginAttempt;
                        }
                    });
        }
    };

    /**
     * Downloads and parses the rules file again only when the server's rules URL differs from the
     * last URL stored after a successful parse. It reads the rules URL from the attempt's
     * settings, so both must be non-null when this step runs.
     */
    private final Func1<LoginAttempt, Observable<LoginAttempt>> checkRulesFile = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            Observable<LoginAttempt> ret;
            if (loginAttempt.getSettings().getRulesUrl().equalsIgnoreCase(UserAuthorizationUseCase.this.localUserConfig.getLatestRulesUrl())) {
                Timber.v("Rules were not updated.");
                ret = Observable.just(loginAttempt);
            } else {
                // Download, then parse. If the download or parse fails, onErrorResumeNext swallows
                // the error and emits the original attempt, so a rules problem never fails login.
                // The stored URL then stays old, so the next login tries again.
                ret = UserAuthorizationUseCase.this.downloadFileService.downloadFromUrl(loginAttempt.getSettings().getRulesUrl())
                        .flatMap(new Func1<File, Observable<LoginAttempt>>() {
                            @Override
                            public Observable<LoginAttempt> call(File file) {
                                return UserAuthorizationUseCase.this.ruleService.parseRuleFile(file)
                                        .map(new Func1<Boolean, LoginAttempt>() {
                                            @Override
                                            public LoginAttempt call(Boolean parsed) {
                                                // Logs the parser's boolean result, so a file that
                                                // downloaded but did not parse can be seen in
                                                // verbose logs.
                                                Timber.v("Rules were parsed: " + parsed);
                                                if (parsed) {
                                                    // The URL is recorded only when parsing reports
                                                    // true. A file that downloads but parses to false is
                                                    // fetched again on the next login.
                                                    UserAuthorizationUseCase.this.localUserConfig.setLatestRulesUrl(loginAttempt.getSettings().getRulesUrl());
                                                }
                                                return loginAttempt;
                                            }
                                        });
                            }
                        })
                        .onErrorResumeNext(Observable.just(loginAttempt));
            }
            return ret;
        }
    };

    /**
     * Saves the data of a successful login: the user and settings go through the user proxy, and
     * that user's cached rules are evicted. A failed attempt is emitted again unchanged, with
     * nothing written.
     */
    private final Func1<LoginAttempt, Observable<LoginAttempt>> dumpLoginData = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt attempt) {
            Observable<LoginAttempt> ret;
            if (attempt.isSuccess()) {
                // This runs before putSelf stores the new user, so it compares against the
                // previously stored id. A different id wipes the whole local user config before
                // the new data is written.
                if (UserAuthorizationUseCase.this.userProxy.getCurrentTwooUserId() != attempt.getUser().getUserid()) {
                    UserAuthorizationUseCase.this.localUserConfig.clear();
                }

                // zip waits for one item from each of the four sources and only then emits the
                // attempt, discarding the other three results. If any source errors, the login
                // fails. If any source completes without emitting, nothing is emitted and the
                // chain completes empty.
                ret = Observable.zip(Observable.just(attempt),
                        UserAuthorizationUseCase.this.userProxy.putSelf(attempt.getUser()),
                        UserAuthorizationUseCase.this.ruleService.evictUserRules(attempt.getUser().getUserid()),
                        UserAuthorizationUseCase.this.userProxy.putSettings(attempt.getSettings()),
                        new Func4<LoginAttempt, UserModel, Boolean, SettingsModel, LoginAttempt>() {
                            @Override
                            public LoginAttempt call(LoginAttempt loginAttempt, UserModel userModel, Boolean rulesEvicted, SettingsModel settingsModel) {
                                return loginAttempt;
                            }
                        }
                );
            } else {
                // A failed attempt goes through with no writes, so the later steps and the success
                // block receive it unchanged.
                ret = Observable.just(attempt);
            }
            return ret;
        }
    };

    private final Func1<LoginAttempt, Observable<LoginAttempt>> checkCompleteProfile = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            Observable<LoginAttempt> ret;
            // The merge runs only for a successful attempt whose start page contains
            // "completeprofile". For example, "/completeprofile?step=2" triggers the merge and
            // "/home" does not. getStartPage must be non-null whenever isSuccess is true.
            if (loginAttempt.isSuccess() && loginAttempt.getStartPage().contains("completeprofile")) {
                ret = UserAuthorizationUseCase.this.userProxy.mergeCompleteProfile()
                        .flatMap(new Func1<RegisterData, Observable<LoginAttempt>>() {
                            @Override
                            public Observable<LoginAttempt> call(RegisterData registerData) {
                                // The RegisterData is discarded and the attempt is emitted once
                                // per merge result. If mergeCompleteProfile completes without
                                // emitting, no attempt reaches the later steps.
                                return Observable.just(loginAttempt);
                            }
                        });
            } else {
                ret = Observable.just(loginAttempt);
            }
            return ret;
        }
    };

    /**
     * Checks the id of the incoming user and resets all the local managed state if a new user has logged in.
     */
    private final Func1<LoginAttempt, Observable<LoginAttempt>> clearLocalState = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            Observable<LoginAttempt> ret;
            if (UserAuthorizationUseCase.this.userProxy.getCurrentTwooUserId() != loginAttempt.getUser().getUserid()) {
                // When the ids differ, the full reset runs and the attempt is emitted after the
                // reset emits. The reset's Boolean result is ignored.
                ret = UserAuthorizationUseCase.this.clearLocalState().map(new Func1<Boolean, LoginAttempt>() {
                    @Override
                    public LoginAttempt call(Boolean value) {
                        return loginAttempt;
                    }
                });
            } else {
                ret = Observable.just(loginAttempt);
            }
            return ret;
        }
    };

    private final Func1<LoginAttempt, Observable<LoginAttempt>> processTranslations = new Func1<LoginAttempt, Observable<LoginAttempt>>() {
        @Override
        public Observable<LoginAttempt> call(final LoginAttempt loginAttempt) {
            // With no config on the attempt, translation work is skipped. Otherwise the config
            // goes to TranslationProcessing with the flag false, and the attempt is emitted again
            // for each Config it returns. A processing error fails the login.
            return (null == loginAttempt.getConfig()) ? Observable.just(loginAttempt)
                    : UserAuthorizationUseCase.this.translationProcessing.process(Observable.just(loginAttempt.getConfig()), false).map(new Func1<Config, LoginAttempt>() {
                @Override
                public LoginAttempt call(Config config) {
                    return loginAttempt;
                }
            });
        }
    };

    /**
     * Shared reset used by the login chain when the user id changes, and by logout after a
     * successful server logout. zip emits once all six eviction sources have each emitted one
     * item. Only the matches result is kept, so, for example, results true, false, false, true,
     * true, true give true.
     */
    private Observable<Boolean> clearLocalState() {
        return Observable.zip(this.matchesRepository.evictAll(),
                this.likesRepository.evictAll(),
                this.chatRepository.evictAll(),
                this.gameRepository.evictAll(),
                this.userProxy.evictAll(),
                this.countersRepository.deleteCounters(),
                new Func6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean matchesEvicted, Boolean likesEvicted, Boolean chatEvicted, Boolean gameEvicted, Boolean userEvicted, Boolean countersDeleted) {
                        return matchesEvicted;
                    }
                })
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean value) {
                        // These run inside map, so they happen only after all six evictions have
                        // emitted, and they are skipped if any eviction errors. Rules for every
                        // user are evicted, stored authorization is dropped and the
                        // new-search-results icon flag is set back to true.
                        UserAuthorizationUseCase.this.ruleService.evictAllUserRules();
                        UserAuthorizationUseCase.this.authorizationManager.deauthorize();
                        UserAuthorizationUseCase.this.localUserConfig.setShowNewSearchResultsIcon(true);
                        return value;
                    }
                });
    }

    /**
     * These three accessors read stored state directly and return synchronously, without the
     * scheduler transformer that the Observable methods use.
     */
    public boolean hasSingleSignOnAvailable() {
        return this.localUserConfig.hasSingleSignOnDetails();
    }

    public SingleSignOn getSingleSignOnDetails() {
        return this.localUserConfig.getSingleSignOnDetails();
    }

    public Credentials getCurrentCredentials() {
        return this.authorizationManager.getCredentials();
    }

    /**
     * Maps the config from the user proxy to its import interval. Unlike the other public
     * Observables here, it is returned without applySchedulers.
     */
    public Observable<Long> getImportInterval() {
        return this.userProxy.getConfig().map(new Func1<Config, Long>() {
            @Override
            public Long call(Config config) {
                return config.getImportinterval();
            }
        });
    }

    public Observable<LoginAttempt> login(final String email, final String pass) {
        // Email and password login. The location comes from getQuicklyWithFallbackToLastKnown,
        // while the Facebook and key logins use getQuickly. Each flatMap waits for the previous
        // step to emit, so the steps run strictly in order. The doOnError further down sees
        // failures from any step, including the API call itself.
        return UserAuthorizationUseCase.this.locationService.getQuicklyWithFallbackToLastKnown()
                .flatMap(new Func1<DeviceLocation, Observable<LoginAttempt>>() {
                    @Override
                    public Observable<LoginAttempt> call(DeviceLocation location) {
                        // The location from the step above is passed with the credentials, so the
                        // login request is sent only after a location has been emitted.
                        return UserAuthorizationUseCase.this.apiService.login(email, pass, location);
                    }
                })
                .flatMap(this.getLoppyServerAndConnect)
                .flatMap(this.getCountersAndSave)
                .flatMap(this.checkRulesFile)
                .flatMap(this.dumpLoginData)
                .flatMap(this.clearLocalState)
                .flatMap(this.checkCompleteProfile)
                .flatMap(this.processTranslations)
                .doOnError(this.checkLoginErrors)
                .doOnNext(new Action1<LoginAttempt>() {
                    // Runs only after every chain step has emitted, and acts only on attempts
                    // marked successful. It stores the email and password as DEFAULT credentials,
                    // clears pending single-sign-on data, and copies the invite, explore,
                    // super-like, interstitial, ad and Instagram flags from the server settings.
                    // It also resets the free super-like onboarding flag and the profile visit
                    // count.
                    @Override
                    public void call(LoginAttempt loginAttempt) {
                        if (loginAttempt.isSuccess()) {
                            UserAuthorizationUseCase.this.authorizationManager.authorizedTwooLoginCredentials(email, pass);
                            UserAuthorizationUseCase.this.localUserConfig.clearSingleSignOn();
                            // getSegmentBasedVirality must be non-null on a successful attempt,
                            // because four of its values are read here.
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteShow(loginAttempt.getSettings().getSegmentBasedVirality().isShow());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteCredits(loginAttempt.getSettings().getSegmentBasedVirality().getCredits());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInvitePackageType(loginAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteVersion(loginAttempt.getSettings().getSegmentBasedVirality().getVersion());
                            UserAuthorizationUseCase.this.localUserConfig.setHasInvite(loginAttempt.getSettings().isHasInvite());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExplore(loginAttempt.getSettings().isHasExplore());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreV2(loginAttempt.getSettings().isHasExploreV2());
                            UserAuthorizationUseCase.this.localUserConfig.setHasSuperLike(loginAttempt.getSettings().isHasSuperLike());
                            UserAuthorizationUseCase.this.localUserConfig.setSuperLikeFreeOnboardingShown(false);
                            UserAuthorizationUseCase.this.localUserConfig.setShowProfileInterstitials(loginAttempt.getSettings().getProfileInterstitial());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnProfile(loginAttempt.getSettings().getAdOnProfile());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnNotifications(loginAttempt.getSettings().getAdNotifications());
                            UserAuthorizationUseCase.this.localUserConfig.resetProfileVisitCount();
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreInstagram(loginAttempt.getSettings().isHasExploreInstagram());
                            // The email flows store the email used to log in, while the Facebook
                            // and key flows store null here, clearing any earlier value.
                            UserAuthorizationUseCase.this.localAppConfig.setLastLoginEmail(email);
                            // Ties later log output to the logged-in user. Logout undoes this with
                            // unsetUser.
                            UserAuthorizationUseCase.this.logContext.setUser(loginAttempt.getUser());
                        }
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Facebook token login, an overload told apart from the email login only by its int second
     * parameter. It also sends the tracking id held in app config.
     */
    public Observable<LoginAttempt> login(final String facebookToken, final int facebookLoginVersion) {
        return UserAuthorizationUseCase.this.locationService.getQuickly()
                .flatMap(new Func1<DeviceLocation, Observable<LoginAttempt>>() {
                    @Override
                    public Observable<LoginAttempt> call(DeviceLocation location) {
                        // The location from getQuickly is passed with the token, so the request
                        // waits for that location to be emitted.
                        return UserAuthorizationUseCase.this.apiService.loginWithFacebook(facebookToken, UserAuthorizationUseCase.this.localAppConfig.getAdjustSdkTrackingId(), location, facebookLoginVersion);
                    }
                })
                .flatMap(this.getLoppyServerAndConnect)
                .flatMap(this.getCountersAndSave)
                .flatMap(this.checkRulesFile)
                .flatMap(this.dumpLoginData)
                .flatMap(this.clearLocalState)
                .flatMap(this.checkCompleteProfile)
                .flatMap(this.processTranslations)
                .doOnError(this.checkLoginErrors)
                .doOnNext(new Action1<LoginAttempt>() {
                    @Override
                    public void call(LoginAttempt loginAttempt) {
                        if (loginAttempt.isSuccess()) {
                            // Stores the token and version so that autoLogin can replay this login
                            // through the FACEBOOK credential type.
                            UserAuthorizationUseCase.this.authorizationManager.authorizedFacebookLoginCredentials(facebookToken, facebookLoginVersion);
                            UserAuthorizationUseCase.this.localUserConfig.clearSingleSignOn();
                            UserAuthorizationUseCase.this.localUserConfig.setHasInvite(loginAttempt.getSettings().isHasInvite());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExplore(loginAttempt.getSettings().isHasExplore());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreV2(loginAttempt.getSettings().isHasExploreV2());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteShow(loginAttempt.getSettings().getSegmentBasedVirality().isShow());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteCredits(loginAttempt.getSettings().getSegmentBasedVirality().getCredits());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInvitePackageType(loginAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteVersion(loginAttempt.getSettings().getSegmentBasedVirality().getVersion());
                            UserAuthorizationUseCase.this.localUserConfig.setHasSuperLike(loginAttempt.getSettings().isHasSuperLike());
                            UserAuthorizationUseCase.this.localUserConfig.setSuperLikeFreeOnboardingShown(false);
                            UserAuthorizationUseCase.this.localUserConfig.setShowProfileInterstitials(loginAttempt.getSettings().getProfileInterstitial());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnProfile(loginAttempt.getSettings().getAdOnProfile());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnNotifications(loginAttempt.getSettings().getAdNotifications());
                            UserAuthorizationUseCase.this.localUserConfig.resetProfileVisitCount();
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreInstagram(loginAttempt.getSettings().isHasExploreInstagram());
                            // No email is involved in this login, so the last login email is
                            // cleared.
                            UserAuthorizationUseCase.this.localAppConfig.setLastLoginEmail(null);
                            UserAuthorizationUseCase.this.logContext.setUser(loginAttempt.getUser());
                        }
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Login with the lk and rk key pair. isReferrer is sent to the API, and on success it also
     * chooses which credential type is stored.
     */
    public Observable<LoginAttempt> loginWithKeys(final String lk, final String rk, final boolean isReferrer) {
        return UserAuthorizationUseCase.this.locationService.getQuickly()
                .flatMap(new Func1<DeviceLocation, Observable<LoginAttempt>>() {
                    @Override
                    public Observable<LoginAttempt> call(DeviceLocation location) {
                        return UserAuthorizationUseCase.this.apiService.loginWithKeys(lk, rk, isReferrer, location);
                    }
                })
                .flatMap(this.getLoppyServerAndConnect)
                .flatMap(this.getCountersAndSave)
                .flatMap(this.checkRulesFile)
                .flatMap(this.dumpLoginData)
                .flatMap(this.clearLocalState)
                .flatMap(this.checkCompleteProfile)
                .flatMap(this.processTranslations)
                .doOnError(this.checkLoginErrors)
                .doOnNext(new Action1<LoginAttempt>() {
                    @Override
                    public void call(LoginAttempt loginAttempt) {
                        if (loginAttempt.isSuccess()) {
                            // autoLogin maps these back: REFERRER is replayed with isReferrer true
                            // and LOGINKEY with false, so the flag round-trips through storage.
                            if (isReferrer) {
                                UserAuthorizationUseCase.this.authorizationManager.authorizedReferrerCredentials(lk, rk);
                            } else {
                                UserAuthorizationUseCase.this.authorizationManager.authorizedLoginKeyCredentials(lk, rk);
                            }
                            UserAuthorizationUseCase.this.localUserConfig.clearSingleSignOn();
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteShow(loginAttempt.getSettings().getSegmentBasedVirality().isShow());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteCredits(loginAttempt.getSettings().getSegmentBasedVirality().getCredits());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInvitePackageType(loginAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteVersion(loginAttempt.getSettings().getSegmentBasedVirality().getVersion());
                            UserAuthorizationUseCase.this.localUserConfig.setHasInvite(loginAttempt.getSettings().isHasInvite());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExplore(loginAttempt.getSettings().isHasExplore());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreV2(loginAttempt.getSettings().isHasExploreV2());
                            UserAuthorizationUseCase.this.localUserConfig.setHasSuperLike(loginAttempt.getSettings().isHasSuperLike());
                            UserAuthorizationUseCase.this.localUserConfig.setSuperLikeFreeOnboardingShown(false);
                            UserAuthorizationUseCase.this.localUserConfig.setShowProfileInterstitials(loginAttempt.getSettings().getProfileInterstitial());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnProfile(loginAttempt.getSettings().getAdOnProfile());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnNotifications(loginAttempt.getSettings().getAdNotifications());
                            UserAuthorizationUseCase.this.localUserConfig.resetProfileVisitCount();
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreInstagram(loginAttempt.getSettings().isHasExploreInstagram());
                            // As with Facebook login, no email is involved, so the last login
                            // email is cleared.
                            UserAuthorizationUseCase.this.localAppConfig.setLastLoginEmail(null);
                            UserAuthorizationUseCase.this.logContext.setUser(loginAttempt.getUser());
                        }
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> resetPassword(final String email) {
        return this.apiService.forgotPassword(email)
                .compose(applySchedulers());
    }

    /**
     * Reactivation logs in by email and password without a location and runs a shorter chain that
     * leaves out clearLocalState and checkCompleteProfile. When the user differs, only the local
     * user config is wiped inside dumpLoginData, and the repositories are not evicted. On success
     * it stores DEFAULT credentials and the email, as the email login does.
     */
    public Observable<LoginAttempt> reactivateAccount(final String email, final String password) {
        return this.apiService.reactivateAccount(email, password)
                .flatMap(this.getLoppyServerAndConnect)
                .flatMap(this.getCountersAndSave)
                .flatMap(this.checkRulesFile)
                .flatMap(this.dumpLoginData)
                .flatMap(this.processTranslations)
                .doOnError(this.checkLoginErrors)
                .doOnNext(new Action1<LoginAttempt>() {
                    @Override
                    public void call(LoginAttempt loginAttempt) {
                        if (loginAttempt.isSuccess()) {
                            // Saving these as DEFAULT credentials lets autoLogin later replay them
                            // through the email login overload.
                            UserAuthorizationUseCase.this.authorizationManager.authorizedTwooLoginCredentials(email, password);
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteShow(loginAttempt.getSettings().getSegmentBasedVirality().isShow());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteCredits(loginAttempt.getSettings().getSegmentBasedVirality().getCredits());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInvitePackageType(loginAttempt.getSettings().getSegmentBasedVirality().getPackageType());
                            UserAuthorizationUseCase.this.localUserConfig.setIncentivisedInviteVersion(loginAttempt.getSettings().getSegmentBasedVirality().getVersion());
                            UserAuthorizationUseCase.this.localUserConfig.clearSingleSignOn();
                            UserAuthorizationUseCase.this.localUserConfig.setHasInvite(loginAttempt.getSettings().isHasInvite());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExplore(loginAttempt.getSettings().isHasExplore());
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreV2(loginAttempt.getSettings().isHasExploreV2());
                            UserAuthorizationUseCase.this.localUserConfig.setHasSuperLike(loginAttempt.getSettings().isHasSuperLike());
                            UserAuthorizationUseCase.this.localUserConfig.setSuperLikeFreeOnboardingShown(false);
                            UserAuthorizationUseCase.this.localUserConfig.setShowProfileInterstitials(loginAttempt.getSettings().getProfileInterstitial());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnProfile(loginAttempt.getSettings().getAdOnProfile());
                            UserAuthorizationUseCase.this.localUserConfig.setShowAdOnNotifications(loginAttempt.getSettings().getAdNotifications());
                            UserAuthorizationUseCase.this.localUserConfig.resetProfileVisitCount();
                            UserAuthorizationUseCase.this.localUserConfig.setHasExploreInstagram(loginAttempt.getSettings().isHasExploreInstagram());
                            UserAuthorizationUseCase.this.localAppConfig.setLastLoginEmail(email);
                            UserAuthorizationUseCase.this.logContext.setUser(loginAttempt.getUser());
                        }
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Chooses how to replay a login without user input. Single-sign-on details marked instant take
     * precedence and are replayed as a referrer key login; otherwise stored credentials are
     * replayed according to their type. Schedulers are not applied here, because every login
     * method it delegates to applies them itself.
     */
    private Observable<LoginAttempt> autoLogin() {
        if (this.localUserConfig.hasSingleSignOnDetails()) {
            SingleSignOn details = this.localUserConfig.getSingleSignOnDetails();
            // Details that are not instant fall through to the stored credentials below.
            if (details.instant) {
                return this.loginWithKeys(details.lk, details.rk, true);
            }
        }
        Credentials credentials = this.authorizationManager.getCredentials();
        if (credentials != null) {
            switch (credentials.getType()) {
                case Credentials.DEFAULT:
                    return this.login(credentials.getEmailAddress(), credentials.getPassword());

                case Credentials.FACEBOOK:
                    return this.login(credentials.getFacebookToken(), credentials.getFacebookLoginVersion());

                case Credentials.LOGINKEY:
                    return this.loginWithKeys(credentials.getLk(), credentials.getRk(), false);

                case Credentials.REFERRER:
                    return this.loginWithKeys(credentials.getLk(), credentials.getRk(), true);

                // Null credentials, or a type not listed above, end in an error carrying
                // "internal.autologin" rather than a failed attempt.
                default:
                    break;
            }
        }
        return Observable.error(new RuntimeException("internal.autologin"));
    }

    /**
     * Reports whether autoLogin should be tried. Stored single-sign-on details override the
     * authorization manager: when details are present, only their instant flag counts. For
     * example, canTryAutoLogin true with non-instant details gives false, so tryAutoLogin never
     * replays the saved credentials in that case.
     */
    public Observable<Boolean> checkAutoLogin() {
        boolean isAutologinPossible = this.authorizationManager.canTryAutoLogin();
        if (this.localUserConfig.hasSingleSignOnDetails()) {
            SingleSignOn details = this.localUserConfig.getSingleSignOnDetails();
            isAutologinPossible = details.instant;
        }
        return Observable.just(isAutologinPossible)
                .compose(applySchedulers());
    }

    public Observable<LoginAttempt> tryAutoLogin() {
        return checkAutoLogin()
                .flatMap(new Func1<Boolean, Observable<LoginAttempt>>() {
                    @Override
                    public Observable<LoginAttempt> call(final Boolean possible) {
                        Timber.i("It's " + (possible ? "" : "not") + " possible to run autologin");
                        // When automatic login is not possible, it emits LoginAttempt.failed()
                        // rather than an error. Errors raised by autoLogin itself, such as
                        // "internal.autologin", still reach the subscriber.
                        return possible ? UserAuthorizationUseCase.this.autoLogin() : Observable.just(LoginAttempt.failed());
                    }
                });
    }

    public Observable<Boolean> logout() {
        // The push registration id is released first, and the server logout runs only after that
        // call emits. An error there or in any later step becomes false through onErrorReturn, and
        // the remaining steps are skipped.
        return this.apiService.releasePushNotificationRegistrationId(this.localUserConfig.getGCMRegistrationId())
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return UserAuthorizationUseCase.this.apiService.logout();
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final Boolean logoutSuccess) {
                        Observable<Boolean> ret;
                        // Only a true server logout clears single-sign-on data, signals the socket
                        // service to shut down, drops the logging user and runs the full local
                        // reset, which also deauthorizes. A false result is passed on with local
                        // state untouched.
                        if (logoutSuccess) {
                            UserAuthorizationUseCase.this.localUserConfig.clearSingleSignOn();
                            UserAuthorizationUseCase.this.webSocketService.signalBackgroundServiceShutdown();
                            UserAuthorizationUseCase.this.logContext.unsetUser();
                            ret = UserAuthorizationUseCase.this.clearLocalState();
                        } else {
                            ret = Observable.just(logoutSuccess);
                        }
                        return ret;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        // Runs for both outcomes of the step above, because the Boolean it
                        // receives is ignored.
                        return facebookManagerLogout.logout();
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Config>>() {
                    @Override
                    public Observable<Config> call(Boolean success) {
                        return UserAuthorizationUseCase.this.userProxy.getConfig();
                    }
                })
                .map(new Func1<Config, Boolean>() {
                    @Override
                    public Boolean call(Config config) {
                        // The final value only says whether a config can still be read after
                        // logout, not whether the server logout succeeded. For example, a server
                        // logout returning false followed by a non-null config gives true.
                        return config != null;
                    }
                })
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        // Errors are logged by their message and mapped to false, so subscribers
                        // of logout never receive onError.
                        Timber.e(throwable.getMessage());
                        return false;
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Passes the three values to the API without checking locally that the new value matches
     * confirm. It changes no local state or stored credentials, so saved DEFAULT credentials keep
     * the old password.
     */
    public Observable<Boolean> changePassword(final String current, final String newOne, final String confirm) {
        return this.apiService.changePasswordWithConfirmation(current, newOne, confirm)
                .compose(applySchedulers());
    }

    /**
     * Code-based variant of the password change. It is forwarded as is and, like changePassword,
     * leaves stored credentials and local config unchanged.
     */
    public Observable<Boolean> changePasswordWithCode(final String email, final String code, final String newOne, final String confirm) {
        return this.apiService.changePasswordWithCodeWithConfirmation(email, code, newOne, confirm)
                .compose(applySchedulers());
    }

}
