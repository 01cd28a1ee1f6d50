/*
 * Root Dagger graph for the application, assembled from ApplicationModule and DataModule. It
 * injects fields into the application object and into a few other objects built outside Dagger. It
 * also exposes provision methods, so any code holding the component can fetch executors, network
 * gateways, configuration, repositories, use cases, navigation and React Native objects. Dagger
 * implements this interface, and the build fails if any exposed type has no binding. Whether a
 * call returns a shared instance or a new one depends on that binding's scope.
 */
package com.quarenor.di.application;

import android.content.Context;

import com.facebook.CallbackManager;
import com.facebook.react.ReactNativeHost;
import com.quarenor.MassiveApplication;
import com.quarenor.activitycenter.ActivityCenterRepository;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.analytics.TrackerService;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManagerLogout;
import com.quarenor.broadcast.ReferrerBroadcastReceiver;
import com.quarenor.broadcast.TwooReceiver;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ClipsUseCase;
import com.quarenor.chat.MessageBombUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.debug.FileLogger;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.gcm.InstanceIDService;
import com.quarenor.invites.InvitesRepository;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.logging.LogContext;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.SimpleRouter;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.HttpService;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.websocket.WebSocketAndroidService;
import com.quarenor.net.websocket.WebSocketGateway;
import com.quarenor.notificationcenter.NotificationCenterRepository;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesRepository;
import com.quarenor.search.SearchFilterRepository;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.ReportAbuseUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.Component;

import javax.inject.Singleton;

/**
 * As a Singleton component, it caches any binding marked Singleton once per component instance.
 * Its modules may hold only unscoped or Singleton bindings, so a binding scoped with
 * ActivityCenterScope would be rejected here.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class})
public interface ApplicationComponent {

    // region entry point
    void inject(MassiveApplication app);
    // Members-injection methods: each fills the Inject fields and methods of an object that was
    // constructed elsewhere, and it does nothing for objects Dagger could build itself.
    void inject(InstanceIDService service);
    void inject(WebSocketAndroidService backgroundService);
    void inject(TwooReceiver receiver);
    void inject(ReferrerBroadcastReceiver receiver);
    // endregion

    ThreadExecutor threadExecutor();
    // ThreadExecutor and PostExecutionThread, together with UserProxy below, are the three types
    // that each activity center providePaymentUseCase method takes as arguments.
    PostExecutionThread postExecutionThread();

    // Dagger resolves provision methods by return type alone, so a name like provideWsGateWay has
    // no effect on which binding is returned.
    WebSocketGateway provideWsGateWay();
    ErrorBundleFactory provideErrorBundleFactory();
    HttpService provideHttpService();
    ApiService provideApiService();
    ReactContextDecorator provideContextDecorator();
    LocalUserConfig provideUserConfig();
    ApiGateway provideApiGateWay();
    WebSocketService provideBackgroundService();
    GCMClient provideClient();
    // Context is unqualified, so the graph can hold only one Context binding; a second one is a
    // duplicate-binding build error.
    Context context();
    // Facebook SDK callback manager, exposed so code outside the graph can reach the same instance
    // if its binding is scoped.
    CallbackManager provideFacebookCallbackManager();
    FileLogger provideFileLogger();
    ChatRepository provideChatRepository();
    LocalAppConfig provideAppConfig();
    TranslationStorage provideTranslations();
    LogContext provideLogContext();
    GetConfigUseCase provideGetConfigUseCase();
    TrackerService provideTrackingService();
    FacebookManagerLogout provideFacebookManagerLogout();

    // region use cases
    NotificationCenterUseCase provideNotificationCenterUseCase();
    // Any use case whose binding is unscoped is built anew on every call to its method here. Only
    // Singleton bindings return one shared object.
    MessageBombUseCase provideMessageBombUseCase();
    GetPersonDetailsUseCase provideGetPersonDetailsUseCase();
    ActivityCenterUseCase provideActivityCenterUseCase();
    InvitesUseCase provideInviteUseCase();
    MatchesUseCase provideMatchesUseCase();
    SearchFilterUseCase provideSearchFilterUseCase();
    SettingsUseCase provideSettingsUseCase();
    ReportAbuseUseCase provideReportAbuseUseCase();
    SpotlightUseCase provideSpotlightUseCase();
    CountersUseCase provideCountersUseCase();
    WhoLikesMeUseCase provideWhoLikesMeUseCase();
    LoppyConnectionUseCase provideLoppyConnectUseCase();
    ProductsUseCase provideProductsUseCase();
    ClipsUseCase provideClipsUseCase();
    PersonOptionsUseCase providePersonOptionsUseCase();
    // Despite its name, this method returns the UserAuthorizationUseCase binding.
    UserAuthorizationUseCase provideLogoutUseCase();
    GcmUseCase provideGCMUseCase();
    AnalyticsUseCase provideAnalyticsUseCase();
    // endregion

    // region repositories
    UserProxy provideUserRepository();
    // Returns the AuthorizationManager binding; the method name does not match the type.
    AuthorizationManager provideAccountManager();
    NotificationCenterRepository provideNotificationCenterRepository();
    PeopleRepository providePeopleRepository();
    ActivityCenterRepository provideActivityCenterRepository();
    InvitesRepository provideInvitesRepository();
    MatchesRepository provideMatchesRepository();
    SearchFilterRepository provideSearchFilterRepository();
    SpotlightRepository provideSpotlightRepository();
    LikesRepository provideLikesRepository();
    RulesRepository provideRuleRepository();
    // RuleService is exposed next to RulesRepository, so each one can be obtained on its own from
    // the component.
    RuleService provideRuleService();
    // endregion

    // region navigation
    SimpleRouter provideRouter();
    // Router and URL navigator are exposed side by side; each resolves to its own binding.
    UrlNavigator provideNavigator();
    // endregion

    // region location
    LocationService provideLocationService();
    // endregion

    // region services
    DownloadFileService provideDownloadFileService();
    // The download and upload services are separate bindings, even though both come from the net
    // package.
    UploadFileService provideUploadFileService();
    // endregion

    // region native modules
    GameRepository provideGameRepository();
    // The React Native host and GameRepository come from the same graph, so they share any
    // Singleton dependencies they have.
    ReactNativeHost provideReactNativeHost();
    // endregion
}
