/*
 * Builds and holds an activity-level dependency graph. The Builder collects an ActivityModule and
 * an ApplicationComponent, and the private constructor turns them into Provider and
 * MembersInjector fields that the inject methods use to fill activities, fragments and one layout.
 * Values owned by the application component are reached through small adapters that call it on
 * every get and throw on null. Everything built from ActivityModule, and nearly every use case the
 * nested components build from their own modules, is wrapped in DoubleCheck so one instance is
 * shared per component. The plus methods return inner-class components that read the outer
 * providers directly and add their own module-scoped use cases and presenter providers. The graph
 * must be fully wired before plus or inject is called, and the private constructor guarantees that
 * because only Builder.build creates an instance.
 */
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
import com.quarenor.abuse.AbuseActivity_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterFragment_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterMoreFragment_MembersInjector;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment_MembersInjector;
import com.quarenor.chat.conversation.ConversationActivity_MembersInjector;
import com.quarenor.chat.inbox.InboxFragment_MembersInjector;
import com.quarenor.debug.DebugActivity_MembersInjector;
import com.quarenor.deeplink.ParseDeepLinkActivity_MembersInjector;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.discover.DiscoverFragment_MembersInjector;
import com.quarenor.discover.game.GameFragment_MembersInjector;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment_MembersInjector;
import com.quarenor.exception.ErrorMessageFactory_Factory;
import com.quarenor.explore.ExploreFragment_MembersInjector;
import com.quarenor.explore.PhotoPickerFragment_MembersInjector;
import com.quarenor.facebook.login.FacebookLoginActivity_MembersInjector;
import com.quarenor.facebook.register.FacebookRegisterActivity_MembersInjector;
import com.quarenor.guest.GuestActivity_MembersInjector;
import com.quarenor.guest.login.GuestLoginFragment_MembersInjector;
import com.quarenor.guest.register.GuestRegisterFragment_MembersInjector;
import com.quarenor.interstitial.InterstitialActivity_MembersInjector;
import com.quarenor.invitesplash.InviteSplashActivity_MembersInjector;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity_MembersInjector;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity_MembersInjector;
import com.quarenor.logout.LogoutActivity_MembersInjector;
import com.quarenor.main.MainActivity_MembersInjector;
import com.quarenor.main.MainPresenter_Factory;
import com.quarenor.main.tabs.MainTabsFragment_MembersInjector;
import com.quarenor.notificationcenter.NotificationCenterFragment_MembersInjector;
import com.quarenor.ownprofile.OwnProfileFragment_MembersInjector;
import com.quarenor.ownprofile.invite.InviteProfileFragment_MembersInjector;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment_MembersInjector;
import com.quarenor.paywall.PaywallActivity_MembersInjector;
import com.quarenor.photobox.PhotoboxActivity_MembersInjector;
import com.quarenor.photopicker.external.ExternalPhotoSelectionActivity_MembersInjector;
import com.quarenor.photopicker.external.ExternalPhotoSelectionPresenter_Factory;
import com.quarenor.playground.PlaygroundActivity_MembersInjector;
import com.quarenor.qa.AnswerQuestionActivity_MembersInjector;
import com.quarenor.ratetheapp.YourFeedbackActivity_MembersInjector;
import com.quarenor.react.activity.GenericReactActivityActivity_MembersInjector;
import com.quarenor.registerinvite.RegisterInviteActivity_MembersInjector;
import com.quarenor.registerstep1.RegisterStep1Activity_MembersInjector;
import com.quarenor.registerstep2.RegisterStep2Activity_MembersInjector;
import com.quarenor.rules.EnforcerActivity_MembersInjector;
import com.quarenor.segmentvirality.SegmentViralityActivity_MembersInjector;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity_MembersInjector;
import com.quarenor.settings.SettingsActivity_MembersInjector;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment_MembersInjector;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment_MembersInjector;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity_MembersInjector;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity_MembersInjector;
import com.quarenor.skeleton.SkeletonActivity_MembersInjector;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment_MembersInjector;
import com.quarenor.splash.SplashActivity_MembersInjector;
import com.quarenor.spotlight.SpotlightLayout_MembersInjector;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity_MembersInjector;
import com.quarenor.theirprofile.TheirProfileActivity_MembersInjector;
import com.quarenor.theirprofile.about.AboutProfileFragment_MembersInjector;
import com.quarenor.theirprofile.details.DetailsProfileFragment_MembersInjector;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment_MembersInjector;
import com.quarenor.upload.UploadPhotoActivity_MembersInjector;
import com.quarenor.util.bottomnavigation2.BottomNavigationHelper2_Factory;
import com.quarenor.util.toolbar.ToolbarHelper_Factory;
import com.quarenor.webview.WebviewActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.di.activitycenter.ActivityCenterComponent;
import com.quarenor.di.activitycenter.ActivityCenterModule;
import com.quarenor.di.activitycenter.ActivityCenterMoreComponent;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule;
import com.quarenor.di.activitycenter.ActivityCenterVisitsComponent;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule;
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
import com.quarenor.di.facebook.FacebookModule_ProvideFacebookUseCaseFactory;
import com.quarenor.di.facebook.FacebookModule_ProvideGCMUseCaseFactory;
import com.quarenor.di.facebook.FacebookModule_ProvideRegistrationUserCaseFactory;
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
import com.quarenor.explore.ExplorePresenter;
import com.quarenor.explore.ExplorePresenter_Factory;
import com.quarenor.explore.PhotoPickerPresenter;
import com.quarenor.explore.PhotoPickerPresenter_Factory;
import com.quarenor.facebook.login.FacebookLoginPresenter;
import com.quarenor.facebook.login.FacebookLoginPresenter_Factory;
import com.quarenor.facebook.register.FacebookRegisterPresenter;
import com.quarenor.facebook.register.FacebookRegisterPresenter_Factory;
import com.quarenor.main.tabs.MainTabsPresenter;
import com.quarenor.main.tabs.MainTabsPresenter_Factory;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.skeleton.di.SkeletonComponent;
import com.quarenor.skeleton.di.SkeletonModule;
import com.quarenor.socialprofiles.own.OwnSocialProfilePresenter;
import com.quarenor.socialprofiles.own.OwnSocialProfilePresenter_Factory;
import com.quarenor.upload.UploadPhotoPresenter;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.activitycenter.ActivityCenterMorePresenter;
import com.quarenor.di.other.AutoCompleterModule_ProvideJobsFactory;
import com.quarenor.di.other.AutoCompleterModule_ProvideLocationUseCaseFactory;
import com.quarenor.di.other.AutoCompleterModule_ProvideLocationsFactory;
import com.quarenor.di.other.EnforcerModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.other.EnforcerModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvideUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvideUserListCaseFactory;
import com.quarenor.di.other.PaywallModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.PaywallModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.other.PaywallModule_ProvideUseCaseFactory;
import com.quarenor.di.other.PaywallModule_ProvideUserListCaseFactory;
import com.quarenor.di.other.UploadPhotoModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.other.WebviewModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.WebviewModule_ProvideUseCaseFactory;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter_Factory;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.locationautocompleter.LocationAutoCompleterPresenter;
import com.quarenor.locationautocompleter.LocationAutoCompleterPresenter_Factory;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.paywall.PaywallPresenter;
import com.quarenor.paywall.PaywallPresenter_Factory;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.rules.EnforcerPresenter;
import com.quarenor.rules.EnforcerPresenter_Factory;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.upload.UploadPhotoPresenter_Factory;
import com.quarenor.user.GetJobSuggestionsUseCase;
import com.quarenor.webview.WebviewPresenter;
import com.quarenor.webview.WebviewPresenter_Factory;
import com.quarenor.activitycenter.ActivityCenterMorePresenter_Factory;
import com.quarenor.activitycenter.ActivityCenterPresenter;
import com.quarenor.activitycenter.ActivityCenterPresenter_Factory;
import com.quarenor.activitycenter.ActivityCenterVisitsPresenter;
import com.quarenor.activitycenter.ActivityCenterVisitsPresenter_Factory;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.chat.conversation.ConversationPresenter;
import com.quarenor.chat.conversation.ConversationPresenter_Factory;
import com.quarenor.chat.inbox.InboxPresenter;
import com.quarenor.chat.inbox.InboxPresenter_Factory;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideBoostUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideChatUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideDiscoverUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideRateTheAppUseCaseFactory;
import com.quarenor.di.notificationcenter.NotificationCenterModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.person.PhotoboxModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.person.PhotoboxModule_ProvideVideoBioUseCaseFactory;
import com.quarenor.discover.DiscoverPresenter;
import com.quarenor.discover.DiscoverPresenter_Factory;
import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.game.GamePresenter;
import com.quarenor.discover.game.GamePresenter_Factory;
import com.quarenor.discover.wholikesyou.WhoLikesYouPresenter;
import com.quarenor.discover.wholikesyou.WhoLikesYouPresenter_Factory;
import com.quarenor.notificationcenter.NotificationCenterPresenter;
import com.quarenor.notificationcenter.NotificationCenterPresenter_Factory;
import com.quarenor.photobox.PhotoboxPresenter;
import com.quarenor.photobox.PhotoboxPresenter_Factory;
import com.quarenor.product.BoostUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.skeleton.SkeletonPresenter;
import com.quarenor.skeleton.SkeletonPresenter_Factory;
import com.quarenor.videobio.VideoBioUseCase;
import com.quarenor.abuse.AbusePresenter;
import com.quarenor.abuse.AbusePresenter_Factory;
import com.quarenor.debug.DebugPresenter;
import com.quarenor.debug.DebugPresenter_Factory;
import com.quarenor.debug.DebuggingUseCase;
import com.quarenor.di.other.DebugModule_ProvideDebuggingUseCaseFactory;
import com.quarenor.di.user.UserModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.user.UserModule_ProvideRateTheAppUseCaseFactory;
import com.quarenor.interstitial.InterstitialPresenter;
import com.quarenor.interstitial.InterstitialPresenter_Factory;
import com.quarenor.invitesplash.InviteSplashPresenter;
import com.quarenor.invitesplash.InviteSplashPresenter_Factory;
import com.quarenor.ownprofile.OwnProfilePresenter;
import com.quarenor.ownprofile.OwnProfilePresenter_Factory;
import com.quarenor.ownprofile.about.AboutProfilePresenter;
import com.quarenor.ownprofile.about.AboutProfilePresenter_Factory;
import com.quarenor.ownprofile.details.DetailsProfilePresenter;
import com.quarenor.ownprofile.details.DetailsProfilePresenter_Factory;
import com.quarenor.ownprofile.invite.InviteProfilePresenter;
import com.quarenor.ownprofile.invite.InviteProfilePresenter_Factory;
import com.quarenor.ownprofile.questions.QuestionsProfilePresenter;
import com.quarenor.ownprofile.questions.QuestionsProfilePresenter_Factory;
import com.quarenor.playground.PlaygroundPresenter;
import com.quarenor.playground.PlaygroundPresenter_Factory;
import com.quarenor.qa.AnswerQuestionPresenter;
import com.quarenor.qa.AnswerQuestionPresenter_Factory;
import com.quarenor.ratetheapp.YourFeedbackPresenter;
import com.quarenor.ratetheapp.YourFeedbackPresenter_Factory;
import com.quarenor.react.activity.GenericReactPresenter;
import com.quarenor.react.activity.GenericReactPresenter_Factory;
import com.quarenor.registerinvite.RegisterInvitePresenter;
import com.quarenor.registerinvite.RegisterInvitePresenter_Factory;
import com.quarenor.segmentvirality.SegmentViralityPresenter;
import com.quarenor.segmentvirality.SegmentViralityPresenter_Factory;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashPresenter;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashPresenter_Factory;
import com.quarenor.settings.SettingsPresenter;
import com.quarenor.settings.SettingsPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsPresenter;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsPresenter_Factory;
import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.deeplink.ParseDeepLinkPresenter;
import com.quarenor.deeplink.ParseDeepLinkPresenter_Factory;
import com.quarenor.deeplink.ParseDeepLinkPresenter_MembersInjector;
import com.quarenor.di.other.DeepLinkModule_ProvideProcessTwooLinkCaseFactory;
import com.quarenor.di.person.TheirProfileModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.search.SearchModule_ProvideBoostUseCaseFactory;
import com.quarenor.di.search.SearchModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.search.SearchModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.search.SearchModule_ProvideUserListCaseFactory;
import com.quarenor.logout.LogoutPresenter;
import com.quarenor.logout.LogoutPresenter_Factory;
import com.quarenor.logout.LogoutPresenter_MembersInjector;
import com.quarenor.simplifiedsearch.SimplifiedSearchPresenter;
import com.quarenor.simplifiedsearch.SimplifiedSearchPresenter_Factory;
import com.quarenor.simplifiedsearch.SimplifiedSearchTabPresenter;
import com.quarenor.simplifiedsearch.SimplifiedSearchTabPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter_Factory;
import com.quarenor.spotlight.SpotlightPresenter;
import com.quarenor.spotlight.SpotlightPresenter_Factory;
import com.quarenor.spotlightbuying.SpotlightBuyingPresenter;
import com.quarenor.spotlightbuying.SpotlightBuyingPresenter_Factory;
import com.quarenor.theirprofile.TheirProfilePresenter;
import com.quarenor.theirprofile.TheirProfilePresenter_Factory;
import android.app.Activity;
import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.di.login.LoginModule_ProvideFacebookUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideGCMUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideRegistrationUserCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideSplittestUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideUseCaseForAppStartupFactory;
import com.quarenor.di.login.LoginModule_ProvideUserClusteringUseCaseFactory;
import com.quarenor.di.splash.SplashModule_ProvideGCMUseCaseFactory;
import com.quarenor.di.splash.SplashModule_ProvideSplittestUseCaseFactory;
import com.quarenor.di.splash.SplashModule_ProvideUseCaseForAppStartupFactory;
import com.quarenor.guest.GuestPresenter;
import com.quarenor.guest.GuestPresenter_Factory;
import com.quarenor.guest.login.GuestLoginPresenter;
import com.quarenor.guest.login.GuestLoginPresenter_Factory;
import com.quarenor.guest.login.GuestLoginPresenter_MembersInjector;
import com.quarenor.guest.register.GuestRegisterPresenter;
import com.quarenor.guest.register.GuestRegisterPresenter_Factory;
import com.quarenor.guest.register.GuestRegisterPresenter_MembersInjector;
import com.quarenor.registerstep1.RegisterStep1Presenter;
import com.quarenor.registerstep1.RegisterStep1Presenter_Factory;
import com.quarenor.registerstep2.RegisterStep2Presenter;
import com.quarenor.registerstep2.RegisterStep2Presenter_Factory;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.splash.SplashPresenter;
import com.quarenor.splash.SplashPresenter_Factory;
import com.quarenor.splash.SplashPresenter_MembersInjector;
import com.quarenor.util.RSAEncryptor;
import com.quarenor.util.RSAEncryptor_Factory;


/**
 * Implements ActivityComponent by keeping one Provider or MembersInjector per dependency or
 * injectable type. The fields cannot be final because Java only lets final fields be assigned in a
 * constructor or initializer, and here they are filled by the two helper methods the constructor
 * calls. Nothing reassigns them afterwards, so once construction returns the graph stays fixed for
 * the life of the instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by inject(DiscoverFragment) on this component and by DiscoverComponentImpl.inject, so
   * both routes fill a DiscoverFragment from the same error, toolbar and navigator providers.
   */
  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  /**
   * Fills ActivityCenterFragment from seven providers, among them user config, the React instance
   * manager and the context decorator; ActivityCenterComponentImpl reuses this same injector
   * rather than building its own.
   */
  private MembersInjector<ActivityCenterFragment> activityCenterFragmentMembersInjector;

  private MembersInjector<ActivityCenterVisitsFragment> activityCenterVisitsFragmentMembersInjector;

  /**
   * Takes user config as well as the React and toolbar providers, so it can only be created after
   * the user-config adapter exists; ActivityCenterMoreComponentImpl forwards to it.
   */
  private MembersInjector<ActivityCenterMoreFragment> activityCenterMoreFragmentMembersInjector;

  private MembersInjector<GameFragment> gameFragmentMembersInjector;

  /**
   * One of the two eight-provider injectors in the graph: it needs the React instance manager,
   * toolbar, context decorator, navigator and both app and user config, so it is created late in
   * initialize, after all of those are assigned.
   */
  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  /**
   * Adapter over the application component's context; its only reader is the RSAEncryptor factory
   * inside LoginComponentImpl.
   */
  private Provider<Context> contextProvider;

  /**
   * Adapter over the application component's AuthorizationManager; read by the registration use
   * cases of the Facebook and login components and by the login component's user-clustering use
   * case.
   */
  private Provider<AuthorizationManager> provideAccountManagerProvider;

  private Provider<LocalAppConfig> provideAppConfigProvider;

  /**
   * Adapter typed WebSocketService over the application component's provideBackgroundService; its
   * only reader is the user-clustering use case in LoginComponentImpl.
   */
  private Provider<WebSocketService> provideBackgroundServiceProvider;

  /**
   * Adapter over the application's LocationService; its only reader is the current-location use
   * case built in AutoCompleterComponentImpl.
   */
  private Provider<LocationService> provideLocationServiceProvider;

  /**
   * Adapter over the application's LocalUserConfig, read by more than a dozen injectors,
   * presenters and use-case factories. It is assigned in initialize just before the
   * TheirProfileActivity injector, which is the first consumer in that method.
   */
  private Provider<LocalUserConfig> provideUserConfigProvider;

  /**
   * Adapter over the application's ApiService; passed into almost every use-case factory in the
   * nested components and into the scoped GetMyself and Promo use cases here.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Adapter over the application's UserProxy. It is not cached here, so whether callers share one
   * UserProxy depends on what the application component returns on each call.
   */
  private Provider<UserProxy> provideUserRepositoryProvider;

  /**
   * DoubleCheck-scoped, so within one component every consumer shares one UserUseCase:
   * MainPresenter, MainTabs, Paywall, Enforcer, the Discover game presenter, several search and
   * profile presenters, the splash presenter and provideGetMyselfUsercase.
   */
  private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

  private MembersInjector<OwnProfileFragment> ownProfileFragmentMembersInjector;

  private MembersInjector<InviteProfileFragment> inviteProfileFragmentMembersInjector;

  private MembersInjector<AboutProfileFragment> aboutProfileFragmentMembersInjector;

  /**
   * Injector for the ownprofile AboutProfileFragment, a different class from the imported
   * theirprofile one; unlike that one it also takes the navigator. The suffix 2 only keeps the two
   * field names apart.
   */
  private MembersInjector<com.quarenor.ownprofile.about.AboutProfileFragment>
      aboutProfileFragmentMembersInjector2;

  private MembersInjector<DetailsProfileFragment> detailsProfileFragmentMembersInjector;

  /**
   * Injector for the ownprofile DetailsProfileFragment, distinct from the imported theirprofile
   * class held by the field above; both take only the two error providers.
   */
  private MembersInjector<com.quarenor.ownprofile.details.DetailsProfileFragment>
      detailsProfileFragmentMembersInjector2;

  private MembersInjector<QuestionsProfileFragment> questionsProfileFragmentMembersInjector;

  /**
   * Adapter over the application's ChatRepository; its only reader is the chat use case built in
   * DiscoverComponentImpl.
   */
  private Provider<ChatRepository> provideChatRepositoryProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  /**
   * Adapter for the thread results are delivered on; together with the thread executor below it is
   * handed to nearly every use-case factory.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Adapter for the background executor; each use-case factory that takes it receives it next to
   * the post-execution thread.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Adapter over the application's GetConfigUseCase; read only by the guest login and guest
   * register presenters in LoginComponentImpl.
   */
  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;

  private MembersInjector<JobAutoCompleterActivity> jobAutoCompleterActivityMembersInjector;

  private MembersInjector<LocationAutoCompleterActivity> locationAutoCompleterActivityMembersInjector;

  private MembersInjector<OwnSocialProfileFragment> ownSocialProfileFragmentMembersInjector;

  /**
   * Adapter over the application's InvitesUseCase; read by the Facebook login presenter and the
   * guest login presenter.
   */
  private Provider<InvitesUseCase> provideInviteUseCaseProvider;

  private MembersInjector<PlaygroundActivity> playgroundActivityMembersInjector;

  private MembersInjector<EnforcerActivity> enforcerActivityMembersInjector;

  /**
   * Adapter over the application's RuleService; an input to the GetMyself use case and to most
   * rules, photo, search, chat, registration and clustering use cases in the nested components.
   */
  private Provider<RuleService> provideRuleServiceProvider;

  /**
   * The first provider assigned in initialize, because the ErrorMessageFactory provider is built
   * from it and almost every members injector takes both of them as its first two arguments.
   */
  private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;

  private MembersInjector<AbuseActivity> abuseActivityMembersInjector;

  /**
   * Adapter over the application component's provideLogoutUseCase, typed UserAuthorizationUseCase.
   * LoginComponentImpl.provideLoginUseCase returns a value from this same adapter.
   */
  private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private MembersInjector<PhotoPickerFragment> photoPickerFragmentMembersInjector;

  private MembersInjector<UploadPhotoActivity> uploadPhotoActivityMembersInjector;

  /**
   * Adapter over the application's GcmUseCase. Nested components declare their own field with this
   * name for a GcmRegisterUseCase, which hides this one inside them; only DeepLinkComponentImpl
   * reaches this one, through DaggerActivityComponent.this.
   */
  private Provider<GcmUseCase> provideGCMUseCaseProvider;

  /**
   * Adapter over the application's GCMClient; passed into the GcmRegisterUseCase factories of the
   * Facebook, login and splash components.
   */
  private Provider<GCMClient> provideClientProvider;

  /**
   * Adapter over the application's AnalyticsUseCase; read by many presenters in the nested
   * components, never by an injector in this class.
   */
  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

  private MembersInjector<GuestLoginFragment> guestLoginFragmentMembersInjector;

  private MembersInjector<GuestRegisterFragment> guestRegisterFragmentMembersInjector;

  private MembersInjector<GuestActivity> guestActivityMembersInjector;

  /**
   * Fills SplashActivity from the two error providers and the scoped NetworkAvailability;
   * SplashComponentImpl.inject uses this same injector.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * DoubleCheck-scoped value from ActivityModule; the SplashActivity injector is its only reader.
   */
  private Provider<NetworkAvailability> provideNetworkAvailabilityProvider;

  /**
   * Adapter over the application's UrlNavigator; handed to many injectors and presenters, and
   * assigned before the RegisterInviteActivity injector, its first consumer in initialize.
   */
  private Provider<UrlNavigator> provideNavigatorProvider;

  private MembersInjector<InviteSplashActivity> inviteSplashActivityMembersInjector;

  private MembersInjector<ParseDeepLinkActivity> parseDeepLinkActivityMembersInjector;

  /**
   * Assigned in initialize2; read by the about-profile presenter in UserComponentImpl and by three
   * search presenters.
   */
  private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

  /**
   * Assigned in initialize2; read by the Discover game, photobox, about-profile, search-tab,
   * spotlight and spotlight-buying presenters.
   */
  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache MainPresenter; each mainPresenter
   * call goes back to the factory, which receives the scoped GetMyself and Promo use cases.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Fills MainActivity from the error providers, navigator, React instance manager and Facebook
   * CallbackManager.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Adapter over the application's HttpService; its only reader is the
   * ExternalPhotoSelectionPresenter factory.
   */
  private Provider<HttpService> provideHttpServiceProvider;

  /**
   * Assigned in initialize2; its only reader is DiscoverPresenter.
   */
  private Provider<MatchesUseCase> provideMatchesUseCaseProvider;

  private MembersInjector<PaywallActivity> paywallActivityMembersInjector;

  /**
   * Injects a SpotlightLayout, a view rather than an activity or fragment, with only the two error
   * providers; SearchComponentImpl forwards to it.
   */
  private MembersInjector<SpotlightLayout> spotlightLayoutMembersInjector;

  /**
   * Adapter over the application's ReactContextDecorator; used by many injectors and also by the
   * members injectors of the deep-link, logout, guest-login, guest-register and splash presenters.
   */
  private Provider<ReactContextDecorator> provideContextDecoratorProvider;

  /**
   * DoubleCheck-scoped ReactInstanceManager built by ActivityModule from the application's
   * ReactNativeHost, so every React-backed screen injected through one component shares a single
   * manager, which provideReactInstanceManager also returns.
   */
  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private MembersInjector<DebugActivity> debugActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<SimplifiedSearchFragment> simplifiedSearchFragmentMembersInjector;

  /**
   * Adapter over the application's MatchesRepository; passed to photo, person-options, discover
   * and search use cases.
   */
  private Provider<MatchesRepository> provideMatchesRepositoryProvider;

  /**
   * Adapter over the application's PeopleRepository; passed to photo, video-bio, person-options,
   * search, discover and chat use cases.
   */
  private Provider<PeopleRepository> providePeopleRepositoryProvider;

  /**
   * Assigned in initialize2; read by EnforcerPresenter and by the about and details presenters of
   * TheirProfileComponentImpl.
   */
  private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

  private MembersInjector<SimplifiedSearchListFragment> simplifiedSearchListFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFilterActivity> simplifiedSearchFilterActivityMembersInjector;

  private MembersInjector<SearchFilterAdvancedActivity> searchFilterAdvancedActivityMembersInjector;

  /**
   * Assigned in initialize2; read by main tabs, social profile, paywall, enforcer, conversation,
   * own-profile and search-filter presenters.
   */
  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  private MembersInjector<PhotoboxActivity> photoboxActivityMembersInjector;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  private MembersInjector<MainTabsFragment> mainTabsFragmentMembersInjector;

  private MembersInjector<FacebookLoginActivity> facebookLoginActivityMembersInjector;

  private MembersInjector<TheirProfileActivity> theirProfileActivityMembersInjector;

  private MembersInjector<SkeletonActivity> skeletonActivityMembersInjector;

  /**
   * DoubleCheck-scoped FacebookManager built by ActivityModule from the CallbackManager adapter;
   * shared by the external photo selection injector and the Facebook authorize use cases of the
   * Facebook and login components.
   */
  private Provider<FacebookManager> provideFacebookManagerProvider;

  private MembersInjector<GenericReactActivityActivity>
      genericReactActivityActivityMembersInjector;

  /**
   * Adapter over the application's DownloadFileService; read only by registration, user-clustering
   * and app-startup use cases in nested components.
   */
  private Provider<DownloadFileService> provideDownloadFileServiceProvider;

  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

  /**
   * Adapter over the application's TranslationStorage; read only by the app-startup use cases of
   * the login and splash components.
   */
  private Provider<TranslationStorage> provideTranslationsProvider;

  /**
   * DoubleCheck-scoped PromoUseCase from ActivityModule; MainPresenter, MainTabsPresenter and
   * SimplifiedSearchTabPresenter share one instance per component.
   */
  private Provider<PromoUseCase> providePromoUseCaseProvider;

  /**
   * Assigned in initialize2; its only reader is the debugging use case in DebugComponentImpl.
   */
  private Provider<FileLogger> provideFileLoggerProvider;

  private MembersInjector<RegisterStep2Activity> registerStep2ActivityMembersInjector;

  /**
   * Adapter over the application's PersonOptionsUseCase; read by photobox, search-tab and
   * their-profile presenters, and returned by PhotoboxComponentImpl.provideUserGameUseCase.
   */
  private Provider<PersonOptionsUseCase> providePersonOptionsUseCaseProvider;

  private MembersInjector<TheirProfileQuestionsFragment> theirProfileQuestionsFragmentMembersInjector;

  /**
   * Assigned in initialize2; its only reader is TheirProfilePresenter.
   */
  private Provider<WhoLikesMeUseCase> provideWhoLikesMeUseCaseProvider;

  /**
   * DoubleCheck-scoped BillingProcessor from ActivityModule; the WebviewActivity injector is its
   * only reader.
   */
  private Provider<BillingProcessor> providesBillingProcessorProvider;

  private MembersInjector<SpotlightBuyingActivity> spotlightBuyingActivityMembersInjector;

  /**
   * Adapter over the application's UploadFileService; passed into every PhotoUseCase factory.
   */
  private Provider<UploadFileService> provideUploadFileServiceProvider;

  /**
   * Assigned in initialize2; read by MainTabsPresenter, DiscoverPresenter and the Discover chat
   * use case.
   */
  private Provider<CountersUseCase> provideCountersUseCaseProvider;

  /**
   * DoubleCheck-scoped, so every screen injected through one component shares a single
   * ErrorMessageFactory, built lazily on the first get from the error-bundle adapter.
   */
  private Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Adapter over the application's LikesRepository; passed into photo, person-options, discover
   * and search use cases.
   */
  private Provider<LikesRepository> provideLikesRepositoryProvider;

  private MembersInjector<RegisterStep1Activity> registerStep1ActivityMembersInjector;

  private MembersInjector<AnswerQuestionActivity> answerQuestionActivityMembersInjector;

  private MembersInjector<YourFeedbackActivity> yourFeedbackActivityMembersInjector;

  private MembersInjector<RegisterInviteActivity> registerInviteActivityMembersInjector;

  /**
   * DoubleCheck-scoped JavaScriptApi from ActivityModule; the WebviewActivity injector and
   * provideJavaScriptApi therefore see the same instance.
   */
  private Provider<JavaScriptApi> provideJavaScriptApiProvider;

  /**
   * Adapter over the application's ReactNativeHost; its only reader is the ReactInstanceManager
   * factory.
   */
  private Provider<ReactNativeHost> provideReactNativeHostProvider;

  /**
   * Adapter over the application's CallbackManager; read by the guest, main, external photo,
   * generic React and both Facebook injectors, and by the FacebookManager factory.
   */
  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private MembersInjector<FacebookRegisterActivity> facebookRegisterActivityMembersInjector;

  /**
   * Assigned in initialize2; read by the spotlight and spotlight-buying presenters in
   * SearchComponentImpl.
   */
  private Provider<SpotlightUseCase> provideSpotlightUseCaseProvider;

  /**
   * Unscoped provider returned by externalPhotoPresenter; the ExternalPhotoSelectionActivity
   * injector does not take it.
   */
  private Provider<ExternalPhotoSelectionPresenter> externalPhotoSelectionPresenterProvider;

  private MembersInjector<ExternalPhotoSelectionActivity>
      externalPhotoSelectionActivityMembersInjector;

  private MembersInjector<SegmentViralitySplashActivity> segmentViralitySplashActivityMembersInjector;

  private MembersInjector<SegmentViralityActivity> segmentViralityActivityMembersInjector;

  /**
   * Adapter over the application's GameRepository; passed into photo and discover use cases.
   */
  private Provider<GameRepository> provideGameRepositoryProvider;

  private MembersInjector<WhoLikesYouFragment> whoLikesYouFragmentMembersInjector;

  private MembersInjector<WebviewActivity> webviewActivityMembersInjector;

  /**
   * Runs the two wiring methods in turn. Neither reads a field the other assigns, so their
   * relative order does not matter, but both must finish before any nested component is created,
   * because those components copy outer providers when they are constructed.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only evaluated when JVM assertions are enabled; the sole caller, Builder.build, passes
    // itself, so the value is non-null on that path.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to get an instance, since both this class's constructor and the Builder
   * constructor are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires most of the graph. Each create call captures whatever Provider object the named field
   * holds at that moment, so a dependency must be assigned above its consumer; moving the
   * ReactNativeHost adapter below the ReactInstanceManager line, for example, would hand that
   * factory a null provider.
   */
  private void initialize(final Builder builder) {
    // Adapter pattern used for every application-level value: nothing is cached here, so each get
    // calls the application component again, and a null return becomes a NullPointerException
    // carrying the message below.
    this.provideErrorBundleFactoryProvider = new Factory<ErrorBundleFactory>() {
      // Copied from the builder when the adapter is created, so calling a builder setter after
      // build does not change the component this adapter reads.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ErrorBundleFactory get() {
          // Preconditions.checkNotNull returns its first argument when it is non-null and
          // otherwise throws NullPointerException with the given message.
          return Preconditions.checkNotNull(applicationComponent.provideErrorBundleFactory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The first get builds one ErrorMessageFactory from the error-bundle adapter and later gets
    // return it, so the adapter must be assigned before this line, as it is.
    this.errorMessageFactoryProvider = DoubleCheck.provider(ErrorMessageFactory_Factory.create(provideErrorBundleFactoryProvider));
    // ActivityModule supplies NetworkAvailability once per component because DoubleCheck caches
    // the first result.
    this.provideNetworkAvailabilityProvider = DoubleCheck.provider(ActivityModule_ProvideNetworkAvailabilityFactory.create(builder.activityModule));
    // Arguments are positional and must follow the order of the injector's create parameters; here
    // error message factory, error bundle factory, then network availability.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNetworkAvailabilityProvider);
    // Created before the GuestActivity injector, its first reader, and later reused by the main,
    // Facebook and external-photo injectors and by the FacebookManager factory.
    this.provideFacebookCallbackManagerProvider = new Factory<CallbackManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CallbackManager get() {
          return Preconditions.checkNotNull(applicationComponent.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // GuestActivity gets the Facebook CallbackManager in addition to the two error providers;
    // LoginComponentImpl.inject forwards to this same injector.
    this.guestActivityMembersInjector = GuestActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    // Logout and interstitial screens need only the two error providers.
    this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.interstitialActivityMembersInjector = InterstitialActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // Placed directly before the ReactInstanceManager factory, its only reader.
    this.provideReactNativeHostProvider = new Factory<ReactNativeHost>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ReactNativeHost get() {
          return Preconditions.checkNotNull(applicationComponent.provideReactNativeHost(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ActivityModule receives the ReactNativeHost provider, and DoubleCheck ensures the module
    // builds one manager per component, on the first get.
    this.provideReactInstanceManagerProvider = DoubleCheck.provider(ActivityModule_ProvideReactInstanceManagerFactory.create(builder.activityModule, provideReactNativeHostProvider));
    // The two segment-virality screens take the same three providers, ending with the shared React
    // instance manager.
    this.segmentViralitySplashActivityMembersInjector = SegmentViralitySplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    this.segmentViralityActivityMembersInjector = SegmentViralityActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    // Must exist before the RegisterInviteActivity injector below, the first of many injectors and
    // presenters that take it.
    this.provideNavigatorProvider = new Factory<UrlNavigator>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UrlNavigator get() {
          return Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Fills RegisterInviteActivity from the error providers, navigator and React instance manager.
    this.registerInviteActivityMembersInjector = RegisterInviteActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider, provideReactInstanceManagerProvider);
    // Created before the AnswerQuestionActivity injector, its first reader; later also fed into
    // several presenter members injectors in nested components.
    this.provideContextDecoratorProvider = new Factory<ReactContextDecorator>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ReactContextDecorator get() {
          return Preconditions.checkNotNull(applicationComponent.provideContextDecorator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // React-backed screens such as this one pair the shared instance manager with the context
    // decorator.
    this.answerQuestionActivityMembersInjector = AnswerQuestionActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    // ToolbarHelper comes from a factory passed inline at each use site rather than from a stored
    // field.
    this.registerStep1ActivityMembersInjector = RegisterStep1Activity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.registerStep2ActivityMembersInjector = RegisterStep2Activity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    // Photobox gets a toolbar helper and the navigator on top of the error providers.
    this.photoboxActivityMembersInjector = PhotoboxActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    // Only the error providers go into the activity; its presenter comes from
    // DeepLinkComponentImpl.
    this.parseDeepLinkActivityMembersInjector = ParseDeepLinkActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // DoubleCheck keeps one JavaScriptApi per component, shared by the webview injector and
    // provideJavaScriptApi.
    this.provideJavaScriptApiProvider = DoubleCheck.provider(ActivityModule_ProvideJavaScriptApiFactory.create(builder.activityModule));
    // One BillingProcessor per component, created on the first get from ActivityModule.
    this.providesBillingProcessorProvider = DoubleCheck.provider(ActivityModule_ProvidesBillingProcessorFactory.create(builder.activityModule));
    // The webview injector takes five providers, including the JavaScript API and billing
    // processor assigned just above.
    this.webviewActivityMembersInjector = WebviewActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideJavaScriptApiProvider, providesBillingProcessorProvider);
    // Own-profile fragment gets the toolbar helper and navigator; UserComponentImpl forwards to
    // this injector.
    this.ownProfileFragmentMembersInjector = OwnProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    // The invite-profile fragment uses the React instance manager and context decorator.
    this.inviteProfileFragmentMembersInjector = InviteProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    // The user- and app-config adapters are placed here because the TheirProfileActivity injector
    // just below is the first consumer of both.
    this.provideUserConfigProvider = new Factory<LocalUserConfig>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocalUserConfig get() {
          return Preconditions.checkNotNull(applicationComponent.provideUserConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Adapter over the application's LocalAppConfig; later also read by rate-the-app,
    // registration, split-test, startup and guest presenters.
    this.provideAppConfigProvider = new Factory<LocalAppConfig>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocalAppConfig get() {
          return Preconditions.checkNotNull(applicationComponent.provideAppConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Eight providers in fixed order; this injector depends on the two config adapters created
    // immediately above.
    this.theirProfileActivityMembersInjector = TheirProfileActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider, provideUserConfigProvider, provideAppConfigProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    // SimplifiedSearchFragment gets toolbar and navigator; SearchComponentImpl forwards to this
    // injector.
    this.simplifiedSearchFragmentMembersInjector = SimplifiedSearchFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.simplifiedSearchListFragmentMembersInjector = SimplifiedSearchListFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.simplifiedSearchFilterActivityMembersInjector = SimplifiedSearchFilterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    // AbuseActivity and PlaygroundActivity below take the same four providers.
    this.abuseActivityMembersInjector = AbuseActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.playgroundActivityMembersInjector = PlaygroundActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.spotlightLayoutMembersInjector = SpotlightLayout_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.searchFilterAdvancedActivityMembersInjector = SearchFilterAdvancedActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.debugActivityMembersInjector = DebugActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    // InviteSplashActivity needs only the React instance manager beyond the error providers.
    this.inviteSplashActivityMembersInjector = InviteSplashActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider);
    this.spotlightBuyingActivityMembersInjector = SpotlightBuyingActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // The guest login fragment gets the navigator; the guest register fragment below gets only the
    // error providers.
    this.guestLoginFragmentMembersInjector = GuestLoginFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider);
    this.guestRegisterFragmentMembersInjector = GuestRegisterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // MainActivity combines navigator, React instance manager and CallbackManager.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider, provideReactInstanceManagerProvider, provideFacebookCallbackManagerProvider);
    this.locationAutoCompleterActivityMembersInjector = LocationAutoCompleterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.skeletonActivityMembersInjector = SkeletonActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.discoverFragmentMembersInjector = DiscoverFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    // Inbox, notification center, activity-center visits, who-likes-you and own social profile
    // injectors all take the same five providers in the same order.
    this.inboxFragmentMembersInjector = InboxFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    // Seven arguments; note that user config comes before the React instance manager here, unlike
    // in the ActivityCenterMoreFragment injector.
    this.activityCenterFragmentMembersInjector = ActivityCenterFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideUserConfigProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, ToolbarHelper_Factory.create(), provideNavigatorProvider);
    this.activityCenterVisitsFragmentMembersInjector = ActivityCenterVisitsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    // Takes user config in fifth position, between the toolbar helper and the context decorator.
    this.activityCenterMoreFragmentMembersInjector = ActivityCenterMoreFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideUserConfigProvider, provideContextDecoratorProvider);
    this.jobAutoCompleterActivityMembersInjector = JobAutoCompleterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.whoLikesYouFragmentMembersInjector = WhoLikesYouFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    // Must follow the CallbackManager adapter, which ActivityModule needs to build the
    // FacebookManager; DoubleCheck keeps one per component.
    this.provideFacebookManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFacebookManagerFactory.create(builder.activityModule, provideFacebookCallbackManagerProvider));
    // The external photo screen gets both the scoped FacebookManager and the unscoped
    // CallbackManager adapter.
    this.externalPhotoSelectionActivityMembersInjector = ExternalPhotoSelectionActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create(), provideFacebookManagerProvider, provideFacebookCallbackManagerProvider);
    // GameFragment takes the context decorator and navigator, without the React instance manager.
    this.gameFragmentMembersInjector = GameFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    this.enforcerActivityMembersInjector = EnforcerActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.paywallActivityMembersInjector = PaywallActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // Injectors for the theirprofile about and details fragments take only the two error
    // providers.
    this.aboutProfileFragmentMembersInjector = AboutProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.detailsProfileFragmentMembersInjector = DetailsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    this.theirProfileQuestionsFragmentMembersInjector = TheirProfileQuestionsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    // The ownprofile details fragment uses its own injector type from the ownprofile package.
    this.detailsProfileFragmentMembersInjector2 = com.quarenor.ownprofile.details.DetailsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // The ownprofile about fragment also receives the navigator, unlike its theirprofile namesake.
    this.aboutProfileFragmentMembersInjector2 = com.quarenor.ownprofile.about.AboutProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideNavigatorProvider);
    // Questions profile injector ends with the navigator after the React and context providers.
    this.questionsProfileFragmentMembersInjector = QuestionsProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    // The user repository, executor, post-execution thread, API service and rule service adapters
    // are grouped here because the GetMyself use case just below needs all of them.
    this.provideUserRepositoryProvider = new Factory<UserProxy>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserProxy get() {
          return Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Adapter over the application's threadExecutor method; not cached here.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {
          return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Adapter over the application's postExecutionThread method; not cached here.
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
    // Adapter over the application's RuleService; must be assigned before the GetMyself use case
    // factory that reads it.
    this.provideRuleServiceProvider = new Factory<RuleService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RuleService get() {
          return Preconditions.checkNotNull(applicationComponent.provideRuleService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ActivityModule builds the UserUseCase from six providers on the first get, and DoubleCheck
    // then shares it across the whole component, including nested ones.
    this.provideGetMyselfUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvideGetMyselfUseCaseFactory.create(builder.activityModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserConfigProvider));
    // Promo use case built from executor, post-execution thread, API, user repository and user
    // config, scoped per component.
    this.providePromoUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidePromoUseCaseFactory.create(builder.activityModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
    // MembersInjectors.noOp injects nothing, so MainPresenter gets all its dependencies through
    // its constructor factory and nothing afterwards.
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), provideGetMyselfUseCaseProvider, providePromoUseCaseProvider);
    // Adapter over the application's HttpService, placed before the external photo presenter
    // factory, its only reader.
    this.provideHttpServiceProvider = new Factory<HttpService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public HttpService get() {
          return Preconditions.checkNotNull(applicationComponent.provideHttpService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ExternalPhotoSelectionPresenter also gets a no-op members injector and only the HttpService.
    this.externalPhotoSelectionPresenterProvider = ExternalPhotoSelectionPresenter_Factory.create(MembersInjectors.noOp(), provideHttpServiceProvider);
    // SettingsActivity and ConversationActivity injectors take React and context providers; the
    // conversation one also takes the navigator.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider);
    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideContextDecoratorProvider, provideNavigatorProvider);
    this.yourFeedbackActivityMembersInjector = YourFeedbackActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, ToolbarHelper_Factory.create());
    this.uploadPhotoActivityMembersInjector = UploadPhotoActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider);
    // Own social profile fragment injector; SocialProfileComponentImpl forwards to it.
    this.ownSocialProfileFragmentMembersInjector = OwnSocialProfileFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider);
    // The generic React activity takes the CallbackManager between the React instance manager and
    // the context decorator.
    this.genericReactActivityActivityMembersInjector = GenericReactActivityActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, provideFacebookCallbackManagerProvider, provideContextDecoratorProvider);
    // Explore fragment injector: its last three arguments are navigator, app config and user
    // config, in that order.
    this.exploreFragmentMembersInjector = ExploreFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider, provideNavigatorProvider, provideAppConfigProvider, provideUserConfigProvider);
    // Photo picker fragment ends with user config instead of navigator.
    this.photoPickerFragmentMembersInjector = PhotoPickerFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideReactInstanceManagerProvider, ToolbarHelper_Factory.create(), provideContextDecoratorProvider, provideUserConfigProvider);
    // MainTabsFragment takes a bottom navigation helper factory in the slot other injectors use
    // for the toolbar helper.
    this.mainTabsFragmentMembersInjector = MainTabsFragment_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, BottomNavigationHelper2_Factory.create(), provideNavigatorProvider, provideReactInstanceManagerProvider);
    // Both Facebook activity injectors take the CallbackManager adapter;
    // FacebookLoginComponentImpl forwards to them.
    this.facebookLoginActivityMembersInjector = FacebookLoginActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    this.facebookRegisterActivityMembersInjector = FacebookRegisterActivity_MembersInjector.create(errorMessageFactoryProvider, provideErrorBundleFactoryProvider, provideFacebookCallbackManagerProvider);
    // From here to the end of initialize the adapters can sit after all other wiring, because
    // nothing in initialize reads them; their consumers are nested components, created only after
    // the constructor returns.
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
    // The application method is named provideLogoutUseCase but returns a UserAuthorizationUseCase,
    // which many nested components use for both login and logout flows.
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
    // GCMClient adapter, read only by GcmRegisterUseCase factories in nested components.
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
    // Adapter over the application context; its only consumer is the RSAEncryptor factory.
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
    // GcmUseCase adapter; the deep-link presenter is its only consumer.
    this.provideGCMUseCaseProvider = new Factory<GcmUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GcmUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.provideGCMUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // PersonOptionsUseCase adapter, not cached here; each nested consumer gets the instance the
    // application component returns on that call.
    this.providePersonOptionsUseCaseProvider = new Factory<PersonOptionsUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PersonOptionsUseCase get() {
          return Preconditions.checkNotNull(applicationComponent.providePersonOptionsUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  // Each provider delegates to the application component and rejects a null result.
  private void initialize2(final Builder builder) {

    // Like the rest of this method, it can be assigned after initialize because no provider built
    // there reads any field set here; every consumer of these fields is a nested component.
    this.provideWhoLikesMeUseCaseProvider =
        new Factory<WhoLikesMeUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public WhoLikesMeUseCase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideWhoLikesMeUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Read by EnforcerPresenter and by both presenters of TheirProfileComponentImpl.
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

    // Read by several presenters across the Discover, Photobox, User and Search components.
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

    // Read only by the two spotlight presenters of SearchComponentImpl.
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

    // Read by the about-profile presenter and three search-filter presenters.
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

    // Read by presenters in seven nested components.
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

    // FileLogger adapter for the debugging use case.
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

    // MatchesUseCase adapter read only by DiscoverPresenter.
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

    // CountersUseCase adapter used by main tabs, Discover presenter and Discover chat use case.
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

    // ChatRepository adapter read only by the Discover chat use case.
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

    // LocationService adapter read only by the current-location use case in the autocompleter
    // component.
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

  @Override
  public void inject(SplashActivity splashActivity) {
    // Fills the splash activity from the error providers and scoped network availability;
    // SplashComponentImpl.inject uses this same injector, so both paths give identical results.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(GuestActivity guestActivity) {
    // Same injector as LoginComponentImpl.inject(GuestActivity), so either path sets the same
    // fields.
    guestActivityMembersInjector.injectMembers(guestActivity);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {
    // LogoutComponentImpl forwards here, so either route fills LogoutActivity the same way.
    logoutActivityMembersInjector.injectMembers(logoutActivity);
  }

  @Override
  public void inject(InterstitialActivity activity) {
    // UserComponentImpl.inject(InterstitialActivity) uses this same injector.
    interstitialActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SegmentViralitySplashActivity activity) {
    // UserComponentImpl forwards both segment-virality screens to the injectors used here.
    segmentViralitySplashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SegmentViralityActivity activity) {
    segmentViralityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterInviteActivity activity) {
    // Also reached through UserComponentImpl.inject(RegisterInviteActivity).
    registerInviteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AnswerQuestionActivity activity) {
    // Also reached through UserComponentImpl.inject(AnswerQuestionActivity).
    answerQuestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterStep1Activity activity) {
    // Both register-step activities can also be injected through LoginComponentImpl, which uses
    // these injectors.
    registerStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterStep2Activity activity) {
    registerStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhotoboxActivity activity) {
    // PhotoboxComponentImpl.inject forwards to this same injector.
    photoboxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParseDeepLinkActivity activity) {
    // DeepLinkComponentImpl.inject uses this same injector; the presenter is created separately.
    parseDeepLinkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebviewActivity activity) {
    // WebviewComponentImpl.inject forwards here, so the shared JavaScript API and billing
    // processor reach the activity by either route.
    webviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OwnProfileFragment activity) {
    // Also reachable through UserComponentImpl.inject(OwnProfileFragment).
    ownProfileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteProfileFragment activity) {
    inviteProfileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TheirProfileActivity activity) {
    // Also reached through TheirProfileComponentImpl.inject.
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
    // Same injector as UserComponentImpl.inject(AbuseActivity).
    abuseActivityMembersInjector.injectMembers(abuseActivity);
  }

  @Override
  public void inject(PlaygroundActivity activity) {
    playgroundActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The parameter is a SpotlightLayout; SearchComponentImpl offers the same overload.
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
   * Returns the DoubleCheck-scoped JavaScriptApi, so repeated calls on one component return the
   * same instance that the webview injector uses.
   */
  @Override
  public JavaScriptApi provideJavaScriptApi() {
    return provideJavaScriptApiProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity is injected only through this component, not through any nested one.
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
    // Same injector as DiscoverComponentImpl.inject(DiscoverFragment).
    discoverFragmentMembersInjector.injectMembers(discoverFragment);
  }

  @Override
  public void inject(InboxFragment inboxFragment) {
    inboxFragmentMembersInjector.injectMembers(inboxFragment);
  }

  @Override
  public void inject(NotificationCenterFragment layout) {
    notificationCenterFragmentMembersInjector.injectMembers(layout);
  }

  @Override
  public void inject(ActivityCenterFragment layout) {
    // Same injector as ActivityCenterComponentImpl.inject.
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
    // Injects the external photo activity, which uses the scoped FacebookManager but not the
    // presenter returned by externalPhotoPresenter.
    externalPhotoSelectionActivityMembersInjector.injectMembers(externalPhotoSelectionActivity);
  }

  @Override
  public void inject(GameFragment gameFragment) {
    gameFragmentMembersInjector.injectMembers(gameFragment);
  }

  @Override
  public void inject(EnforcerActivity rulesActivity) {
    enforcerActivityMembersInjector.injectMembers(rulesActivity);
  }

  @Override
  public void inject(PaywallActivity paywallActivity) {
    paywallActivityMembersInjector.injectMembers(paywallActivity);
  }

  /**
   * This overload takes the imported theirprofile AboutProfileFragment; Java chooses it or the
   * ownprofile overload further down by the argument's static type.
   */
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
   * Returns the DoubleCheck-scoped ReactInstanceManager, the same one handed to every React-backed
   * injector of this component.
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
   * Returns the scoped UserUseCase, the same instance shared by presenters in nested components.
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
   * Each call goes through the unscoped MainPresenter provider, so this component keeps no
   * presenter instance of its own.
   */
  @Override
  public MainPresenter mainPresenter() {
    return mainPresenterProvider.get();
  }

  /**
   * Takes the imported theirprofile DetailsProfileFragment; the ownprofile variant has its own
   * overload below.
   */
  @Override
  public void inject(DetailsProfileFragment detailsProfileFragment) {
    detailsProfileFragmentMembersInjector.injectMembers(detailsProfileFragment);
  }

  @Override
  public void inject(TheirProfileQuestionsFragment theirProfileQuestionsFragment) {
    theirProfileQuestionsFragmentMembersInjector.injectMembers(theirProfileQuestionsFragment);
  }

  @Override
  public void inject(
      com.quarenor.ownprofile.details.DetailsProfileFragment detailsProfileFragment) {
    // Uses the second details injector, which targets the ownprofile class.
    detailsProfileFragmentMembersInjector2.injectMembers(detailsProfileFragment);
  }

  @Override
  public void inject(
      com.quarenor.ownprofile.about.AboutProfileFragment aboutProfileFragment) {
    // Uses the second about injector, which also supplies the navigator.
    aboutProfileFragmentMembersInjector2.injectMembers(aboutProfileFragment);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    exploreFragmentMembersInjector.injectMembers(exploreFragment);
  }

  @Override
  public ExternalPhotoSelectionPresenter externalPhotoPresenter() {
    // Unscoped: this component does not cache the presenter between calls.
    return externalPhotoSelectionPresenterProvider.get();
  }

    @Override
    public void inject(PhotoPickerFragment photoPickerFragment) {
        photoPickerFragmentMembersInjector.injectMembers(photoPickerFragment);
    }

    @Override
    public void inject(MainTabsFragment mainTabsFragment) {
        mainTabsFragmentMembersInjector.injectMembers(mainTabsFragment);
    }

    @Override
    public void inject(FacebookLoginActivity facebookLoginActivity) {
        facebookLoginActivityMembersInjector.injectMembers(facebookLoginActivity);
    }

    @Override
    public void inject(FacebookRegisterActivity facebookRegisterActivity) {
        facebookRegisterActivityMembersInjector.injectMembers(facebookRegisterActivity);
    }

    /**
     * Each plus call constructs a new nested component, so the DoubleCheck providers it declares
     * (use cases built from its module) are separate per call, while providers read from this
     * outer component are shared.
     */
    @Override
    public SplashComponent plus(SplashModule module) {
        return new SplashComponentImpl(module);
    }

    /**
     * Creates a login component whose registration, photo, split-test, Facebook, clustering, GCM
     * and startup use cases are scoped to that instance only.
     */
    @Override
    public LoginComponent plus(LoginModule module) {
        return new LoginComponentImpl(module);
    }

    @Override
    public LogoutComponent plus(LogoutModule module) {
        return new LogoutComponentImpl(module);
    }

    @Override
    public DeepLinkComponent plus(DeepLinkModule module) {
        return new DeepLinkComponentImpl(module);
    }

    @Override
    public TheirProfileComponent plus(TheirProfileModule module) {
        return new TheirProfileComponentImpl(module);
    }

    @Override
    public SearchComponent plus(SearchModule module) {
        return new SearchComponentImpl(module);
    }

    /**
     * Creates the user component; calling plus again yields fresh photo and rate-the-app use
     * cases.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
        return new UserComponentImpl(userModule);
    }

    @Override
    public DebugComponent plus(DebugModule myselfModule) {
        return new DebugComponentImpl(myselfModule);
    }

    @Override
    public PlaygroundComponent plus(PlaygroundModule playgroundModule) {
        return new PlaygroundComponentImpl(playgroundModule);
    }

    @Override
    public PhotoboxComponent plus(PhotoboxModule module) {
        return new PhotoboxComponentImpl(module);
    }

    @Override
    public SkeletonComponent plus(SkeletonModule skeletonModule) {
        return new SkeletonComponentImpl(skeletonModule);
    }

    /**
     * Creates the Discover component with its own discover, boost, rate-the-app and chat use
     * cases.
     */
    @Override
    public DiscoverComponent plus(DiscoverModule discoverModule) {
        return new DiscoverComponentImpl(discoverModule);
    }

    @Override
    public ChatComponent plus(ChatModule chatModule) {
        return new ChatComponentImpl(chatModule);
    }

    @Override
    public NotificationCenterComponent plus(NotificationCenterModule notificationCenterModule) {
        return new NotificationCenterComponentImpl(notificationCenterModule);
    }

    @Override
    public ActivityCenterComponent plus(ActivityCenterModule activityCenterModule) {
        return new ActivityCenterComponentImpl(activityCenterModule);
    }

    @Override
    public ActivityCenterVisitsComponent plus(ActivityCenterVisitsModule activityCenterVisitsModule) {
        return new ActivityCenterVisitsComponentImpl(activityCenterVisitsModule);
    }

    @Override
    public ActivityCenterMoreComponent plus(ActivityCenterMoreModule activityCenterMoreModule) {
        return new ActivityCenterMoreComponentImpl(activityCenterMoreModule);
    }

    @Override
    public AutoCompleterComponent plus(AutoCompleterModule autoCompleterModule) {
        return new AutoCompleterComponentImpl(autoCompleterModule);
    }

    @Override
    public EnforcerComponent plus(EnforcerModule enforcerModule) {
        return new EnforcerComponentImpl(enforcerModule);
    }

    @Override
    public PaywallComponent plus(PaywallModule paywallModule) {
        return new PaywallComponentImpl(paywallModule);
    }

    @Override
    public WebviewComponent plus(WebviewModule webviewModule) {
        return new WebviewComponentImpl(webviewModule);
    }

    @Override
    public UploadPhotoComponent plus(UploadPhotoModule uploadPhotoModule) {
        return new UploadPhotoComponentImpl(uploadPhotoModule);
    }

    @Override
    public SocialProfileComponent plus(SocialProfileModule module) {
        return new SocialProfileComponentImpl(module);
    }

    @Override
    public ExploreComponent plus(ExploreModule exploreModule) {
        return new ExploreComponentImpl(exploreModule);
    }

    @Override
    public PhotoPickerComponent plus(PhotoPickerModule photoPickerModule) {
        return new PhotoPickerComponentImpl(photoPickerModule);
    }

    @Override
    public MainTabsComponent plus(MainTabsModule mainTabsModule) {
        return new MainTabsComponentImpl(mainTabsModule);
    }

    /**
     * FacebookModule yields a FacebookLoginComponent, which serves both the login and register
     * presenters.
     */
    @Override
    public FacebookLoginComponent plus(FacebookModule facebookModule) {
        return new FacebookLoginComponentImpl(facebookModule);
    }

    /**
     * Inner class so it can read the outer providers directly. Its field provideGCMUseCaseProvider
     * hides the outer field of the same name, so unqualified uses inside refer to the
     * GcmRegisterUseCase provider here, not the outer GcmUseCase adapter.
     */
    private final class FacebookLoginComponentImpl implements FacebookLoginComponent {
        private Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;
        private Provider<FacebookRegisterPresenter> facebookRegisterPresenterProvider;
        private final FacebookModule facebookModule;

        private Provider<FacebookAuthorizeUseCase> provideFacebookUseCaseProvider;
        private Provider<GcmRegisterUseCase> provideGCMUseCaseProvider;
        private Provider<RegistrationUseCase> provideRegistrationUserCaseProvider;


        /**
         * Rejects a null module with NullPointerException before any wiring runs.
         */
        private FacebookLoginComponentImpl(FacebookModule facebookModule) {
            this.facebookModule = Preconditions.checkNotNull(facebookModule);
            initialize();
        }

        /**
         * Order matters: the Facebook and GCM use cases must exist before the login presenter, and
         * registration before the register presenter.
         */
        private void initialize() {
            // FacebookAuthorizeUseCase is scoped to this component and built from the outer scoped
            // FacebookManager.
            provideFacebookUseCaseProvider = DoubleCheck.provider(FacebookModule_ProvideFacebookUseCaseFactory.create(facebookModule, provideFacebookManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
            // GcmRegisterUseCase built from API service, GCMClient, executors and user repository,
            // scoped here.
            provideGCMUseCaseProvider = DoubleCheck.provider(FacebookModule_ProvideGCMUseCaseFactory.create(facebookModule, provideApiServiceProvider, provideClientProvider, threadExecutorProvider, postExecutionThreadProvider, provideUserRepositoryProvider));
            // Login presenter is unscoped, so each loginPresenter call goes back to the factory,
            // which gets the shared scoped use cases above.
            facebookLoginPresenterProvider = FacebookLoginPresenter_Factory.create(MembersInjectors.noOp(), provideFacebookUseCaseProvider, provideLogoutUseCaseProvider, provideGCMUseCaseProvider, provideContextDecoratorProvider, provideNavigatorProvider, provideInviteUseCaseProvider, provideAnalyticsUseCaseProvider);
            // Registration use case takes twelve arguments; order must match the module factory.
            provideRegistrationUserCaseProvider = DoubleCheck.provider(FacebookModule_ProvideRegistrationUserCaseFactory.create(facebookModule, provideApiServiceProvider, provideAccountManagerProvider, provideUserRepositoryProvider, provideAppConfigProvider, provideLogoutUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, provideUserConfigProvider, provideDownloadFileServiceProvider, provideRuleServiceProvider, provideErrorBundleFactoryProvider));
            // Register presenter shares the FacebookAuthorizeUseCase with the login presenter
            // within this component.
            facebookRegisterPresenterProvider = FacebookRegisterPresenter_Factory.create(MembersInjectors.noOp(), provideNavigatorProvider, provideRegistrationUserCaseProvider, provideFacebookUseCaseProvider, provideAnalyticsUseCaseProvider);
        }

        @Override
        public FacebookLoginPresenter loginPresenter() {
            return facebookLoginPresenterProvider.get();
        }

        @Override
        public FacebookAuthorizeUseCase provideFacebookUseCase() {
            // Returns the scoped FacebookAuthorizeUseCase, the same one both presenters of this
            // component receive.
            return provideFacebookUseCaseProvider.get();
        }

        @Override
        public GcmRegisterUseCase provideGcmRegisterUseCase() {
            return provideGCMUseCaseProvider.get();
        }

        @Override
        public RegistrationUseCase provideUseCase() {
            // Returns the scoped RegistrationUseCase built by FacebookModule.
            return provideRegistrationUserCaseProvider.get();
        }

        @Override
        public void inject(FacebookLoginActivity activity) {
            // Forwards to the outer injector, so login through this component or through the outer
            // inject gives the same fields.
            facebookLoginActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(FacebookRegisterActivity facebookRegisterActivity) {
            facebookRegisterActivityMembersInjector.injectMembers(facebookRegisterActivity);
        }

        @Override
        public FacebookRegisterPresenter registerPresenter() {
            return facebookRegisterPresenterProvider.get();
        }
    }

    /**
     * Inner component for the main tabs screen; only the presenter provider is built here.
     */
    private final class MainTabsComponentImpl implements MainTabsComponent {
        private Provider<MainTabsPresenter> mainTabsPresenterProvider;
        private final MainTabsModule mainTabsModule;

        private MainTabsComponentImpl(MainTabsModule mainTabsModule) {
            this.mainTabsModule = Preconditions.checkNotNull(mainTabsModule);
            initialize();
        }

        private void initialize() {
            // Presenter built from counters, GetMyself, settings, promo and analytics providers,
            // with no caching at this level.
            mainTabsPresenterProvider = MainTabsPresenter_Factory.create(MembersInjectors.noOp(), provideCountersUseCaseProvider, provideGetMyselfUseCaseProvider, provideSettingsUseCaseProvider, providePromoUseCaseProvider, provideAnalyticsUseCaseProvider);
        }

        @Override
        public MainTabsPresenter mainTabsPresenter() {
            return mainTabsPresenterProvider.get();
        }

        @Override
        public void inject(MainTabsFragment activity) {
            mainTabsFragmentMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Inner component for the photo picker fragment.
     */
    private final class PhotoPickerComponentImpl implements PhotoPickerComponent {
        private Provider<PhotoPickerPresenter> photoPickerPresenterProvider;
        private final PhotoPickerModule photoPickerModule;

        private PhotoPickerComponentImpl(PhotoPickerModule photoPickerModule) {
            this.photoPickerModule = Preconditions.checkNotNull(photoPickerModule);
            initialize();
        }

        private void initialize() {
            // Presenter has no constructor dependencies beyond the no-op members injector.
            photoPickerPresenterProvider = PhotoPickerPresenter_Factory.create(MembersInjectors.noOp());
        }

        @Override
        public PhotoPickerPresenter photoPickerPresenter() {
            return photoPickerPresenterProvider.get();
        }

        @Override
        public void inject(PhotoPickerFragment activity) {
            photoPickerFragmentMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Inner component for the explore fragment.
     */
    private final class ExploreComponentImpl implements ExploreComponent {
        private Provider<ExplorePresenter> explorePresenterProvider;
        private final ExploreModule exploreModule;

        private ExploreComponentImpl(ExploreModule exploreModule) {
            this.exploreModule = Preconditions.checkNotNull(exploreModule);
            initialize();
        }

        private void initialize() {
            // ExplorePresenter likewise takes only a no-op members injector.
            explorePresenterProvider = ExplorePresenter_Factory.create(MembersInjectors.noOp());
        }

        @Override
        public ExplorePresenter explorePresenter() {
            return explorePresenterProvider.get();
        }

        @Override
        public void inject(ExploreFragment activity) {
            exploreFragmentMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Inner component for the own social profile screen.
     */
    private final class SocialProfileComponentImpl implements SocialProfileComponent {
        private Provider<OwnSocialProfilePresenter> ownSocialProfilePresenterProvider;
        private final SocialProfileModule socialProfileModule;

        private SocialProfileComponentImpl(SocialProfileModule socialProfileModule) {
            this.socialProfileModule = Preconditions.checkNotNull(socialProfileModule);
            initialize();
        }

        private void initialize() {
            // Presenter combines the outer authorization, settings and user repository providers.
            ownSocialProfilePresenterProvider = OwnSocialProfilePresenter_Factory.create(MembersInjectors.noOp(), provideLogoutUseCaseProvider, provideSettingsUseCaseProvider, provideUserRepositoryProvider);
        }

        @Override
        public OwnSocialProfilePresenter ownSocialProfilePresenter() {
            return ownSocialProfilePresenterProvider.get();
        }

        @Override
        public void inject(OwnSocialProfileFragment activity) {
            ownSocialProfileFragmentMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Inner component that owns its own PhotoUseCase, scoped to this instance.
     */
    private final class UploadPhotoComponentImpl implements UploadPhotoComponent {
        private final UploadPhotoModule uploadPhotoModule;

        private Provider<PhotoUseCase> providePhotoUseCaseProvider;

        private Provider<UploadPhotoPresenter> uploadPhotoPresenterProvider;

        private UploadPhotoComponentImpl(UploadPhotoModule uploadPhotoModule) {
            this.uploadPhotoModule = Preconditions.checkNotNull(uploadPhotoModule);
            initialize();
        }

        private void initialize() {
            // Arguments after the upload file service come in the order game, likes, matches
            // repository; other PhotoUseCase factories in this class list them likes, matches,
            // game, so each call must follow its own factory's parameter order.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(UploadPhotoModule_ProvidePhotoUseCaseFactory.create(uploadPhotoModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideGameRepositoryProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider));
            // The presenter receives the scoped photo use case created on the previous line.
            this.uploadPhotoPresenterProvider = UploadPhotoPresenter_Factory.create(MembersInjectors.noOp(), providePhotoUseCaseProvider);
        }

        @Override
        public UploadPhotoPresenter presenter() {
            return uploadPhotoPresenterProvider.get();
        }

        @Override
        public void inject(UploadPhotoActivity uploadPhotoActivity) {
            uploadPhotoActivityMembersInjector.injectMembers(uploadPhotoActivity);
        }
    }

    /**
     * Inner component for the webview screen, with scoped payment and rules use cases.
     */
    private final class WebviewComponentImpl implements WebviewComponent {
        private final WebviewModule webviewModule;

        private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

        private Provider<WebviewPresenter> webviewPresenterProvider;

        private Provider<RulesUseCase> provideUseCaseProvider;

        private WebviewComponentImpl(WebviewModule webviewModule) {
            this.webviewModule = Preconditions.checkNotNull(webviewModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Payment details use case built from user repository and executors, scoped here.
            this.providePaymentUseCaseProvider = DoubleCheck.provider(WebviewModule_ProvidePaymentUseCaseFactory.create(webviewModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            this.webviewPresenterProvider = WebviewPresenter_Factory.create(MembersInjectors.noOp(), providePaymentUseCaseProvider);
            // RulesUseCase built from the webview module and scoped here; returned by
            // provideDiscoverUseCase.
            this.provideUseCaseProvider = DoubleCheck.provider(WebviewModule_ProvideUseCaseFactory.create(webviewModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
        }

        @Override
        public WebviewPresenter presenter() {
            return webviewPresenterProvider.get();
        }

        @Override
        public void inject(WebviewActivity activity) {
            webviewActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public RulesUseCase provideDiscoverUseCase() {
            // Despite its name, returns the scoped RulesUseCase from this component's module.
            return provideUseCaseProvider.get();
        }

        @Override
        public PaymentDetailsUseCase providePaymentUseCase() {
            return providePaymentUseCaseProvider.get();
        }
    }

    /**
     * Inner component for the paywall; its use cases are scoped to this instance.
     */
    private final class PaywallComponentImpl implements PaywallComponent {
        private final PaywallModule paywallModule;

        private Provider<RulesUseCase> provideUseCaseProvider;

        private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

        private Provider<PersonOptionsFacade> providePersonOptionsFacadeProvider;

        private Provider<SearchForPeopleUseCase> provideUserListCaseProvider;

        private Provider<PaywallPresenter> paywallPresenterProvider;

        private PaywallComponentImpl(PaywallModule paywallModule) {
            this.paywallModule = Preconditions.checkNotNull(paywallModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Rules use case from PaywallModule, scoped.
            this.provideUseCaseProvider = DoubleCheck.provider(PaywallModule_ProvideUseCaseFactory.create(paywallModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
            this.providePaymentUseCaseProvider = DoubleCheck.provider(PaywallModule_ProvidePaymentUseCaseFactory.create(paywallModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            // The person options facade is not wrapped in DoubleCheck, so this component caches no
            // facade; the scoped user-list use case receives the provider itself.
            this.providePersonOptionsFacadeProvider = PaywallModule_ProvidePersonOptionsFacadeFactory.create(paywallModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideMatchesRepositoryProvider, provideLikesRepositoryProvider);
            // The user-list use case depends on the facade provider above, so the facade must be
            // assigned first.
            this.provideUserListCaseProvider = DoubleCheck.provider(PaywallModule_ProvideUserListCaseFactory.create(paywallModule, providePeopleRepositoryProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, providePersonOptionsFacadeProvider));
            // Presenter gets six providers, including the outer scoped GetMyself use case.
            this.paywallPresenterProvider = PaywallPresenter_Factory.create(MembersInjectors.noOp(), provideUseCaseProvider, provideUserConfigProvider, provideSettingsUseCaseProvider, providePaymentUseCaseProvider, provideGetMyselfUseCaseProvider, provideUserListCaseProvider);
        }

        @Override
        public PaywallPresenter presenter() {
            return paywallPresenterProvider.get();
        }

        @Override
        public void inject(PaywallActivity activity) {
            paywallActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public RulesUseCase provideRulesUseCase() {
            return provideUseCaseProvider.get();
        }

        @Override
        public PaymentDetailsUseCase providePaymentUseCase() {
            return providePaymentUseCaseProvider.get();
        }
    }

    /**
     * Inner component for the rules enforcer screen.
     */
    private final class EnforcerComponentImpl implements EnforcerComponent {
        private final EnforcerModule enforcerModule;

        private Provider<RulesUseCase> provideUseCaseProvider;

        private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

        private Provider<PhotoUseCase> providePhotoUseCaseProvider;

        private Provider<PersonOptionsFacade> providePersonOptionsFacadeProvider;

        private Provider<SearchForPeopleUseCase> provideUserListCaseProvider;

        private Provider<EnforcerPresenter> enforcerPresenterProvider;

        private EnforcerComponentImpl(EnforcerModule enforcerModule) {
            this.enforcerModule = Preconditions.checkNotNull(enforcerModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.provideUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvideUseCaseFactory.create(enforcerModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
            this.providePaymentUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvidePaymentUseCaseFactory.create(enforcerModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Photo use case list ends likes, matches, game, matching the Photobox and User
            // factories.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvidePhotoUseCaseFactory.create(enforcerModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider, provideGameRepositoryProvider));
            this.providePersonOptionsFacadeProvider = EnforcerModule_ProvidePersonOptionsFacadeFactory.create(enforcerModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideMatchesRepositoryProvider, provideLikesRepositoryProvider);
            this.provideUserListCaseProvider = DoubleCheck.provider(EnforcerModule_ProvideUserListCaseFactory.create(enforcerModule, providePeopleRepositoryProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, providePersonOptionsFacadeProvider));
            // Enforcer presenter takes nine providers, the widest presenter factory in this class.
            this.enforcerPresenterProvider = EnforcerPresenter_Factory.create(MembersInjectors.noOp(), provideUseCaseProvider, providePaymentUseCaseProvider, provideNavigatorProvider, provideUserConfigProvider, provideGetMyselfUseCaseProvider, provideGetPersonDetailsUseCaseProvider, provideSettingsUseCaseProvider, providePhotoUseCaseProvider, provideUserListCaseProvider);
        }

        @Override
        public EnforcerPresenter presenter() {
            return enforcerPresenterProvider.get();
        }

        @Override
        public void inject(EnforcerActivity activity) {
            enforcerActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public RulesUseCase provideDiscoverUseCase() {
            return provideUseCaseProvider.get();
        }

        @Override
        public PaymentDetailsUseCase providePaymentUseCase() {
            return providePaymentUseCaseProvider.get();
        }
    }

    /**
     * Inner component serving both the job and location autocompleters.
     */
    private final class AutoCompleterComponentImpl implements AutoCompleterComponent {
        private final AutoCompleterModule autoCompleterModule;

        private Provider<GetJobSuggestionsUseCase> provideJobsProvider;

        private Provider<JobAutoCompleterPresenter> jobAutoCompleterPresenterProvider;

        private Provider<GetLocationSuggestionsUseCase> provideLocationsProvider;

        private Provider<GetCurrentLocationUseCase> provideLocationUseCaseProvider;

        private Provider<LocationAutoCompleterPresenter> locationAutoCompleterPresenterProvider;

        private AutoCompleterComponentImpl(AutoCompleterModule autoCompleterModule) {
            this.autoCompleterModule = Preconditions.checkNotNull(autoCompleterModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Job suggestions use case, scoped, feeding the job presenter.
            this.provideJobsProvider = DoubleCheck.provider(AutoCompleterModule_ProvideJobsFactory.create(autoCompleterModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider));
            this.jobAutoCompleterPresenterProvider = JobAutoCompleterPresenter_Factory.create(MembersInjectors.noOp(), provideJobsProvider);
            this.provideLocationsProvider = DoubleCheck.provider(AutoCompleterModule_ProvideLocationsFactory.create(autoCompleterModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider));
            // Current-location use case uses the outer LocationService adapter.
            this.provideLocationUseCaseProvider = DoubleCheck.provider(AutoCompleterModule_ProvideLocationUseCaseFactory.create(autoCompleterModule, provideLocationServiceProvider, provideApiServiceProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Location presenter gets both location-related use cases built just above.
            this.locationAutoCompleterPresenterProvider = LocationAutoCompleterPresenter_Factory.create(MembersInjectors.noOp(), provideLocationsProvider, provideLocationUseCaseProvider);
        }

        @Override
        public JobAutoCompleterPresenter jobpresenter() {
            return jobAutoCompleterPresenterProvider.get();
        }

        @Override
        public void inject(JobAutoCompleterActivity activity) {
            jobAutoCompleterActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public GetJobSuggestionsUseCase provideJobs() {
            return provideJobsProvider.get();
        }

        @Override
        public LocationAutoCompleterPresenter locationpresenter() {
            return locationAutoCompleterPresenterProvider.get();
        }

        @Override
        public void inject(LocationAutoCompleterActivity activity) {
            locationAutoCompleterActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public GetLocationSuggestionsUseCase provideLocations() {
            return provideLocationsProvider.get();
        }

        @Override
        public GetCurrentLocationUseCase provideLocationUseCase() {
            return provideLocationUseCaseProvider.get();
        }
    }

  /**
   * Inner component for the activity center "more" fragment.
   */
  private final class ActivityCenterMoreComponentImpl implements ActivityCenterMoreComponent {
    private final ActivityCenterMoreModule activityCenterMoreModule;

    private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

    private Provider<ActivityCenterMorePresenter> activityCenterMorePresenterProvider;

    private ActivityCenterMoreComponentImpl(ActivityCenterMoreModule activityCenterMoreModule) {
      this.activityCenterMoreModule = Preconditions.checkNotNull(activityCenterMoreModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Payment use case scoped to this component.
      this.providePaymentUseCaseProvider =
          DoubleCheck.provider(
              ActivityCenterMoreModule_ProvidePaymentUseCaseFactory.create(
                  activityCenterMoreModule,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      // Presenter receives the scoped payment use case.
      this.activityCenterMorePresenterProvider =
          ActivityCenterMorePresenter_Factory.create(
              MembersInjectors.<ActivityCenterMorePresenter>noOp(), providePaymentUseCaseProvider);
    }

    @Override
    public ActivityCenterMorePresenter presenter() {
      return activityCenterMorePresenterProvider.get();
    }

    @Override
    public void inject(ActivityCenterMoreFragment activity) {
      activityCenterMoreFragmentMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Inner component for the activity center fragment.
   */
  private final class ActivityCenterComponentImpl implements ActivityCenterComponent {
    private final ActivityCenterModule activityCenterModule;

    private Provider<ActivityCenterPresenter> activityCenterPresenterProvider;

    private ActivityCenterComponentImpl(ActivityCenterModule activityCenterModule) {
      this.activityCenterModule = Preconditions.checkNotNull(activityCenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // ActivityCenterPresenter takes no constructor dependencies.
      this.activityCenterPresenterProvider =
          ActivityCenterPresenter_Factory.create(MembersInjectors.<ActivityCenterPresenter>noOp());
    }

    @Override
    public ActivityCenterPresenter presenter() {
      return activityCenterPresenterProvider.get();
    }

    @Override
    public void inject(ActivityCenterFragment activity) {
      activityCenterFragmentMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Inner component for the visits fragment, with its own scoped payment use case.
   */
  private final class ActivityCenterVisitsComponentImpl implements ActivityCenterVisitsComponent {
    private final ActivityCenterVisitsModule activityCenterVisitsModule;

    private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

    private Provider<ActivityCenterVisitsPresenter> activityCenterVisitsPresenterProvider;

    private ActivityCenterVisitsComponentImpl(
        ActivityCenterVisitsModule activityCenterVisitsModule) {
      this.activityCenterVisitsModule = Preconditions.checkNotNull(activityCenterVisitsModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providePaymentUseCaseProvider =
          DoubleCheck.provider(
              ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory.create(
                  activityCenterVisitsModule,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      this.activityCenterVisitsPresenterProvider =
          ActivityCenterVisitsPresenter_Factory.create(
              MembersInjectors.<ActivityCenterVisitsPresenter>noOp(), providePaymentUseCaseProvider);
    }

    @Override
    public ActivityCenterVisitsPresenter presenter() {
      return activityCenterVisitsPresenterProvider.get();
    }

    @Override
    public void inject(ActivityCenterVisitsFragment activity) {
      activityCenterVisitsFragmentMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Inner component for inbox and conversation screens.
   */
  private final class ChatComponentImpl implements ChatComponent {
    private final ChatModule chatModule;

    private Provider<InboxPresenter> inboxPresenterProvider;

    private Provider<ConversationPresenter> conversationPresenterProvider;

    private ChatComponentImpl(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.inboxPresenterProvider =
          InboxPresenter_Factory.create(MembersInjectors.<InboxPresenter>noOp());

      // Conversation presenter gets the outer settings use case.
      this.conversationPresenterProvider =
          ConversationPresenter_Factory.create(
              MembersInjectors.<ConversationPresenter>noOp(), provideSettingsUseCaseProvider);
    }

    @Override
    public InboxPresenter inboxPresenter() {
      return inboxPresenterProvider.get();
    }

    @Override
    public ConversationPresenter conversationPresenter() {
      return conversationPresenterProvider.get();
    }

    @Override
    public void inject(InboxFragment activity) {
      inboxFragmentMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ConversationActivity conversationActivity) {
      conversationActivityMembersInjector.injectMembers(conversationActivity);
    }
  }

  /**
   * Inner component covering the discover, game and who-likes-you screens.
   */
  private final class DiscoverComponentImpl implements DiscoverComponent {
    private final DiscoverModule discoverModule;

    private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

    private Provider<BoostUseCase> provideBoostUseCaseProvider;

    private Provider<RateTheAppUseCase> provideRateTheAppUseCaseProvider;

    private Provider<ChatUseCase> provideChatUseCaseProvider;

    private Provider<DiscoverPresenter> discoverPresenterProvider;

    private Provider<GamePresenter> gamePresenterProvider;

    private Provider<WhoLikesYouPresenter> whoLikesYouPresenterProvider;

    private DiscoverComponentImpl(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // DiscoverPresenter reads only outer providers, so it can be created before the local use
      // cases.
      this.discoverPresenterProvider =
          DiscoverPresenter_Factory.create(
              MembersInjectors.<DiscoverPresenter>noOp(),
              provideMatchesUseCaseProvider,
              provideCountersUseCaseProvider);

      // Discover use case built from nine providers, scoped to this component.
      this.provideDiscoverUseCaseProvider =
          DoubleCheck.provider(
              DiscoverModule_ProvideDiscoverUseCaseFactory.create(
                  discoverModule,
                  threadExecutorProvider,
                  postExecutionThreadProvider,
                  provideApiServiceProvider,
                  provideRuleServiceProvider,
                  provideGameRepositoryProvider,
                  provideLikesRepositoryProvider,
                  provideMatchesRepositoryProvider,
                  provideUserRepositoryProvider,
                  providePeopleRepositoryProvider));

      this.provideBoostUseCaseProvider =
          DoubleCheck.provider(
              DiscoverModule_ProvideBoostUseCaseFactory.create(
                  discoverModule,
                  provideApiServiceProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      this.provideRateTheAppUseCaseProvider =
          DoubleCheck.provider(
              DiscoverModule_ProvideRateTheAppUseCaseFactory.create(
                  discoverModule,
                  provideApiServiceProvider,
                  provideAppConfigProvider,
                  provideUserConfigProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      this.provideChatUseCaseProvider =
          DoubleCheck.provider(
              DiscoverModule_ProvideChatUseCaseFactory.create(
                  discoverModule,
                  provideRuleServiceProvider,
                  provideChatRepositoryProvider,
                  provideApiServiceProvider,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider,
                  providePeopleRepositoryProvider,
                  provideCountersUseCaseProvider));

      // GamePresenter depends on the four scoped local use cases above, so they must be assigned
      // before this line.
      this.gamePresenterProvider =
          GamePresenter_Factory.create(
              MembersInjectors.<GamePresenter>noOp(),
              provideDiscoverUseCaseProvider,
              provideProductsUseCaseProvider,
              provideAppConfigProvider,
              provideBoostUseCaseProvider,
              provideGetMyselfUseCaseProvider,
              provideRateTheAppUseCaseProvider,
              provideChatUseCaseProvider);

      // WhoLikesYouPresenter takes no constructor dependencies.
      this.whoLikesYouPresenterProvider =
          WhoLikesYouPresenter_Factory.create(MembersInjectors.<WhoLikesYouPresenter>noOp());
    }

    @Override
    public DiscoverPresenter presenter() {
      return discoverPresenterProvider.get();
    }

    @Override
    public GamePresenter gamePresenter() {
      return gamePresenterProvider.get();
    }

    @Override
    public void inject(DiscoverFragment discoverFragment) {
      discoverFragmentMembersInjector.injectMembers(discoverFragment);
    }

    @Override
    public void inject(GameFragment gameFragment) {
      gameFragmentMembersInjector.injectMembers(gameFragment);
    }

    @Override
    public void inject(WhoLikesYouFragment whoLikesYouFragment) {
      whoLikesYouFragmentMembersInjector.injectMembers(whoLikesYouFragment);
    }

    @Override
    public WhoLikesYouPresenter wholikesyouPresenter() {
      return whoLikesYouPresenterProvider.get();
    }
  }

  /**
   * Inner component for the notification center.
   */
  private final class NotificationCenterComponentImpl implements NotificationCenterComponent {
    private final NotificationCenterModule notificationCenterModule;

    private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    private NotificationCenterComponentImpl(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providePaymentUseCaseProvider =
          DoubleCheck.provider(
              NotificationCenterModule_ProvidePaymentUseCaseFactory.create(
                  notificationCenterModule,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      // Presenter receives the scoped payment use case.
      this.notificationCenterPresenterProvider =
          NotificationCenterPresenter_Factory.create(
              MembersInjectors.<NotificationCenterPresenter>noOp(), providePaymentUseCaseProvider);
    }

    @Override
    public NotificationCenterPresenter presenter() {
      return notificationCenterPresenterProvider.get();
    }

    @Override
    public void inject(NotificationCenterFragment activity) {
      notificationCenterFragmentMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Inner component for the photobox, with scoped photo and video-bio use cases.
   */
  private final class PhotoboxComponentImpl implements PhotoboxComponent {
    private final PhotoboxModule photoboxModule;

    private Provider<PhotoUseCase> providePhotoUseCaseProvider;

    private Provider<VideoBioUseCase> provideVideoBioUseCaseProvider;

    private Provider<PhotoboxPresenter> photoboxPresenterProvider;

    private PhotoboxComponentImpl(PhotoboxModule photoboxModule) {
      this.photoboxModule = Preconditions.checkNotNull(photoboxModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providePhotoUseCaseProvider =
          DoubleCheck.provider(
              PhotoboxModule_ProvidePhotoUseCaseFactory.create(
                  photoboxModule,
                  provideApiServiceProvider,
                  providePeopleRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider,
                  provideRuleServiceProvider,
                  provideUserRepositoryProvider,
                  provideUploadFileServiceProvider,
                  provideLikesRepositoryProvider,
                  provideMatchesRepositoryProvider,
                  provideGameRepositoryProvider));

      this.provideVideoBioUseCaseProvider =
          DoubleCheck.provider(
              PhotoboxModule_ProvideVideoBioUseCaseFactory.create(
                  photoboxModule,
                  threadExecutorProvider,
                  postExecutionThreadProvider,
                  providePeopleRepositoryProvider,
                  provideApiServiceProvider));

      // Presenter combines the two scoped local use cases with outer person options, user config
      // and products providers.
      this.photoboxPresenterProvider =
          PhotoboxPresenter_Factory.create(
              MembersInjectors.<PhotoboxPresenter>noOp(),
              providePhotoUseCaseProvider,
              providePersonOptionsUseCaseProvider,
              provideVideoBioUseCaseProvider,
              provideUserConfigProvider,
              provideProductsUseCaseProvider);
    }

    @Override
    public void inject(PhotoboxActivity activity) {
      photoboxActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public PhotoboxPresenter photoboxPresenter() {
      return photoboxPresenterProvider.get();
    }

    @Override
    public PersonOptionsUseCase provideUserGameUseCase() {
      // Returns the outer PersonOptionsUseCase adapter's current value, not a value scoped here.
      return providePersonOptionsUseCaseProvider.get();
    }

    @Override
    public PhotoUseCase providePhotoUseCase() {
      return providePhotoUseCaseProvider.get();
    }
  }

  /**
   * Inner component for the skeleton screen.
   */
  private final class SkeletonComponentImpl implements SkeletonComponent {
    private final SkeletonModule skeletonModule;

    private Provider<SkeletonPresenter> skeletonPresenterProvider;

    private SkeletonComponentImpl(SkeletonModule skeletonModule) {
      this.skeletonModule = Preconditions.checkNotNull(skeletonModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.skeletonPresenterProvider =
          SkeletonPresenter_Factory.create(MembersInjectors.<SkeletonPresenter>noOp());
    }

    @Override
    public SkeletonPresenter presenter() {
      return skeletonPresenterProvider.get();
    }

    @Override
    public void inject(SkeletonActivity activity) {
      skeletonActivityMembersInjector.injectMembers(activity);
    }
  }


    /**
     * Inner component for the playground screen.
     */
    private final class PlaygroundComponentImpl implements PlaygroundComponent {

        private final PlaygroundModule playgroundModule;

        private Provider<PlaygroundPresenter> playgroundPresenterProvider;

        private PlaygroundComponentImpl(PlaygroundModule playgroundModule) {
            this.playgroundModule = Preconditions.checkNotNull(playgroundModule);
            initialize();
        }

        private void initialize() {
            this.playgroundPresenterProvider =
                    PlaygroundPresenter_Factory.create(MembersInjectors.<PlaygroundPresenter>noOp());
        }

        @Override
        public PlaygroundPresenter presenter() {
            return playgroundPresenterProvider.get();
        }

        @Override
        public void inject(PlaygroundActivity playgroundActivity) {
            playgroundActivityMembersInjector.injectMembers(playgroundActivity);
        }
    }

    /**
     * Inner component for the debug screen.
     */
    private final class DebugComponentImpl implements DebugComponent {

        private final DebugModule debugModule;

        private Provider<DebugPresenter> debugPresenterProvider;

        private Provider<DebuggingUseCase> provideDebuggingUseCaseProvider;

        private DebugComponentImpl(DebugModule debugModule) {
            this.debugModule = Preconditions.checkNotNull(debugModule);
            initialize();
        }

        private void initialize() {
            // Debugging use case scoped here and built from the outer FileLogger adapter.
            this.provideDebuggingUseCaseProvider =
                    DoubleCheck.provider(
                            DebugModule_ProvideDebuggingUseCaseFactory.create(
                                    debugModule,
                                    threadExecutorProvider,
                                    postExecutionThreadProvider,
                                    provideFileLoggerProvider));
            // Presenter receives the scoped debugging use case.
            this.debugPresenterProvider =
                    DebugPresenter_Factory.create(
                            MembersInjectors.<DebugPresenter>noOp(), provideDebuggingUseCaseProvider);
        }


        @Override
        public void inject(DebugActivity activity) {
            debugActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public DebugPresenter presenter() {
            return debugPresenterProvider.get();
        }

        @Override
        public DebuggingUseCase provideoDebuggingUseCase() {
            // Returns the same scoped DebuggingUseCase that the presenter receives.
            return provideDebuggingUseCaseProvider.get();
        }

    }

    /**
     * Inner component for own-profile, settings, invite, feedback and several other screens.
     */
    private final class UserComponentImpl implements UserComponent {

        private final UserModule userModule;

        private Provider<OwnProfilePresenter> ownProfilePresenterProvider;

        private Provider<DetailsProfilePresenter> detailsProfilePresenterProvider;

        private Provider<PhotoUseCase> providePhotoUseCaseProvider;

        private Provider<AboutProfilePresenter> aboutProfilePresenterProvider;

        private Provider<QuestionsProfilePresenter> questionsProfilePresenterProvider;

        private Provider<InviteProfilePresenter> inviteProfilePresenterProvider;

        private Provider<InterstitialPresenter> interstitialPresenterProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private Provider<SegmentViralitySplashPresenter> segmentViralitySplashPresenterProvider;

        private Provider<SegmentViralityPresenter> segmentViralityPresenterProvider;

        private Provider<RegisterInvitePresenter> registerInvitePresenterProvider;

        private Provider<InviteSplashPresenter> inviteSplashPresenterProvider;

        private Provider<AnswerQuestionPresenter> answerQuestionPresenterProvider;

        private Provider<TheirProfileQuestionsPresenter> theirProfileQuestionsPresenterProvider;

        private Provider<AbusePresenter> abusePresenterProvider;

        private Provider<RateTheAppUseCase> provideRateTheAppUseCaseProvider;

        private Provider<YourFeedbackPresenter> yourFeedbackPresenterProvider;

        private Provider<GenericReactPresenter> genericReactPresenterProvider;

        private UserComponentImpl(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            initialize();
        }

        private void initialize() {
            this.ownProfilePresenterProvider =
                    OwnProfilePresenter_Factory.create(MembersInjectors.<OwnProfilePresenter>noOp(), provideLogoutUseCaseProvider, provideSettingsUseCaseProvider);
            this.detailsProfilePresenterProvider = DetailsProfilePresenter_Factory.create(MembersInjectors.<DetailsProfilePresenter>noOp(), provideGetMyselfUseCaseProvider, provideSettingsUseCaseProvider);
            // Photo use case scoped to this component, with repositories in the order likes,
            // matches, game.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(UserModule_ProvidePhotoUseCaseFactory.create(userModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider, provideGameRepositoryProvider));
            // About presenter depends on the scoped photo use case just above.
            this.aboutProfilePresenterProvider =
                    AboutProfilePresenter_Factory.create(MembersInjectors.<AboutProfilePresenter>noOp(),
                            provideGetMyselfUseCaseProvider,
                            provideSearchFilterUseCaseProvider,
                            provideProductsUseCaseProvider,
                            providePhotoUseCaseProvider, provideAnalyticsUseCaseProvider);
            this.questionsProfilePresenterProvider =
                    QuestionsProfilePresenter_Factory.create(MembersInjectors.<QuestionsProfilePresenter>noOp());
            this.inviteProfilePresenterProvider =
                    InviteProfilePresenter_Factory.create(MembersInjectors.<InviteProfilePresenter>noOp());
            this.interstitialPresenterProvider =
                    InterstitialPresenter_Factory.create(MembersInjectors.<InterstitialPresenter>noOp(), provideUserConfigProvider);
            this.settingsPresenterProvider =
                    SettingsPresenter_Factory.create(MembersInjectors.<SettingsPresenter>noOp());
            this.segmentViralitySplashPresenterProvider = SegmentViralitySplashPresenter_Factory.create(MembersInjectors.<SegmentViralitySplashPresenter>noOp(), provideUserConfigProvider, provideAnalyticsUseCaseProvider);
            this.segmentViralityPresenterProvider = SegmentViralityPresenter_Factory.create(MembersInjectors.<SegmentViralityPresenter>noOp());
            this.registerInvitePresenterProvider = RegisterInvitePresenter_Factory.create(MembersInjectors.<RegisterInvitePresenter>noOp());
            this.inviteSplashPresenterProvider = InviteSplashPresenter_Factory.create(MembersInjectors.<InviteSplashPresenter>noOp());
            this.answerQuestionPresenterProvider = AnswerQuestionPresenter_Factory.create(MembersInjectors.<AnswerQuestionPresenter>noOp());
            this.theirProfileQuestionsPresenterProvider = TheirProfileQuestionsPresenter_Factory.create(MembersInjectors.<TheirProfileQuestionsPresenter>noOp());
            this.abusePresenterProvider = AbusePresenter_Factory.create(MembersInjectors.<AbusePresenter>noOp());
            // RateTheAppUseCase here is separate from the one in DiscoverComponentImpl, since each
            // is scoped to its own component.
            this.provideRateTheAppUseCaseProvider = DoubleCheck.provider(UserModule_ProvideRateTheAppUseCaseFactory.create(userModule, provideApiServiceProvider, provideAppConfigProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Feedback presenter receives the local scoped rate-the-app use case.
            this.yourFeedbackPresenterProvider = YourFeedbackPresenter_Factory.create(MembersInjectors.<YourFeedbackPresenter>noOp(), provideRateTheAppUseCaseProvider);
            this.genericReactPresenterProvider = GenericReactPresenter_Factory.create(MembersInjectors.<GenericReactPresenter>noOp());
        }


        @Override
        public void inject(OwnProfileFragment activity) {
            ownProfileFragmentMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(InterstitialActivity activity) {
            interstitialActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public OwnProfilePresenter myselfPresenter() {
            return ownProfilePresenterProvider.get();
        }

        @Override
        public void inject(com.quarenor.ownprofile.details.DetailsProfileFragment detailsProfileFragment) {
            // Uses the ownprofile details injector.
            detailsProfileFragmentMembersInjector2.injectMembers(detailsProfileFragment);
        }

        @Override
        public DetailsProfilePresenter detailsPresenter() {
            return detailsProfilePresenterProvider.get();
        }

        @Override
        public void inject(com.quarenor.ownprofile.about.AboutProfileFragment aboutProfileFragment) {
            // Uses the ownprofile about injector.
            aboutProfileFragmentMembersInjector2.injectMembers(aboutProfileFragment);
        }

        @Override
        public void inject(AnswerQuestionActivity answerQuestionActivity) {
            answerQuestionActivityMembersInjector.injectMembers(answerQuestionActivity);
        }

        @Override
        public void inject(InviteProfileFragment inviteProfileFragment) {
            inviteProfileFragmentMembersInjector.injectMembers(inviteProfileFragment);
        }

        @Override
        public void inject(final SegmentViralitySplashActivity segmentViralitySplashActivity) {
            segmentViralitySplashActivityMembersInjector.injectMembers(segmentViralitySplashActivity);
        }

        @Override
        public void inject(final SegmentViralityActivity segmentViralityActivity) {
            segmentViralityActivityMembersInjector.injectMembers(segmentViralityActivity);
        }

        @Override
        public void inject(QuestionsProfileFragment questionsProfileFragment) {
            questionsProfileFragmentMembersInjector.injectMembers(questionsProfileFragment);
        }

        @Override
        public void inject(TheirProfileQuestionsFragment theirProfileQuestionsFragment) {
            theirProfileQuestionsFragmentMembersInjector.injectMembers(theirProfileQuestionsFragment);
        }

        @Override
        public AboutProfilePresenter aboutPresenter() {
            return aboutProfilePresenterProvider.get();
        }

        @Override
        public QuestionsProfilePresenter questionsPresenter() {
            return questionsProfilePresenterProvider.get();
        }

        @Override
        public InviteProfilePresenter invitePresenter() {
            return inviteProfilePresenterProvider.get();
        }

        @Override
        public InterstitialPresenter interstitialPresenter() {
            return interstitialPresenterProvider.get();
        }

        @Override
        public SettingsPresenter settingsPresenter() {
            return settingsPresenterProvider.get();
        }

        @Override
        public SegmentViralitySplashPresenter segmentViralitySplashPresenter() {
            return segmentViralitySplashPresenterProvider.get();
        }

        @Override
        public SegmentViralityPresenter segmentViralityPresenter() {
            return segmentViralityPresenterProvider.get();
        }

        @Override
        public RegisterInvitePresenter registerInvitePresenter() {
            return registerInvitePresenterProvider.get();
        }

        @Override
        public InviteSplashPresenter inviteSplashPresenter() {
            return inviteSplashPresenterProvider.get();
        }

        @Override
        public AnswerQuestionPresenter answerQuestionPresenter() {
            return answerQuestionPresenterProvider.get();
        }

        @Override
        public TheirProfileQuestionsPresenter theirProfileQuestionsPresenter() {
            return theirProfileQuestionsPresenterProvider.get();
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            settingsActivityMembersInjector.injectMembers(settingsActivity);
        }

        @Override
        public void inject(AbuseActivity abuseActivity) {
            abuseActivityMembersInjector.injectMembers(abuseActivity);
        }

        @Override
        public void inject(InviteSplashActivity activity) {
            inviteSplashActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(RegisterInviteActivity activity) {
            registerInviteActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public AbusePresenter createAbusePresenter() {
            return abusePresenterProvider.get();
        }

        @Override
        public void inject(YourFeedbackActivity yourFeedbackActivity) {
            yourFeedbackActivityMembersInjector.injectMembers(yourFeedbackActivity);
        }

        @Override
        public YourFeedbackPresenter yourFeedbackPresenter() {
            return yourFeedbackPresenterProvider.get();
        }

        @Override
        public GenericReactPresenter genericReactPresenter() {
            return genericReactPresenterProvider.get();
        }

        @Override
        public void inject(GenericReactActivityActivity genericReactActivityActivity) {
            genericReactActivityActivityMembersInjector.injectMembers(genericReactActivityActivity);
        }
    }

  /**
   * Inner component for search, filters and spotlight screens.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private final SearchModule searchModule;

    private Provider<PersonOptionsFacade> providePersonOptionsFacadeProvider;

    private Provider<SearchForPeopleUseCase> provideUserListCaseProvider;

    private Provider<BoostUseCase> provideBoostUseCaseProvider;

    private Provider<SimplifiedSearchTabPresenter> simplifiedSearchTabPresenterProvider;

    private Provider<SimplifiedSearchPresenter> simplifiedSearchPresenterProvider;

    private Provider<SimplifiedSearchFilterPresenter> simplifiedSearchFilterPresenterProvider;

    private Provider<SearchFilterPresenter> searchFilterPresenterProvider;

    private Provider<SpotlightPresenter> spotlightPresenterProvider;

    private Provider<SpotlightBuyingPresenter> spotlightBuyingPresenterProvider;

    private Provider<PhotoUseCase> providePhotoUseCaseProvider;

    private SearchComponentImpl(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Facade left unscoped, as in the paywall and enforcer components.
      this.providePersonOptionsFacadeProvider = SearchModule_ProvidePersonOptionsFacadeFactory.create(
          searchModule,
          DaggerActivityComponent.this.provideApiServiceProvider,
          DaggerActivityComponent.this.providePeopleRepositoryProvider,
          DaggerActivityComponent.this.threadExecutorProvider,
          DaggerActivityComponent.this.postExecutionThreadProvider,
          DaggerActivityComponent.this.provideMatchesRepositoryProvider,
          DaggerActivityComponent.this.provideLikesRepositoryProvider);
      // User-list use case scoped here; it takes the facade provider, so the facade is assigned
      // first.
      this.provideUserListCaseProvider = DoubleCheck.provider(
          SearchModule_ProvideUserListCaseFactory.create(
              searchModule,
              DaggerActivityComponent.this.providePeopleRepositoryProvider,
              DaggerActivityComponent.this.provideUserConfigProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.provideRuleServiceProvider,
              providePersonOptionsFacadeProvider));
      this.provideBoostUseCaseProvider = DoubleCheck.provider(
          SearchModule_ProvideBoostUseCaseFactory.create(
              searchModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider));
      // Tab presenter combines the scoped user-list and boost use cases with outer GetMyself,
      // products, person options and promo providers.
      this.simplifiedSearchTabPresenterProvider = SimplifiedSearchTabPresenter_Factory.create(
          MembersInjectors.<SimplifiedSearchTabPresenter>noOp(),
          provideUserListCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider,
          DaggerActivityComponent.this.provideProductsUseCaseProvider,
          provideBoostUseCaseProvider,
          DaggerActivityComponent.this.providePersonOptionsUseCaseProvider,
          DaggerActivityComponent.this.providePromoUseCaseProvider);
      this.spotlightBuyingPresenterProvider = SpotlightBuyingPresenter_Factory.create(
          MembersInjectors.<SpotlightBuyingPresenter>noOp(),
          DaggerActivityComponent.this.provideProductsUseCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider,
          DaggerActivityComponent.this.provideSpotlightUseCaseProvider);
      // Photo use case must be assigned before the spotlight presenter, which consumes it.
      this.providePhotoUseCaseProvider = DoubleCheck.provider(
          SearchModule_ProvidePhotoUseCaseFactory.create(
              searchModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.providePeopleRepositoryProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider,
              DaggerActivityComponent.this.provideRuleServiceProvider,
              DaggerActivityComponent.this.provideUserRepositoryProvider,
              DaggerActivityComponent.this.provideUploadFileServiceProvider,
              DaggerActivityComponent.this.provideLikesRepositoryProvider,
              DaggerActivityComponent.this.provideMatchesRepositoryProvider,
              DaggerActivityComponent.this.provideGameRepositoryProvider));
      // Spotlight presenter uses the scoped photo use case from above.
      this.spotlightPresenterProvider = SpotlightPresenter_Factory.create(
          MembersInjectors.<SpotlightPresenter>noOp(),
          DaggerActivityComponent.this.provideSpotlightUseCaseProvider,
          DaggerActivityComponent.this.provideProductsUseCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider,
          providePhotoUseCaseProvider);
      this.searchFilterPresenterProvider = SearchFilterPresenter_Factory.create(
          MembersInjectors.<SearchFilterPresenter>noOp(),
          DaggerActivityComponent.this.provideSearchFilterUseCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider);
      this.simplifiedSearchFilterPresenterProvider = SimplifiedSearchFilterPresenter_Factory.create(
          MembersInjectors.<SimplifiedSearchFilterPresenter>noOp(),
          DaggerActivityComponent.this.provideSearchFilterUseCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider,
          DaggerActivityComponent.this.provideSettingsUseCaseProvider);
      this.simplifiedSearchPresenterProvider = SimplifiedSearchPresenter_Factory.create(
          MembersInjectors.<SimplifiedSearchPresenter>noOp(),
          DaggerActivityComponent.this.provideSearchFilterUseCaseProvider,
          DaggerActivityComponent.this.provideUserConfigProvider);
    }

    @Override
    public void inject(SimplifiedSearchListFragment activity) {
      simplifiedSearchListFragmentMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SimplifiedSearchFragment activity) {
      simplifiedSearchFragmentMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SimplifiedSearchFilterActivity activity) {
      simplifiedSearchFilterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchFilterAdvancedActivity activity) {
      searchFilterAdvancedActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpotlightLayout fragment) {
      spotlightLayoutMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SpotlightBuyingActivity activity) {
      spotlightBuyingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public SimplifiedSearchPresenter simplifiedSearchPresenter() {
      return simplifiedSearchPresenterProvider.get();
    }

    @Override
    public SimplifiedSearchFilterPresenter simplifiedSearchFilterPresenter() {
      return simplifiedSearchFilterPresenterProvider.get();
    }

    @Override
    public SearchFilterPresenter presenter() {
      return searchFilterPresenterProvider.get();
    }

    @Override
    public SpotlightPresenter spotlightPresenter() {
      return spotlightPresenterProvider.get();
    }

    @Override
    public SpotlightBuyingPresenter spotlightBuyingPresenter() {
      return spotlightBuyingPresenterProvider.get();
    }

    @Override
    public SearchForPeopleUseCase provideSearchForUsersUseCase() {
      // Returns the scoped SearchForPeopleUseCase, shared with the tab presenter.
      return provideUserListCaseProvider.get();
    }

    @Override
    public SimplifiedSearchTabPresenter simplifiedSearchTabPresenter() {
      return simplifiedSearchTabPresenterProvider.get();
    }
  }

  /**
   * Inner component for viewing another person's profile.
   */
  private final class TheirProfileComponentImpl implements TheirProfileComponent {
    private final TheirProfileModule theirProfileModule;

    private Provider<PhotoUseCase> providePhotoUseCaseProvider;

    private Provider<TheirProfilePresenter> theirProfilePresenterProvider;

    private Provider<com.quarenor.theirprofile.about.AboutProfilePresenter> aboutProfilePresenterProvider;

    private Provider<com.quarenor.theirprofile.details.DetailsProfilePresenter> detailsProfilePresenterProvider;

    private TheirProfileComponentImpl(TheirProfileModule theirProfileModule) {
      this.theirProfileModule = Preconditions.checkNotNull(theirProfileModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Profile presenter reads only outer providers.
      this.theirProfilePresenterProvider = TheirProfilePresenter_Factory.create(
          MembersInjectors.<TheirProfilePresenter>noOp(),
          DaggerActivityComponent.this.providePersonOptionsUseCaseProvider,
          DaggerActivityComponent.this.provideWhoLikesMeUseCaseProvider,
          DaggerActivityComponent.this.provideUserConfigProvider);
      // Photo use case scoped here, needed before the about presenter.
      this.providePhotoUseCaseProvider = DoubleCheck.provider(
          TheirProfileModule_ProvidePhotoUseCaseFactory.create(
              theirProfileModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.providePeopleRepositoryProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider,
              DaggerActivityComponent.this.provideRuleServiceProvider,
              DaggerActivityComponent.this.provideUserRepositoryProvider,
              DaggerActivityComponent.this.provideUploadFileServiceProvider,
              DaggerActivityComponent.this.provideLikesRepositoryProvider,
              DaggerActivityComponent.this.provideMatchesRepositoryProvider,
              DaggerActivityComponent.this.provideGameRepositoryProvider));
      // Uses the theirprofile about presenter class, distinct from UserComponentImpl's.
      this.aboutProfilePresenterProvider = com.quarenor.theirprofile.about.AboutProfilePresenter_Factory.create(
          MembersInjectors.<com.quarenor.theirprofile.about.AboutProfilePresenter>noOp(),
          DaggerActivityComponent.this.provideGetPersonDetailsUseCaseProvider,
          DaggerActivityComponent.this.provideGetMyselfUseCaseProvider,
          DaggerActivityComponent.this.providePersonOptionsUseCaseProvider,
          providePhotoUseCaseProvider);
      this.detailsProfilePresenterProvider = com.quarenor.theirprofile.details.DetailsProfilePresenter_Factory.create(
          MembersInjectors.<com.quarenor.theirprofile.details.DetailsProfilePresenter>noOp(),
          DaggerActivityComponent.this.provideGetPersonDetailsUseCaseProvider);
    }

    @Override
    public void inject(TheirProfileActivity activity) {
      theirProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public TheirProfilePresenter profilePresenter() {
      return theirProfilePresenterProvider.get();
    }

    @Override
    public void inject(AboutProfileFragment aboutProfileFragment) {
      aboutProfileFragmentMembersInjector.injectMembers(aboutProfileFragment);
    }

    @Override
    public com.quarenor.theirprofile.about.AboutProfilePresenter aboutPresenter() {
      return aboutProfilePresenterProvider.get();
    }

    @Override
    public void inject(DetailsProfileFragment detailsProfileFragment) {
      detailsProfileFragmentMembersInjector.injectMembers(detailsProfileFragment);
    }

    @Override
    public com.quarenor.theirprofile.details.DetailsProfilePresenter detailsPresenter() {
      return detailsProfilePresenterProvider.get();
    }
  }

  /**
   * Inner component for deep-link parsing.
   */
  private final class DeepLinkComponentImpl implements DeepLinkComponent {
    private final DeepLinkModule deepLinkModule;

    private Provider<ProcessTwooLinkCase> provideProcessTwooLinkCaseProvider;

    private MembersInjector<ParseDeepLinkPresenter> parseDeepLinkPresenterMembersInjector;

    private Provider<ParseDeepLinkPresenter> parseDeepLinkPresenterProvider;

    private DeepLinkComponentImpl(DeepLinkModule deepLinkModule) {
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Link use case scoped here, built from API, authorization, executors and user repository.
      this.provideProcessTwooLinkCaseProvider = DoubleCheck.provider(
          DeepLinkModule_ProvideProcessTwooLinkCaseFactory.create(
              deepLinkModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.provideLogoutUseCaseProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider,
              DaggerActivityComponent.this.provideUserRepositoryProvider));
      // Members injector supplies the context decorator after construction; it must exist before
      // the presenter factory.
      this.parseDeepLinkPresenterMembersInjector = ParseDeepLinkPresenter_MembersInjector.create(
          DaggerActivityComponent.this.provideContextDecoratorProvider);
      // Presenter takes the members injector plus navigator, GCM, analytics and link use case.
      this.parseDeepLinkPresenterProvider = ParseDeepLinkPresenter_Factory.create(
          parseDeepLinkPresenterMembersInjector,
          DaggerActivityComponent.this.provideNavigatorProvider,
          DaggerActivityComponent.this.provideGCMUseCaseProvider,
          DaggerActivityComponent.this.provideAnalyticsUseCaseProvider,
          provideProcessTwooLinkCaseProvider);
    }

    @Override
    public void inject(ParseDeepLinkActivity activity) {
      parseDeepLinkActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public ParseDeepLinkPresenter parseDeepLinkPresenter() {
      return parseDeepLinkPresenterProvider.get();
    }
  }

  /**
   * Inner component for logout.
   */
  private final class LogoutComponentImpl implements LogoutComponent {
    private final LogoutModule logoutModule;

    private MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private LogoutComponentImpl(LogoutModule logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Logout presenter members injector provides the context decorator after construction.
      this.logoutPresenterMembersInjector = LogoutPresenter_MembersInjector.create(
          DaggerActivityComponent.this.provideContextDecoratorProvider);
      // Presenter gets the members injector above and the authorization use case.
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(
          logoutPresenterMembersInjector,
          DaggerActivityComponent.this.provideLogoutUseCaseProvider);
    }

    @Override
    public void inject(LogoutActivity activity) {
      logoutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public LogoutPresenter logoutPresenter() {  
      return logoutPresenterProvider.get();
    }
  }

  /**
   * Inner component covering guest login, register and registration steps.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private Provider<RSAEncryptor> rSAEncryptorProvider;
    private Provider<GcmRegisterUseCase> provideGCMUseCaseProvider;
    private MembersInjector<GuestLoginPresenter> guestLoginPresenterMembersInjector;
    private Provider<PhotoUseCase> providePhotoUseCaseProvider;
    private Provider<SplitTestUseCase> provideSplittestUseCaseProvider;
    private Provider<RegistrationUseCase> provideRegistrationUserCaseProvider;
    private Provider<RegisterStep2Presenter> registerStep2PresenterProvider;
    private Provider<FacebookAuthorizeUseCase> provideFacebookUseCaseProvider;
    private Provider<GuestLoginPresenter> guestLoginPresenterProvider;
    private Provider<RegisterStep1Presenter> registerStep1PresenterProvider;
    private MembersInjector<GuestRegisterPresenter> guestRegisterPresenterMembersInjector;
    private Provider<GuestRegisterPresenter> guestRegisterPresenterProvider;
    private Provider<UserClusteringUseCase> provideUserClusteringUseCaseProvider;
    private Provider<GuestPresenter> guestPresenterProvider;
    private Provider<AppStartupUseCase> provideUseCaseForAppStartupProvider;

    private LoginComponentImpl(LoginModule loginModule) {  
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    private void initialize() {  
      // Registration use case scoped here, used by both register-step presenters and the guest
      // register presenter.
      this.provideRegistrationUserCaseProvider = DoubleCheck.provider(LoginModule_ProvideRegistrationUserCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideAccountManagerProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.provideRuleServiceProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider));
      this.providePhotoUseCaseProvider = DoubleCheck.provider(LoginModule_ProvidePhotoUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.providePeopleRepositoryProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideRuleServiceProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideUploadFileServiceProvider, DaggerActivityComponent.this.provideLikesRepositoryProvider, DaggerActivityComponent.this.provideMatchesRepositoryProvider, DaggerActivityComponent.this.provideGameRepositoryProvider));
      this.provideSplittestUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSplittestUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      // Register step 2 presenter needs registration, photo and split-test providers assigned
      // above.
      this.registerStep2PresenterProvider = RegisterStep2Presenter_Factory.create(MembersInjectors.<RegisterStep2Presenter>noOp(), DaggerActivityComponent.this.provideNavigatorProvider, this.provideRegistrationUserCaseProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider, this.providePhotoUseCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider, DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideFacebookUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideFacebookUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideFacebookManagerProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      this.provideUserClusteringUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideUserClusteringUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider, DaggerActivityComponent.this.provideAccountManagerProvider, DaggerActivityComponent.this.provideUserConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideBackgroundServiceProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.provideRuleServiceProvider));
      // Step 1 presenter uses Facebook and user-clustering use cases created just before.
      this.registerStep1PresenterProvider = RegisterStep1Presenter_Factory.create(MembersInjectors.<RegisterStep1Presenter>noOp(), this.provideFacebookUseCaseProvider, this.provideUserClusteringUseCaseProvider, this.provideRegistrationUserCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider);
      this.guestLoginPresenterMembersInjector = GuestLoginPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideGCMUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideGCMUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideClientProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserRepositoryProvider));
      // RSAEncryptor provider is not scoped; each presenter get triggers a new factory call.
      this.rSAEncryptorProvider = RSAEncryptor_Factory.create(DaggerActivityComponent.this.contextProvider);
      // Guest login presenter depends on its members injector, GCM and RSA providers assigned
      // above.
      this.guestLoginPresenterProvider = GuestLoginPresenter_Factory.create(this.guestLoginPresenterMembersInjector, DaggerActivityComponent.this.provideNavigatorProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, this.provideFacebookUseCaseProvider, this.provideGCMUseCaseProvider, this.rSAEncryptorProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideInviteUseCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider, DaggerActivityComponent.this.provideGetConfigUseCaseProvider);
      this.guestRegisterPresenterMembersInjector = GuestRegisterPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.guestRegisterPresenterProvider = GuestRegisterPresenter_Factory.create(this.guestRegisterPresenterMembersInjector, DaggerActivityComponent.this.provideNavigatorProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, this.provideFacebookUseCaseProvider, this.provideRegistrationUserCaseProvider, DaggerActivityComponent.this.provideGetConfigUseCaseProvider, this.rSAEncryptorProvider, DaggerActivityComponent.this.provideAppConfigProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider);
      this.guestPresenterProvider = GuestPresenter_Factory.create(MembersInjectors.<GuestPresenter>noOp(), DaggerActivityComponent.this.provideLogoutUseCaseProvider, DaggerActivityComponent.this.provideAppConfigProvider);
      // App startup use case scoped here, separate from SplashComponentImpl's.
      this.provideUseCaseForAppStartupProvider = DoubleCheck.provider(LoginModule_ProvideUseCaseForAppStartupFactory.create(loginModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideTranslationsProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider));
    }

    @Override
    public void inject(Activity activity) {  
      // The no-op injector leaves the activity untouched.
      MembersInjectors.<Activity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(GuestActivity guestActivity) {  
      DaggerActivityComponent.this.guestActivityMembersInjector.injectMembers(guestActivity);
    }

    @Override
    public void inject(RegisterStep1Activity registerStep1Activity) {  
      DaggerActivityComponent.this.registerStep1ActivityMembersInjector.injectMembers(registerStep1Activity);
    }

    @Override
    public void inject(RegisterStep2Activity registerStep2Activity) {  
      DaggerActivityComponent.this.registerStep2ActivityMembersInjector.injectMembers(registerStep2Activity);
    }

    @Override
    public void inject(GuestLoginFragment guestLoginFragment) {  
      DaggerActivityComponent.this.guestLoginFragmentMembersInjector.injectMembers(guestLoginFragment);
    }

    @Override
    public void inject(GuestRegisterFragment guestRegisterFragment) {  
      DaggerActivityComponent.this.guestRegisterFragmentMembersInjector.injectMembers(guestRegisterFragment);
    }

    @Override
    public GuestPresenter presenter() {  
      return guestPresenterProvider.get();
    }

    @Override
    public RegisterStep2Presenter registerStep2Presenter() {  
      return registerStep2PresenterProvider.get();
    }

    @Override
    public UserAuthorizationUseCase provideLoginUseCase() {  
      // Returns the outer authorization adapter's result.
      return DaggerActivityComponent.this.provideLogoutUseCaseProvider.get();
    }

    @Override
    public FacebookAuthorizeUseCase provideFacebookUseCase() {  
      return provideFacebookUseCaseProvider.get();
    }

    @Override
    public PhotoUseCase providePhotoUseCase() {  
      return providePhotoUseCaseProvider.get();
    }

    @Override
    public RegisterStep1Presenter registerStep1Presenter() {  
      return registerStep1PresenterProvider.get();
    }

    @Override
    public AppStartupUseCase provideUseCaseForAppStartup() {  
      return provideUseCaseForAppStartupProvider.get();
    }

    @Override
    public GuestLoginPresenter guestLoginPresenter() {  
      return guestLoginPresenterProvider.get();
    }

    @Override
    public GuestRegisterPresenter guestRegisterPresenter() {  
      return guestRegisterPresenterProvider.get();
    }
  }

  /**
   * Inner component for the splash screen.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private Provider<GcmRegisterUseCase> provideGCMUseCaseProvider;
    private MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    private Provider<SplitTestUseCase> provideSplittestUseCaseProvider;
    private Provider<SplashPresenter> splashPresenterProvider;
    private Provider<AppStartupUseCase> provideUseCaseForAppStartupProvider;

    private SplashComponentImpl(SplashModule splashModule) {  
      this.splashModule = Preconditions.checkNotNull(splashModule);
      initialize();
    }

    private void initialize() {  
      // Members injector must be set before the presenter factory below.
      this.splashPresenterMembersInjector = SplashPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideUseCaseForAppStartupProvider = DoubleCheck.provider(SplashModule_ProvideUseCaseForAppStartupFactory.create(splashModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideTranslationsProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider));
      this.provideGCMUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideGCMUseCaseFactory.create(splashModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideClientProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserRepositoryProvider));
      this.provideSplittestUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideSplittestUseCaseFactory.create(splashModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      // Presenter combines startup, authorization, analytics, navigator, GCM, GetMyself and
      // split-test providers.
      this.splashPresenterProvider = SplashPresenter_Factory.create(this.splashPresenterMembersInjector, this.provideUseCaseForAppStartupProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider, DaggerActivityComponent.this.provideNavigatorProvider, this.provideGCMUseCaseProvider, DaggerActivityComponent.this.provideGetMyselfUseCaseProvider, this.provideSplittestUseCaseProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {  
      DaggerActivityComponent.this.splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public SplashPresenter splashPresenter() {  
      return splashPresenterProvider.get();
    }

    @Override
    public AppStartupUseCase provideUseCaseForAppStartup() {  
      return provideUseCaseForAppStartupProvider.get();
    }

    @Override
    public GcmRegisterUseCase provideGCMUsecase() {  
      return provideGCMUseCaseProvider.get();
    }
  }

  /**
   * Collects the two required inputs before build.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {
    }
  
    /**
     * build checks activityModule first; with neither set the message is
     * "com.quarenor.di.activity.ActivityModule must be set". If only the application component is
     * missing the message is "com.quarenor.di.application.ApplicationComponent must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * A null argument throws NullPointerException immediately; calling again overwrites the
     * earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /**
     * A null argument throws NullPointerException; the builder can be reused and each build yields
     * a new component with its own scoped instances.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
