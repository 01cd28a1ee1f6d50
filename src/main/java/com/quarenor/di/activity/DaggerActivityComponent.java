package com.quarenor.di.activity;
import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.quarenor.abuse.AbuseActivity;
import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.FileLogger;
import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.GameRepository;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.facebook.login.FacebookLoginActivity;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.main.MainPresenter;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.HttpService;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.net.NetworkAvailability;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter;
import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.rules.EnforcerActivity;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity;
import com.quarenor.skeleton.SkeletonActivity;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.splash.SplashActivity;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.theirprofile.TheirProfileActivity;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment;
import com.quarenor.upload.UploadPhotoActivity;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.webview.WebviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency the activity graph can hand out, and one MembersInjector per
 * Activity, Fragment or View type that gets its fields filled after creation. The fields are not
 * final because they are assigned inside the initialize methods rather than directly in the
 * constructor, and Java only lets a final field be assigned there or in its declaration.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private MembersInjector<ActivityCenterFragment> activityCenterFragmentMembersInjector;

  private MembersInjector<ActivityCenterVisitsFragment> activityCenterVisitsFragmentMembersInjector;

  private MembersInjector<ActivityCenterMoreFragment> activityCenterMoreFragmentMembersInjector;

  private MembersInjector<GameFragment> gameFragmentMembersInjector;

  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  /**
   * Supplies the Context that the other providers in this component are built from.
   */
  private Provider<Context> contextProvider;

  /**
   * This field name does not match the type it holds. Go by the declared type,
   * AuthorizationManager, when looking up where it is used.
   */
  private Provider<AuthorizationManager> provideAccountManagerProvider;

  private Provider<LocalAppConfig> provideAppConfigProvider;

  /**
   * The name says background service, but the value is a WebSocketService.
   */
  private Provider<WebSocketService> provideBackgroundServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<LocalUserConfig> provideUserConfigProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The name says repository, but the value is a UserProxy.
   */
  private Provider<UserProxy> provideUserRepositoryProvider;

  /**
   * The value is a UserUseCase, whatever the field name suggests.
   */
  private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

  private MembersInjector<OwnProfileFragment> ownProfileFragmentMembersInjector;

  private MembersInjector<InviteProfileFragment> inviteProfileFragmentMembersInjector;

  private MembersInjector<AboutProfileFragment> aboutProfileFragmentMembersInjector;

  /**
   * Two classes named AboutProfileFragment exist, one in theirprofile.about and one in
   * ownprofile.about. The import resolves to the theirprofile one, so this field spells out the
   * full package. The "2" suffix keeps the field names apart. Renaming or moving either class
   * means updating both fields.
   */
  private MembersInjector<com.quarenor.ownprofile.about.AboutProfileFragment>
      aboutProfileFragmentMembersInjector2;

  private MembersInjector<DetailsProfileFragment> detailsProfileFragmentMembersInjector;

  /**
   * This has the same name clash as above, between theirprofile.details.DetailsProfileFragment and
   * ownprofile.details.DetailsProfileFragment.
   */
  private MembersInjector<com.quarenor.ownprofile.details.DetailsProfileFragment>
      detailsProfileFragmentMembersInjector2;

  private MembersInjector<QuestionsProfileFragment> questionsProfileFragmentMembersInjector;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;

  private MembersInjector<JobAutoCompleterActivity> jobAutoCompleterActivityMembersInjector;

  private MembersInjector<LocationAutoCompleterActivity> locationAutoCompleterActivityMembersInjector;

  private MembersInjector<OwnSocialProfileFragment> ownSocialProfileFragmentMembersInjector;

  private Provider<InvitesUseCase> provideInviteUseCaseProvider;

  private MembersInjector<PlaygroundActivity> playgroundActivityMembersInjector;

  private MembersInjector<EnforcerActivity> enforcerActivityMembersInjector;

  private Provider<RuleService> provideRuleServiceProvider;

  private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;

  private MembersInjector<AbuseActivity> abuseActivityMembersInjector;

  /**
   * The name mentions logout, but the value is a UserAuthorizationUseCase.
   */
  private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private MembersInjector<PhotoPickerFragment> photoPickerFragmentMembersInjector;

  private MembersInjector<UploadPhotoActivity> uploadPhotoActivityMembersInjector;

  private Provider<GcmUseCase> provideGCMUseCaseProvider;

  private Provider<GCMClient> provideClientProvider;

  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

  private MembersInjector<GuestLoginFragment> guestLoginFragmentMembersInjector;

  private MembersInjector<GuestRegisterFragment> guestRegisterFragmentMembersInjector;

  private MembersInjector<GuestActivity> guestActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<NetworkAvailability> provideNetworkAvailabilityProvider;

  private Provider<UrlNavigator> provideNavigatorProvider;

  private MembersInjector<InviteSplashActivity> inviteSplashActivityMembersInjector;

  private MembersInjector<ParseDeepLinkActivity> parseDeepLinkActivityMembersInjector;

  private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<HttpService> provideHttpServiceProvider;

  private Provider<MatchesUseCase> provideMatchesUseCaseProvider;

  private MembersInjector<PaywallActivity> paywallActivityMembersInjector;

  private MembersInjector<SpotlightLayout> spotlightLayoutMembersInjector;

  private Provider<ReactContextDecorator> provideContextDecoratorProvider;

  /**
   * ReactInstanceManager and the ReactNativeHost further down are React Native objects. They are
   * kept beside ReactContextDecorator so the React screens can be served from this component.
   */
  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private MembersInjector<DebugActivity> debugActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<SimplifiedSearchFragment> simplifiedSearchFragmentMembersInjector;

  private Provider<MatchesRepository> provideMatchesRepositoryProvider;

  private Provider<PeopleRepository> providePeopleRepositoryProvider;

  private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

  private MembersInjector<SimplifiedSearchListFragment> simplifiedSearchListFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFilterActivity> simplifiedSearchFilterActivityMembersInjector;

  private MembersInjector<SearchFilterAdvancedActivity> searchFilterAdvancedActivityMembersInjector;

  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  private MembersInjector<PhotoboxActivity> photoboxActivityMembersInjector;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  private MembersInjector<MainTabsFragment> mainTabsFragmentMembersInjector;

  private MembersInjector<FacebookLoginActivity> facebookLoginActivityMembersInjector;

  private MembersInjector<TheirProfileActivity> theirProfileActivityMembersInjector;

  private MembersInjector<SkeletonActivity> skeletonActivityMembersInjector;

  private Provider<FacebookManager> provideFacebookManagerProvider;

  private MembersInjector<GenericReactActivityActivity>
      genericReactActivityActivityMembersInjector;

  private Provider<DownloadFileService> provideDownloadFileServiceProvider;

  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

  private Provider<TranslationStorage> provideTranslationsProvider;

  private Provider<PromoUseCase> providePromoUseCaseProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private MembersInjector<RegisterStep2Activity> registerStep2ActivityMembersInjector;

  private Provider<PersonOptionsUseCase> providePersonOptionsUseCaseProvider;

  private MembersInjector<TheirProfileQuestionsFragment> theirProfileQuestionsFragmentMembersInjector;

  private Provider<WhoLikesMeUseCase> provideWhoLikesMeUseCaseProvider;

  /**
   * BillingProcessor comes from the anjlab in-app billing library. It is supplied from here
   * instead of being created inside each purchase screen.
   */
  private Provider<BillingProcessor> providesBillingProcessorProvider;

  private MembersInjector<SpotlightBuyingActivity> spotlightBuyingActivityMembersInjector;

  private Provider<UploadFileService> provideUploadFileServiceProvider;

  private Provider<CountersUseCase> provideCountersUseCaseProvider;

  private Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private Provider<LikesRepository> provideLikesRepositoryProvider;

  private MembersInjector<RegisterStep1Activity> registerStep1ActivityMembersInjector;

  private MembersInjector<AnswerQuestionActivity> answerQuestionActivityMembersInjector;

  private MembersInjector<YourFeedbackActivity> yourFeedbackActivityMembersInjector;

  private MembersInjector<RegisterInviteActivity> registerInviteActivityMembersInjector;

  private Provider<JavaScriptApi> provideJavaScriptApiProvider;

  private Provider<ReactNativeHost> provideReactNativeHostProvider;

  /**
   * The Facebook SDK CallbackManager routes login results back from the Facebook flow. It is
   * shared through this provider, so the activities that use it receive the same source.
   */
  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private MembersInjector<FacebookRegisterActivity> facebookRegisterActivityMembersInjector;

  private Provider<SpotlightUseCase> provideSpotlightUseCaseProvider;

  private Provider<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterProvider;

  private MembersInjector<ExternalPhotoSelectionActivity>
      externalPhotoSelectionActivityMembersInjector;

  private MembersInjector<SegmentViralitySplashActivity> segmentViralitySplashActivityMembersInjector;

  private MembersInjector<SegmentViralityActivity> segmentViralityActivityMembersInjector;

  private Provider<GameRepository> provideGameRepositoryProvider;

  private MembersInjector<WhoLikesYouFragment> whoLikesYouFragmentMembersInjector;

  private MembersInjector<WebviewActivity> webviewActivityMembersInjector;

  /**
   * The constructor is private, so the only way to get an instance is builder() followed by the
   * Builder. All state is set up here, before the instance is returned.
   */
  private DaggerActivityComponent(Builder builder) {
    // Assert statements do nothing unless assertions are enabled at runtime, which they are not by
    // default. With assertions off, a null builder is not caught here and only fails once the
    // initialize methods read from it.
    assert builder != null;
    // Field setup is split across two methods, run back to back in this fixed order. Both finish
    // before the constructor returns, so no caller can see the component between the two.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Each call returns a new, independent Builder. Nothing is shared between builders or between
   * the components they produce.
   */
  public static Builder builder() {
    return new Builder();
  }
}
