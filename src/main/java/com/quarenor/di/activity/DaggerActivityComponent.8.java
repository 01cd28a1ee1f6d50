package com.quarenor.di.activity;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.deeplink.ParseDeepLinkPresenter;
import com.quarenor.deeplink.ParseDeepLinkPresenter_Factory;
import com.quarenor.deeplink.ParseDeepLinkPresenter_MembersInjector;
import com.quarenor.di.logout.LogoutComponent;
import com.quarenor.di.logout.LogoutModule;
import com.quarenor.di.other.DeepLinkComponent;
import com.quarenor.di.other.DeepLinkModule;
import com.quarenor.di.other.DeepLinkModule_ProvideProcessTwooLinkCaseFactory;
import com.quarenor.di.person.TheirProfileComponent;
import com.quarenor.di.person.TheirProfileModule;
import com.quarenor.di.person.TheirProfileModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.di.search.SearchModule_ProvideBoostUseCaseFactory;
import com.quarenor.di.search.SearchModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.search.SearchModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.search.SearchModule_ProvideUserListCaseFactory;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.logout.LogoutPresenter;
import com.quarenor.logout.LogoutPresenter_Factory;
import com.quarenor.logout.LogoutPresenter_MembersInjector;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchPresenter;
import com.quarenor.simplifiedsearch.SimplifiedSearchPresenter_Factory;
import com.quarenor.simplifiedsearch.SimplifiedSearchTabPresenter;
import com.quarenor.simplifiedsearch.SimplifiedSearchTabPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter_Factory;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.spotlight.SpotlightPresenter;
import com.quarenor.spotlight.SpotlightPresenter_Factory;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.spotlightbuying.SpotlightBuyingPresenter;
import com.quarenor.spotlightbuying.SpotlightBuyingPresenter_Factory;
import com.quarenor.theirprofile.TheirProfileActivity;
import com.quarenor.theirprofile.TheirProfilePresenter;
import com.quarenor.theirprofile.TheirProfilePresenter_Factory;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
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
 * Generated activity component with subcomponents for search, their profile,
 * deep links and logout.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Bindings shared by every subcomponent below. Each subcomponent reads these fields once, in its
   * initialize(), and keeps those references, so a field must already hold its provider when a
   * subcomponent is built; reassigning one later does not reach subcomponents that already exist.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RuleService> provideRuleServiceProvider;

  private Provider<UserProxy> provideUserRepositoryProvider;

  private Provider<LocalUserConfig> provideUserConfigProvider;

  private Provider<UploadFileService> provideUploadFileServiceProvider;

  private Provider<LikesRepository> provideLikesRepositoryProvider;

  private Provider<MatchesRepository> provideMatchesRepositoryProvider;

  private Provider<GameRepository> provideGameRepositoryProvider;

  private Provider<SpotlightUseCase> provideSpotlightUseCaseProvider;

  private Provider<UrlNavigator> provideNavigatorProvider;

  private Provider<WhoLikesMeUseCase> provideWhoLikesMeUseCaseProvider;

  /**
   * Members injectors held here are the ones the subcomponents' inject methods call, so injected
   * fields come from the bindings captured by these injectors, not from a subcomponent's own
   * scoped providers.
   */
  private MembersInjector<SpotlightLayout> spotlightLayoutMembersInjector;

  private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

  private Provider<ReactContextDecorator> provideContextDecoratorProvider;

  private MembersInjector<SpotlightBuyingActivity> spotlightBuyingActivityMembersInjector;

  private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

  private Provider<PersonOptionsUseCase> providePersonOptionsUseCaseProvider;

  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  private Provider<GcmUseCase> provideGCMUseCaseProvider;

  private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

  private MembersInjector<ParseDeepLinkActivity> parseDeepLinkActivityMembersInjector;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;

  private MembersInjector<SimplifiedSearchListFragment> simplifiedSearchListFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFragment> simplifiedSearchFragmentMembersInjector;

  private MembersInjector<SimplifiedSearchFilterActivity> simplifiedSearchFilterActivityMembersInjector;

  private MembersInjector<SearchFilterAdvancedActivity> searchFilterAdvancedActivityMembersInjector;

  private Provider<PeopleRepository> providePeopleRepositoryProvider;

  private Provider<PromoUseCase> providePromoUseCaseProvider;

  private MembersInjector<AboutProfileFragment> aboutProfileFragmentMembersInjector;

  private MembersInjector<DetailsProfileFragment> detailsProfileFragmentMembersInjector;

  private MembersInjector<TheirProfileActivity> theirProfileActivityMembersInjector;

  /**
   * Search subcomponent. Scoped providers wrapped in DoubleCheck live as long as this instance, so
   * two SearchComponentImpl objects hold separate use case instances.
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
      // A null module fails here with a NullPointerException, before any provider is built.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      initialize();
    }

    /**
     * Providers are assigned in dependency order: a factory receives the current value of a field,
     * so a provider must be assigned before any factory that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Not memoized, so each get() builds a new facade. In this component only the user list case
      // uses it, and that case is memoized, so one facade is built per component the first time
      // the case is requested.
      this.providePersonOptionsFacadeProvider = SearchModule_ProvidePersonOptionsFacadeFactory.create(
          searchModule,
          DaggerActivityComponent.this.provideApiServiceProvider,
          DaggerActivityComponent.this.providePeopleRepositoryProvider,
          DaggerActivityComponent.this.threadExecutorProvider,
          DaggerActivityComponent.this.postExecutionThreadProvider,
          DaggerActivityComponent.this.provideMatchesRepositoryProvider,
          DaggerActivityComponent.this.provideLikesRepositoryProvider);
      // Memoized. The same instance goes to every tab presenter and is also returned by
      // provideSearchForUsersUseCase(). It must come after the facade provider, which it takes as
      // an argument.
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
      // Memoized per component. It is assigned before the tab presenter provider, which takes it
      // as an argument.
      this.provideBoostUseCaseProvider = DoubleCheck.provider(
          SearchModule_ProvideBoostUseCaseFactory.create(
              searchModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider));
      // Unscoped, so each simplifiedSearchTabPresenter() call returns a new presenter. The no-op
      // injector means no fields are injected after construction.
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
      // Memoized per component and separate from the one in TheirProfileComponentImpl, so search
      // and profile screens never share a PhotoUseCase. It must come before
      // spotlightPresenterProvider, which takes it as an argument.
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
      // Unscoped: every spotlightPresenter() call builds a new presenter around the shared,
      // memoized photo use case.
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

    /**
     * Delegates to the outer component's injector, so the fragment's fields are filled from outer
     * bindings only.
     */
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

    /**
     * Each presenter accessor below uses an unscoped factory, so repeated calls return distinct
     * instances.
     */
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

    /**
     * Returns the memoized instance, the same object the tab presenters receive.
     */
    @Override
    public SearchForPeopleUseCase provideSearchForUsersUseCase() {
      return provideUserListCaseProvider.get();
    }

    @Override
    public SimplifiedSearchTabPresenter simplifiedSearchTabPresenter() {
      return simplifiedSearchTabPresenterProvider.get();
    }
  }

  /**
   * Profile subcomponent. Its PhotoUseCase is memoized per instance and is separate from the
   * search one.
   */
  private final class TheirProfileComponentImpl implements TheirProfileComponent {
    private final TheirProfileModule theirProfileModule;

    private Provider<PhotoUseCase> providePhotoUseCaseProvider;

    private Provider<TheirProfilePresenter> theirProfilePresenterProvider;

    private Provider<com.quarenor.theirprofile.about.AboutProfilePresenter> aboutProfilePresenterProvider;

    private Provider<com.quarenor.theirprofile.details.DetailsProfilePresenter> detailsProfilePresenterProvider;

    private TheirProfileComponentImpl(TheirProfileModule theirProfileModule) {
      // A null module fails here with a NullPointerException, before initialize() runs.
      this.theirProfileModule = Preconditions.checkNotNull(theirProfileModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This presenter does not depend on the photo use case, so it can be built before that
      // provider is set.
      this.theirProfilePresenterProvider = TheirProfilePresenter_Factory.create(
          MembersInjectors.<TheirProfilePresenter>noOp(),
          DaggerActivityComponent.this.providePersonOptionsUseCaseProvider,
          DaggerActivityComponent.this.provideWhoLikesMeUseCaseProvider,
          DaggerActivityComponent.this.provideUserConfigProvider);
      // Must be assigned before aboutProfilePresenterProvider, which captures this field's current
      // value.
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
      // Unscoped, so each aboutPresenter() call returns a new presenter. All of them share the
      // memoized photo use case.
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

    /**
     * Injection delegates to the outer component's members injectors. The presenters come from the
     * accessor methods.
     */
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
   * Deep link subcomponent. Its link-processing use case is memoized per instance.
   */
  private final class DeepLinkComponentImpl implements DeepLinkComponent {
    private final DeepLinkModule deepLinkModule;

    private Provider<ProcessTwooLinkCase> provideProcessTwooLinkCaseProvider;

    private MembersInjector<ParseDeepLinkPresenter> parseDeepLinkPresenterMembersInjector;

    private Provider<ParseDeepLinkPresenter> parseDeepLinkPresenterProvider;

    private DeepLinkComponentImpl(DeepLinkModule deepLinkModule) {
      // A null module fails here with a NullPointerException, before initialize() runs.
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so every presenter built by this component shares one link-processing use case.
      // It is assigned before the presenter factory that takes it.
      this.provideProcessTwooLinkCaseProvider = DoubleCheck.provider(
          DeepLinkModule_ProvideProcessTwooLinkCaseFactory.create(
              deepLinkModule,
              DaggerActivityComponent.this.provideApiServiceProvider,
              DaggerActivityComponent.this.provideLogoutUseCaseProvider,
              DaggerActivityComponent.this.threadExecutorProvider,
              DaggerActivityComponent.this.postExecutionThreadProvider,
              DaggerActivityComponent.this.provideUserRepositoryProvider));
      // Unlike the search and profile presenters, this one has field injection. After construction
      // it receives the context decorator through this injector, so the injector must exist before
      // the factory below is created.
      this.parseDeepLinkPresenterMembersInjector = ParseDeepLinkPresenter_MembersInjector.create(
          DaggerActivityComponent.this.provideContextDecoratorProvider);
      // Unscoped: each parseDeepLinkPresenter() call constructs a presenter and then runs the
      // members injector on it.
      this.parseDeepLinkPresenterProvider = ParseDeepLinkPresenter_Factory.create(
          parseDeepLinkPresenterMembersInjector,
          DaggerActivityComponent.this.provideNavigatorProvider,
          DaggerActivityComponent.this.provideGCMUseCaseProvider,
          DaggerActivityComponent.this.provideAnalyticsUseCaseProvider,
          provideProcessTwooLinkCaseProvider);
    }

    /**
     * Uses the outer component's activity injector, not the presenter injector above.
     */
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
   * Logout subcomponent. It builds a logout presenter provider and injects LogoutActivity from the
   * outer injector.
   */
  private final class LogoutComponentImpl implements LogoutComponent {
    private final LogoutModule logoutModule;

    private MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private LogoutComponentImpl(LogoutModule logoutModule) {
      // A null module fails here with a NullPointerException, before initialize() runs.
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The presenter receives the context decorator by field injection after construction, so
      // this injector is created before the factory that takes it.
      this.logoutPresenterMembersInjector = LogoutPresenter_MembersInjector.create(
          DaggerActivityComponent.this.provideContextDecoratorProvider);
      // Unscoped. The logout use case comes from the outer component, the same provider the deep
      // link component uses.
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(
          logoutPresenterMembersInjector,
          DaggerActivityComponent.this.provideLogoutUseCaseProvider);
    }

    /**
     * Delegates to the outer component's injector for LogoutActivity.
     */
    @Override
    public void inject(LogoutActivity activity) {
      logoutActivityMembersInjector.injectMembers(activity);
    }
  }
}
