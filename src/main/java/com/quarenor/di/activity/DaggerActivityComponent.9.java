package com.quarenor.di.activity;

import android.app.Activity;
import android.content.Context;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.di.login.LoginModule_ProvideFacebookUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideGCMUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideRegistrationUserCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideSplittestUseCaseFactory;
import com.quarenor.di.login.LoginModule_ProvideUseCaseForAppStartupFactory;
import com.quarenor.di.login.LoginModule_ProvideUserClusteringUseCaseFactory;
import com.quarenor.di.logout.LogoutComponent;
import com.quarenor.di.splash.SplashComponent;
import com.quarenor.di.splash.SplashModule;
import com.quarenor.di.splash.SplashModule_ProvideGCMUseCaseFactory;
import com.quarenor.di.splash.SplashModule_ProvideSplittestUseCaseFactory;
import com.quarenor.di.splash.SplashModule_ProvideUseCaseForAppStartupFactory;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.GuestPresenter;
import com.quarenor.guest.GuestPresenter_Factory;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.login.GuestLoginPresenter;
import com.quarenor.guest.login.GuestLoginPresenter_Factory;
import com.quarenor.guest.login.GuestLoginPresenter_MembersInjector;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.guest.register.GuestRegisterPresenter;
import com.quarenor.guest.register.GuestRegisterPresenter_Factory;
import com.quarenor.guest.register.GuestRegisterPresenter_MembersInjector;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.logout.LogoutPresenter;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep1.RegisterStep1Presenter;
import com.quarenor.registerstep1.RegisterStep1Presenter_Factory;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.registerstep2.RegisterStep2Presenter;
import com.quarenor.registerstep2.RegisterStep2Presenter_Factory;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.splash.SplashActivity;
import com.quarenor.splash.SplashPresenter;
import com.quarenor.splash.SplashPresenter_Factory;
import com.quarenor.splash.SplashPresenter_MembersInjector;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.RSAEncryptor;
import com.quarenor.util.RSAEncryptor_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. The nested component classes read this object's provider fields
 * through DaggerActivityComponent.this, so those fields must be assigned before any nested
 * component is constructed.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Providers and injectors shared by every nested component. LoginComponentImpl and
   * SplashComponentImpl capture their current values in initialize(), so changing a field
   * afterwards does not affect components that already exist.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<GuestActivity> guestActivityMembersInjector;
  private MembersInjector<GuestLoginFragment> guestLoginFragmentMembersInjector;
  private MembersInjector<GuestRegisterFragment> guestRegisterFragmentMembersInjector;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AuthorizationManager> provideAccountManagerProvider;
  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<LocalAppConfig> provideAppConfigProvider;
  private Provider<WebSocketService> provideBackgroundServiceProvider;
  private Provider<GCMClient> provideClientProvider;
  private Provider<ReactContextDecorator> provideContextDecoratorProvider;
  private Provider<DownloadFileService> provideDownloadFileServiceProvider;
  private Provider<ErrorBundleFactory> provideErrorBundleFactoryProvider;
  private Provider<FacebookManager> provideFacebookManagerProvider;
  private Provider<GcmUseCase> provideGCMUseCaseProvider;
  private Provider<GameRepository> provideGameRepositoryProvider;
  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;
  private Provider<UserUseCase> provideGetMyselfUseCaseProvider;
  private Provider<InvitesUseCase> provideInviteUseCaseProvider;
  private Provider<LikesRepository> provideLikesRepositoryProvider;
  private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;
  private Provider<MatchesRepository> provideMatchesRepositoryProvider;
  private Provider<UrlNavigator> provideNavigatorProvider;
  private Provider<PeopleRepository> providePeopleRepositoryProvider;
  private Provider<RuleService> provideRuleServiceProvider;
  private Provider<TranslationStorage> provideTranslationsProvider;
  private Provider<UploadFileService> provideUploadFileServiceProvider;
  private Provider<LocalUserConfig> provideUserConfigProvider;
  private Provider<UserProxy> provideUserRepositoryProvider;
  private MembersInjector<RegisterStep1Activity> registerStep1ActivityMembersInjector;
  private MembersInjector<RegisterStep2Activity> registerStep2ActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Login and registration scope. It holds its own scoped use cases, so two LoginComponentImpl
   * instances never share a RegistrationUseCase or FacebookAuthorizeUseCase.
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
      // A null module fails here with an exception, before initialize() reads any provider.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    /**
     * Order matters here: each factory receives the current value of a provider field, so a field
     * must be assigned before any later line passes it on. For example,
     * registerStep2PresenterProvider needs provideRegistrationUserCaseProvider,
     * providePhotoUseCaseProvider and provideSplittestUseCaseProvider to be set first, or it would
     * be handed null.
     */
    private void initialize() {  
      // Use cases wrapped in DoubleCheck.provider are built on the first get() and then reused for
      // the life of this LoginComponentImpl. Every presenter made by this component therefore
      // shares one RegistrationUseCase, one PhotoUseCase and so on.
      this.provideRegistrationUserCaseProvider = DoubleCheck.provider(LoginModule_ProvideRegistrationUserCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideAccountManagerProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.provideRuleServiceProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider));
      this.providePhotoUseCaseProvider = DoubleCheck.provider(LoginModule_ProvidePhotoUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.providePeopleRepositoryProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideRuleServiceProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideUploadFileServiceProvider, DaggerActivityComponent.this.provideLikesRepositoryProvider, DaggerActivityComponent.this.provideMatchesRepositoryProvider, DaggerActivityComponent.this.provideGameRepositoryProvider));
      this.provideSplittestUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSplittestUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      // No DoubleCheck here, so each registerStep2Presenter() call builds a new presenter. The
      // noOp injector means nothing is injected into its fields after construction.
      this.registerStep2PresenterProvider = RegisterStep2Presenter_Factory.create(MembersInjectors.<RegisterStep2Presenter>noOp(), DaggerActivityComponent.this.provideNavigatorProvider, this.provideRegistrationUserCaseProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider, this.providePhotoUseCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider, DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideFacebookUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideFacebookUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideFacebookManagerProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      this.provideUserClusteringUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideUserClusteringUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideErrorBundleFactoryProvider, DaggerActivityComponent.this.provideAccountManagerProvider, DaggerActivityComponent.this.provideUserConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideBackgroundServiceProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.provideRuleServiceProvider));
      this.registerStep1PresenterProvider = RegisterStep1Presenter_Factory.create(MembersInjectors.<RegisterStep1Presenter>noOp(), this.provideFacebookUseCaseProvider, this.provideUserClusteringUseCaseProvider, this.provideRegistrationUserCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider);
      // Unlike the step 1 and step 2 presenters, the guest login presenter gets the context
      // decorator injected into its fields after construction.
      this.guestLoginPresenterMembersInjector = GuestLoginPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideGCMUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideGCMUseCaseFactory.create(loginModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideClientProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserRepositoryProvider));
      // Left unscoped, so the guest login and guest register presenters each receive their own
      // RSAEncryptor.
      this.rSAEncryptorProvider = RSAEncryptor_Factory.create(DaggerActivityComponent.this.contextProvider);
      this.guestLoginPresenterProvider = GuestLoginPresenter_Factory.create(this.guestLoginPresenterMembersInjector, DaggerActivityComponent.this.provideNavigatorProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, this.provideFacebookUseCaseProvider, this.provideGCMUseCaseProvider, this.rSAEncryptorProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideInviteUseCaseProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider, DaggerActivityComponent.this.provideGetConfigUseCaseProvider);
      this.guestRegisterPresenterMembersInjector = GuestRegisterPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.guestRegisterPresenterProvider = GuestRegisterPresenter_Factory.create(this.guestRegisterPresenterMembersInjector, DaggerActivityComponent.this.provideNavigatorProvider, DaggerActivityComponent.this.provideLogoutUseCaseProvider, this.provideFacebookUseCaseProvider, this.provideRegistrationUserCaseProvider, DaggerActivityComponent.this.provideGetConfigUseCaseProvider, this.rSAEncryptorProvider, DaggerActivityComponent.this.provideAppConfigProvider, this.provideSplittestUseCaseProvider, DaggerActivityComponent.this.provideAnalyticsUseCaseProvider);
      this.guestPresenterProvider = GuestPresenter_Factory.create(MembersInjectors.<GuestPresenter>noOp(), DaggerActivityComponent.this.provideLogoutUseCaseProvider, DaggerActivityComponent.this.provideAppConfigProvider);
      // Separate from the AppStartupUseCase held by SplashComponentImpl. Each component keeps its
      // own instance, so state is not shared between splash and login.
      this.provideUseCaseForAppStartupProvider = DoubleCheck.provider(LoginModule_ProvideUseCaseForAppStartupFactory.create(loginModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideTranslationsProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider));
    }

    /**
     * A plain Activity has nothing to inject. The call only exists to satisfy the interface.
     */
    @Override
    public void inject(Activity activity) {  
      MembersInjectors.<Activity>noOp().injectMembers(activity);
    }

    /**
     * These inject methods delegate to the outer component's members injectors, so the activities
     * and fragments receive dependencies from that shared set, not from this component's scoped
     * providers.
     */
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

    /**
     * Unscoped: every call returns a new GuestPresenter.
     */
    @Override
    public GuestPresenter presenter() {  
      return guestPresenterProvider.get();
    }

    @Override
    public RegisterStep2Presenter registerStep2Presenter() {  
      return registerStep2PresenterProvider.get();
    }

    /**
     * Delegates to the outer provider, so this returns whatever that provider supplies, with
     * nothing scoped inside this component.
     */
    @Override
    public UserAuthorizationUseCase provideLoginUseCase() {  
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

    /**
     * A new presenter on every call. Its use cases come from the scoped providers and are shared
     * with the other presenters.
     */
    @Override
    public GuestLoginPresenter guestLoginPresenter() {  
      return guestLoginPresenterProvider.get();
    }

    @Override
    public GuestRegisterPresenter guestRegisterPresenter() {  
      return guestRegisterPresenterProvider.get();
    }
  }

  private final class LogoutComponentImpl implements LogoutComponent {
    private Provider<LogoutPresenter> logoutPresenterProvider;

    @Override
    public LogoutPresenter logoutPresenter() {  
      return logoutPresenterProvider.get();
    }
  }

  /**
   * Splash scope. Its GCM, split-test and app-startup use cases are separate from the ones held by
   * LoginComponentImpl, even though they take the same outer dependencies.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private Provider<GcmRegisterUseCase> provideGCMUseCaseProvider;
    private MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    private Provider<SplitTestUseCase> provideSplittestUseCaseProvider;
    private Provider<SplashPresenter> splashPresenterProvider;
    private Provider<AppStartupUseCase> provideUseCaseForAppStartupProvider;

    private SplashComponentImpl(SplashModule splashModule) {  
      // A null module fails here with an exception, before initialize() reads any provider.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      initialize();
    }

    /**
     * The presenter factory is assigned last because it takes the members injector and the three
     * scoped use cases set above. Moving it earlier would hand it null providers.
     */
    private void initialize() {  
      this.splashPresenterMembersInjector = SplashPresenter_MembersInjector.create(DaggerActivityComponent.this.provideContextDecoratorProvider);
      this.provideUseCaseForAppStartupProvider = DoubleCheck.provider(SplashModule_ProvideUseCaseForAppStartupFactory.create(splashModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideTranslationsProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.provideDownloadFileServiceProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserConfigProvider));
      this.provideGCMUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideGCMUseCaseFactory.create(splashModule, DaggerActivityComponent.this.provideApiServiceProvider, DaggerActivityComponent.this.provideClientProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider, DaggerActivityComponent.this.provideUserRepositoryProvider));
      this.provideSplittestUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideSplittestUseCaseFactory.create(splashModule, DaggerActivityComponent.this.provideUserRepositoryProvider, DaggerActivityComponent.this.provideAppConfigProvider, DaggerActivityComponent.this.threadExecutorProvider, DaggerActivityComponent.this.postExecutionThreadProvider));
      // Unscoped, so each splashPresenter() call builds a new presenter. They all share the single
      // startup, GCM and split-test use cases of this component.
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

    /**
     * Returns the same instance that splash presenters from this component receive.
     */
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
   * Both values are required. Each setter rejects null right away, and build() rejects any value
   * that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    /**
     * Private, so builders can only be created from within this class.
     */
    private Builder() {
    }
  
    /**
     * Throws IllegalStateException naming the first missing dependency. ActivityModule is checked
     * before ApplicationComponent, so if both are missing only the module is reported.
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
     * Null is rejected at once by checkNotNull, not deferred to build(). Calling the setter again
     * replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
