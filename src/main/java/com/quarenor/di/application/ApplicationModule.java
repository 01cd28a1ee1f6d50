/*
 * Wires the application's object graph for Dagger: it holds the Application and builds from it the
 * Context binding, a React Native host, a router and navigator, three preference stores, configs,
 * translations, executors and a long set of use cases. Providers marked @Singleton run once per
 * component and their result is shared. Unmarked providers run on every injection, so each use
 * case is a new object, yet all of them receive the same singleton executor, post-execution
 * thread, stores and services. Dagger derives the call order from the parameter lists; for
 * example, asking for AuthorizationManager first builds the "auth" preference store, whose
 * onCreate override imports legacy login keys.
 */
package com.quarenor.di.application;

import android.app.Application;
import android.content.Context;

import be.lanvalor.CubeFlipper.CubeFlipperPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.facebook.CallbackManager;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.lwansbrough.RCTCamera.RCTCameraPackage;
import com.reactnative.photoview.PhotoViewPackage;
import com.syan.agora.AgoraPackage;
import com.quarenor.R;
import com.quarenor.activitycenter.ActivityCenterRepository;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.analytics.TrackerService;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.AuthorizationManagerImpl;
import com.quarenor.auth.FacebookManager;
import com.quarenor.auth.FacebookManagerLogout;
import com.quarenor.auth.FacebookManagerLogoutImpl;
import com.quarenor.cache.StringCache;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.chat.ClipsUseCase;
import com.quarenor.chat.MessageBombUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalAppConfigImpl;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.config.LocalUserConfigImpl;
import com.quarenor.counters.CountersRepository;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorBundleFactoryImpl;
import com.quarenor.executor.JobExecutor;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.executor.UIThread;
import com.quarenor.gcm.GcmRepository;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.invites.InvitesRepository;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.l18n.TranslationsStorageImpl;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.logging.LogContext;
import com.quarenor.logging.LogContextImpl;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.SimpleRouter;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.net.websocket.WebSocketServiceProxy;
import com.quarenor.notificationcenter.NotificationCenterRepository;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.prefs.ModulePreferences;
import com.quarenor.prefs.ModulePreferencesImpl;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.react.ApiUseCase;
import com.quarenor.react.CachingUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.react.ReactSerializer;
import com.quarenor.react.TwooReactPackage;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchFilterRepository;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.ReportAbuseUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.CustomBitmapMemoryCacheParamsSupplier;
import com.quarenor.virality.ViralityUseCase;

import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Named;
import javax.inject.Singleton;

import net.grandcentrix.tray.core.SharedPreferencesImport;

@dagger.Module
public class ApplicationModule {
    /**
     * Set once in the constructor and kept for the component's lifetime; every provider that needs
     * a Context reads it, and it is also returned as the singleton Context binding.
     */
    final Application application;

    /**
     * Because the only constructor takes an argument, Dagger cannot create this module itself; the
     * caller must build it with the Application and pass it to the component.
     */
    public ApplicationModule(Application app) {
        this.application = app;
    }

    /**
     * Unscoped, so each injection gets a new decorator, but all of them wrap the instance manager
     * of the singleton host, so they share one React instance.
     */
    @Provides
    ReactContextDecorator provideReactContextDecorator(ReactNativeHost reactNativeHost, ReactSerializer reactSerializer) {
        return new ReactContextDecorator(reactNativeHost.getReactInstanceManager(), reactSerializer);
    }

    /**
     * A new navigator per injection, each bound to the Application and to the one singleton
     * router.
     */
    @Provides UrlNavigator provideNavigator(SimpleRouter simpleRouter) {
        return new UrlNavigator(application, simpleRouter);
    }

    /**
     * The Application, not an Activity, is returned, so singletons that keep this Context do not
     * hold on to a screen that has been destroyed.
     */
    @Provides @Singleton Context provideApplicationContext() {
        return application;
    }

    /**
     * Built once and starts loading JavaScript as soon as it is first injected. The
     * CallbackManager parameter is the singleton from getCallbackManager, so FBSDKPackage below
     * shares it with every other consumer.
     */
    @Provides @Singleton ReactNativeHost provideReactNativeHost(TwooReactPackage twooReactPackage, CallbackManager callbackManager) {
        // Fresco image pipeline with a custom supplier for bitmap memory cache limits; it reaches
        // React image views only because it is passed into MainReactPackage through
        // MainPackageConfig below.
        ImagePipelineConfig frescoConfig = ImagePipelineConfig.newBuilder(application)
                .setBitmapMemoryCacheParamsSupplier(new CustomBitmapMemoryCacheParamsSupplier(application))
                .build();

        MainPackageConfig appConfig = new MainPackageConfig.Builder()
                .setFrescoConfig(frescoConfig)
                .build();

        // Anonymous subclass overriding three hooks; appConfig, callbackManager and
        // twooReactPackage are captured from the enclosing method, which is why they must be
        // effectively final.
        ReactNativeHost reactNativeHost = new ReactNativeHost(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                // With developer support off, the host does not use a development server and loads
                // the bundle named below from the APK assets.
                return false;
            }

            @Nullable
            @Override
            public String getBundleAssetName() {
                // Name of the prebuilt JavaScript bundle in assets; if the build writes the bundle
                // under another name, this string has to change with it or startup cannot find it.
                return "main.android.jsbundle";
            }

            @Override
            public List<ReactPackage> getPackages() {
                // Builds a fresh fixed-size list of new package objects on each call, except
                // twooReactPackage, which is the single injected instance. MainReactPackage gets
                // the Fresco setup through appConfig.
                return Arrays.asList(
                        new MainReactPackage(appConfig),
                        new ReactVideoPackage(),
                        new RCTCameraPackage(),
                        new RNDeviceInfo(),
                        new FBSDKPackage(callbackManager),
                        new CubeFlipperPackage(),
                        new LinearGradientPackage(),
                        new PhotoViewPackage(),
                        new AgoraPackage(),
                        new KCKeepAwakePackage(),
                        new ImagePickerPackage(),
                        twooReactPackage
                );
            }
        };
        // Starts creating the React context on a background thread at injection time, so the
        // JavaScript bundle is loading before the first React screen asks for it. The call sits
        // after the subclass is complete because getReactInstanceManager builds the manager from
        // the overridden hooks above.
        reactNativeHost.getReactInstanceManager().createReactContextInBackground();
        return reactNativeHost;
    }

    @Provides @Singleton SimpleRouter provideRouter() {
        // Context is set before the router is returned, so every consumer receives a router that
        // already has the Application.
        SimpleRouter simpleRouter = new SimpleRouter();
        simpleRouter.setContext(application);

        return simpleRouter;
    }

    @Provides
    @Singleton
    ErrorBundleFactory provideErrorBundleFactory() {
        return new ErrorBundleFactoryImpl();
    }

    /**
     * Requesting this manager forces Dagger to build the "auth" preference store first, which
     * includes the migration in its onCreate.
     */
    @Provides
    @Singleton
    AuthorizationManager provideAccountManager(@Named("auth") ModulePreferences authModulePreferences) {
        return new AuthorizationManagerImpl(authModulePreferences);
    }

    @Provides
    @Named("app")
    @Singleton
    ModulePreferences providePreferencesForApp() {
        // Store named "app_v2" at version 1; the override only delegates to super, so it behaves
        // like a plain ModulePreferencesImpl. Its name differs from the legacy "app" file that the
        // auth store reads from.
        return new ModulePreferencesImpl(application, "app_v2", 1) {
            @Override
            protected void onCreate(int initialVersion) {
                super.onCreate(initialVersion);
            }
        };
    }

    @Provides
    @Named("user")
    @Singleton
    ModulePreferences providePreferencesForUser() {
        // Store named "user" at version 1; as above, onCreate only calls super.
        return new ModulePreferencesImpl(application, "user", 1) {
            @Override
            protected void onCreate(int initialVersion) {
                super.onCreate(initialVersion);
            }
        };
    }

    /**
     * Store named "auth" at version 1; unlike the other two, its onCreate also copies old login
     * data into it.
     */
    @Provides @Named("auth") @Singleton ModulePreferences providePreferencesForAuth() {
        return new ModulePreferencesImpl(application, "auth", 1) {
            @Override
            protected void onCreate(final int initialVersion) {
                // super runs first so the store is set up before the imports below write into it.
                super.onCreate(initialVersion);

                // Move the login values from the old "app" shared preferences into this module
                final SharedPreferencesImport usernamePref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.LOGIN_USERNAME", "login-username");
                // Each import names the legacy SharedPreferences file "app", the old key, and the
                // key it gets in this store; for example the LOGIN_HASH value is read and stored
                // under "login-password".
                final SharedPreferencesImport hashPref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.LOGIN_HASH", "login-password");
                final SharedPreferencesImport tokenPref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.AUTH_TOKEN", "api-token");
                final SharedPreferencesImport loginPref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.LOGIN_KEY", "login-lk");
                final SharedPreferencesImport rkPref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.RANDOM_KEY", "login-rk");
                final SharedPreferencesImport facebookTokenPref = new SharedPreferencesImport(
                        getContext(), "app", "com.quarenor.preferences.FACEBOOK_ACCESS_TOKEN", "login-facebooktoken");

                // Runs the imports listed; a new legacy key is carried over only if it gets an
                // import above and is also added to this call.
                migrate(usernamePref, hashPref, tokenPref, loginPref, loginPref, rkPref, facebookTokenPref);
            }
        };
    }

    @Provides
    @Singleton
    LocalAppConfig provideAppConfig(@Named("app") ModulePreferences appModulePreferences) {
        // App-level config reads and writes through the "app_v2" store.
        return new LocalAppConfigImpl(appModulePreferences);
    }

    @Provides
    @Singleton
    LocalUserConfig provideLocalUserConfig(@Named("user") ModulePreferences userModulePreferences) {
        // User-level config reads and writes through the "user" store.
        return new LocalUserConfigImpl(userModulePreferences);
    }

    @Provides
    @Singleton
    TranslationStorage provideTranslations() {
        // Translations are looked up through the generated R.string class; the static entries
        // below add placeholder values on top.
        final TranslationsStorageImpl translationStorage = new TranslationsStorageImpl(application, R.string.class);
        // These three values come from string resources, so they follow the build's resources and
        // locale; "_vipName" below is a fixed literal and is the same in every locale.
        translationStorage.addStatic("_siteName", application.getString(R.string.app_translation_name));
        translationStorage.addStatic("_premiumName", application.getString(R.string.premium_name));
        translationStorage.addStatic("_boostName", application.getString(R.string.boost_name));
        translationStorage.addStatic("_vipName", "VIP");
        return translationStorage;
    }

    @Provides @Singleton ThreadExecutor provideThreadExecutor() {
        // One JobExecutor for the whole component; every use case provider below receives this
        // same instance.
        return new JobExecutor();
    }

    @Provides @Singleton PostExecutionThread providePostExecutionThread() {
        // Likewise one UIThread shared by every use case.
        return new UIThread();
    }

    @Provides @Singleton WebSocketService provideBackgroundService() {
        // WebSocketService is bound to the proxy type; as a singleton, LoppyConnectionUseCase and
        // UserAuthorizationUseCase share one connection object.
        return new WebSocketServiceProxy(application);
    }

    @Provides FacebookManagerLogout provideFacebookManagerLogout() {
        // Unscoped, so each consumer gets its own instance.
        return new FacebookManagerLogoutImpl();
    }


    /**
     * Dagger names the generated factory after this method
     * (ApplicationModule_GetCallbackManagerFactory), so renaming it renames that class; the "get"
     * prefix does not change how the binding is found.
     */
    @Provides @Singleton CallbackManager getCallbackManager() {
        return CallbackManager.Factory.create();
    }

    /**
     * Dagger matches parameters by type, so a provider may list them in any order, but the
     * constructor call must follow the constructor's own order. Here the arguments are reordered
     * between the two; since their types all differ, a wrong order fails to compile, but two
     * arguments of one type could be swapped silently.
     */
    @Provides
    LoppyConnectionUseCase provideLoppyConnectionUseCase(AuthorizationManager authorizationManager, WebSocketService webSocketService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserProxy userProxy) {
        return new LoppyConnectionUseCase(webSocketService, userProxy, authorizationManager, threadExecutor, postExecutionThread);
    }

    @Provides AnalyticsUseCase provideAnalyticsUseCase(TrackerService trackerService, LocalAppConfig localAppConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new AnalyticsUseCase(trackerService, localAppConfig, threadExecutor, postExecutionThread);
    }

    @Provides
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }


    /**
     * UserUseCase is unscoped; ActivityCenterUseCase below receives its own new instance through
     * this provider.
     */
    @Provides
    UserUseCase provideGetUserUseCase(UserProxy userProxy, ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , RuleService ruleService, LocalUserConfig localUserConfig) {
        return new UserUseCase(threadExecutor, postExecutionThread, userProxy, apiService
                , ruleService, localUserConfig);
    }

    /**
     * The method is named like its return type; Dagger keys on the return type only, so the name
     * has no effect on the binding.
     */
    @Provides
    WhoLikesMeUseCase WhoLikesMeUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , LikesRepository likesRepository, CountersUseCase countersUseCase
            , MatchesRepository matchesRepository, LocalUserConfig localUserConfig
            , PeopleRepository peopleRepository, GameRepository gameRepository
            , RuleService ruleService, UserProxy userProxy) {
        // Constructor order differs from the parameter list, starting with ruleService and
        // apiService.
        return new WhoLikesMeUseCase(ruleService, apiService, countersUseCase
                , likesRepository, threadExecutor, postExecutionThread, matchesRepository
                , localUserConfig, peopleRepository, gameRepository, userProxy);
    }

    @Provides
    MatchesUseCase MatchesUseCase(MatchesRepository matchesRepository, ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService) {
        return new MatchesUseCase(matchesRepository, apiService, threadExecutor
                , postExecutionThread);
    }

    @Provides
    NotificationCenterUseCase provideNotificationCenterUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, NotificationCenterRepository notificationCenterRepository
            , UserProxy userProxy, RuleService ruleService, ApiService apiService
            , CountersUseCase countersUseCase) {

        // Arguments passed in constructor order, which puts the executor and post-execution thread
        // last.
        return new NotificationCenterUseCase(notificationCenterRepository, userProxy
                , ruleService, apiService, countersUseCase, threadExecutor
                , postExecutionThread);
    }

    @Provides
    ReportAbuseUseCase provideReportAbuseUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService) {
        return new ReportAbuseUseCase(apiService, threadExecutor, postExecutionThread);
    }

    @Provides
    PersonOptionsUseCase providePersonOptionsUseCase(ApiService apiService
            , PeopleRepository peopleRepository, RuleService ruleService
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , LikesRepository likesRepository, UserProxy userProxy
            , MatchesRepository matchesRepository, CountersUseCase countersUseCase
            , GameRepository gameRepository, PersonOptionsFacade personOptionsFacade) {
        // personOptionsFacade comes from providePersonOptionsFacade, so this use case gets a
        // facade object of its own.
        return new PersonOptionsUseCase(apiService, peopleRepository, ruleService
                , threadExecutor, postExecutionThread, likesRepository
                , userProxy, matchesRepository, countersUseCase, gameRepository
                , personOptionsFacade);
    }

    @Provides
    SearchFilterUseCase provideSearchFilterUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , SearchFilterRepository searchFilterRepository
            , RuleService ruleService, UserProxy localUserProxy
            , PeopleRepository peopleRepository
            , GameRepository gameRepository) {
        // localUserProxy is the same UserProxy binding as in the other providers; only the
        // parameter name differs.
        return new SearchFilterUseCase(searchFilterRepository, threadExecutor
                , postExecutionThread, ruleService, localUserProxy
                , peopleRepository, gameRepository);
    }

    @Provides
    MessageBombUseCase provideMessageBombUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService) {
        return new MessageBombUseCase(apiService, threadExecutor, postExecutionThread);
    }

    /**
     * Unscoped, yet injected into WhoLikesMeUseCase, NotificationCenterUseCase,
     * PersonOptionsUseCase, ChatUseCase and ActivityCenterUseCase; each receives a separate
     * CountersUseCase, so any state kept inside one is not seen by the others.
     */
    @Provides
    CountersUseCase provideCountersUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , LocalUserConfig localUserConfig, AuthorizationManager authorizationManager
            , CountersRepository countersRepository) {

        return new CountersUseCase(authorizationManager, threadExecutor, postExecutionThread, apiService, localUserConfig, countersRepository);
    }

    @Provides
    ClipsUseCase provideClipsUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService) {

        return new ClipsUseCase(threadExecutor, postExecutionThread, apiService);
    }

    @Provides
    InvitesUseCase provideInviteUseCase(InvitesRepository invitesRepository
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , UserProxy userProxy) {
        return new InvitesUseCase(threadExecutor, postExecutionThread, invitesRepository
                , userProxy);
    }

    /**
     * Besides both local configs, this use case gets a new PersonOptionsFacade from
     * providePersonOptionsFacade.
     */
    @Provides
    SettingsUseCase provideChangeSettingsUseCase(ApiService apiService, UserProxy userProxy
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , LocalUserConfig localUserConfig, PersonOptionsFacade personOptionsFacade
            , LocalAppConfig localAppConfig) {
        return new SettingsUseCase(apiService, userProxy, threadExecutor
                , postExecutionThread, localUserConfig, personOptionsFacade
                , localAppConfig);
    }

    @Provides
    GetPersonDetailsUseCase provideGetPersonDetailsUseCase(PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetPersonDetailsUseCase(peopleRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetConfigUseCase provideGetConfigUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetConfigUseCase(userProxy, threadExecutor, postExecutionThread);
    }

    @Provides
    ViralityUseCase provideGetViralityUseCase(RuleService ruleService, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ApiService apiService) {
        return new ViralityUseCase(ruleService, threadExecutor, postExecutionThread, apiService);
    }

    @Provides
    SpotlightUseCase provideSpotlightUseCase(SpotlightRepository spotlightRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SpotlightUseCase(spotlightRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    FacebookAuthorizeUseCase provideFacebookUseCase(FacebookManager facebookManager, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new FacebookAuthorizeUseCase(facebookManager, threadExecutor, postExecutionThread);
    }

    /**
     * Widest dependency list in the module; it combines the singleton auth manager, both configs,
     * the web socket service, translations and LogContext, so changes to any of those bindings
     * reach the login flow.
     */
    @Provides
    UserAuthorizationUseCase provideLoginUseCase(ApiService apiService, UserProxy userProxy,
                                                        ErrorBundleFactory errorBundleFactory,
                                                        AuthorizationManager authorizationManager,
                                                        LocalUserConfig localUserConfig,
                                                        LocalAppConfig localAppConfig,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread,
                                                        WebSocketService webSocketService,
                                                        DownloadFileService downloadFileService,
                                                        RuleService ruleService,
                                                        MatchesRepository matchesRepository,
                                                        LikesRepository likesRepository,
                                                        ChatRepository chatRepository,
                                                        GameRepository gameRepository,
                                                        LogContext logContext,
                                                        LocationService locationService,
                                                        TranslationStorage translationStorage,
                                                        FacebookManagerLogout facebookManagerLogout,
                                                        CountersRepository countersRepository) {

        // locationService is passed right after ruleService, earlier than its place in the
        // parameter list; keep the constructor order when editing.
        return new UserAuthorizationUseCase(apiService, userProxy,
                errorBundleFactory, authorizationManager, localUserConfig,
                localAppConfig, threadExecutor, postExecutionThread, webSocketService,
                downloadFileService, ruleService, locationService
                , matchesRepository, likesRepository, chatRepository, gameRepository
                , logContext, translationStorage, facebookManagerLogout, countersRepository);
    }

    @Provides
    ProductsUseCase provideProductsUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , RuleService ruleService, UserProxy localUserProxy
            , SpotlightRepository spotlightRepository, GameRepository gameRepository
            , PeopleRepository peopleRepository, LikesRepository likesRepository
            , MatchesRepository matchesRepository, LocalUserConfig localUserConfig) {
        // ruleService and apiService come first here, ahead of the executors, unlike most
        // providers.
        return new ProductsUseCase(ruleService, apiService, localUserProxy
                , spotlightRepository, threadExecutor, postExecutionThread, gameRepository
                , peopleRepository, likesRepository, matchesRepository
                , localUserConfig);
    }

    @Provides
    ChatUseCase provideChatUseCase(ChatRepository chatRepository, ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , UserProxy userProxy, RuleService ruleService
            , PeopleRepository peopleRepository, CountersUseCase countersUseCase
            ) {
        return new ChatUseCase(ruleService, chatRepository, apiService
                , userProxy, threadExecutor, postExecutionThread
                , peopleRepository, countersUseCase);
    }

    @Provides
    GcmUseCase provideGcmUseCase(GcmRepository gcmRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GcmUseCase(gcmRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    ApiUseCase provideApiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService) {
        return new ApiUseCase(apiService, threadExecutor, postExecutionThread);
    }

    @Provides
    CachingUseCase provideCacheUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService, StringCache cache) {
        // Only the executors and the StringCache are passed to the constructor.
        return new CachingUseCase(threadExecutor, postExecutionThread, cache);
    }

    @Provides
    RateTheAppUseCase provideRateTheAppUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, ApiService apiService
            , LocalAppConfig localAppConfig, LocalUserConfig localUserConfig) {
        return new RateTheAppUseCase(apiService, localAppConfig, localUserConfig, threadExecutor, postExecutionThread);
    }

    @Provides
    ActivityCenterUseCase provideActivityCenterUseCase(RuleService ruleService
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , ActivityCenterRepository activityCenterRepository, ApiService apiService
            , CountersUseCase countersUseCase, UserProxy userProxy, UserUseCase userUseCase) {
        // userUseCase is a new UserUseCase built by provideGetUserUseCase, not a shared instance.
        return new ActivityCenterUseCase(ruleService, threadExecutor, postExecutionThread
                , activityCenterRepository, apiService, countersUseCase, userProxy, userUseCase);
    }

    @Provides
    @Singleton
    LogContext provideLogContext() {
        // One LogContext per component, shared with UserAuthorizationUseCase.
        return new LogContextImpl();
    }

    @Provides
    PersonOptionsFacade providePersonOptionsFacade(ApiService apiService
            , PeopleRepository peopleRepository, ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread, MatchesRepository matchesRepository
            , LikesRepository likesRepository) {
        // Unscoped, so SettingsUseCase and PersonOptionsUseCase each hold a different facade.
        return new PersonOptionsFacade(apiService, peopleRepository, threadExecutor
                , postExecutionThread, matchesRepository, likesRepository);
    }
}
