/*
 * Wires the app's data layer for Dagger: the HTTP client, network and websocket connections, API
 * and file services, and a cache plus repository binding for each feature area. Most provider
 * methods take an implementation that Dagger builds itself and hand it back under its interface. A
 * few build objects directly and use the Application held by the module. The REST path runs
 * OkHttpClient into NetConnection, then ApiRequestBuilder, then ApiGatewayImpl, then
 * ApiServiceImpl together with the model mapper. Methods marked @Singleton give one instance per
 * component; the unmarked ones (DeviceUuidFactory, NetConnection, ApiRequestBuilder) build a new
 * object on every request.
 */
package com.quarenor.di.application;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.stetho.okhttp.StethoInterceptor;
import com.squareup.okhttp.OkHttpClient;
import com.quarenor.activitycenter.ActivityCenterDataRepository;
import com.quarenor.activitycenter.ActivityCenterRepository;
import com.quarenor.activitycenter.cache.ActivityCenterCache;
import com.quarenor.activitycenter.cache.ActivityCenterCacheImpl;
import com.quarenor.analytics.TrackerService;
import com.quarenor.analytics.TrackerServiceImpl;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.cache.StringCache;
import com.quarenor.cache.json.JsonCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.cache.rulemap.RulePersonMapCacheImpl;
import com.quarenor.chat.ChatDataRepository;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.cache.ChatCache;
import com.quarenor.chat.cache.ChatCacheImpl;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersDataRepository;
import com.quarenor.counters.CountersRepository;
import com.quarenor.counters.cache.CountersCache;
import com.quarenor.counters.cache.CountersCacheImpl;
import com.quarenor.debug.FileLogger;
import com.quarenor.discover.GameDataRepository;
import com.quarenor.discover.GameRepository;
import com.quarenor.discover.cache.GameCache;
import com.quarenor.discover.cache.GameCacheImpl;
import com.quarenor.disk.FileManager;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GCMClientImpl;
import com.quarenor.gcm.GcmDataRepository;
import com.quarenor.gcm.GcmRepository;
import com.quarenor.gcm.cache.GcmCache;
import com.quarenor.gcm.cache.GcmCacheImpl;
import com.quarenor.invites.InvitesDataRepository;
import com.quarenor.invites.InvitesRepository;
import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.invites.cache.InvitesCacheImpl;
import com.quarenor.likes.LikesDataRepository;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.cache.LikesCache;
import com.quarenor.likes.cache.LikesCacheImpl;
import com.quarenor.location.LocationService;
import com.quarenor.location.LocationServiceImpl;
import com.quarenor.logging.FileLoggerImpl;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.matches.MatchesDataRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.matches.cache.MatchesCache;
import com.quarenor.matches.cache.MatchesCacheImpl;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.DownloadFileServiceImpl;
import com.quarenor.net.HttpService;
import com.quarenor.net.HttpServiceImpl;
import com.quarenor.net.NetConnection;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.UploadFileServiceImpl;
import com.quarenor.net.WsConnection;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.ApiGatewayImpl;
import com.quarenor.net.api.ApiRequestBuilder;
import com.quarenor.net.api.ApiServiceImpl;
import com.quarenor.net.api.serializer.StructureJsonSerializer;
import com.quarenor.net.websocket.WebSocketGateway;
import com.quarenor.net.websocket.WebSocketGatewayImpl;
import com.quarenor.net.websocket.serializer.WebSocketStructureJsonMapper;
import com.quarenor.notificationcenter.NotificationCenterDataRepository;
import com.quarenor.notificationcenter.NotificationCenterRepository;
import com.quarenor.notificationcenter.cache.NotificationCenterCache;
import com.quarenor.notificationcenter.cache.NotificationCenterCacheImpl;
import com.quarenor.people.PeopleDataRepository;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.cache.PersonCache;
import com.quarenor.people.cache.PersonCacheImpl;
import com.quarenor.rules.RuleDataRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RuleServiceImpl;
import com.quarenor.rules.RulesRepository;
import com.quarenor.rules.cache.RuleCache;
import com.quarenor.rules.cache.RuleCacheImpl;
import com.quarenor.search.SearchFilterDataRepository;
import com.quarenor.search.SearchFilterRepository;
import com.quarenor.search.cache.SearchFilterCache;
import com.quarenor.search.cache.SearchFilterCacheImpl;
import com.quarenor.spotlight.SpotlightDataRepository;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.spotlight.cache.SpotlightCache;
import com.quarenor.spotlight.cache.SpotlightCacheImpl;
import com.quarenor.user.UserDataProxy;
import com.quarenor.user.UserProxy;
import com.quarenor.user.cache.UserCache;
import com.quarenor.user.cache.UserCacheImpl;
import com.quarenor.util.DeviceUuidFactory;

import dagger.Provides;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.mapstruct.factory.Mappers;

/**
 * The component must be given an instance built with the Application, because every provider that
 * constructs an object directly uses that Application as its context or as its system-service
 * source.
 */
@dagger.Module
public class DataModule {

    /**
     * Set once in the constructor and never changed; the GCM client, location service, file
     * logger, download and upload services all receive it, and it is where both
     * ConnectivityManager lookups come from.
     */
    private final Application application;

    public DataModule(final Application application) {
        this.application = application;
    }

    /**
     * One client for the whole component. Timeouts are given in milliseconds, so 40_000 ms is a 40
     * s read and write limit and 45_000 ms is a 45 s connect limit. Every NetConnection this
     * module builds receives this same client.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(40_000, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(40_000, TimeUnit.MILLISECONDS);
        client.setConnectTimeout(45_000, TimeUnit.MILLISECONDS);
        // With no response cache, OkHttp stores nothing on disk, so each call either reaches the
        // server or fails.
        client.setCache(null);

        if ("release".equals("preview")) {
            client.networkInterceptors().add(new StethoInterceptor());
        }

        if ("release".equals("preview")) {

            // Create a trust manager that does not validate certificate chains
            TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            } };

            // Install the all-trusting trust manager
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1");
                sc.init(null, trustAllCerts, new java.security.SecureRandom());
                SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
                client.setSslSocketFactory(sslSocketFactory);
                client.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return true;
                    }
                });
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }

        return client;
    }

    /**
     * Unscoped, so each injection point gets its own factory wrapped around the same Application.
     */
    @Provides
    DeviceUuidFactory provideDeviceUuidFactory(){
        return new DeviceUuidFactory(application);
    }

    /**
     * Unscoped: every ApiRequestBuilder and the HttpService each get a separate NetConnection, but
     * all of them share the singleton OkHttpClient. The device UUID is read once, when the
     * connection is built, and passed in as a value.
     */
    @Provides
    NetConnection provideNetConnection(OkHttpClient client, DeviceUuidFactory deviceUuidFactory) {
        return new NetConnection(application, client, deviceUuidFactory.getDeviceUuid());
    }

    /**
     * A single websocket connection that does its work through the injected ThreadExecutor; the
     * WebSocketGatewayImpl below receives this same instance.
     */
    @Provides
    @Singleton
    WsConnection providesWsConnection(ThreadExecutor threadExecutor) {
        return new WsConnection(threadExecutor);
    }

    @Provides
    @Singleton
    StructureModelMapper provideModelMapper() {
        return Mappers.getMapper(StructureModelMapper.class);
    }

    /**
     * The client is built from the Application and the local user config and is shared across the
     * component.
     */
    @Provides
    @Singleton
    GCMClient provideGCMClient(LocalUserConfig localUserConfig) {
        return new GCMClientImpl(application, localUserConfig);
    }

    /**
     * Unscoped, so a new builder, with a new NetConnection, is made whenever one is requested.
     * CONNECTIVITY_SERVICE is looked up again on each call, and the cast holds because Android
     * returns a ConnectivityManager for that key.
     */
    @Provides
    ApiRequestBuilder provideApiRequestBuilder(StructureJsonSerializer structureJsonSerializer, NetConnection netConnection, AuthorizationManager authorizationManager) {
        return new ApiRequestBuilder(structureJsonSerializer, netConnection, authorizationManager, (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * The gateway is a singleton, so the ApiRequestBuilder it receives on first creation is the
     * one it keeps for the component's lifetime, even though the builder binding itself is
     * unscoped. The constructor takes the arguments in the reverse order of this method's
     * parameters.
     */
    @Provides
    @Singleton
    ApiGateway provideApi(ApiRequestBuilder apiRequestBuilder, AuthorizationManager authorizationManager) {
        return new ApiGatewayImpl(authorizationManager, apiRequestBuilder);
    }

    /**
     * Pairs the websocket JSON mapper with the singleton WsConnection.
     */
    @Provides
    @Singleton
    WebSocketGateway provideWebSocketGateway(WebSocketStructureJsonMapper webSocketStructureJsonMapper, WsConnection wsConnection) {
        return new WebSocketGatewayImpl(webSocketStructureJsonMapper, wsConnection);
    }

    /**
     * Top of the REST chain: callers inject ApiService, which sits over the singleton gateway and
     * the MapStruct mapper.
     */
    @Provides
    @Singleton
    ApiService provideApiService(ApiGateway api, StructureModelMapper modelMapper) {
        return new ApiServiceImpl(api, modelMapper);
    }

    /**
     * Gets its own NetConnection instance, since that binding is unscoped, plus a freshly
     * looked-up ConnectivityManager.
     */
    @Provides
    @Singleton
    HttpService provideHttpService(NetConnection netConnection) {
        return new HttpServiceImpl(netConnection, (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Downloads go through the singleton HttpService and the injected FileManager, with the
     * Application as context.
     */
    @Provides
    @Singleton
    DownloadFileService provideDownloadFileService(HttpService httpService, FileManager fileManager) {
        return new DownloadFileServiceImpl(application, httpService, fileManager);
    }

    /**
     * Uploads depend on the same singleton ApiService, UserProxy and RuleService bindings the rest
     * of the app uses.
     */
    @Provides
    @Singleton
    UploadFileService provideUploadFileService(ApiService apiService, UserProxy userProxy, RuleService ruleService) {
        return new UploadFileServiceImpl(application, apiService, userProxy, ruleService);
    }

    @Provides
    @Singleton
    TrackerService provideTrackingService(TrackerServiceImpl trackerService) {
        return trackerService;
    }

    /**
     * UploadFileService takes RuleService through this binding, so both see one RuleServiceImpl.
     */
    @Provides
    @Singleton
    RuleService provideRuleService(RuleServiceImpl ruleService) {
        return ruleService;
    }

    /**
     * The location service is built directly from the Application.
     */
    @Provides
    @Singleton
    LocationService provideLocationService() {
        return new LocationServiceImpl(application);
    }

    /**
     * Requests for StringCache receive the JsonCache instance.
     */
    @Provides
    @Singleton
    StringCache provideStringCache(JsonCache jsonCache) {
        return jsonCache;
    }

    @Provides
    @Singleton
    UserCache provideUserCache(UserCacheImpl userCacheData) {
        return userCacheData;
    }

    /**
     * Callers that ask for UserProxy receive the UserDataProxy instance.
     */
    @Provides
    @Singleton
    UserProxy provideUserRepository(UserDataProxy userDataProxy) {
        return  userDataProxy;
    }

    @Provides
    @Singleton
    RuleCache provideRuleCache(RuleCacheImpl ruleCacheData) {
        return ruleCacheData;
    }

    /**
     * The method name is kept as written; the generated factory class is named after it, so
     * renaming the method also renames that class.
     */
    @Provides
    @Singleton
    RulePersonMapCache provideRulePersonMpaCache(RulePersonMapCacheImpl rulePersonMapCache) {
        return rulePersonMapCache;
    }

    /**
     * From here on, each feature has a cache binding followed by a repository binding, and each
     * binding exposes one injected implementation under its interface.
     */
    @Provides
    @Singleton
    RulesRepository provideRuleRepository(RuleDataRepository ruleDataRepository) {
        return ruleDataRepository;
    }

    @Provides
    @Singleton
    PersonCache providePersonCache(PersonCacheImpl personCacheData) {
        return personCacheData;
    }

    @Provides
    @Singleton
    PeopleRepository providePersonRepository(PeopleDataRepository peopleDataRepository) {
        return  peopleDataRepository;
    }

    @Provides
    @Singleton
    MatchesCache provideMatchesCache(MatchesCacheImpl matchesCache) {
        return matchesCache;
    }

    @Provides
    @Singleton
    MatchesRepository provideMatchesRepository(MatchesDataRepository matchesDataRepository) {
        return matchesDataRepository;
    }

    @Provides
    @Singleton
    CountersCache provideCountersCache(CountersCacheImpl countersCache) {
        return countersCache;
    }

    @Provides
    @Singleton
    CountersRepository provideCountersRepository(CountersDataRepository countersDataRepository) {
        return countersDataRepository;
    }

    @Provides
    @Singleton
    LikesCache provideLikesCache(LikesCacheImpl likesCache) {
        return likesCache;
    }

    @Provides
    @Singleton
    LikesRepository provideLikesRepository(LikesDataRepository likesDataRepository) {
        return likesDataRepository;
    }

    @Provides
    @Singleton
    InvitesCache provideInvitesCache(InvitesCacheImpl invitesCache) {
        return invitesCache;
    }

    @Provides
    @Singleton
    InvitesRepository provideInvitesRepository(InvitesDataRepository invitesDataRepository) {
        return invitesDataRepository;
    }

    @Provides
    @Singleton
    NotificationCenterCache provideNotificationCenterCache(NotificationCenterCacheImpl notificationCenterCache) {
        return notificationCenterCache;
    }

    @Provides
    @Singleton
    NotificationCenterRepository provideNotificationCenterRepository(NotificationCenterDataRepository notificationCenterDataRepository) {
        return notificationCenterDataRepository;
    }

    @Provides
    @Singleton
    ActivityCenterCache provideActivityCenterCache(ActivityCenterCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ActivityCenterRepository provideActivityCenterRepository(ActivityCenterDataRepository activityCenterDataRepository) {
        return activityCenterDataRepository;
    }

    @Provides
    @Singleton
    GameCache provideGameCache(GameCacheImpl gameCache) {
        return gameCache;
    }

    @Provides
    @Singleton
    GameRepository provideGameRepository(GameDataRepository gameDataRepository) {
        return gameDataRepository;
    }

    @Provides
    @Singleton
    SearchFilterCache provideSearchFilterCache(SearchFilterCacheImpl searchFilterCacheImpl) {
        return searchFilterCacheImpl;
    }

    @Provides
    @Singleton
    SearchFilterRepository provideSearchFilterRepository(SearchFilterDataRepository searchFilterDataRepository) {
        return searchFilterDataRepository;
    }

    @Provides
    @Singleton
    SpotlightCache provideSpotlightCache(SpotlightCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    SpotlightRepository provideSpotlightRepository(SpotlightDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    ChatCache provideChatCache(ChatCacheImpl chatCache) {
        return chatCache;
    }

    @Provides
    @Singleton
    ChatRepository provideChatRepository(ChatDataRepository chatRepository) {
        return chatRepository;
    }

    /**
     * The generic names provideCache and provideRepository still produce one binding each, because
     * Dagger matches on the return type (GcmCache, GcmRepository), not on the method name; the
     * generated factories are named after these methods.
     */
    @Provides
    @Singleton
    GcmCache provideCache(GcmCacheImpl gcmCache) {
        return gcmCache;
    }

    @Provides
    @Singleton
    GcmRepository provideRepository(GcmDataRepository gcmDataRepository) {
        return gcmDataRepository;
    }

    /**
     * One handle, opened under the name "entiredatabase", is shared by every injection point in
     * the component.
     */
    @Provides
    @Singleton
    RxPaper provideDatabaseRxPaper() {
        return RxPaper.book("entiredatabase");
    }

    /**
     * The file logger is built from the Application and shared across the component.
     */
    @Provides
    @Singleton
    FileLogger provideFileLogger() {
        return new FileLoggerImpl(application);
    }
}
