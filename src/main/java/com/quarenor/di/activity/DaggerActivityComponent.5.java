package com.quarenor.di.activity;
import com.quarenor.activitycenter.ActivityCenterMorePresenter;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.activitycenter.ActivityCenterMoreComponent;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule;
import com.quarenor.di.other.AutoCompleterComponent;
import com.quarenor.di.other.AutoCompleterModule;
import com.quarenor.di.other.AutoCompleterModule_ProvideJobsFactory;
import com.quarenor.di.other.AutoCompleterModule_ProvideLocationUseCaseFactory;
import com.quarenor.di.other.AutoCompleterModule_ProvideLocationsFactory;
import com.quarenor.di.other.EnforcerComponent;
import com.quarenor.di.other.EnforcerModule;
import com.quarenor.di.other.EnforcerModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.other.EnforcerModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvideUseCaseFactory;
import com.quarenor.di.other.EnforcerModule_ProvideUserListCaseFactory;
import com.quarenor.di.other.PaywallComponent;
import com.quarenor.di.other.PaywallModule;
import com.quarenor.di.other.PaywallModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.PaywallModule_ProvidePersonOptionsFacadeFactory;
import com.quarenor.di.other.PaywallModule_ProvideUseCaseFactory;
import com.quarenor.di.other.PaywallModule_ProvideUserListCaseFactory;
import com.quarenor.di.other.UploadPhotoComponent;
import com.quarenor.di.other.UploadPhotoModule;
import com.quarenor.di.other.UploadPhotoModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.other.WebviewComponent;
import com.quarenor.di.other.WebviewModule;
import com.quarenor.di.other.WebviewModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.other.WebviewModule_ProvideUseCaseFactory;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter_Factory;
import com.quarenor.likes.LikesRepository;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterPresenter;
import com.quarenor.locationautocompleter.LocationAutoCompleterPresenter_Factory;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.paywall.PaywallPresenter;
import com.quarenor.paywall.PaywallPresenter_Factory;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.rules.EnforcerActivity;
import com.quarenor.rules.EnforcerPresenter;
import com.quarenor.rules.EnforcerPresenter_Factory;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.upload.UploadPhotoActivity;
import com.quarenor.upload.UploadPhotoPresenter;
import com.quarenor.upload.UploadPhotoPresenter_Factory;
import com.quarenor.user.GetJobSuggestionsUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.webview.WebviewActivity;
import com.quarenor.webview.WebviewPresenter;
import com.quarenor.webview.WebviewPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each subcomponent class is an inner class, so it reads this component's provider fields when its
 * own initialize() runs. Those fields must already be assigned before a subcomponent is
 * constructed, or a null provider is passed on.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<RuleService> provideRuleServiceProvider;

    private Provider<UserProxy> provideUserRepositoryProvider;

    private Provider<UploadFileService> provideUploadFileServiceProvider;

    private Provider<GameRepository> provideGameRepositoryProvider;

    private Provider<LikesRepository> provideLikesRepositoryProvider;

    private Provider<MatchesRepository> provideMatchesRepositoryProvider;

    private MembersInjector<UploadPhotoActivity> uploadPhotoActivityMembersInjector;

    private Provider<ApiService> provideApiServiceProvider;

    private MembersInjector<WebviewActivity> webviewActivityMembersInjector;

    private Provider<UrlNavigator> provideNavigatorProvider;

    private Provider<LocalUserConfig> provideUserConfigProvider;

    private MembersInjector<PaywallActivity> paywallActivityMembersInjector;

    private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

    private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

    private MembersInjector<EnforcerActivity> enforcerActivityMembersInjector;

    private Provider<PeopleRepository> providePeopleRepositoryProvider;

    private Provider<GetPersonDetailsUseCase> provideGetPersonDetailsUseCaseProvider;

    private MembersInjector<JobAutoCompleterActivity> jobAutoCompleterActivityMembersInjector;

    private MembersInjector<LocationAutoCompleterActivity> locationAutoCompleterActivityMembersInjector;

    private Provider<LocationService> provideLocationServiceProvider;

    /**
     * Its initialize() builds the photo use case from the outer repositories and services. It must
     * run before presenter() is called, or the presenter provider is still null.
     */
    private final class UploadPhotoComponentImpl implements UploadPhotoComponent {
        private final UploadPhotoModule uploadPhotoModule;

        private Provider<PhotoUseCase> providePhotoUseCaseProvider;

        private Provider<UploadPhotoPresenter> uploadPhotoPresenterProvider;

        private void initialize() {
            // DoubleCheck makes this provider lazy and memoized. The first get() builds one
            // PhotoUseCase, and later calls return that same instance for the life of this
            // subcomponent.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(UploadPhotoModule_ProvidePhotoUseCaseFactory.create(uploadPhotoModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideGameRepositoryProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider));
            // Assigned after the photo use case provider because the factory keeps the reference
            // it is given here. The no-op members injector means the presenter gets only its
            // constructor arguments, with no field injection.
            this.uploadPhotoPresenterProvider = UploadPhotoPresenter_Factory.create(MembersInjectors.noOp(), providePhotoUseCaseProvider);
        }

        @Override
        public UploadPhotoPresenter presenter() {
            // The presenter provider is not memoized, so each call returns a new presenter. The
            // photo use case inside it is shared.
            return uploadPhotoPresenterProvider.get();
        }

        @Override
        public void inject(UploadPhotoActivity uploadPhotoActivity) {
            // Delegates to the outer component's injector, so the activity gets its fields from
            // the parent graph, not from this module.
            uploadPhotoActivityMembersInjector.injectMembers(uploadPhotoActivity);
        }
    }

    private final class WebviewComponentImpl implements WebviewComponent {
        private final WebviewModule webviewModule;

        private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

        private Provider<WebviewPresenter> webviewPresenterProvider;

        private Provider<RulesUseCase> provideUseCaseProvider;

        private WebviewComponentImpl(WebviewModule webviewModule) {
            // Fails with NullPointerException here rather than later, when a provider first calls
            // into the module.
            this.webviewModule = Preconditions.checkNotNull(webviewModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // This line must stay before the presenter line. The presenter factory captures the
            // provider reference at this point.
            this.providePaymentUseCaseProvider = DoubleCheck.provider(WebviewModule_ProvidePaymentUseCaseFactory.create(webviewModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            this.webviewPresenterProvider = WebviewPresenter_Factory.create(MembersInjectors.noOp(), providePaymentUseCaseProvider);
            // Nothing else in this subcomponent depends on this provider, so its position after
            // the presenter does not matter. It is memoized, so provideDiscoverUseCase() returns
            // one instance per WebviewComponentImpl.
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
            return provideUseCaseProvider.get();
        }

        @Override
        public PaymentDetailsUseCase providePaymentUseCase() {
            return providePaymentUseCaseProvider.get();
        }
    }

    /**
     * Each PaywallComponentImpl has its own memoized use cases. Two paywall components never share
     * a RulesUseCase or PaymentDetailsUseCase instance.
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
            // Order in this method follows dependencies. Every provider passed to a later factory
            // must be assigned on an earlier line.
            this.provideUseCaseProvider = DoubleCheck.provider(PaywallModule_ProvideUseCaseFactory.create(paywallModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
            this.providePaymentUseCaseProvider = DoubleCheck.provider(PaywallModule_ProvidePaymentUseCaseFactory.create(paywallModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Not wrapped in DoubleCheck, so every get() on this provider asks the module for a
            // fresh facade.
            this.providePersonOptionsFacadeProvider = PaywallModule_ProvidePersonOptionsFacadeFactory.create(paywallModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideMatchesRepositoryProvider, provideLikesRepositoryProvider);
            // The user list use case is memoized. It therefore keeps whichever facade it received
            // on its first construction, even though the facade provider itself is unscoped.
            this.provideUserListCaseProvider = DoubleCheck.provider(PaywallModule_ProvideUserListCaseFactory.create(paywallModule, providePeopleRepositoryProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, providePersonOptionsFacadeProvider));
            // Mixes providers from this subcomponent with provideSettingsUseCaseProvider and
            // provideGetMyselfUseCaseProvider from the outer component. Whether those two are
            // shared depends on how the outer fields were built.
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
            // Returns the same memoized instance that presenters from this subcomponent receive.
            return provideUseCaseProvider.get();
        }

        @Override
        public PaymentDetailsUseCase providePaymentUseCase() {
            return providePaymentUseCaseProvider.get();
        }
    }

    /**
     * Same pattern as the paywall subcomponent, plus a memoized PhotoUseCase and the person
     * details and navigator providers from the outer component.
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
            // All later lines read providers assigned above them. Moving a line below one of its
            // consumers passes a null provider to that consumer's factory.
            this.provideUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvideUseCaseFactory.create(enforcerModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUserConfigProvider));
            this.providePaymentUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvidePaymentUseCaseFactory.create(enforcerModule, provideUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Arguments are positional and must match this factory's create signature. The
            // repository order here differs from UploadPhotoModule's factory, so copying an
            // argument list between them must be checked against each signature.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(EnforcerModule_ProvidePhotoUseCaseFactory.create(enforcerModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider, provideGameRepositoryProvider));
            this.providePersonOptionsFacadeProvider = EnforcerModule_ProvidePersonOptionsFacadeFactory.create(enforcerModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideMatchesRepositoryProvider, provideLikesRepositoryProvider);
            // Must come after the facade line, because this memoized use case is built with that
            // provider.
            this.provideUserListCaseProvider = DoubleCheck.provider(EnforcerModule_ProvideUserListCaseFactory.create(enforcerModule, providePeopleRepositoryProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider, provideRuleServiceProvider, providePersonOptionsFacadeProvider));
            // Ten providers in the EnforcerPresenter constructor's order. Each presenter() call
            // builds a new presenter around the same memoized use cases.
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
     * One subcomponent serves both the job and the location autocompleter activities. Each pair of
     * presenter and use cases is wired independently.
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
            // The jobs use case is memoized. The provider returned by provideJobs() and the one
            // given to every job presenter are the same instance.
            this.provideJobsProvider = DoubleCheck.provider(AutoCompleterModule_ProvideJobsFactory.create(autoCompleterModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider));
            this.jobAutoCompleterPresenterProvider = JobAutoCompleterPresenter_Factory.create(MembersInjectors.noOp(), provideJobsProvider);
            this.provideLocationsProvider = DoubleCheck.provider(AutoCompleterModule_ProvideLocationsFactory.create(autoCompleterModule, threadExecutorProvider, postExecutionThreadProvider, provideApiServiceProvider));
            // Uses the outer location service provider in addition to the API service. Both must
            // be set on the outer component before this runs.
            this.provideLocationUseCaseProvider = DoubleCheck.provider(AutoCompleterModule_ProvideLocationUseCaseFactory.create(autoCompleterModule, provideLocationServiceProvider, provideApiServiceProvider, threadExecutorProvider, postExecutionThreadProvider));
            // Must stay after both location providers above it, since the factory captures their
            // references at this point.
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
     * Holds only a module reference and two provider fields. It gets everything else from the
     * outer component's fields.
     */
    private final class ActivityCenterMoreComponentImpl implements ActivityCenterMoreComponent {
        private final ActivityCenterMoreModule activityCenterMoreModule;

        private Provider<PaymentDetailsUseCase> providePaymentUseCaseProvider;

        private Provider<ActivityCenterMorePresenter> activityCenterMorePresenterProvider;

        private ActivityCenterMoreComponentImpl(ActivityCenterMoreModule activityCenterMoreModule) {
            // Null checked before initialize() runs, so initialization never sees a null module.
            this.activityCenterMoreModule = Preconditions.checkNotNull(activityCenterMoreModule);
            initialize();
        }
    }
}
