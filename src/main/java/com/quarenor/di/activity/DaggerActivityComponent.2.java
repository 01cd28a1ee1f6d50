package com.quarenor.di.activity;
import android.content.Context;
import com.facebook.CallbackManager;
import com.facebook.react.ReactNativeHost;
import com.quarenor.abuse.AbuseActivity;
import com.quarenor.abuse.AbuseActivity_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterFragment_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterMoreFragment_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment_MembersInjector;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.conversation.ConversationActivity_MembersInjector;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.chat.inbox.InboxFragment_MembersInjector;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.DebugActivity_MembersInjector;
import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.deeplink.ParseDeepLinkActivity_MembersInjector;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.DiscoverFragment_MembersInjector;
import com.quarenor.discover.GameRepository;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.game.GameFragment_MembersInjector;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.exception.ErrorMessageFactory_Factory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.ExploreFragment_MembersInjector;
import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.explore.PhotoPickerFragment_MembersInjector;
import com.quarenor.facebook.login.FacebookLoginActivity;
import com.quarenor.facebook.login.FacebookLoginActivity_MembersInjector;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.facebook.register.FacebookRegisterActivity_MembersInjector;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.GuestActivity_MembersInjector;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.login.GuestLoginFragment_MembersInjector;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.guest.register.GuestRegisterFragment_MembersInjector;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.interstitial.InterstitialActivity_MembersInjector;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.invitesplash.InviteSplashActivity_MembersInjector;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity_MembersInjector;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity_MembersInjector;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.logout.LogoutActivity_MembersInjector;
import com.quarenor.main.MainActivity;
import com.quarenor.main.MainActivity_MembersInjector;
import com.quarenor.main.MainPresenter;
import com.quarenor.main.MainPresenter_Factory;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.main.tabs.MainTabsFragment_MembersInjector;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.HttpService;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.notificationcenter.NotificationCenterFragment_MembersInjector;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.OwnProfileFragment_MembersInjector;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfileFragment_MembersInjector;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment_MembersInjector;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.paywall.PaywallActivity_MembersInjector;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photobox.PhotoboxActivity_MembersInjector;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity_MembersInjector;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter_Factory;
import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.playground.PlaygroundActivity_MembersInjector;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.qa.AnswerQuestionActivity_MembersInjector;
import com.quarenor.ratetheapp.YourFeedbackActivity_MembersInjector;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.react.activity.GenericReactActivityActivity_MembersInjector;
import com.quarenor.registerinvite.RegisterInviteActivity_MembersInjector;
import com.quarenor.registerstep1.RegisterStep1Activity_MembersInjector;
import com.quarenor.registerstep2.RegisterStep2Activity_MembersInjector;
import com.quarenor.rules.EnforcerActivity;
import com.quarenor.rules.EnforcerActivity_MembersInjector;
import com.quarenor.rules.RuleService;
import com.quarenor.segmentvirality.SegmentViralityActivity_MembersInjector;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity_MembersInjector;
import com.quarenor.settings.SettingsActivity_MembersInjector;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment_MembersInjector;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment_MembersInjector;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity_MembersInjector;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity_MembersInjector;
import com.quarenor.skeleton.SkeletonActivity_MembersInjector;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment_MembersInjector;
import com.quarenor.splash.SplashActivity_MembersInjector;
import com.quarenor.spotlight.SpotlightLayout_MembersInjector;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity_MembersInjector;
import com.quarenor.theirprofile.TheirProfileActivity_MembersInjector;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.about.AboutProfileFragment_MembersInjector;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment_MembersInjector;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment_MembersInjector;
import com.quarenor.upload.UploadPhotoActivity_MembersInjector;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.util.bottomnavigation2.BottomNavigationHelper2_Factory;
import com.quarenor.util.toolbar.ToolbarHelper_Factory;
import com.quarenor.webview.WebviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for activity-level objects. Each instance owns its own DoubleCheck providers, so
 * anything wrapped in DoubleCheck here is shared only within one component instance, not across
 * the app. Bindings that belong to the whole app are read through from ApplicationComponent on
 * every request.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider fields. A provider is either a cached DoubleCheck wrapper, a pass-through to
   * ApplicationComponent, or a factory that builds a new object on each get(). Which kind a field
   * is shows only in initialize().
   */
  private Provider<AuthorizationManager> provideAccountManagerProvider;
  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<LocalAppConfig> provideAppConfigProvider;
  private Provider<WebSocketService> provideBackgroundServiceProvider;
  private Provider<Context> contextProvider;
  private Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;
  private Provider<ReactContextDecorator> provideContextDecoratorProvider;
  private Provider<FacebookManager> provideFacebookManagerProvider;
  private Provider<GCMClient> provideClientProvider;
  private Provider<GcmUseCase> provideGCMUseCaseProvider;
  private Provider<GameRepository> provideGameRepositoryProvider;
  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;
  private Provider<DownloadFileService> provideDownloadFileServiceProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterProvider;
  /**
   * Member injectors. Each one fills the injected fields of an instance that already exists, such
   * as an activity or fragment the system has created, using the providers captured when
   * initialize() built it.
   */
  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;
  private MembersInjector<GuestActivity> guestActivityMembersInjector;
  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
  private MembersInjector<AnswerQuestionActivity> answerQuestionActivityMembersInjector;
  private MembersInjector<PhotoboxActivity> photoboxActivityMembersInjector;
  private MembersInjector<ParseDeepLinkActivity> parseDeepLinkActivityMembersInjector;
  private MembersInjector<OwnProfileFragment> ownProfileFragmentMembersInjector;
  private MembersInjector<InviteProfileFragment> inviteProfileFragmentMembersInjector;
  private MembersInjector<AbuseActivity> abuseActivityMembersInjector;
  private MembersInjector<PlaygroundActivity> playgroundActivityMembersInjector;
  private MembersInjector<DebugActivity> debugActivityMembersInjector;
  private MembersInjector<InviteSplashActivity> inviteSplashActivityMembersInjector;
  private MembersInjector<GuestLoginFragment> guestLoginFragmentMembersInjector;
  private MembersInjector<GuestRegisterFragment> guestRegisterFragmentMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<LocationAutoCompleterActivity> locationAutoCompleterActivityMembersInjector;
  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;
  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;
  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;
  private MembersInjector<ActivityCenterFragment> activityCenterFragmentMembersInjector;
  private MembersInjector<ActivityCenterVisitsFragment> activityCenterVisitsFragmentMembersInjector;
  private MembersInjector<ActivityCenterMoreFragment> activityCenterMoreFragmentMembersInjector;
  private MembersInjector<JobAutoCompleterActivity> jobAutoCompleterActivityMembersInjector;
  private MembersInjector<ExternalPhotoSelectionActivity> externalPhotoSelectionActivityMembersInjector;
  private MembersInjector<GameFragment> gameFragmentMembersInjector;
  private MembersInjector<EnforcerActivity> enforcerActivityMembersInjector;
  private MembersInjector<PaywallActivity> paywallActivityMembersInjector;
  private MembersInjector<AboutProfileFragment> aboutProfileFragmentMembersInjector;
  private MembersInjector<DetailsProfileFragment> detailsProfileFragmentMembersInjector;
  private MembersInjector<com.quarenor.ownprofile.details.DetailsProfileFragment> detailsProfileFragmentMembersInjector2;
  private MembersInjector<com.quarenor.ownprofile.about.AboutProfileFragment> aboutProfileFragmentMembersInjector2;
  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;
  private MembersInjector<OwnSocialProfileFragment> ownSocialProfileFragmentMembersInjector;
  private MembersInjector<GenericReactActivityActivity> genericReactActivityActivityMembersInjector;
  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;
  private MembersInjector<PhotoPickerFragment> photoPickerFragmentMembersInjector;
  private MembersInjector<MainTabsFragment> mainTabsFragmentMembersInjector;
  private MembersInjector<FacebookLoginActivity> facebookLoginActivityMembersInjector;
  private MembersInjector<FacebookRegisterActivity> facebookRegisterActivityMembersInjector;

  /**
   * Wires every provider and injector once. Order matters: Java passes a field's current value
   * into each create() call, so a provider must be assigned before any line that passes it on. If
   * a create() ran before its input was assigned, it would capture null and fail only later, at
   * injection time. builder.applicationComponent is only copied here and first used inside get(),
   * so a null component throws a NullPointerException on the first request, not during this
   * method.
   */
  private void initialize(final Builder builder) {
    // Pass-through to the application component. Nothing is cached at this level, so every get()
    // calls provideErrorBundleFactory() again. Whether callers share one instance depends only on
    // how the application component scopes it. The component reference is copied into a final
    // field when this object is created, so later changes to the builder do not affect it.
    this.provideErrorBundleFactoryProvider = new Factory<ErrorBundleFactory>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ErrorBundleFactory get() {
          // A null from the application component is turned into a NullPointerException with this
          // message at the point of use, rather than being injected. The same rule holds for every
          // pass-through factory in this method.
          return Preconditions.checkNotNull(applicationComponent.provideErrorBundleFactory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.errorMessageFactoryProvider = DoubleCheck.provider(ErrorMessageFactory_Factory.create(provideErrorBundleFactoryProvider));
    // Network availability is cached per component and built from ActivityModule. It is first
    // needed by the splash injector on the next line.
    this.provideNetworkAvailabilityProvider = DoubleCheck.provider(ActivityModule_ProvideNetworkAvailabilityFactory.create(builder.activityModule));
    // The splash activity's injector takes the two shared error providers plus network
    // availability. Nearly every injector below starts with the same two error providers in the
    // same order.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNetworkAvailabilityProvider);
    this.provideFacebookCallbackManagerProvider = new Factory<CallbackManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CallbackManager get() {
          return Preconditions.checkNotNull(applicationComponent.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Guest, Facebook login, Facebook register, main and generic React screens all receive the
    // same pass-through callback manager provider. Each get() asks the application component
    // again.
    this.guestActivityMembersInjector = GuestActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.interstitialActivityMembersInjector = InterstitialActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.provideReactNativeHostProvider = new Factory<ReactNativeHost>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ReactNativeHost get() {
          return Preconditions.checkNotNull(applicationComponent.provideReactNativeHost(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideReactInstanceManagerProvider = DoubleCheck.provider(ActivityModule_ProvideReactInstanceManagerFactory.create(builder.activityModule, provideReactNativeHostProvider));
    this.segmentViralitySplashActivityMembersInjector = SegmentViralitySplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    this.segmentViralityActivityMembersInjector = SegmentViralityActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    this.provideNavigatorProvider = new Factory<UrlNavigator>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UrlNavigator get() {
          return Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.registerInviteActivityMembersInjector = RegisterInviteActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider, provideReactInstanceManagerProvider);
    this.provideContextDecoratorProvider = new Factory<ReactContextDecorator>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ReactContextDecorator get() {
          return Preconditions.checkNotNull(applicationComponent.provideContextDecorator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.answerQuestionActivityMembersInjector = AnswerQuestionActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    // ToolbarHelper_Factory.create() is called separately for each injector and is never wrapped
    // in DoubleCheck. This component therefore keeps no shared ToolbarHelper between screens.
    this.registerStep1ActivityMembersInjector = RegisterStep1Activity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.registerStep2ActivityMembersInjector = RegisterStep2Activity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.photoboxActivityMembersInjector = PhotoboxActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.parseDeepLinkActivityMembersInjector = ParseDeepLinkActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.provideJavaScriptApiProvider = DoubleCheck.provider(ActivityModule_ProvideJavaScriptApiFactory.create(builder.activityModule));
    this.providesBillingProcessorProvider = DoubleCheck.provider(ActivityModule_ProvidesBillingProcessorFactory.create(builder.activityModule));
    this.webviewActivityMembersInjector = WebviewActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideJavaScriptApiProvider, providesBillingProcessorProvider);
    this.ownProfileFragmentMembersInjector = OwnProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.inviteProfileFragmentMembersInjector = InviteProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.provideUserConfigProvider = new Factory<LocalUserConfig>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocalUserConfig get() {
          return Preconditions.checkNotNull(applicationComponent.provideUserConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAppConfigProvider = new Factory<LocalAppConfig>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocalAppConfig get() {
          return Preconditions.checkNotNull(applicationComponent.provideAppConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.theirProfileActivityMembersInjector = TheirProfileActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider, provideUserConfigProvider, provideAppConfigProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.simplifiedSearchFragmentMembersInjector = SimplifiedSearchFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.simplifiedSearchListFragmentMembersInjector = SimplifiedSearchListFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.simplifiedSearchFilterActivityMembersInjector = SimplifiedSearchFilterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.abuseActivityMembersInjector = AbuseActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.playgroundActivityMembersInjector = PlaygroundActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.spotlightLayoutMembersInjector = SpotlightLayout_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.searchFilterAdvancedActivityMembersInjector = SearchFilterAdvancedActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.debugActivityMembersInjector = DebugActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.inviteSplashActivityMembersInjector = InviteSplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    this.spotlightBuyingActivityMembersInjector = SpotlightBuyingActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.guestLoginFragmentMembersInjector = GuestLoginFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider);
    this.guestRegisterFragmentMembersInjector = GuestRegisterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider, provideReactInstanceManagerProvider, provideFacebookCallbackManagerProvider);
    this.locationAutoCompleterActivityMembersInjector = LocationAutoCompleterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.skeletonActivityMembersInjector = SkeletonActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.discoverFragmentMembersInjector = DiscoverFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.inboxFragmentMembersInjector = InboxFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.activityCenterFragmentMembersInjector = ActivityCenterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideUserConfigProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.activityCenterVisitsFragmentMembersInjector = ActivityCenterVisitsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.activityCenterMoreFragmentMembersInjector = ActivityCenterMoreFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideUserConfigProvider, provideContextDecoratorProvider);
    this.jobAutoCompleterActivityMembersInjector = JobAutoCompleterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.whoLikesYouFragmentMembersInjector = WhoLikesYouFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.provideFacebookManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFacebookManagerFactory.create(builder.activityModule, provideFacebookCallbackManagerProvider));
    // Receives both the cached FacebookManager and the callback manager provider itself. The
    // activity can therefore ask for the callback manager directly as well as go through the
    // manager.
    this.externalPhotoSelectionActivityMembersInjector = ExternalPhotoSelectionActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideFacebookManagerProvider, provideFacebookCallbackManagerProvider);
    this.gameFragmentMembersInjector = GameFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    this.enforcerActivityMembersInjector = EnforcerActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.paywallActivityMembersInjector = PaywallActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.aboutProfileFragmentMembersInjector = AboutProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.detailsProfileFragmentMembersInjector = DetailsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.theirProfileQuestionsFragmentMembersInjector = TheirProfileQuestionsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.detailsProfileFragmentMembersInjector2 = com.quarenor.ownprofile.details.DetailsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.aboutProfileFragmentMembersInjector2 = com.quarenor.ownprofile.about.AboutProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider);
    this.questionsProfileFragmentMembersInjector = QuestionsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    this.provideUserRepositoryProvider = new Factory<UserProxy>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserProxy get() {
          return Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {
          return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {
          return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideApiServiceProvider = new Factory<ApiService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {
          return Preconditions.checkNotNull(applicationComponent.provideApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideRuleServiceProvider = new Factory<RuleService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RuleService get() {
          return Preconditions.checkNotNull(applicationComponent.provideRuleService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGetMyselfUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetMyselfUseCaseFactory.create(builder.activityModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserConfigProvider));
    this.providePromoUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidePromoUseCaseFactory.create(builder.activityModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), provideGetMyselfUseCaseProvider, providePromoUseCaseProvider);
    this.provideHttpServiceProvider = new Factory<HttpService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public HttpService get() {
          return Preconditions.checkNotNull(applicationComponent.provideHttpService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.externalPhotoSelectionPresenterProvider = ExternalPhotoSelectionPresenter_Factory.create(MembersInjectors.noOp(), provideHttpServiceProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    this.yourFeedbackActivityMembersInjector = YourFeedbackActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.uploadPhotoActivityMembersInjector = UploadPhotoActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.ownSocialProfileFragmentMembersInjector = OwnSocialProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.genericReactActivityActivityMembersInjector = GenericReactActivityActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideFacebookCallbackManagerProvider, provideContextDecoratorProvider);
    this.exploreFragmentMembersInjector = ExploreFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider, provideNavigatorProvider, provideAppConfigProvider, provideUserConfigProvider);
    this.photoPickerFragmentMembersInjector = PhotoPickerFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider, provideUserConfigProvider);
    // BottomNavigationHelper2 is handled like ToolbarHelper: a fresh factory per call site, with
    // no caching in this component.
    this.mainTabsFragmentMembersInjector = MainTabsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, BottomNavigationHelper2_Factory.create(), provideNavigatorProvider, provideReactInstanceManagerProvider);
    this.facebookLoginActivityMembersInjector = FacebookLoginActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    this.facebookRegisterActivityMembersInjector = FacebookRegisterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    // From here to the end, only pass-through providers are assigned. No injector or cached
    // provider created in this method reads them, so their position among themselves does not
    // matter. Anything added later that reads them must come after their assignment.
    this.provideTranslationsProvider = new Factory<TranslationStorage>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TranslationStorage get() {
          return Preconditions.checkNotNull(applicationComponent.provideTranslations(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideDownloadFileServiceProvider = new Factory<DownloadFileService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DownloadFileService get() {
          return Preconditions.checkNotNull(applicationComponent.provideDownloadFileService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideLogoutUseCaseProvider = new Factory<UserAuthorizationUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserAuthorizationUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideLogoutUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAnalyticsUseCaseProvider = new Factory<AnalyticsUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AnalyticsUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideAnalyticsUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideClientProvider = new Factory<GCMClient>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GCMClient get() {
          return Preconditions.checkNotNull(applicationComponent.provideClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAccountManagerProvider = new Factory<AuthorizationManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AuthorizationManager get() {
          return Preconditions.checkNotNull(applicationComponent.provideAccountManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePeopleRepositoryProvider = new Factory<PeopleRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PeopleRepository get() {
          return Preconditions.checkNotNull(applicationComponent.providePeopleRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideUploadFileServiceProvider = new Factory<UploadFileService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UploadFileService get() {
          return Preconditions.checkNotNull(applicationComponent.provideUploadFileService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideLikesRepositoryProvider = new Factory<LikesRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LikesRepository get() {
          return Preconditions.checkNotNull(applicationComponent.provideLikesRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideMatchesRepositoryProvider = new Factory<MatchesRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MatchesRepository get() {
          return Preconditions.checkNotNull(applicationComponent.provideMatchesRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGameRepositoryProvider = new Factory<GameRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GameRepository get() {
          return Preconditions.checkNotNull(applicationComponent.provideGameRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideBackgroundServiceProvider = new Factory<WebSocketService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public WebSocketService get() {
          return Preconditions.checkNotNull(applicationComponent.provideBackgroundService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This Context comes from the application component, not from ActivityModule. Each get()
    // returns whatever the application component hands back at that moment.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
          return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideInviteUseCaseProvider = new Factory<InvitesUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public InvitesUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideInviteUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGetConfigUseCaseProvider = new Factory<GetConfigUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GetConfigUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideGetConfigUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGCMUseCaseProvider = new Factory<GcmUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GcmUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideGCMUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePersonOptionsUseCaseProvider = new Factory<PersonOptionsUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PersonOptionsUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.providePersonOptionsUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
  }
}
