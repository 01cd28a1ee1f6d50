package com.quarenor.di.activity;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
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
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.ExplorePresenter;
import com.quarenor.explore.ExplorePresenter_Factory;
import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.explore.PhotoPickerPresenter;
import com.quarenor.explore.PhotoPickerPresenter_Factory;
import com.quarenor.facebook.login.FacebookLoginActivity;
import com.quarenor.facebook.login.FacebookLoginPresenter;
import com.quarenor.facebook.login.FacebookLoginPresenter_Factory;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.facebook.register.FacebookRegisterPresenter;
import com.quarenor.facebook.register.FacebookRegisterPresenter_Factory;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.main.tabs.MainTabsPresenter;
import com.quarenor.main.tabs.MainTabsPresenter_Factory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.skeleton.di.SkeletonComponent;
import com.quarenor.skeleton.di.SkeletonModule;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.socialprofiles.own.OwnSocialProfilePresenter;
import com.quarenor.socialprofiles.own.OwnSocialProfilePresenter_Factory;
import com.quarenor.upload.UploadPhotoPresenter;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root activity-level component. Every plus(...) builds a new inner component that reads the
 * providers held here, so those providers are shared by all components it creates.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Outer injectors are reused by the inject methods of both this class and the inner
     * components, so a target is injected the same way whichever component is used.
     */
    private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;
    private MembersInjector<FacebookLoginActivity> facebookLoginActivityMembersInjector;
    private MembersInjector<FacebookRegisterActivity> facebookRegisterActivityMembersInjector;
    private MembersInjector<MainTabsFragment> mainTabsFragmentMembersInjector;
    private MembersInjector<OwnSocialProfileFragment> ownSocialProfileFragmentMembersInjector;
    private MembersInjector<PhotoPickerFragment> photoPickerFragmentMembersInjector;
    /**
     * Outer providers are read by inner components when those are constructed. An inner component
     * captures whatever these fields hold at that moment.
     */
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<AuthorizationManager> provideAccountManagerProvider;
    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;
    private Provider<ApiService> provideApiServiceProvider;
    private Provider<LocalAppConfig> provideAppConfigProvider;
    private Provider<GCMClient> provideClientProvider;
    private Provider<ReactContextDecorator> provideContextDecoratorProvider;
    private Provider<CountersUseCase> provideCountersUseCaseProvider;
    private Provider<DownloadFileService> provideDownloadFileServiceProvider;
    private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;
    private Provider<FacebookManager> provideFacebookManagerProvider;
    private Provider<GcmUseCase> provideGCMUseCaseProvider;
    private Provider<UserUseCase> provideGetMyselfUseCaseProvider;
    private Provider<InvitesUseCase> provideInviteUseCaseProvider;
    private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;
    private Provider<UrlNavigator> provideNavigatorProvider;
    private Provider<PromoUseCase> providePromoUseCaseProvider;
    private Provider<RuleService> provideRuleServiceProvider;
    private Provider<SettingsUseCase> provideSettingsUseCaseProvider;
    private Provider<LocalUserConfig> provideUserConfigProvider;
    private Provider<UserProxy> provideUserRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;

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
     * Each plus call returns a new component and keeps no reference to it. Two calls with the same
     * module give two independent components.
     */
    @Override
    public SplashComponent plus(SplashModule module) {
        return new SplashComponentImpl(module);
    }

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

    @Override
    public FacebookLoginComponent plus(FacebookModule facebookModule) {
        return new FacebookLoginComponentImpl(facebookModule);
    }

    /**
     * Component for Facebook login and registration. It holds three per-instance cached use cases
     * and two unscoped presenter providers.
     */
    private final class FacebookLoginComponentImpl implements FacebookLoginComponent {
        private Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;
        private Provider<FacebookRegisterPresenter> facebookRegisterPresenterProvider;
        private final FacebookModule facebookModule;

        private Provider<FacebookAuthorizeUseCase> provideFacebookUseCaseProvider;
        private Provider<GcmRegisterUseCase> provideGCMUseCaseProvider;
        private Provider<RegistrationUseCase> provideRegistrationUserCaseProvider;


        private FacebookLoginComponentImpl(FacebookModule facebookModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null module before
            // initialize() runs, so a half-built component is never returned.
            this.facebookModule = Preconditions.checkNotNull(facebookModule);
            // Runs after the module field is set, because the module factories in initialize()
            // receive facebookModule.
            initialize();
        }

        private void initialize() {
            // DoubleCheck.provider caches the first get() result, so the login presenter, the
            // register presenter and provideFacebookUseCase() all get one FacebookAuthorizeUseCase
            // per FacebookLoginComponentImpl. Another plus(FacebookModule) call gets a separate
            // one.
            provideFacebookUseCaseProvider = DoubleCheck.provider(FacebookModule_ProvideFacebookUseCaseFactory.create(facebookModule, provideFacebookManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
            provideGCMUseCaseProvider = DoubleCheck.provider(FacebookModule_ProvideGCMUseCaseFactory.create(facebookModule, provideApiServiceProvider, provideClientProvider, threadExecutorProvider, postExecutionThreadProvider, provideUserRepositoryProvider));
            // Must stay after the two lines above. The factory keeps the provider references it is
            // given at create time, so moving it earlier would pass null providers. The result is
            // not wrapped in DoubleCheck, so each loginPresenter() call builds a new presenter
            // that shares the cached use cases.
            facebookLoginPresenterProvider = FacebookLoginPresenter_Factory.create(MembersInjectors.noOp(), provideFacebookUseCaseProvider, provideLogoutUseCaseProvider, provideGCMUseCaseProvider, provideContextDecoratorProvider, provideNavigatorProvider, provideInviteUseCaseProvider, provideAnalyticsUseCaseProvider);
            // Must be assigned before facebookRegisterPresenterProvider, which receives this
            // provider. It is cached per component like the other FacebookModule providers.
            provideRegistrationUserCaseProvider = DoubleCheck.provider(FacebookModule_ProvideRegistrationUserCaseFactory.create(facebookModule, provideApiServiceProvider, provideAccountManagerProvider, provideUserRepositoryProvider, provideAppConfigProvider, provideLogoutUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, provideUserConfigProvider, provideDownloadFileServiceProvider, provideRuleServiceProvider, provideErrorBundleFactoryProvider));
            // Not wrapped in DoubleCheck, so each registerPresenter() call returns a new
            // presenter. MembersInjectors.noOp() means the presenter gets no field injection after
            // construction.
            facebookRegisterPresenterProvider = FacebookRegisterPresenter_Factory.create(MembersInjectors.noOp(), provideNavigatorProvider, provideRegistrationUserCaseProvider, provideFacebookUseCaseProvider, provideAnalyticsUseCaseProvider);
        }

        /**
         * New presenter on every call. Its FacebookAuthorizeUseCase and GcmRegisterUseCase are the
         * cached instances of this component.
         */
        @Override
        public FacebookLoginPresenter loginPresenter() {
            return facebookLoginPresenterProvider.get();
        }

        /**
         * Returns the same instance that presenters from this component receive.
         */
        @Override
        public FacebookAuthorizeUseCase provideFacebookUseCase() {
            return provideFacebookUseCaseProvider.get();
        }

        /**
         * Returns the cached instance built by FacebookModule for this component.
         */
        @Override
        public GcmRegisterUseCase provideGcmRegisterUseCase() {
            return provideGCMUseCaseProvider.get();
        }

        /**
         * Cached per component, so repeated calls return the same RegistrationUseCase.
         */
        @Override
        public RegistrationUseCase provideUseCase() {
            return provideRegistrationUserCaseProvider.get();
        }

        /**
         * Delegates to the outer component's injector, so this is equivalent to
         * DaggerActivityComponent.inject(FacebookLoginActivity).
         */
        @Override
        public void inject(FacebookLoginActivity activity) {
            facebookLoginActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Delegates to the outer component's injector for FacebookRegisterActivity.
         */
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
     * Component for the main tabs screen. Its presenter draws only on providers of the outer
     * component.
     */
    private final class MainTabsComponentImpl implements MainTabsComponent {
        private Provider<MainTabsPresenter> mainTabsPresenterProvider;
        private final MainTabsModule mainTabsModule;

        /**
         * A null module throws NullPointerException before any provider is created.
         */
        private MainTabsComponentImpl(MainTabsModule mainTabsModule) {
            this.mainTabsModule = Preconditions.checkNotNull(mainTabsModule);
            initialize();
        }

        private void initialize() {
            // Not wrapped in DoubleCheck, so every mainTabsPresenter() call builds a new
            // presenter.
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
     * Component for the photo picker. Its presenter takes no constructor dependencies from the
     * outer providers.
     */
    private final class PhotoPickerComponentImpl implements PhotoPickerComponent {
        private Provider<PhotoPickerPresenter> photoPickerPresenterProvider;
        private final PhotoPickerModule photoPickerModule;

        private PhotoPickerComponentImpl(PhotoPickerModule photoPickerModule) {
            this.photoPickerModule = Preconditions.checkNotNull(photoPickerModule);
            initialize();
        }

        private void initialize() {
            // Only a no-op members injector is passed, so the presenter is built with nothing
            // injected. Each get() creates a new instance.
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
     * Component for the explore screen. Like the photo picker, its presenter has no provider
     * dependencies.
     */
    private final class ExploreComponentImpl implements ExploreComponent {
        private Provider<ExplorePresenter> explorePresenterProvider;
        private final ExploreModule exploreModule;

        private ExploreComponentImpl(ExploreModule exploreModule) {
            this.exploreModule = Preconditions.checkNotNull(exploreModule);
            initialize();
        }

        private void initialize() {
            // Unscoped, so each explorePresenter() call returns a new presenter.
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
     * Component for the user's own social profile screen.
     */
    private final class SocialProfileComponentImpl implements SocialProfileComponent {
        private Provider<OwnSocialProfilePresenter> ownSocialProfilePresenterProvider;
        private final SocialProfileModule socialProfileModule;

        private SocialProfileComponentImpl(SocialProfileModule socialProfileModule) {
            this.socialProfileModule = Preconditions.checkNotNull(socialProfileModule);
            initialize();
        }

        private void initialize() {
            // Receives the outer logout, settings and user repository providers as they stand when
            // this component is constructed. Each get() builds a new presenter.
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

    private final class UploadPhotoComponentImpl implements UploadPhotoComponent {
        private Provider<PhotoUseCase> providePhotoUseCaseProvider;
        private Provider<UploadPhotoPresenter> uploadPhotoPresenterProvider;
        private final UploadPhotoModule uploadPhotoModule;

        /**
         * A null module throws NullPointerException before initialize() runs.
         */
        private UploadPhotoComponentImpl(UploadPhotoModule uploadPhotoModule) {
            this.uploadPhotoModule = Preconditions.checkNotNull(uploadPhotoModule);
            initialize();
        }


    }
}
