/*
 * Declares the activity-level dependency graph built on ActivityModule and on
 * ApplicationComponent. Its methods come in three kinds: no-argument methods that hand out objects
 * from the graph, void inject methods that fill the injectable fields of instances created
 * elsewhere (activities, fragments, a layout), and plus methods that open a child component for a
 * feature, each taking that feature's module. A child component sees every binding of this
 * component and of the application component behind it. Declaration order and the region markers
 * have no effect on the graph.
 */
package com.quarenor.di.activity;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.abuse.AbuseActivity;
import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.debug.DebugActivity;
import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.di.activitycenter.ActivityCenterComponent;
import com.quarenor.di.activitycenter.ActivityCenterModule;
import com.quarenor.di.activitycenter.ActivityCenterMoreComponent;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule;
import com.quarenor.di.activitycenter.ActivityCenterVisitsComponent;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.di.chat.ChatComponent;
import com.quarenor.di.chat.ChatModule;
import com.quarenor.di.discover.DiscoverComponent;
import com.quarenor.di.discover.DiscoverModule;
import com.quarenor.di.explore.ExploreComponent;
import com.quarenor.di.explore.ExploreModule;
import com.quarenor.di.explore.PhotoPickerComponent;
import com.quarenor.di.explore.PhotoPickerModule;
import com.quarenor.di.facebook.FacebookLoginComponent;
import com.quarenor.di.facebook.FacebookModule;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.di.logout.LogoutComponent;
import com.quarenor.di.logout.LogoutModule;
import com.quarenor.di.main.tabs.MainTabsComponent;
import com.quarenor.di.main.tabs.MainTabsModule;
import com.quarenor.di.notificationcenter.NotificationCenterComponent;
import com.quarenor.di.notificationcenter.NotificationCenterModule;
import com.quarenor.di.other.AutoCompleterComponent;
import com.quarenor.di.other.AutoCompleterModule;
import com.quarenor.di.other.DebugComponent;
import com.quarenor.di.other.DebugModule;
import com.quarenor.di.other.DeepLinkComponent;
import com.quarenor.di.other.DeepLinkModule;
import com.quarenor.di.other.EnforcerComponent;
import com.quarenor.di.other.EnforcerModule;
import com.quarenor.di.other.PaywallComponent;
import com.quarenor.di.other.PaywallModule;
import com.quarenor.di.other.UploadPhotoComponent;
import com.quarenor.di.other.UploadPhotoModule;
import com.quarenor.di.other.WebviewComponent;
import com.quarenor.di.other.WebviewModule;
import com.quarenor.di.person.PhotoboxComponent;
import com.quarenor.di.person.PhotoboxModule;
import com.quarenor.di.person.TheirProfileComponent;
import com.quarenor.di.person.TheirProfileModule;
import com.quarenor.di.playground.PlaygroundComponent;
import com.quarenor.di.playground.PlaygroundModule;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.di.socialprofiles.SocialProfileComponent;
import com.quarenor.di.socialprofiles.SocialProfileModule;
import com.quarenor.di.splash.SplashComponent;
import com.quarenor.di.splash.SplashModule;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.facebook.login.FacebookLoginActivity;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.main.MainPresenter;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.about.AboutProfileFragment;
import com.quarenor.ownprofile.details.DetailsProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter;
import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.rules.EnforcerActivity;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity;
import com.quarenor.skeleton.SkeletonActivity;
import com.quarenor.skeleton.di.SkeletonComponent;
import com.quarenor.skeleton.di.SkeletonModule;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.splash.SplashActivity;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.theirprofile.TheirProfileActivity;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment;
import com.quarenor.upload.UploadPhotoActivity;
import com.quarenor.user.UserUseCase;
import com.quarenor.webview.WebviewActivity;

import dagger.Component;

/**
 * Bindings marked ActivityScope exist once per instance of this component; from
 * ApplicationComponent only the objects it exposes through its own methods are usable here.
 */
@ActivityScope
@Component(
        modules = { ActivityModule.class },
        dependencies = { ApplicationComponent.class }
)
public interface ActivityComponent {

    //region: Other
    ExternalPhotoSelectionPresenter externalPhotoPresenter();

    // A provision method like this lets code outside the graph, and any component that lists this
    // one as a dependency, fetch the object directly; the scope of its binding decides whether the
    // same instance comes back each time.
    MainPresenter mainPresenter();

    // Members injection accepts any class, so a layout works as well as an activity; the caller
    // creates the instance and must call inject before reading its injected fields.
    void inject(SpotlightLayout spotlightLayout);

    // Only fields of the declared parameter type and its supertypes are filled, and the overload
    // is picked from the argument's static type, so a reference typed as a plain Activity matches
    // none of these methods.
    void inject(MainActivity mainActivity);

    void inject(LogoutActivity logoutActivity);

    // Each plus call builds a new child component; objects scoped to it live only as long as the
    // caller keeps that instance.
    LogoutComponent plus(LogoutModule logoutModule);


    LoginComponent plus(LoginModule loginModule);

    void inject(FacebookLoginActivity facebookLoginActivity);

    void inject(FacebookRegisterActivity facebookRegisterActivity);

    FacebookLoginComponent plus(FacebookModule facebookModule);

    void inject(SimplifiedSearchFilterActivity searchFilterActivity);
    void inject(SearchFilterAdvancedActivity searchFilterAdvancedActivity);

    // These methods declare no binding of their own; each returned type must be bound in
    // ActivityModule or exposed by ApplicationComponent, or the component cannot be built.
    JavaScriptApi provideJavaScriptApi();

    // The React Native instance manager is exposed like any other object; how often it is created
    // depends on its binding's scope.
    ReactInstanceManager provideReactInstanceManager();

    UserUseCase provideGetMyselfUsercase();
    //endregion

    //region: Tabs
    //region: Tab Notifications Center
    MainTabsComponent plus(MainTabsModule tabsModule);

    NotificationCenterComponent plus(NotificationCenterModule notificationCenterModule);

    void inject(NotificationCenterFragment notificationCenterFragment);
    //endregion

    //region: Tab Discover
    DiscoverComponent plus(DiscoverModule discoverModule);

    // Fragments injected through this component get only this component's bindings, so anything
    // bound solely in DiscoverModule stays out of reach for DiscoverFragment here unless it is
    // injected through DiscoverComponent instead.
    void inject(DiscoverFragment discoverFragment);

    void inject(GameFragment gameFragment);

    void inject(WhoLikesYouFragment whoLikesYouFragment);
    //endregion

    //region: Tab Search
    SearchComponent plus(SearchModule searchModule);

    // Both search fragments draw on the same graph, so any ActivityScope object they both request
    // is the same instance for a given component.
    void inject(SimplifiedSearchFragment searchFragment);
    void inject(SimplifiedSearchListFragment searchListFragment);

    PhotoPickerComponent plus(PhotoPickerModule photoPickerModule);

    void inject(PhotoPickerFragment photoPickerFragment);
    //endregion

    //region: Tab ActivityCenter
    ActivityCenterComponent plus(ActivityCenterModule activityModule);

    void inject(ActivityCenterFragment activityCenterFragment);

    ActivityCenterMoreComponent plus(ActivityCenterMoreModule activityCenterMoreModule);

    ActivityCenterVisitsComponent plus(ActivityCenterVisitsModule activityCenterVisitsModule);

    void inject(ActivityCenterMoreFragment activityCenterMoreFragment);

    void inject(ActivityCenterVisitsFragment activityCenterVisitsFragment);
    //endregion

    //region: Tab Profile
    UserComponent plus(UserModule userModule);

    void inject(OwnProfileFragment ownProfileFragment);
    void inject(InviteProfileFragment inviteProfileFragment);
    void inject(AboutProfileFragment aboutProfileFragment);
    void inject(AnswerQuestionActivity answerQuestionActivity);
    void inject(DetailsProfileFragment detailsProfileFragment);
    void inject(QuestionsProfileFragment questionsProfileFragment);
    void inject(SettingsActivity settingsActivity);
    void inject(RegisterInviteActivity registerInviteActivity);
    //endregion

    //region: Tab ChatInbox
    ChatComponent plus(ChatModule chatModule);

    void inject(InboxFragment inboxFragment);
    void inject(ConversationActivity conversationActivity);
    //endregion
    //endregion

    //region: Auxiliary
    void inject(MainTabsFragment mainTabsFragment);

    PaywallComponent plus(PaywallModule paywallModule);

    void inject(PaywallActivity paywallActivity);

    void inject(YourFeedbackActivity yourFeedbackActivity);

    PhotoboxComponent plus(PhotoboxModule photoboxModule);

    void inject(PhotoboxActivity photoboxActivity);

    ExploreComponent plus(ExploreModule exploreModule);

    void inject(ExploreFragment exploreFragment);
    //endregion

    //region: Other
    EnforcerComponent plus(EnforcerModule enforcerModule);

    // Enforcer, auto-completer and debug screens each pair a child component factory with an
    // inject method on this component; those inject methods cannot see bindings that exist only in
    // the child's module.
    void inject(EnforcerActivity enforcerActivity);

    void inject(AbuseActivity abuseActivity);

    AutoCompleterComponent plus(AutoCompleterModule autoCompleterModule);

    void inject(JobAutoCompleterActivity jobAutoCompleterActivity);
    void inject(LocationAutoCompleterActivity locationAutoCompleterActivity);

    DebugComponent plus(DebugModule debugModule);

    void inject(DebugActivity debugActivity);
    //endregion

    //region: Extern entry points
    void inject(WebviewActivity webviewActivity);

    WebviewComponent plus(WebviewModule webviewModule);

    // Guest entry points
    void inject(GuestRegisterFragment guestRegisterFragment);
    // Injected through the same component instance, the guest fragments and GuestActivity receive
    // the same ActivityScope objects.
    void inject(GuestLoginFragment guestLoginFragment);
    void inject(GuestActivity guestActivity);

    void inject(GenericReactActivityActivity genericReactActivityActivity);

    PlaygroundComponent plus(PlaygroundModule playgroundModule);

    void inject(PlaygroundActivity playgroundActivity);

    void inject(InterstitialActivity interstitialActivity);

    void inject(InviteSplashActivity inviteSplashActivity);

    void inject(SegmentViralityActivity segmentViralityActivity);
    void inject(SegmentViralitySplashActivity segmentViralitySplashActivity);

    // The two fragment overloads below are written with fully qualified names because the simple
    // names AboutProfileFragment and DetailsProfileFragment are already imported from the
    // ownprofile package; the overloads differ only in parameter type, so both versions coexist.
    TheirProfileComponent plus(TheirProfileModule theirProfileModule);

    // Their Profile components
    void inject(com.quarenor.theirprofile.about.AboutProfileFragment fragment);
    void inject(com.quarenor.theirprofile.details.DetailsProfileFragment fragment);
    void inject(TheirProfileQuestionsFragment fragment);
    void inject(TheirProfileActivity activity);

    void inject(SplashActivity activity);

    SplashComponent plus(SplashModule splashModule);

    void inject(RegisterStep1Activity activity);
    void inject(RegisterStep2Activity activity);

    //endregion

    //region: Photos
    void inject(UploadPhotoActivity activity);

    UploadPhotoComponent plus(UploadPhotoModule uploadPhotoModule);

    // This activity is injected here while its presenter is also handed out directly by
    // externalPhotoPresenter near the top.
    void inject(ExternalPhotoSelectionActivity activity);
    //endregion

    //region: Person
    void inject(SkeletonActivity activity);

    // SkeletonComponent and SkeletonModule live in the skeleton package rather than under
    // com.quarenor.di, like the other subcomponents.
    SkeletonComponent plus(SkeletonModule skeletonModule);
    //endregion

    //region: SocialProfile
    SocialProfileComponent plus(SocialProfileModule socialProfileModule);

    void inject(OwnSocialProfileFragment fragment);
    //endregion

    DeepLinkComponent plus(DeepLinkModule deepLinkModule);
    // ParseDeepLinkPresenter has an injectable constructor, so this graph can supply it with its
    // contextDecorator field set, provided ReactContextDecorator and the constructor's four
    // dependencies are bound where this component can see them.
    void inject(ParseDeepLinkActivity parseDeepLinkActivity);
    void inject(SpotlightBuyingActivity spotlightBuyingActivity);
}
