/*
 * Builds the application-wide object graph and keeps it for the life of the component. A Builder
 * collects a DataModule and an ApplicationModule, and the private constructor then fills one
 * Provider field per binding by running initialize and then initialize2. Each provider comes from
 * a factory that is given the module plus the providers of the objects it needs, so a single get()
 * pulls in its whole dependency chain on demand. Providers wrapped in DoubleCheck create their
 * object once and return that same object afterwards, while unwrapped ones call their factory
 * again on every get(). The inject methods fill fields of framework objects that already exist
 * through MembersInjector instances, and each remaining accessor returns the current value of
 * exactly one provider.
 */
package com.quarenor.di.application;

import android.content.Context;

import com.facebook.CallbackManager;
import com.facebook.react.ReactNativeHost;
import com.squareup.okhttp.OkHttpClient;
import com.quarenor.MassiveApplication;
import com.quarenor.MassiveApplication_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterDataRepository;
import com.quarenor.activitycenter.ActivityCenterDataRepository_Factory;
import com.quarenor.activitycenter.ActivityCenterRepository;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.activitycenter.cache.ActivityCenterCacheImpl;
import com.quarenor.activitycenter.cache.ActivityCenterCacheImpl_Factory;
import com.quarenor.activitycenter.datasource.ActivityCenterDataStoreFactory;
import com.quarenor.activitycenter.datasource.ActivityCenterDataStoreFactory_Factory;
import com.quarenor.analytics.TrackerService;
import com.quarenor.analytics.TrackerServiceImpl;
import com.quarenor.analytics.TrackerServiceImpl_Factory;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManagerLogout;
import com.quarenor.broadcast.ReferrerBroadcastReceiver;
import com.quarenor.broadcast.ReferrerBroadcastReceiver_MembersInjector;
import com.quarenor.broadcast.TwooReceiver;
import com.quarenor.broadcast.TwooReceiver_MembersInjector;
import com.quarenor.cache.StringCache;
import com.quarenor.cache.json.JsonCache;
import com.quarenor.cache.json.JsonCache_Factory;
import com.quarenor.cache.json.StructureJsonMapper_Factory;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.cache.rulemap.RulePersonMapCacheImpl;
import com.quarenor.cache.rulemap.RulePersonMapCacheImpl_Factory;
import com.quarenor.chat.ChatDataRepository;
import com.quarenor.chat.ChatDataRepository_Factory;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.chat.ClipsUseCase;
import com.quarenor.chat.MessageBombUseCase;
import com.quarenor.chat.cache.ChatCache;
import com.quarenor.chat.cache.ChatCacheImpl;
import com.quarenor.chat.cache.ChatCacheImpl_Factory;
import com.quarenor.chat.datasource.ChatDataStoreFactory;
import com.quarenor.chat.datasource.ChatDataStoreFactory_Factory;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersDataRepository;
import com.quarenor.counters.CountersDataRepository_Factory;
import com.quarenor.counters.CountersRepository;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.counters.cache.CountersCache;
import com.quarenor.counters.cache.CountersCacheImpl;
import com.quarenor.counters.cache.CountersCacheImpl_Factory;
import com.quarenor.counters.datasource.CountersDataStoreFactory;
import com.quarenor.counters.datasource.CountersDataStoreFactory_Factory;
import com.quarenor.debug.FileLogger;
import com.quarenor.discover.GameDataRepository;
import com.quarenor.discover.GameDataRepository_Factory;
import com.quarenor.discover.GameRepository;
import com.quarenor.discover.cache.GameCache;
import com.quarenor.discover.cache.GameCacheImpl;
import com.quarenor.discover.cache.GameCacheImpl_Factory;
import com.quarenor.discover.datasource.GameDataStoreFactory;
import com.quarenor.discover.datasource.GameDataStoreFactory_Factory;
import com.quarenor.disk.FileManager;
import com.quarenor.disk.FileManager_Factory;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmDataRepository;
import com.quarenor.gcm.GcmDataRepository_Factory;
import com.quarenor.gcm.GcmRepository;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.gcm.InstanceIDService;
import com.quarenor.gcm.InstanceIDService_MembersInjector;
import com.quarenor.gcm.cache.GcmCache;
import com.quarenor.gcm.cache.GcmCacheImpl;
import com.quarenor.gcm.cache.GcmCacheImpl_Factory;
import com.quarenor.invites.InvitesDataRepository;
import com.quarenor.invites.InvitesDataRepository_Factory;
import com.quarenor.invites.InvitesRepository;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.invites.cache.InvitesCacheImpl;
import com.quarenor.invites.cache.InvitesCacheImpl_Factory;
import com.quarenor.invites.datasource.InvitesDataStoreFactory;
import com.quarenor.invites.datasource.InvitesDataStoreFactory_Factory;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesDataRepository;
import com.quarenor.likes.LikesDataRepository_Factory;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.likes.cache.LikesCache;
import com.quarenor.likes.cache.LikesCacheImpl;
import com.quarenor.likes.cache.LikesCacheImpl_Factory;
import com.quarenor.likes.datasource.LikesDataStoreFactory;
import com.quarenor.likes.datasource.LikesDataStoreFactory_Factory;
import com.quarenor.location.LocationService;
import com.quarenor.logging.LogContext;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.matches.MatchesDataRepository;
import com.quarenor.matches.MatchesDataRepository_Factory;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.matches.cache.MatchesCache;
import com.quarenor.matches.cache.MatchesCacheImpl;
import com.quarenor.matches.cache.MatchesCacheImpl_Factory;
import com.quarenor.matches.datasource.MatchesDataStoreFactory;
import com.quarenor.matches.datasource.MatchesDataStoreFactory_Factory;
import com.quarenor.navigation.SimpleRouter;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.HttpService;
import com.quarenor.net.NetConnection;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.net.WsConnection;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.ApiRequestBuilder;
import com.quarenor.net.api.serializer.StructureJsonSerializer_Factory;
import com.quarenor.net.websocket.WebSocketAndroidService;
import com.quarenor.net.websocket.WebSocketAndroidService_MembersInjector;
import com.quarenor.net.websocket.WebSocketGateway;
import com.quarenor.net.websocket.serializer.WebSocketStructureJsonMapper_Factory;
import com.quarenor.notificationcenter.NotificationCenterDataRepository;
import com.quarenor.notificationcenter.NotificationCenterDataRepository_Factory;
import com.quarenor.notificationcenter.NotificationCenterRepository;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;
import com.quarenor.notificationcenter.cache.NotificationCenterCacheImpl;
import com.quarenor.notificationcenter.cache.NotificationCenterCacheImpl_Factory;
import com.quarenor.notificationcenter.datasource.NotificationCenterDataStoreFactory;
import com.quarenor.notificationcenter.datasource.NotificationCenterDataStoreFactory_Factory;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleDataRepository;
import com.quarenor.people.PeopleDataRepository_Factory;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.people.cache.PersonCache;
import com.quarenor.people.cache.PersonCacheImpl;
import com.quarenor.people.cache.PersonCacheImpl_Factory;
import com.quarenor.people.datasource.PeopleDataStoreFactory;
import com.quarenor.people.datasource.PeopleDataStoreFactory_Factory;
import com.quarenor.prefs.ModulePreferences;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.react.ApiUseCase;
import com.quarenor.react.CachingUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.react.ReactSerializer_Factory;
import com.quarenor.react.TwooReactPackage;
import com.quarenor.react.TwooReactPackage_Factory;
import com.quarenor.rules.RuleDataRepository;
import com.quarenor.rules.RuleDataRepository_Factory;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RuleServiceImpl;
import com.quarenor.rules.RuleServiceImpl_Factory;
import com.quarenor.rules.RulesRepository;
import com.quarenor.rules.cache.RuleCache;
import com.quarenor.rules.cache.RuleCacheImpl;
import com.quarenor.rules.cache.RuleCacheImpl_Factory;
import com.quarenor.rules.datastore.RulePersonMapCombinedDataStore;
import com.quarenor.rules.datastore.RulePersonMapCombinedDataStore_Factory;
import com.quarenor.rules.serializer.RulesJsonSerializer_Factory;
import com.quarenor.search.SearchFilterDataRepository;
import com.quarenor.search.SearchFilterDataRepository_Factory;
import com.quarenor.search.SearchFilterRepository;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.search.cache.SearchFilterCache;
import com.quarenor.search.cache.SearchFilterCacheImpl;
import com.quarenor.search.cache.SearchFilterCacheImpl_Factory;
import com.quarenor.search.datasource.SearchFilterDataStoreFactory;
import com.quarenor.search.datasource.SearchFilterDataStoreFactory_Factory;
import com.quarenor.spotlight.SpotlightDataRepository;
import com.quarenor.spotlight.SpotlightDataRepository_Factory;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.spotlight.cache.SpotlightCache;
import com.quarenor.spotlight.cache.SpotlightCacheImpl;
import com.quarenor.spotlight.cache.SpotlightCacheImpl_Factory;
import com.quarenor.spotlight.datasource.SpotlightDataStoreFactory;
import com.quarenor.spotlight.datasource.SpotlightDataStoreFactory_Factory;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.ReportAbuseUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserDataProxy;
import com.quarenor.user.UserDataProxy_Factory;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.user.cache.UserCache;
import com.quarenor.user.cache.UserCacheImpl;
import com.quarenor.user.cache.UserCacheImpl_Factory;
import com.quarenor.user.datasource.UserDataStoreFactory;
import com.quarenor.user.datasource.UserDataStoreFactory_Factory;
import com.quarenor.util.DeviceUuidFactory;
import com.quarenor.util.activity.LifecycleHelper;
import com.quarenor.util.activity.LifecycleHelper_Factory;
import com.quarenor.util.activity.LifecycleHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent and can only be created through Builder.build(), because the
 * constructor is private. All of its state is held in the provider and injector fields below.
 * Those fields are set during construction and never reassigned afterwards, so the wiring of a
 * built component does not change.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider and injector field is assigned once, in initialize or initialize2. The
   * declaration order here has no effect. What matters is the assignment order inside those two
   * methods, where each field must be set before any later create call that reads it.
   */
  private Provider<ActivityCenterCacheImpl> activityCenterCacheImplProvider;

  /**
   * Interface-typed view of the activity-center cache. Its module method is given
   * activityCenterCacheImplProvider, and both providers are DoubleCheck-wrapped, so at most one
   * ActivityCenterCacheImpl exists per component.
   */
  private Provider<ActivityCenterCache> provideActivityCenterCacheProvider;

  private Provider<ActivityCenterDataStoreFactory>
      activityCenterDataStoreFactoryProvider;

  /**
   * Not scoped. It is reached only through the scoped provideActivityCenterRepositoryProvider, so
   * in practice the repository module method decides how many of these get built.
   */
  private Provider<ActivityCenterDataRepository>
      activityCenterDataRepositoryProvider;

  private Provider<ActivityCenterRepository>
      provideActivityCenterRepositoryProvider;

  /**
   * Unscoped use-case provider. It is handed to TwooReactPackage and also returned by
   * provideActivityCenterUseCase().
   */
  private Provider<ActivityCenterUseCase> provideActivityCenterUseCaseProvider;

  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

  /**
   * Scoped HTTP client. The NetConnection factory receives this provider, and its get() returns
   * the same client object on every call.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped, so the DataModule method behind it runs again whenever a new NetConnection asks for
   * a device UUID factory.
   */
  private Provider<DeviceUuidFactory> provideDeviceUuidFactoryProvider;

  private Provider<NetConnection> provideNetConnectionProvider;

  /**
   * One of three ModulePreferences providers. Because the type alone cannot tell them apart, each
   * consumer is wired to a specific field, and this one feeds only the account manager.
   */
  private Provider<ModulePreferences> providePreferencesForAuthProvider;

  /**
   * Scoped AuthorizationManager. It is used by the API request builder, the gateway, the Loppy
   * connection use case, the counters use case and the login use case, and it is returned by
   * provideAccountManager().
   */
  private Provider<AuthorizationManager> provideAccountManagerProvider;

  private Provider<ApiRequestBuilder> provideApiRequestBuilderProvider;

  /**
   * Scoped gateway shared by the API service, the tracker, the combined rule-person store and most
   * data store factories. The matches data store factory is the one store factory here that is not
   * given it.
   */
  private Provider<ApiGateway> provideApiProvider;

  /**
   * Scoped storage handle. Every cache implementation factory and JsonCache receive this provider,
   * so any RxPaper they obtain through it is the same instance.
   */
  private Provider<RxPaper> provideDatabaseRxPaperProvider;

  private Provider<UserCacheImpl> userCacheImplProvider;

  private Provider<UserCache> provideUserCacheProvider;

  /**
   * Scoped StructureModelMapper. It is passed to most data store factories and data repositories,
   * to the API service and to the WebSocketAndroidService injector.
   */
  private Provider<StructureModelMapper> provideModelMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataProxy> userDataProxyProvider;

  /**
   * Scoped UserProxy built from userDataProxyProvider. Almost every use case, the rule service and
   * the upload service take this provider as their user source.
   */
  private Provider<UserProxy> provideUserRepositoryProvider;

  /**
   * Scoped executor. It is passed to each use case factory in this class and to the WsConnection
   * factory, so all of them share one ThreadExecutor.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Scoped, and passed alongside the thread executor to each use case factory, so all use cases
   * share one PostExecutionThread.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<RuleCacheImpl> ruleCacheImplProvider;

  private Provider<RuleCache> provideRuleCacheProvider;

  private Provider<RulePersonMapCacheImpl> rulePersonMapCacheImplProvider;

  /**
   * Scoped interface cache for the rule-person map. It is shared by the combined rule store and by
   * the chat, people, game and spotlight data store factories.
   */
  private Provider<RulePersonMapCache> provideRulePersonMpaCacheProvider;

  /**
   * Unscoped. Each get() builds a new combined store, but its only consumer is the scoped rule
   * data repository, which is created once.
   */
  private Provider<RulePersonMapCombinedDataStore>
      rulePersonMapCombinedDataStoreProvider;

  private Provider<RuleDataRepository> ruleDataRepositoryProvider;

  private Provider<RulesRepository> provideRuleRepositoryProvider;

  private Provider<HttpService> provideHttpServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<DownloadFileService> provideDownloadFileServiceProvider;

  private Provider<RuleServiceImpl> ruleServiceImplProvider;

  /**
   * Scoped RuleService. It is handed to many use cases, to the upload file service and to the
   * search filter use case, and it is returned by provideRuleService().
   */
  private Provider<RuleService> provideRuleServiceProvider;

  /**
   * Second ModulePreferences provider, used only to build LocalUserConfig.
   */
  private Provider<ModulePreferences> providePreferencesForUserProvider;

  /**
   * Scoped LocalUserConfig. Besides use cases, it feeds the spotlight data repository, the GCM
   * client, and the TwooReceiver and ReferrerBroadcastReceiver injectors.
   */
  private Provider<LocalUserConfig> provideLocalUserConfigProvider;

  /**
   * Unscoped. LifecycleHelper, TwooReactPackage, TwooReceiver and the activity-center use case
   * each trigger the module method on their own get(), while the objects passed into it still come
   * from scoped providers.
   */
  private Provider<UserUseCase> provideGetUserUseCaseProvider;

  /**
   * Injects members into each LifecycleHelper from provideGetUserUseCaseProvider. No inject method
   * uses it directly; it is handed to LifecycleHelper_Factory instead.
   */
  private MembersInjector<LifecycleHelper>
      lifecycleHelperMembersInjector;

  private Provider<LifecycleHelper> lifecycleHelperProvider;

  /**
   * Third ModulePreferences provider, used only to build LocalAppConfig.
   */
  private Provider<ModulePreferences> providePreferencesForAppProvider;

  private Provider<LocalAppConfig> provideAppConfigProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  /**
   * Used by inject(MassiveApplication). It fills the application from the lifecycle helper, app
   * config and file logger providers.
   */
  private MembersInjector<MassiveApplication>
      massiveApplicationMembersInjector;

  private Provider<TrackerServiceImpl> trackerServiceImplProvider;

  private Provider<TrackerService> provideTrackingServiceProvider;

  /**
   * Scoped WebSocketService built from the ApplicationModule alone. It is returned by
   * provideBackgroundService() and given to the Loppy connection and login use cases.
   */
  private Provider<WebSocketService> provideBackgroundServiceProvider;

  private Provider<LoppyConnectionUseCase> provideLoppyConnectionUseCaseProvider;

  private Provider<SimpleRouter> provideRouterProvider;

  private Provider<UrlNavigator> provideNavigatorProvider;

  private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

  private Provider<ChatCacheImpl> chatCacheImplProvider;

  private Provider<ChatCache> provideChatCacheProvider;

  private Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider;

  private Provider<ChatDataRepository> chatDataRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<PersonCacheImpl> personCacheImplProvider;

  private Provider<PersonCache> providePersonCacheProvider;

  private Provider<PeopleDataStoreFactory> peopleDataStoreFactoryProvider;

  private Provider<PeopleDataRepository> peopleDataRepositoryProvider;

  private Provider<PeopleRepository> providePersonRepositoryProvider;

  private Provider<CountersCacheImpl> countersCacheImplProvider;

  private Provider<CountersCache> provideCountersCacheProvider;

  private Provider<CountersDataStoreFactory> countersDataStoreFactoryProvider;

  private Provider<CountersDataRepository> countersDataRepositoryProvider;

  private Provider<CountersRepository> provideCountersRepositoryProvider;

  /**
   * Unscoped counters use case. Chat, WhoLikesMe, notification center, person options, activity
   * center, TwooReactPackage and TwooReceiver all receive this provider, so each of them can build
   * a separate instance.
   */
  private Provider<CountersUseCase> provideCountersUseCaseProvider;

  private Provider<ChatUseCase> provideChatUseCaseProvider;

  private Provider<GcmCacheImpl> gcmCacheImplProvider;

  /**
   * Interface provider for the GCM cache. It is not named after the GCM feature, but it is wired
   * only to gcmCacheImplProvider and gcmDataRepositoryProvider.
   */
  private Provider<GcmCache> provideCacheProvider;

  private Provider<GcmDataRepository> gcmDataRepositoryProvider;

  /**
   * Scoped GcmRepository. Its only consumer is the GCM use case.
   */
  private Provider<GcmRepository> provideRepositoryProvider;

  private Provider<GcmUseCase> provideGcmUseCaseProvider;

  private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;

  private Provider<LikesCacheImpl> likesCacheImplProvider;

  private Provider<LikesCache> provideLikesCacheProvider;

  private Provider<LikesDataStoreFactory> likesDataStoreFactoryProvider;

  private Provider<LikesDataRepository> likesDataRepositoryProvider;

  private Provider<LikesRepository> provideLikesRepositoryProvider;

  private Provider<MatchesCacheImpl> matchesCacheImplProvider;

  private Provider<MatchesCache> provideMatchesCacheProvider;

  private Provider<MatchesDataStoreFactory> matchesDataStoreFactoryProvider;

  private Provider<MatchesDataRepository> matchesDataRepositoryProvider;

  private Provider<MatchesRepository> provideMatchesRepositoryProvider;

  private Provider<GameCacheImpl> gameCacheImplProvider;

  private Provider<GameCache> provideGameCacheProvider;

  private Provider<GameDataStoreFactory> gameDataStoreFactoryProvider;

  private Provider<GameDataRepository> gameDataRepositoryProvider;

  private Provider<GameRepository> provideGameRepositoryProvider;

  /**
   * Unscoped provider built from eleven other providers. It is passed to TwooReactPackage and
   * returned by provideWhoLikesMeUseCase().
   */
  private Provider<WhoLikesMeUseCase> WhoLikesMeUseCaseProvider;

  private Provider<NotificationCenterCacheImpl> notificationCenterCacheImplProvider;

  private Provider<NotificationCenterCache> provideNotificationCenterCacheProvider;

  private Provider<NotificationCenterDataStoreFactory>
      notificationCenterDataStoreFactoryProvider;

  private Provider<NotificationCenterDataRepository>
      notificationCenterDataRepositoryProvider;

  private Provider<NotificationCenterRepository>
      provideNotificationCenterRepositoryProvider;

  private Provider<NotificationCenterUseCase> provideNotificationCenterUseCaseProvider;

  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;

  private Provider<SpotlightCacheImpl> spotlightCacheImplProvider;

  private Provider<SpotlightCache> provideSpotlightCacheProvider;

  private Provider<SpotlightDataStoreFactory> spotlightDataStoreFactoryProvider;

  private Provider<SpotlightDataRepository> spotlightDataRepositoryProvider;

  private Provider<SpotlightRepository> provideSpotlightRepositoryProvider;

  private Provider<SpotlightUseCase> provideSpotlightUseCaseProvider;

  private Provider<LogContext> provideLogContextProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<TranslationStorage> provideTranslationsProvider;

  private Provider<FacebookManagerLogout> provideFacebookManagerLogoutProvider;

  /**
   * Login use case provider. It is also the provider behind provideLogoutUseCase().
   */
  private Provider<UserAuthorizationUseCase> provideLoginUseCaseProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

  /**
   * Unscoped facade shared by the person options use case and the settings use case.
   */
  private Provider<PersonOptionsFacade> providePersonOptionsFacadeProvider;

  private Provider<PersonOptionsUseCase> providePersonOptionsUseCaseProvider;

  private Provider<RateTheAppUseCase> provideRateTheAppUseCaseProvider;

  private Provider<ApiUseCase> provideApiUseCaseProvider;

  private Provider<JsonCache> jsonCacheProvider;

  private Provider<StringCache> provideStringCacheProvider;

  private Provider<CachingUseCase> provideCacheUseCaseProvider;

  /**
   * Unscoped package provider. Its only consumer is the scoped ReactNativeHost provider.
   */
  private Provider<TwooReactPackage> twooReactPackageProvider;

  /**
   * Scoped CallbackManager. It is returned by provideFacebookCallbackManager() and given to the
   * ReactNativeHost module method, so both see the same object.
   */
  private Provider<CallbackManager> getCallbackManagerProvider;

  private Provider<ReactNativeHost> provideReactNativeHostProvider;

  private Provider<ReactContextDecorator> provideReactContextDecoratorProvider;

  /**
   * Injects eleven providers into a TwooReceiver when inject(TwooReceiver) is called.
   */
  private MembersInjector<TwooReceiver> twooReceiverMembersInjector;

  private Provider<WsConnection> providesWsConnectionProvider;

  private Provider<WebSocketGateway> provideWebSocketGatewayProvider;

  /**
   * Injects the shared WebSocketGateway and model mapper into the Android service.
   */
  private MembersInjector<WebSocketAndroidService>
      webSocketAndroidServiceMembersInjector;

  private Provider<GCMClient> provideGCMClientProvider;

  /**
   * Injects the GCM client and API service into an InstanceIDService.
   */
  private MembersInjector<InstanceIDService>
      instanceIDServiceMembersInjector;

  /**
   * Unscoped matches use case, returned by provideMatchesUseCase().
   */
  private Provider<MatchesUseCase> MatchesUseCaseProvider;

  private Provider<ReportAbuseUseCase> provideReportAbuseUseCaseProvider;

  private Provider<MessageBombUseCase> provideMessageBombUseCaseProvider;

  private Provider<ClipsUseCase> provideClipsUseCaseProvider;

  private Provider<InvitesCacheImpl> invitesCacheImplProvider;

  private Provider<InvitesCache> provideInvitesCacheProvider;

  private Provider<InvitesDataStoreFactory> invitesDataStoreFactoryProvider;

  private Provider<InvitesDataRepository> invitesDataRepositoryProvider;

  private Provider<InvitesRepository> provideInvitesRepositoryProvider;

  private Provider<InvitesUseCase> provideInviteUseCaseProvider;

  private Provider<SettingsUseCase> provideChangeSettingsUseCaseProvider;

  private Provider<UploadFileService> provideUploadFileServiceProvider;

  private Provider<SearchFilterCacheImpl> searchFilterCacheImplProvider;

  private Provider<SearchFilterCache> provideSearchFilterCacheProvider;

  private Provider<SearchFilterDataStoreFactory>
      searchFilterDataStoreFactoryProvider;

  private Provider<SearchFilterDataRepository>
      searchFilterDataRepositoryProvider;

  private Provider<SearchFilterRepository> provideSearchFilterRepositoryProvider;

  private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

  /**
   * Injects only LocalUserConfig into a ReferrerBroadcastReceiver.
   */
  private MembersInjector<ReferrerBroadcastReceiver>
      referrerBroadcastReceiverMembersInjector;

  /**
   * Runs the two initialization halves in a fixed order. initialize2 reads providers set in
   * initialize, such as the rule service, the repositories and both executors. Calling initialize2
   * first would therefore pass null provider fields into its factories.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. build() passes its own Builder, so
    // the value is never null on that path.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only public entry point. Both dataModule(...) and applicationModule(...) must be called on
   * the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the network and auth objects, the user and rule data, and the cache, store, repository
   * and use-case chains for chat, people, counters, gcm, likes, matches, game, notification center
   * and spotlight. Every create call reads the provider fields at that moment, so a field used as
   * an argument must already have been assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck only wraps the factory here, so no client is built yet. The first get() runs the
    // DataModule method, and later get() calls return that stored client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(
        DataModule_ProvideOkHttpClientFactory.create(builder.dataModule));
    this.provideDeviceUuidFactoryProvider =
        DataModule_ProvideDeviceUuidFactoryFactory.create(builder.dataModule);
    // Unscoped. Each get() creates a NetConnection through the module, and every one of them
    // receives the same scoped OkHttpClient provider together with the unscoped UUID factory
    // provider.
    this.provideNetConnectionProvider =
        DataModule_ProvideNetConnectionFactory.create(builder.dataModule,
            provideOkHttpClientProvider, provideDeviceUuidFactoryProvider);
    // Auth preferences must be assigned before the next line, because the account manager factory
    // captures this field's value immediately.
    this.providePreferencesForAuthProvider = DoubleCheck.provider(
        ApplicationModule_ProvidePreferencesForAuthFactory.create(
            builder.applicationModule));
    this.provideAccountManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAccountManagerFactory
            .create(builder.applicationModule, providePreferencesForAuthProvider));
    // Unscoped request builder combining a JSON serializer, the network connection and the account
    // manager. It is consumed only by the scoped gateway below, so the gateway's module method
    // controls how often a builder is created.
    this.provideApiRequestBuilderProvider = DataModule_ProvideApiRequestBuilderFactory
        .create(builder.dataModule, StructureJsonSerializer_Factory.create(),
            provideNetConnectionProvider, provideAccountManagerProvider);
    // The gateway receives the account manager a second time, separately from the request builder.
    // Both references come from the same scoped provider, so they resolve to one
    // AuthorizationManager.
    this.provideApiProvider =
        DoubleCheck.provider(DataModule_ProvideApiFactory.create(
            builder.dataModule, provideApiRequestBuilderProvider,
            provideAccountManagerProvider));
    this.provideDatabaseRxPaperProvider = DoubleCheck.provider(
        DataModule_ProvideDatabaseRxPaperFactory.create(builder.dataModule));
    // The no-op members injector means nothing is injected into the UserCacheImpl after
    // construction. It is built only from the RxPaper handle and a StructureJsonMapper.
    this.userCacheImplProvider = DoubleCheck.provider(
        UserCacheImpl_Factory.create(
            MembersInjectors.<UserCacheImpl>noOp(),
            provideDatabaseRxPaperProvider, StructureJsonMapper_Factory.create()));
    // Same pattern as the other caches: a scoped interface provider whose module method receives
    // the scoped impl provider, so UserCache and UserCacheImpl requests resolve to one underlying
    // cache.
    this.provideUserCacheProvider = DoubleCheck.provider(
        DataModule_ProvideUserCacheFactory.create(builder.dataModule,
            userCacheImplProvider));
    this.provideModelMapperProvider = DoubleCheck
        .provider(DataModule_ProvideModelMapperFactory.create(builder.dataModule));
    // The user data store factory gets the remote gateway, the local cache and the mapper
    // together. All three are scoped, so every consumer of user data works against the same cache
    // object.
    this.userDataStoreFactoryProvider = DoubleCheck.provider(
        UserDataStoreFactory_Factory.create(provideApiProvider, provideUserCacheProvider,
            provideModelMapperProvider));
    // UserDataProxy depends on the store factory and mapper, and it is then exposed as UserProxy
    // by the next line's module method.
    this.userDataProxyProvider = DoubleCheck.provider(UserDataProxy_Factory
        .create(userDataStoreFactoryProvider, provideModelMapperProvider));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideUserRepositoryFactory
            .create(builder.dataModule, userDataProxyProvider));
    this.provideThreadExecutorProvider = DoubleCheck.provider(
        ApplicationModule_ProvideThreadExecutorFactory.create(
            builder.applicationModule));
    this.providePostExecutionThreadProvider = DoubleCheck.provider(
        ApplicationModule_ProvidePostExecutionThreadFactory.create(
            builder.applicationModule));
    // ApiService is built on top of the scoped gateway and mapper and is itself scoped. Most use
    // cases and the upload service go through this one instance instead of using the gateway
    // directly.
    this.provideApiServiceProvider = DoubleCheck.provider(
        DataModule_ProvideApiServiceFactory.create(builder.dataModule,
            provideApiProvider, provideModelMapperProvider));
    // Scoped application Context. It is used here only by RuleServiceImpl and is returned by
    // context().
    this.provideApplicationContextProvider = DoubleCheck.provider(
        ApplicationModule_ProvideApplicationContextFactory.create(
            builder.applicationModule));
    // Unlike the user cache, the rule cache is built from RxPaper alone, with no JSON mapper.
    this.ruleCacheImplProvider = DoubleCheck.provider(
        RuleCacheImpl_Factory.create(
            MembersInjectors.<RuleCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideRuleCacheProvider = DoubleCheck.provider(
        DataModule_ProvideRuleCacheFactory.create(builder.dataModule,
            ruleCacheImplProvider));
    // Built like the user cache, from RxPaper and a StructureJsonMapper. The interface provider on
    // the next line is the one the other features share.
    this.rulePersonMapCacheImplProvider = DoubleCheck.provider(
        RulePersonMapCacheImpl_Factory.create(
            MembersInjectors.<RulePersonMapCacheImpl>noOp(),
            provideDatabaseRxPaperProvider, StructureJsonMapper_Factory.create()));
    this.provideRulePersonMpaCacheProvider =
        DoubleCheck.provider(DataModule_ProvideRulePersonMpaCacheFactory
            .create(builder.dataModule, rulePersonMapCacheImplProvider));
    // Unscoped combined rule-person store. It sits on top of the gateway, the rule-person map
    // cache and the mapper.
    this.rulePersonMapCombinedDataStoreProvider =
        RulePersonMapCombinedDataStore_Factory.create(provideApiProvider,
            provideRulePersonMpaCacheProvider, provideModelMapperProvider);
    // Scoped repository assembled from the rule cache, a rules JSON serializer, the combined store
    // provider and the mapper.
    this.ruleDataRepositoryProvider = DoubleCheck.provider(
        RuleDataRepository_Factory.create(provideRuleCacheProvider,
            RulesJsonSerializer_Factory.create(),
            rulePersonMapCombinedDataStoreProvider, provideModelMapperProvider));
    this.provideRuleRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideRuleRepositoryFactory
            .create(builder.dataModule, ruleDataRepositoryProvider));
    // Scoped HttpService that wraps the unscoped NetConnection provider. The module method runs
    // once, so the service holds whatever connection it obtains at that point.
    this.provideHttpServiceProvider =
        DoubleCheck.provider(DataModule_ProvideHttpServiceFactory
            .create(builder.dataModule, provideNetConnectionProvider));
    // Scoped FileManager with no dependencies. Its only consumer is the download file service.
    this.fileManagerProvider = DoubleCheck.provider(
        FileManager_Factory.create());
    // Download service built on the scoped HttpService and FileManager. It is given to
    // RuleServiceImpl and to the login use case, and it is returned by
    // provideDownloadFileService().
    this.provideDownloadFileServiceProvider =
        DoubleCheck.provider(DataModule_ProvideDownloadFileServiceFactory
            .create(builder.dataModule, provideHttpServiceProvider,
                fileManagerProvider));
    // RuleServiceImpl_Factory itself builds a new impl on every get(). It is reached only through
    // the scoped provider on the next line, so the RuleService handed out is created once.
    this.ruleServiceImplProvider = RuleServiceImpl_Factory.create(
        provideApplicationContextProvider, provideRuleRepositoryProvider,
        provideUserRepositoryProvider, provideDownloadFileServiceProvider);
    this.provideRuleServiceProvider =
        DoubleCheck.provider(DataModule_ProvideRuleServiceFactory
            .create(builder.dataModule, ruleServiceImplProvider));
    this.providePreferencesForUserProvider = DoubleCheck.provider(
        ApplicationModule_ProvidePreferencesForUserFactory.create(
            builder.applicationModule));
    // LocalUserConfig depends only on the user preferences provider assigned just above.
    this.provideLocalUserConfigProvider = DoubleCheck.provider(
        ApplicationModule_ProvideLocalUserConfigFactory.create(
            builder.applicationModule, providePreferencesForUserProvider));
    // Unscoped use case with six dependencies, covering the user repository, both executors, the
    // API service, the rule service and LocalUserConfig.
    this.provideGetUserUseCaseProvider = ApplicationModule_ProvideGetUserUseCaseFactory
        .create(builder.applicationModule, provideUserRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideApiServiceProvider, provideRuleServiceProvider,
            provideLocalUserConfigProvider);
    // The injector must exist before the factory on the next line, because LifecycleHelper_Factory
    // receives it and applies it to each LifecycleHelper it creates.
    this.lifecycleHelperMembersInjector = LifecycleHelper_MembersInjector.create(
        provideGetUserUseCaseProvider);
    // Unscoped. Each get() returns a freshly injected LifecycleHelper.
    this.lifecycleHelperProvider =
        LifecycleHelper_Factory.create(lifecycleHelperMembersInjector);
    this.providePreferencesForAppProvider = DoubleCheck.provider(
        ApplicationModule_ProvidePreferencesForAppFactory.create(
            builder.applicationModule));
    // LocalAppConfig is built from the app preferences provider. It is scoped, and the analytics,
    // login, rate-the-app and settings use cases and the application injector all share it.
    this.provideAppConfigProvider = DoubleCheck.provider(
        ApplicationModule_ProvideAppConfigFactory.create(
            builder.applicationModule, providePreferencesForAppProvider));
    this.provideFileLoggerProvider = DoubleCheck.provider(
        DataModule_ProvideFileLoggerFactory.create(builder.dataModule));
    // Collects the three providers the application needs. Because lifecycleHelperProvider is
    // unscoped, each inject(MassiveApplication) call obtains a new LifecycleHelper.
    this.massiveApplicationMembersInjector =
        MassiveApplication_MembersInjector.create(lifecycleHelperProvider,
            provideAppConfigProvider, provideFileLoggerProvider);
    // Unscoped impl wrapped by the scoped tracking service below, which is the only provider that
    // receives it.
    this.trackerServiceImplProvider = TrackerServiceImpl_Factory.create(provideApiProvider);
    this.provideTrackingServiceProvider =
        DoubleCheck.provider(DataModule_ProvideTrackingServiceFactory
            .create(builder.dataModule, trackerServiceImplProvider));
    // Unscoped analytics use case built from the tracking service, app config and both executors.
    // TwooReactPackage and TwooReceiver each receive this provider.
    this.provideAnalyticsUseCaseProvider =
        ApplicationModule_ProvideAnalyticsUseCaseFactory.create(
            builder.applicationModule, provideTrackingServiceProvider,
            provideAppConfigProvider, provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    this.provideBackgroundServiceProvider = DoubleCheck.provider(
        ApplicationModule_ProvideBackgroundServiceFactory.create(
            builder.applicationModule));
    // The Loppy connection use case takes the account manager, the background WebSocketService,
    // both executors and the user repository. Its only consumers are TwooReceiver and
    // provideLoppyConnectUseCase().
    this.provideLoppyConnectionUseCaseProvider =
        ApplicationModule_ProvideLoppyConnectionUseCaseFactory.create(
            builder.applicationModule, provideAccountManagerProvider,
            provideBackgroundServiceProvider, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideUserRepositoryProvider);
    this.provideRouterProvider = DoubleCheck.provider(
        ApplicationModule_ProvideRouterFactory.create(builder.applicationModule));
    // Unscoped navigator over the scoped router. For example, two calls to provideNavigator() run
    // the module method twice, and both runs receive the same SimpleRouter provider.
    this.provideNavigatorProvider = ApplicationModule_ProvideNavigatorFactory
        .create(builder.applicationModule, provideRouterProvider);
    // Unscoped payment use case, consumed only by TwooReceiver.
    this.providePaymentUseCaseProvider =
        ApplicationModule_ProvidePaymentUseCaseFactory.create(
            builder.applicationModule, provideUserRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // Start of the chat chain: impl cache, interface cache, data store factory, data repository,
    // then the module-exposed repository. Every step is DoubleCheck-wrapped, so one ChatRepository
    // exists per component.
    this.chatCacheImplProvider = DoubleCheck.provider(
        ChatCacheImpl_Factory.create(
            MembersInjectors.<ChatCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideChatCacheProvider = DoubleCheck.provider(
        DataModule_ProvideChatCacheFactory.create(builder.dataModule,
            chatCacheImplProvider));
    // Beyond the chat cache, the chat store factory also receives the shared rule-person map
    // cache.
    this.chatDataStoreFactoryProvider = DoubleCheck.provider(
        ChatDataStoreFactory_Factory.create(provideApiProvider,
            provideChatCacheProvider, provideRulePersonMpaCacheProvider,
            provideModelMapperProvider));
    this.chatDataRepositoryProvider = DoubleCheck.provider(
        ChatDataRepository_Factory.create(chatDataStoreFactoryProvider,
            provideModelMapperProvider));
    this.provideChatRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideChatRepositoryFactory
            .create(builder.dataModule, chatDataRepositoryProvider));
    // The people chain mirrors the chat chain, and every step in it is scoped. Its store factory
    // also takes the rule-person map cache.
    this.personCacheImplProvider = DoubleCheck.provider(
        PersonCacheImpl_Factory.create(
            MembersInjectors.<PersonCacheImpl>noOp(),
            provideDatabaseRxPaperProvider, StructureJsonMapper_Factory.create()));
    this.providePersonCacheProvider = DoubleCheck.provider(
        DataModule_ProvidePersonCacheFactory.create(builder.dataModule,
            personCacheImplProvider));
    this.peopleDataStoreFactoryProvider = DoubleCheck
        .provider(PeopleDataStoreFactory_Factory.create(provideApiProvider,
            providePersonCacheProvider, provideRulePersonMpaCacheProvider,
            provideModelMapperProvider));
    this.peopleDataRepositoryProvider = DoubleCheck
        .provider(PeopleDataRepository_Factory.create(peopleDataStoreFactoryProvider,
            provideModelMapperProvider));
    this.providePersonRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvidePersonRepositoryFactory
            .create(builder.dataModule, peopleDataRepositoryProvider));
    // Counters chain. Every step is scoped, and its store factory takes only the gateway, the
    // counters cache and the mapper.
    this.countersCacheImplProvider = DoubleCheck.provider(
        CountersCacheImpl_Factory.create(
            MembersInjectors.<CountersCacheImpl>noOp(),
            provideDatabaseRxPaperProvider, StructureJsonMapper_Factory.create()));
    this.provideCountersCacheProvider = DoubleCheck.provider(
        DataModule_ProvideCountersCacheFactory.create(builder.dataModule,
            countersCacheImplProvider));
    this.countersDataStoreFactoryProvider = DoubleCheck.provider(
        CountersDataStoreFactory_Factory.create(provideApiProvider,
            provideCountersCacheProvider, provideModelMapperProvider));
    this.countersDataRepositoryProvider = DoubleCheck.provider(
        CountersDataRepository_Factory.create(countersDataStoreFactoryProvider,
            provideModelMapperProvider));
    this.provideCountersRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideCountersRepositoryFactory
            .create(builder.dataModule, countersDataRepositoryProvider));
    // The counters use case depends on the counters repository assigned just above. Several later
    // providers take this provider, so it must stay ahead of them.
    this.provideCountersUseCaseProvider =
        ApplicationModule_ProvideCountersUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider,
            provideLocalUserConfigProvider, provideAccountManagerProvider,
            provideCountersRepositoryProvider);
    // The chat use case receives the counters use case provider. Building a chat use case can
    // therefore build a new counters use case, since that provider is unscoped.
    this.provideChatUseCaseProvider = ApplicationModule_ProvideChatUseCaseFactory
        .create(builder.applicationModule, provideChatRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideApiServiceProvider, provideUserRepositoryProvider,
            provideRuleServiceProvider, providePersonRepositoryProvider,
            provideCountersUseCaseProvider);
    // The GCM chain is shorter than the others: the impl cache feeds an interface cache, which
    // feeds GcmDataRepository directly, with no data store factory or mapper.
    this.gcmCacheImplProvider = DoubleCheck.provider(
        GcmCacheImpl_Factory.create(
            MembersInjectors.<GcmCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideCacheProvider = DoubleCheck.provider(
        DataModule_ProvideCacheFactory.create(builder.dataModule,
            gcmCacheImplProvider));
    // Unscoped. It is reached only through the scoped GcmRepository provider on the next line.
    this.gcmDataRepositoryProvider = GcmDataRepository_Factory.create(provideCacheProvider);
    this.provideRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideRepositoryFactory
            .create(builder.dataModule, gcmDataRepositoryProvider));
    this.provideGcmUseCaseProvider = ApplicationModule_ProvideGcmUseCaseFactory
        .create(builder.applicationModule, provideRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // Scoped ErrorBundleFactory. It is shared by the login use case and TwooReactPackage, and it
    // is returned by provideErrorBundleFactory().
    this.provideErrorBundleFactoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideErrorBundleFactoryFactory
            .create(builder.applicationModule));
    // Unlike most cache impls here, this one is not wrapped. It is used only by the scoped
    // provideLikesCacheProvider, so it is built only when that provider first resolves.
    this.likesCacheImplProvider = LikesCacheImpl_Factory.create(
        MembersInjectors.<LikesCacheImpl>noOp(), provideDatabaseRxPaperProvider,
        StructureJsonMapper_Factory.create());
    this.provideLikesCacheProvider = DoubleCheck.provider(
        DataModule_ProvideLikesCacheFactory.create(builder.dataModule,
            likesCacheImplProvider));
    // The likes store factory gets the gateway and cache but no mapper. The mapper is applied in
    // the data repository instead.
    this.likesDataStoreFactoryProvider = DoubleCheck.provider(
        LikesDataStoreFactory_Factory.create(provideApiProvider,
            provideLikesCacheProvider));
    // Unscoped data repository. The scoped likes repository on the next line is its only consumer.
    this.likesDataRepositoryProvider = LikesDataRepository_Factory.create(likesDataStoreFactoryProvider,
        provideModelMapperProvider);
    this.provideLikesRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideLikesRepositoryFactory
            .create(builder.dataModule, likesDataRepositoryProvider));
    this.matchesCacheImplProvider = DoubleCheck.provider(
        MatchesCacheImpl_Factory.create(
            MembersInjectors.<MatchesCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideMatchesCacheProvider = DoubleCheck.provider(
        DataModule_ProvideMatchesCacheFactory.create(builder.dataModule,
            matchesCacheImplProvider));
    // The matches store factory is built from its cache alone, with no gateway or mapper.
    this.matchesDataStoreFactoryProvider = DoubleCheck.provider(
        MatchesDataStoreFactory_Factory.create(provideMatchesCacheProvider));
    this.matchesDataRepositoryProvider = MatchesDataRepository_Factory.create(matchesDataStoreFactoryProvider,
        provideModelMapperProvider);
    this.provideMatchesRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideMatchesRepositoryFactory
            .create(builder.dataModule, matchesDataRepositoryProvider));
    this.gameCacheImplProvider = DoubleCheck.provider(
        GameCacheImpl_Factory.create(
            MembersInjectors.<GameCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideGameCacheProvider = DoubleCheck.provider(
        DataModule_ProvideGameCacheFactory.create(builder.dataModule,
            gameCacheImplProvider));
    // Arguments follow the parameter order of GameDataStoreFactory_Factory.create, which puts the
    // cache before the gateway. Swapping them would not compile, because the factory's parameters
    // have different types.
    this.gameDataStoreFactoryProvider = DoubleCheck.provider(
        GameDataStoreFactory_Factory.create(provideGameCacheProvider,
            provideApiProvider, provideRulePersonMpaCacheProvider,
            provideModelMapperProvider));
    this.gameDataRepositoryProvider = DoubleCheck.provider(
        GameDataRepository_Factory.create(gameDataStoreFactoryProvider,
            provideModelMapperProvider));
    this.provideGameRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideGameRepositoryFactory
            .create(builder.dataModule, gameDataRepositoryProvider));
    // WhoLikesMe needs the likes, matches, people, game and user repositories, plus the counters
    // use case and the rule service. Every one of those providers must already be assigned at this
    // point.
    this.WhoLikesMeUseCaseProvider = ApplicationModule_WhoLikesMeUseCaseFactory
        .create(builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider,
            provideLikesRepositoryProvider, provideCountersUseCaseProvider,
            provideMatchesRepositoryProvider, provideLocalUserConfigProvider,
            providePersonRepositoryProvider, provideGameRepositoryProvider,
            provideRuleServiceProvider, provideUserRepositoryProvider);
    // The notification center chain has scoped cache and store factory steps, an unscoped data
    // repository and a scoped exposed repository.
    this.notificationCenterCacheImplProvider = DoubleCheck
        .provider(NotificationCenterCacheImpl_Factory.create(
            MembersInjectors.<NotificationCenterCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideNotificationCenterCacheProvider =
        DoubleCheck.provider(DataModule_ProvideNotificationCenterCacheFactory
            .create(builder.dataModule, notificationCenterCacheImplProvider));
    this.notificationCenterDataStoreFactoryProvider = DoubleCheck.provider(
        NotificationCenterDataStoreFactory_Factory.create(provideApiProvider,
            provideNotificationCenterCacheProvider));
    this.notificationCenterDataRepositoryProvider =
        NotificationCenterDataRepository_Factory.create(notificationCenterDataStoreFactoryProvider,
            provideModelMapperProvider);
    this.provideNotificationCenterRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideNotificationCenterRepositoryFactory
            .create(builder.dataModule, notificationCenterDataRepositoryProvider));
    // Notification center use case, which also draws on the counters use case and the rule
    // service.
    this.provideNotificationCenterUseCaseProvider =
        ApplicationModule_ProvideNotificationCenterUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideNotificationCenterRepositoryProvider,
            provideUserRepositoryProvider, provideRuleServiceProvider,
            provideApiServiceProvider, provideCountersUseCaseProvider);
    this.provideGetConfigUseCaseProvider =
        ApplicationModule_ProvideGetConfigUseCaseFactory.create(
            builder.applicationModule, provideUserRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.spotlightCacheImplProvider = DoubleCheck.provider(
        SpotlightCacheImpl_Factory.create(
            MembersInjectors.<SpotlightCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideSpotlightCacheProvider = DoubleCheck.provider(
        DataModule_ProvideSpotlightCacheFactory.create(builder.dataModule,
            spotlightCacheImplProvider));
    // Spotlight store factory built from the gateway, the spotlight cache, the rule-person map
    // cache and the mapper.
    this.spotlightDataStoreFactoryProvider = DoubleCheck
        .provider(SpotlightDataStoreFactory_Factory.create(provideApiProvider,
            provideSpotlightCacheProvider, provideRulePersonMpaCacheProvider,
            provideModelMapperProvider));
    // Unlike the other data repositories, the spotlight one also receives LocalUserConfig.
    this.spotlightDataRepositoryProvider = SpotlightDataRepository_Factory.create(spotlightDataStoreFactoryProvider,
        provideModelMapperProvider, provideLocalUserConfigProvider);
    this.provideSpotlightRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideSpotlightRepositoryFactory
            .create(builder.dataModule, spotlightDataRepositoryProvider));
    this.provideSpotlightUseCaseProvider =
        ApplicationModule_ProvideSpotlightUseCaseFactory.create(
            builder.applicationModule, provideSpotlightRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // Scoped LogContext, assigned last in this method. The login use case in initialize2 depends
    // on it.
    this.provideLogContextProvider = DoubleCheck.provider(
        ApplicationModule_ProvideLogContextFactory.create(builder.applicationModule));
  }

  /**
   * Wires location, translations, login, products, person details and options, rate-the-app, the
   * activity-center chain, the API and caching use cases, the React package and host, the web
   * socket pieces, the GCM client, the invites and search-filter chains, and the remaining
   * injectors. Many of these read fields set in initialize, which is why it runs second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.provideLocationServiceProvider = DoubleCheck.provider(
        DataModule_ProvideLocationServiceFactory.create(builder.dataModule));
    this.provideTranslationsProvider = DoubleCheck.provider(
        ApplicationModule_ProvideTranslationsFactory.create(
            builder.applicationModule));
    // Unscoped. The login use case and provideFacebookManagerLogout() each call the module method
    // on their own.
    this.provideFacebookManagerLogoutProvider =
        ApplicationModule_ProvideFacebookManagerLogoutFactory.create(
            builder.applicationModule);
    // Takes twenty providers, including location, translations and Facebook logout, which are
    // assigned just above. Those three lines must stay before this one. provideLogoutUseCase()
    // returns objects from this provider.
    this.provideLoginUseCaseProvider =
        ApplicationModule_ProvideLoginUseCaseFactory.create(
            builder.applicationModule, provideApiServiceProvider,
            provideUserRepositoryProvider, provideErrorBundleFactoryProvider,
            provideAccountManagerProvider, provideLocalUserConfigProvider,
            provideAppConfigProvider, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideBackgroundServiceProvider,
            provideDownloadFileServiceProvider, provideRuleServiceProvider,
            provideMatchesRepositoryProvider, provideLikesRepositoryProvider,
            provideChatRepositoryProvider, provideGameRepositoryProvider,
            provideLogContextProvider, provideLocationServiceProvider,
            provideTranslationsProvider, provideFacebookManagerLogoutProvider,
            provideCountersRepositoryProvider);
    // The products use case spans six repositories plus the rule service, the API service,
    // LocalUserConfig and both executors.
    this.provideProductsUseCaseProvider = ApplicationModule_ProvideProductsUseCaseFactory
        .create(builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider,
            provideRuleServiceProvider, provideUserRepositoryProvider,
            provideSpotlightRepositoryProvider, provideGameRepositoryProvider,
            providePersonRepositoryProvider, provideLikesRepositoryProvider,
            provideMatchesRepositoryProvider, provideLocalUserConfigProvider);
    this.provideGetPersonDetailsUseCaseProvider =
        ApplicationModule_ProvideGetPersonDetailsUseCaseFactory.create(
            builder.applicationModule, providePersonRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // Unscoped facade assigned before the two use cases that consume it, person options and
    // settings.
    this.providePersonOptionsFacadeProvider =
        ApplicationModule_ProvidePersonOptionsFacadeFactory.create(
            builder.applicationModule, provideApiServiceProvider,
            providePersonRepositoryProvider, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideMatchesRepositoryProvider,
            provideLikesRepositoryProvider);
    // The person options use case receives both the facade provider and the counters use case
    // provider. Each get() can therefore build a new facade and a new counters use case.
    this.providePersonOptionsUseCaseProvider =
        ApplicationModule_ProvidePersonOptionsUseCaseFactory.create(
            builder.applicationModule, provideApiServiceProvider,
            providePersonRepositoryProvider, provideRuleServiceProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideLikesRepositoryProvider, provideUserRepositoryProvider,
            provideMatchesRepositoryProvider, provideCountersUseCaseProvider,
            provideGameRepositoryProvider, providePersonOptionsFacadeProvider);
    this.provideRateTheAppUseCaseProvider =
        ApplicationModule_ProvideRateTheAppUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider,
            provideAppConfigProvider, provideLocalUserConfigProvider);
    this.activityCenterCacheImplProvider = DoubleCheck
        .provider(ActivityCenterCacheImpl_Factory.create(
            MembersInjectors.<ActivityCenterCacheImpl>noOp(),
            provideDatabaseRxPaperProvider));
    this.provideActivityCenterCacheProvider =
        DoubleCheck.provider(DataModule_ProvideActivityCenterCacheFactory
            .create(builder.dataModule, activityCenterCacheImplProvider));
    this.activityCenterDataStoreFactoryProvider = DoubleCheck.provider(
        ActivityCenterDataStoreFactory_Factory.create(provideApiProvider,
            provideActivityCenterCacheProvider));
    this.activityCenterDataRepositoryProvider =
        ActivityCenterDataRepository_Factory.create(activityCenterDataStoreFactoryProvider,
            provideModelMapperProvider);
    this.provideActivityCenterRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideActivityCenterRepositoryFactory
            .create(builder.dataModule, activityCenterDataRepositoryProvider));
    // The only use case here that takes another use case's provider alongside
    // provideCountersUseCaseProvider, namely the get-user use case.
    this.provideActivityCenterUseCaseProvider =
        ApplicationModule_ProvideActivityCenterUseCaseFactory.create(
            builder.applicationModule, provideRuleServiceProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideActivityCenterRepositoryProvider, provideApiServiceProvider,
            provideCountersUseCaseProvider, provideUserRepositoryProvider,
            provideGetUserUseCaseProvider);
    this.provideApiUseCaseProvider = ApplicationModule_ProvideApiUseCaseFactory
        .create(builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider);
    // Unscoped JsonCache, exposed as StringCache by the scoped provider on the next line. That
    // provider is the only one that receives it.
    this.jsonCacheProvider = JsonCache_Factory.create(MembersInjectors.<JsonCache>noOp(),
        provideDatabaseRxPaperProvider);
    this.provideStringCacheProvider = DoubleCheck.provider(
        DataModule_ProvideStringCacheFactory.create(builder.dataModule,
            jsonCacheProvider));
    // The caching use case reads and writes through the scoped StringCache.
    this.provideCacheUseCaseProvider =
        ApplicationModule_ProvideCacheUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider,
            provideStringCacheProvider);
    // Receives a serializer factory and eighteen providers, one of which is the navigator, while
    // the rest are use cases and the error bundle factory. It must come after every one of them,
    // so it sits near the end of the method.
    this.twooReactPackageProvider = TwooReactPackage_Factory.create(
        ReactSerializer_Factory.create(), provideErrorBundleFactoryProvider,
        provideAnalyticsUseCaseProvider, provideGetUserUseCaseProvider,
        WhoLikesMeUseCaseProvider, provideNotificationCenterUseCaseProvider,
        provideGetConfigUseCaseProvider, provideSpotlightUseCaseProvider,
        provideLoginUseCaseProvider, provideProductsUseCaseProvider,
        provideChatUseCaseProvider, provideGetPersonDetailsUseCaseProvider,
        providePersonOptionsUseCaseProvider, provideCountersUseCaseProvider,
        provideNavigatorProvider, provideRateTheAppUseCaseProvider,
        provideActivityCenterUseCaseProvider, provideApiUseCaseProvider,
        provideCacheUseCaseProvider);
    this.getCallbackManagerProvider = DoubleCheck.provider(
        ApplicationModule_GetCallbackManagerFactory.create(
            builder.applicationModule));
    // Scoped ReactNativeHost built from the package provider and the callback manager. The package
    // is only requested when this host is first resolved.
    this.provideReactNativeHostProvider = DoubleCheck.provider(
        ApplicationModule_ProvideReactNativeHostFactory.create(
            builder.applicationModule, twooReactPackageProvider,
            getCallbackManagerProvider));
    // Unscoped decorator. The module method runs for each request, but it is always handed the
    // same scoped host provider.
    this.provideReactContextDecoratorProvider =
        ApplicationModule_ProvideReactContextDecoratorFactory.create(
            builder.applicationModule, provideReactNativeHostProvider,
            ReactSerializer_Factory.create());
    // Collects the providers TwooReceiver needs, including the decorator from the line above. That
    // is why this injector is created after it.
    this.twooReceiverMembersInjector =
        TwooReceiver_MembersInjector.create(
            provideAnalyticsUseCaseProvider, provideLoppyConnectionUseCaseProvider,
            provideNavigatorProvider, providePaymentUseCaseProvider,
            provideChatUseCaseProvider, provideLocalUserConfigProvider,
            provideGcmUseCaseProvider, provideCountersUseCaseProvider,
            provideReactContextDecoratorProvider, provideGetPersonDetailsUseCaseProvider,
            provideGetUserUseCaseProvider);
    // Scoped WsConnection that uses the shared thread executor.
    this.providesWsConnectionProvider = DoubleCheck.provider(
        DataModule_ProvidesWsConnectionFactory.create(builder.dataModule,
            provideThreadExecutorProvider));
    // Scoped gateway built from a WebSocket JSON mapper and the WsConnection. It is injected into
    // WebSocketAndroidService and returned by provideWsGateWay().
    this.provideWebSocketGatewayProvider =
        DoubleCheck.provider(DataModule_ProvideWebSocketGatewayFactory
            .create(builder.dataModule,
                WebSocketStructureJsonMapper_Factory.create(),
                providesWsConnectionProvider));
    this.webSocketAndroidServiceMembersInjector =
        WebSocketAndroidService_MembersInjector.create(
            provideWebSocketGatewayProvider, provideModelMapperProvider);
    // Scoped GCM client that depends only on LocalUserConfig.
    this.provideGCMClientProvider = DoubleCheck.provider(
        DataModule_ProvideGCMClientFactory.create(builder.dataModule,
            provideLocalUserConfigProvider));
    this.instanceIDServiceMembersInjector =
        InstanceIDService_MembersInjector.create(provideGCMClientProvider,
            provideApiServiceProvider);
    this.MatchesUseCaseProvider = ApplicationModule_MatchesUseCaseFactory
        .create(builder.applicationModule, provideMatchesRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideApiServiceProvider);
    // This and the next two use cases share the same three dependencies: both executors and the
    // API service.
    this.provideReportAbuseUseCaseProvider =
        ApplicationModule_ProvideReportAbuseUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider);
    this.provideMessageBombUseCaseProvider =
        ApplicationModule_ProvideMessageBombUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider);
    this.provideClipsUseCaseProvider = ApplicationModule_ProvideClipsUseCaseFactory
        .create(builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideApiServiceProvider);
    // Unscoped, like the likes cache impl. It is reached only through the scoped invites cache
    // below.
    this.invitesCacheImplProvider = InvitesCacheImpl_Factory.create(
        MembersInjectors.<InvitesCacheImpl>noOp(), provideDatabaseRxPaperProvider);
    this.provideInvitesCacheProvider = DoubleCheck.provider(
        DataModule_ProvideInvitesCacheFactory.create(builder.dataModule,
            invitesCacheImplProvider));
    this.invitesDataStoreFactoryProvider = DoubleCheck.provider(
        InvitesDataStoreFactory_Factory.create(provideApiProvider,
            provideInvitesCacheProvider));
    this.invitesDataRepositoryProvider = InvitesDataRepository_Factory.create(invitesDataStoreFactoryProvider,
        provideModelMapperProvider);
    this.provideInvitesRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideInvitesRepositoryFactory
            .create(builder.dataModule, invitesDataRepositoryProvider));
    // The invites use case adds the user repository to the invites repository and both executors.
    this.provideInviteUseCaseProvider = ApplicationModule_ProvideInviteUseCaseFactory
        .create(builder.applicationModule, provideInvitesRepositoryProvider,
            provideThreadExecutorProvider, providePostExecutionThreadProvider,
            provideUserRepositoryProvider);
    // The settings use case combines user and app config with the person options facade, so each
    // get() can build a new facade.
    this.provideChangeSettingsUseCaseProvider =
        ApplicationModule_ProvideChangeSettingsUseCaseFactory.create(
            builder.applicationModule, provideApiServiceProvider,
            provideUserRepositoryProvider, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideLocalUserConfigProvider,
            providePersonOptionsFacadeProvider, provideAppConfigProvider);
    // The scoped upload service depends on the API service, the user repository and the rule
    // service, not on HttpService.
    this.provideUploadFileServiceProvider =
        DoubleCheck.provider(DataModule_ProvideUploadFileServiceFactory
            .create(builder.dataModule, provideApiServiceProvider,
                provideUserRepositoryProvider, provideRuleServiceProvider));
    // The search-filter chain has scoped impl, cache, store factory and repository steps, with an
    // unscoped data repository in between.
    this.searchFilterCacheImplProvider = DoubleCheck.provider(
        SearchFilterCacheImpl_Factory.create(
            MembersInjectors.<SearchFilterCacheImpl>noOp(),
            provideDatabaseRxPaperProvider, StructureJsonMapper_Factory.create()));
    this.provideSearchFilterCacheProvider = DoubleCheck.provider(
        DataModule_ProvideSearchFilterCacheFactory.create(builder.dataModule,
            searchFilterCacheImplProvider));
    this.searchFilterDataStoreFactoryProvider = DoubleCheck
        .provider(SearchFilterDataStoreFactory_Factory.create(provideApiProvider,
            provideSearchFilterCacheProvider));
    this.searchFilterDataRepositoryProvider = SearchFilterDataRepository_Factory.create(searchFilterDataStoreFactoryProvider,
        provideModelMapperProvider);
    this.provideSearchFilterRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideSearchFilterRepositoryFactory
            .create(builder.dataModule, searchFilterDataRepositoryProvider));
    // Search-filter use case backed by the search-filter, people, game and user repositories, plus
    // the rule service.
    this.provideSearchFilterUseCaseProvider =
        ApplicationModule_ProvideSearchFilterUseCaseFactory.create(
            builder.applicationModule, provideThreadExecutorProvider,
            providePostExecutionThreadProvider, provideSearchFilterRepositoryProvider,
            provideRuleServiceProvider, provideUserRepositoryProvider,
            providePersonRepositoryProvider, provideGameRepositoryProvider);
    // Last assignment. It depends only on LocalUserConfig, which is set in initialize.
    this.referrerBroadcastReceiverMembersInjector =
        ReferrerBroadcastReceiver_MembersInjector.create(provideLocalUserConfigProvider);
  }

  /**
   * Fills the given application object. It gets a LifecycleHelper from the unscoped provider, so
   * each call yields a new helper, along with the shared app config and file logger.
   */
  @Override
  public void inject(MassiveApplication massiveApp) {
    massiveApplicationMembersInjector.injectMembers(massiveApp);
  }

  /**
   * Sets the receiver's fields from eleven providers. Unscoped use cases among them are created
   * anew for each injected receiver.
   */
  @Override
  public void inject(TwooReceiver twooReceiver) {
    twooReceiverMembersInjector.injectMembers(twooReceiver);
  }

  /**
   * Every injected service gets the same scoped WebSocketGateway and model mapper.
   */
  @Override
  public void inject(WebSocketAndroidService webSocketService) {
    webSocketAndroidServiceMembersInjector.injectMembers(webSocketService);
  }

  /**
   * Injects the scoped GCM client and API service, so repeated injections share both.
   */
  @Override
  public void inject(InstanceIDService instanceIDService) {
    instanceIDServiceMembersInjector.injectMembers(instanceIDService);
  }

  /**
   * Returns the scoped application Context, which is the same object on every call.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public GCMClient provideClient() {
    return provideGCMClientProvider.get();
  }

  /**
   * Returns the single scoped router, the same one every navigator is given.
   */
  @Override
  public SimpleRouter provideRouter() {
    return provideRouterProvider.get();
  }

  /**
   * Unscoped, so each call runs the module method again over the one ReactNativeHost.
   */
  @Override
  public ReactContextDecorator provideContextDecorator() {
    return provideReactContextDecoratorProvider.get();
  }

  /**
   * Unscoped. Repeated calls can yield different navigators that all share one router.
   */
  @Override
  public UrlNavigator provideNavigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * Unscoped. Each call builds a use case from its eleven providers.
   */
  @Override
  public WhoLikesMeUseCase provideWhoLikesMeUseCase() {
    return WhoLikesMeUseCaseProvider.get();
  }

  @Override
  public MatchesUseCase provideMatchesUseCase() {
    return MatchesUseCaseProvider.get();
  }

  @Override
  public ReportAbuseUseCase provideReportAbuseUseCase() {
    return provideReportAbuseUseCaseProvider.get();
  }

  @Override
  public PersonOptionsUseCase providePersonOptionsUseCase() {
    return providePersonOptionsUseCaseProvider.get();
  }

  @Override
  public MessageBombUseCase provideMessageBombUseCase() {
    return provideMessageBombUseCaseProvider.get();
  }

  /**
   * Unscoped counters use case, independent of the instances held by other use cases.
   */
  @Override
  public CountersUseCase provideCountersUseCase() {
    return provideCountersUseCaseProvider.get();
  }

  @Override
  public ClipsUseCase provideClipsUseCase() {
    return provideClipsUseCaseProvider.get();
  }

  @Override
  public InvitesUseCase provideInviteUseCase() {
    return provideInviteUseCaseProvider.get();
  }

  @Override
  public SettingsUseCase provideSettingsUseCase() {
    return provideChangeSettingsUseCaseProvider.get();
  }

  @Override
  public NotificationCenterUseCase provideNotificationCenterUseCase() {
    return provideNotificationCenterUseCaseProvider.get();
  }

  @Override
  public ProductsUseCase provideProductsUseCase() {
    return provideProductsUseCaseProvider.get();
  }

  /**
   * Returns the UserAuthorizationUseCase from provideLoginUseCaseProvider. No separate binding
   * exists for this accessor.
   */
  @Override
  public UserAuthorizationUseCase provideLogoutUseCase() {
    return provideLoginUseCaseProvider.get();
  }

  @Override
  public GetConfigUseCase provideGetConfigUseCase() {
    return provideGetConfigUseCaseProvider.get();
  }

  @Override
  public GetPersonDetailsUseCase provideGetPersonDetailsUseCase() {
    return provideGetPersonDetailsUseCaseProvider.get();
  }

  /**
   * Scoped. The first call also triggers creation of TwooReactPackage and the callback manager.
   */
  @Override
  public ReactNativeHost provideReactNativeHost() {
    return provideReactNativeHostProvider.get();
  }

  @Override
  public ErrorBundleFactory provideErrorBundleFactory() {
    return provideErrorBundleFactoryProvider.get();
  }

  @Override
  public TranslationStorage provideTranslations() {
    return provideTranslationsProvider.get();
  }

  @Override
  public LocalAppConfig provideAppConfig() {
    return provideAppConfigProvider.get();
  }

  @Override
  public LocalUserConfig provideUserConfig() {
    return provideLocalUserConfigProvider.get();
  }

  /**
   * Returns the scoped download service, the same one the rule service and login use case receive.
   */
  @Override
  public DownloadFileService provideDownloadFileService() {
    return provideDownloadFileServiceProvider.get();
  }

  @Override
  public UploadFileService provideUploadFileService() {
    return provideUploadFileServiceProvider.get();
  }

  /**
   * Scoped executor shared with every use case.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public TrackerService provideTrackingService() {
    return provideTrackingServiceProvider.get();
  }

  /**
   * Scoped. The first call builds the RuleServiceImpl along with its rule repository, user
   * repository and download service.
   */
  @Override
  public RuleService provideRuleService() {
    return provideRuleServiceProvider.get();
  }

  @Override
  public AuthorizationManager provideAccountManager() {
    return provideAccountManagerProvider.get();
  }

  @Override
  public HttpService provideHttpService() {
    return provideHttpServiceProvider.get();
  }

  @Override
  public WebSocketService provideBackgroundService() {
    return provideBackgroundServiceProvider.get();
  }

  @Override
  public FacebookManagerLogout provideFacebookManagerLogout() {
    return provideFacebookManagerLogoutProvider.get();
  }

  @Override
  public FileLogger provideFileLogger() {
    return provideFileLoggerProvider.get();
  }

  @Override
  public LocationService provideLocationService() {
    return provideLocationServiceProvider.get();
  }

  @Override
  public CallbackManager provideFacebookCallbackManager() {
    return getCallbackManagerProvider.get();
  }

  @Override
  public ApiService provideApiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Returns the scoped gateway held in provideApiProvider.
   */
  @Override
  public ApiGateway provideApiGateWay() {
    return provideApiProvider.get();
  }

  @Override
  public WebSocketGateway provideWsGateWay() {
    return provideWebSocketGatewayProvider.get();
  }

  /**
   * Returns the scoped UserProxy held in provideUserRepositoryProvider.
   */
  @Override
  public UserProxy provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public RulesRepository provideRuleRepository() {
    return provideRuleRepositoryProvider.get();
  }

  /**
   * Returns the scoped PeopleRepository from providePersonRepositoryProvider.
   */
  @Override
  public PeopleRepository providePeopleRepository() {
    return providePersonRepositoryProvider.get();
  }

  @Override
  public MatchesRepository provideMatchesRepository() {
    return provideMatchesRepositoryProvider.get();
  }

  @Override
  public LikesRepository provideLikesRepository() {
    return provideLikesRepositoryProvider.get();
  }

  @Override
  public InvitesRepository provideInvitesRepository() {
    return provideInvitesRepositoryProvider.get();
  }

  @Override
  public GameRepository provideGameRepository() {
    return provideGameRepositoryProvider.get();
  }

  @Override
  public NotificationCenterRepository provideNotificationCenterRepository() {
    return provideNotificationCenterRepositoryProvider.get();
  }

  @Override
  public ActivityCenterRepository provideActivityCenterRepository() {
    return provideActivityCenterRepositoryProvider.get();
  }

  @Override
  public SearchFilterRepository provideSearchFilterRepository() {
    return provideSearchFilterRepositoryProvider.get();
  }

  @Override
  public SpotlightRepository provideSpotlightRepository() {
    return provideSpotlightRepositoryProvider.get();
  }

  @Override
  public ChatRepository provideChatRepository() {
    return provideChatRepositoryProvider.get();
  }

  /**
   * Unscoped. Each call builds a new Loppy connection use case over the shared account manager and
   * background service.
   */
  @Override
  public LoppyConnectionUseCase provideLoppyConnectUseCase() {
    return provideLoppyConnectionUseCaseProvider.get();
  }

  @Override
  public AnalyticsUseCase provideAnalyticsUseCase() {
    return provideAnalyticsUseCaseProvider.get();
  }

  @Override
  public SearchFilterUseCase provideSearchFilterUseCase() {
    return provideSearchFilterUseCaseProvider.get();
  }

  @Override
  public SpotlightUseCase provideSpotlightUseCase() {
    return provideSpotlightUseCaseProvider.get();
  }

  @Override
  public GcmUseCase provideGCMUseCase() {
    return provideGcmUseCaseProvider.get();
  }

  /**
   * Unscoped. Each call builds a new activity-center use case, including its own get-user and
   * counters use cases.
   */
  @Override
  public ActivityCenterUseCase provideActivityCenterUseCase() {
    return provideActivityCenterUseCaseProvider.get();
  }

  @Override
  public LogContext provideLogContext() {
    return provideLogContextProvider.get();
  }

  /**
   * Sets only LocalUserConfig on the receiver, and it is the same scoped instance on each call.
   */
  @Override
  public void inject(ReferrerBroadcastReceiver receiver) {
    referrerBroadcastReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * Collects the two modules the graph needs. Setters can be called in any order and repeated; the
   * last value set wins.
   */
  public static final class Builder {
    /**
     * Remains null until dataModule(...) is called, and build() refuses to continue while it is
     * null.
     */
    private DataModule dataModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Checks the DataModule first, so when both modules are missing the exception names only
     * DataModule. Each successful call constructs a new component, so two build() calls on the
     * same Builder give two graphs with separate scoped instances.
     */
    public ApplicationComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build() can only ever fail
     * because the setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null rejection as applicationModule(...). The last non-null module passed in is the one
     * build() uses.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
