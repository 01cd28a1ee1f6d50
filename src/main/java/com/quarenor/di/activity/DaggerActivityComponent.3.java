package com.quarenor.di.activity;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.abuse.AbuseActivity;
import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.FileLogger;
import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.main.MainPresenter;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter;
import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.rules.EnforcerActivity;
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
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;
import com.quarenor.webview.WebviewActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every inject overload hands its argument to the members injector kept for that type, and every
 * provide method returns the matching provider's get(). Overloads are chosen by static type, so a
 * caller holding a supertype reference picks a different overload or fails to compile.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider and injector fields are not final because they are filled in by initialization
   * methods after the object exists. Until initialize2 has run, the providers it assigns are null,
   * and any code reading them earlier sees null.
   */
  private Provider<MatchesUseCase> provideMatchesUseCaseProvider;

  private Provider<CountersUseCase> provideCountersUseCaseProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<GuestActivity> guestActivityMembersInjector;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

  private MembersInjector<SegmentViralitySplashActivity>
      segmentViralitySplashActivityMembersInjector;

  private MembersInjector<SegmentViralityActivity> segmentViralityActivityMembersInjector;

  private MembersInjector<RegisterInviteActivity> registerInviteActivityMembersInjector;

  private MembersInjector<AnswerQuestionActivity> answerQuestionActivityMembersInjector;

  private MembersInjector<RegisterStep1Activity> registerStep1ActivityMembersInjector;

  private MembersInjector<RegisterStep2Activity> registerStep2ActivityMembersInjector;

  private MembersInjector<PhotoboxActivity> photoboxActivityMembersInjector;

  private MembersInjector<ParseDeepLinkActivity> parseDeepLinkActivityMembersInjector;

  private MembersInjector<WebviewActivity> webviewActivityMembersInjector;

  private MembersInjector<ActivityCenterFragment> activityCenterFragmentMembersInjector;

  private MembersInjector<OwnProfileFragment> ownProfileFragmentMembersInjector;

  private MembersInjector<InviteProfileFragment> inviteProfileFragmentMembersInjector;

  private MembersInjector<TheirProfileActivity> theirProfileActivityMembersInjector;

  private MembersInjector<AbuseActivity> abuseActivityMembersInjector;

  private MembersInjector<PlaygroundActivity> playgroundActivityMembersInjector;

  private MembersInjector<SpotlightLayout> spotlightLayoutMembersInjector;

  private MembersInjector<SearchFilterAdvancedActivity> searchFilterAdvancedActivityMembersInjector;

  private MembersInjector<DebugActivity> debugActivityMembersInjector;

  private MembersInjector<InviteSplashActivity> inviteSplashActivityMembersInjector;

  private MembersInjector<SpotlightBuyingActivity> spotlightBuyingActivityMembersInjector;

  private MembersInjector<GuestLoginFragment> guestLoginFragmentMembersInjector;

  private MembersInjector<GuestRegisterFragment> guestRegisterFragmentMembersInjector;

  private Provider<JavaScriptApi> provideJavaScriptApiProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LocationAutoCompleterActivity> locationAutoCompleterActivityMembersInjector;

  private MembersInjector<SkeletonActivity> skeletonActivityMembersInjector;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  private MembersInjector<ActivityCenterVisitsFragment> activityCenterVisitsFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFragment> simplifiedSearchFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchListFragment> simplifiedSearchListFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFilterActivity>
      simplifiedSearchFilterActivityMembersInjector;

  private MembersInjector<JobAutoCompleterActivity> jobAutoCompleterActivityMembersInjector;

  private MembersInjector<WhoLikesYouFragment> whoLikesYouFragmentMembersInjector;

  private MembersInjector<ExternalPhotoSelectionActivity>
      externalPhotoSelectionActivityMembersInjector;

  private MembersInjector<GameFragment> gameFragmentMembersInjector;

  private MembersInjector<ActivityCenterMoreFragment> activityCenterMoreFragmentMembersInjector;

  private MembersInjector<EnforcerActivity> enforcerActivityMembersInjector;

  private MembersInjector<PaywallActivity> paywallActivityMembersInjector;

  private MembersInjector<AboutProfileFragment> aboutProfileFragmentMembersInjector;

  private Provider<SpotlightUseCase> provideSpotlightUseCaseProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

  private Provider<WhoLikesMeUseCase> provideWhoLikesMeUseCaseProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  // Each provider delegates to the application component and rejects a null result.
  private void initialize2(final Builder builder) {

    // Each Factory copies builder.applicationComponent into its own final field when it is
    // created, not when get() is called. The builder's component must therefore already be set
    // when initialize2 runs. A component set later is never seen, and if it was null then, every
    // get() throws NullPointerException.
    this.provideWhoLikesMeUseCaseProvider =
        new Factory<WhoLikesMeUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          // Nothing is cached here. Every get() calls the application component again, so whether
          // callers share one instance is decided by that component's own binding, not by this
          // provider.
          @Override
          public WhoLikesMeUseCase get() {
            // Preconditions.checkNotNull throws NullPointerException with the message below. A
            // null from the application component therefore fails at the first injection or
            // provide call that needs the value, not when this component is built.
            return Preconditions.checkNotNull(
                applicationComponent.provideWhoLikesMeUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideGetPersonDetailsUseCaseProvider =
        new Factory<GetPersonDetailsUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GetPersonDetailsUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideGetPersonDetailsUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideProductsUseCaseProvider =
        new Factory<ProductsUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ProductsUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideProductsUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSpotlightUseCaseProvider =
        new Factory<SpotlightUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SpotlightUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSpotlightUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSearchFilterUseCaseProvider =
        new Factory<SearchFilterUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SearchFilterUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSearchFilterUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSettingsUseCaseProvider =
        new Factory<SettingsUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SettingsUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSettingsUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideFileLoggerProvider =
        new Factory<FileLogger>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public FileLogger get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideFileLogger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The matches, counters, chat and location providers are declared at the top of the class but
    // assigned only here, so they follow the same ordering rule as the rest of initialize2.
    this.provideMatchesUseCaseProvider =
        new Factory<MatchesUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MatchesUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideMatchesUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCountersUseCaseProvider =
        new Factory<CountersUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public CountersUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideCountersUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideChatRepositoryProvider =
        new Factory<ChatRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ChatRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideChatRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Last provider built in initialize2. Adding a provider here keeps the same
    // capture-at-creation rule for builder.applicationComponent.
    this.provideLocationServiceProvider =
        new Factory<LocationService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LocationService get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideLocationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * The injector sets the activity's injected members. Code in the activity that reads them must
   * run after this call.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(GuestActivity guestActivity) {
    guestActivityMembersInjector.injectMembers(guestActivity);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {
    logoutActivityMembersInjector.injectMembers(logoutActivity);
  }

  @Override
  public void inject(InterstitialActivity activity) {
    interstitialActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SegmentViralitySplashActivity activity) {
    segmentViralitySplashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SegmentViralityActivity activity) {
    segmentViralityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterInviteActivity activity) {
    registerInviteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AnswerQuestionActivity activity) {
    answerQuestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterStep1Activity activity) {
    registerStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterStep2Activity activity) {
    registerStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhotoboxActivity activity) {
    photoboxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParseDeepLinkActivity activity) {
    parseDeepLinkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebviewActivity activity) {
    webviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The parameter is named activity, but the type is OwnProfileFragment. The overload is chosen by
   * type, not by name.
   */
  @Override
  public void inject(OwnProfileFragment activity) {
    ownProfileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteProfileFragment activity) {
    inviteProfileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TheirProfileActivity activity) {
    theirProfileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SimplifiedSearchFragment activity) {
    simplifiedSearchFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SimplifiedSearchListFragment activity) {
    simplifiedSearchListFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SimplifiedSearchFilterActivity activity) {
    simplifiedSearchFilterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AbuseActivity abuseActivity) {
    abuseActivityMembersInjector.injectMembers(abuseActivity);
  }

  @Override
  public void inject(PlaygroundActivity activity) {
    playgroundActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SpotlightLayout goes through the same inject path as the activities and fragments. Its fields
   * stay unset until its own code calls inject on this component.
   */
  @Override
  public void inject(SpotlightLayout fragment) {
    spotlightLayoutMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFilterAdvancedActivity activity) {
    searchFilterAdvancedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DebugActivity activity) {
    debugActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteSplashActivity activity) {
    inviteSplashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpotlightBuyingActivity activity) {
    spotlightBuyingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuestLoginFragment fragment) {
    guestLoginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuestRegisterFragment fragment) {
    guestRegisterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each call goes straight to the provider's get(), so repeated calls return the same object only
   * if that provider's binding does.
   */
  @Override
  public JavaScriptApi provideJavaScriptApi() {
    return provideJavaScriptApiProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LocationAutoCompleterActivity activity) {
    locationAutoCompleterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkeletonActivity skeletonActivity) {
    skeletonActivityMembersInjector.injectMembers(skeletonActivity);
  }

  @Override
  public void inject(DiscoverFragment discoverFragment) {
    discoverFragmentMembersInjector.injectMembers(discoverFragment);
  }

  @Override
  public void inject(InboxFragment inboxFragment) {
    inboxFragmentMembersInjector.injectMembers(inboxFragment);
  }

  /**
   * NotificationCenterFragment and the ActivityCenter fragments below take a parameter named
   * layout. Only the declared type matters for which injector runs.
   */
  @Override
  public void inject(NotificationCenterFragment layout) {
    notificationCenterFragmentMembersInjector.injectMembers(layout);
  }

  @Override
  public void inject(ActivityCenterFragment layout) {
    activityCenterFragmentMembersInjector.injectMembers(layout);
  }

  @Override
  public void inject(ActivityCenterVisitsFragment layout) {
    activityCenterVisitsFragmentMembersInjector.injectMembers(layout);
  }

  @Override
  public void inject(ActivityCenterMoreFragment layout) {
    activityCenterMoreFragmentMembersInjector.injectMembers(layout);
  }

  @Override
  public void inject(JobAutoCompleterActivity jobAutoCompleterActivity) {
    jobAutoCompleterActivityMembersInjector.injectMembers(jobAutoCompleterActivity);
  }

  @Override
  public void inject(WhoLikesYouFragment whoLikesYouFragment) {
    whoLikesYouFragmentMembersInjector.injectMembers(whoLikesYouFragment);
  }

  @Override
  public void inject(ExternalPhotoSelectionActivity externalPhotoSelectionActivity) {
    externalPhotoSelectionActivityMembersInjector.injectMembers(externalPhotoSelectionActivity);
  }

  @Override
  public void inject(GameFragment gameFragment) {
    gameFragmentMembersInjector.injectMembers(gameFragment);
  }

  /**
   * EnforcerActivity is injected through enforcerActivityMembersInjector, whatever the parameter
   * is called.
   */
  @Override
  public void inject(EnforcerActivity rulesActivity) {
    enforcerActivityMembersInjector.injectMembers(rulesActivity);
  }

  @Override
  public void inject(PaywallActivity paywallActivity) {
    paywallActivityMembersInjector.injectMembers(paywallActivity);
  }

  @Override
  public void inject(AboutProfileFragment aboutProfileFragment) {
    aboutProfileFragmentMembersInjector.injectMembers(aboutProfileFragment);
  }

  @Override
  public void inject(QuestionsProfileFragment questionsProfileFragment) {
    questionsProfileFragmentMembersInjector.injectMembers(questionsProfileFragment);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  /**
   * Same delegation as provideJavaScriptApi. Nothing is held in this component between calls.
   */
  @Override
  public ReactInstanceManager provideReactInstanceManager() {
    return provideReactInstanceManagerProvider.get();
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    conversationActivityMembersInjector.injectMembers(conversationActivity);
  }

  /**
   * Returns the UserUseCase from provideGetMyselfUseCaseProvider. The method name is the one
   * ActivityComponent declares, so it must stay as written for the override to compile.
   */
  @Override
  public UserUseCase provideGetMyselfUsercase() {
    return provideGetMyselfUseCaseProvider.get();
  }

  @Override
  public void inject(YourFeedbackActivity yourFeedbackActivity) {
    yourFeedbackActivityMembersInjector.injectMembers(yourFeedbackActivity);
  }

  @Override
  public void inject(UploadPhotoActivity uploadPhotoActivity) {
    uploadPhotoActivityMembersInjector.injectMembers(uploadPhotoActivity);
  }

  @Override
  public void inject(OwnSocialProfileFragment activity) {
    ownSocialProfileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GenericReactActivityActivity genericReactActivityActivity) {
    genericReactActivityActivityMembersInjector.injectMembers(genericReactActivityActivity);
  }

  /**
   * Returns whatever mainPresenterProvider yields on this call. No presenter is stored in this
   * component itself.
   */
  @Override
  public MainPresenter mainPresenter() {
    return mainPresenterProvider.get();
  }

  @Override
  public void inject(DetailsProfileFragment detailsProfileFragment) {
    detailsProfileFragmentMembersInjector.injectMembers(detailsProfileFragment);
  }

  @Override
  public void inject(TheirProfileQuestionsFragment theirProfileQuestionsFragment) {
    theirProfileQuestionsFragmentMembersInjector.injectMembers(theirProfileQuestionsFragment);
  }

  /**
   * Two classes are named DetailsProfileFragment. The one under theirprofile.details is imported,
   * and this one, under ownprofile.details, is spelled out in full. Each has its own injector
   * field, and the suffix 2 marks the ownprofile one. Renaming or re-importing either class must
   * keep the overloads distinct.
   */
  @Override
  public void inject(
      com.quarenor.ownprofile.details.DetailsProfileFragment detailsProfileFragment) {
    detailsProfileFragmentMembersInjector2.injectMembers(detailsProfileFragment);
  }

  /**
   * Same split as the DetailsProfileFragment pair. The imported AboutProfileFragment comes from
   * theirprofile.about, and this overload takes the ownprofile.about class and uses the injector
   * with suffix 2.
   */
  @Override
  public void inject(
      com.quarenor.ownprofile.about.AboutProfileFragment aboutProfileFragment) {
    aboutProfileFragmentMembersInjector2.injectMembers(aboutProfileFragment);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    exploreFragmentMembersInjector.injectMembers(exploreFragment);
  }

  /**
   * Same pattern as mainPresenter: the result comes from externalPhotoSelectionPresenterProvider
   * on each call.
   */
  @Override
  public ExternalPhotoSelectionPresenter externalPhotoPresenter() {
    return externalPhotoSelectionPresenterProvider.get();
  }
}
