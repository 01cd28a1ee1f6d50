package com.quarenor.di.activity;

import com.quarenor.abuse.AbuseActivity;
import com.quarenor.abuse.AbusePresenter;
import com.quarenor.abuse.AbusePresenter_Factory;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.DebugPresenter;
import com.quarenor.debug.DebugPresenter_Factory;
import com.quarenor.debug.DebuggingUseCase;
import com.quarenor.debug.FileLogger;
import com.quarenor.di.other.DebugComponent;
import com.quarenor.di.other.DebugModule;
import com.quarenor.di.other.DebugModule_ProvideDebuggingUseCaseFactory;
import com.quarenor.di.playground.PlaygroundComponent;
import com.quarenor.di.playground.PlaygroundModule;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.di.user.UserModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.user.UserModule_ProvideRateTheAppUseCaseFactory;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.interstitial.InterstitialPresenter;
import com.quarenor.interstitial.InterstitialPresenter_Factory;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.invitesplash.InviteSplashPresenter;
import com.quarenor.invitesplash.InviteSplashPresenter_Factory;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.OwnProfilePresenter;
import com.quarenor.ownprofile.OwnProfilePresenter_Factory;
import com.quarenor.ownprofile.about.AboutProfilePresenter;
import com.quarenor.ownprofile.about.AboutProfilePresenter_Factory;
import com.quarenor.ownprofile.details.DetailsProfilePresenter;
import com.quarenor.ownprofile.details.DetailsProfilePresenter_Factory;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfilePresenter;
import com.quarenor.ownprofile.invite.InviteProfilePresenter_Factory;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfilePresenter;
import com.quarenor.ownprofile.questions.QuestionsProfilePresenter_Factory;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.playground.PlaygroundPresenter;
import com.quarenor.playground.PlaygroundPresenter_Factory;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.qa.AnswerQuestionPresenter;
import com.quarenor.qa.AnswerQuestionPresenter_Factory;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.ratetheapp.YourFeedbackPresenter;
import com.quarenor.ratetheapp.YourFeedbackPresenter_Factory;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.react.activity.GenericReactPresenter;
import com.quarenor.react.activity.GenericReactPresenter_Factory;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerinvite.RegisterInvitePresenter;
import com.quarenor.registerinvite.RegisterInvitePresenter_Factory;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.segmentvirality.SegmentViralityPresenter;
import com.quarenor.segmentvirality.SegmentViralityPresenter_Factory;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashPresenter;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashPresenter_Factory;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.settings.SettingsPresenter;
import com.quarenor.settings.SettingsPresenter_Factory;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsPresenter;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsPresenter_Factory;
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
 * The component holds the members injectors and the shared providers that its inner components
 * read. The inner classes are non-static, so they reach these outer fields directly.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    private MembersInjector<AbuseActivity> abuseActivityMembersInjector;

    private MembersInjector<AnswerQuestionActivity> answerQuestionActivityMembersInjector;

    /**
     * The suffix 2 and the fully qualified type keep this ownprofile fragment apart from the
     * theirprofile AboutProfileFragment that the imports name. The same applies to
     * detailsProfileFragmentMembersInjector2.
     */
    private MembersInjector<com.quarenor.ownprofile.about.AboutProfileFragment> aboutProfileFragmentMembersInjector2;

    private MembersInjector<com.quarenor.ownprofile.details.DetailsProfileFragment> detailsProfileFragmentMembersInjector2;

    private MembersInjector<OwnProfileFragment> ownProfileFragmentMembersInjector;

    private MembersInjector<PlaygroundActivity> playgroundActivityMembersInjector;

    private MembersInjector<DebugActivity> debugActivityMembersInjector;

    private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

    private MembersInjector<InviteProfileFragment> inviteProfileFragmentMembersInjector;

    private MembersInjector<QuestionsProfileFragment> questionsProfileFragmentMembersInjector;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<SegmentViralityActivity> segmentViralityActivityMembersInjector;

    private MembersInjector<SegmentViralitySplashActivity> segmentViralitySplashActivityMembersInjector;

    private MembersInjector<RegisterInviteActivity> registerInviteActivityMembersInjector;

    private MembersInjector<InviteSplashActivity> inviteSplashActivityMembersInjector;

    private MembersInjector<TheirProfileQuestionsFragment> theirProfileQuestionsFragmentMembersInjector;

    private MembersInjector<YourFeedbackActivity> yourFeedbackActivityMembersInjector;

    private MembersInjector<GenericReactActivityActivity> genericReactActivityActivityMembersInjector;

    /**
     * The provider fields below supply both cached use cases and the presenters in the inner
     * components. Providers shared here serve every inner component built from this instance.
     */
    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<LocalAppConfig> provideAppConfigProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<GameRepository> provideGameRepositoryProvider;

    private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

    private Provider<LikesRepository> provideLikesRepositoryProvider;

    private Provider<UserAuthorizationUseCase> provideLogoutUseCaseProvider;

    private Provider<MatchesRepository> provideMatchesRepositoryProvider;

    private Provider<PeopleRepository> providePeopleRepositoryProvider;

    private Provider<ProductsUseCase> provideProductsUseCaseProvider;

    private Provider<RuleService> provideRuleServiceProvider;

    private Provider<SearchFilterUseCase> provideSearchFilterUseCaseProvider;

    private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

    private Provider<UploadFileService> provideUploadFileServiceProvider;

    private Provider<LocalUserConfig> provideUserConfigProvider;

    /**
     * The names and the types differ here: this field supplies UserProxy, and it feeds
     * PhotoUseCase under the name provideUserRepositoryProvider.
     */
    private Provider<UserProxy> provideUserRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;


    /**
     * Each inner component reads the enclosing component's provider fields inside its own
     * initialize(). They must therefore be created only after those fields are set, or their
     * factories would take null references.
     */
    private final class PlaygroundComponentImpl implements PlaygroundComponent {

        private final PlaygroundModule playgroundModule;

        private Provider<PlaygroundPresenter> playgroundPresenterProvider;

        private PlaygroundComponentImpl(PlaygroundModule playgroundModule) {
            // A null module throws NullPointerException here, before any provider is built.
            this.playgroundModule = Preconditions.checkNotNull(playgroundModule);
            initialize();
        }

        private void initialize() {
            // There is no caching wrapper, so every presenter() call returns a new
            // PlaygroundPresenter. The no-op members injector means nothing is injected into the
            // presenter after it is constructed.
            this.playgroundPresenterProvider =
                    PlaygroundPresenter_Factory.create(MembersInjectors.<PlaygroundPresenter>noOp());
        }

        @Override
        public PlaygroundPresenter presenter() {
            return playgroundPresenterProvider.get();
        }

        @Override
        public void inject(PlaygroundActivity playgroundActivity) {
            // This delegates to the injector held by the enclosing component, so every component
            // that injects this activity type uses the same injector.
            playgroundActivityMembersInjector.injectMembers(playgroundActivity);
        }
    }

    private final class DebugComponentImpl implements DebugComponent {

        private final DebugModule debugModule;

        private Provider<DebugPresenter> debugPresenterProvider;

        private Provider<DebuggingUseCase> provideDebuggingUseCaseProvider;

        private DebugComponentImpl(DebugModule debugModule) {
            // The module instance is required because the use case factory below is created with
            // it.
            this.debugModule = Preconditions.checkNotNull(debugModule);
            initialize();
        }

        private void initialize() {
            // The wrapper caches the first DebuggingUseCase, so every get() on this
            // DebugComponentImpl, including provideoDebuggingUseCase() and each new
            // DebugPresenter, shares one instance. A second DebugComponentImpl builds its own.
            this.provideDebuggingUseCaseProvider =
                    DoubleCheck.provider(
                            DebugModule_ProvideDebuggingUseCaseFactory.create(
                                    debugModule,
                                    threadExecutorProvider,
                                    postExecutionThreadProvider,
                                    provideFileLoggerProvider));
            // This must stay after provideDebuggingUseCaseProvider is assigned. The factory takes
            // the provider reference at create time, so swapping the two lines would hand it null.
            this.debugPresenterProvider =
                    DebugPresenter_Factory.create(
                            MembersInjectors.<DebugPresenter>noOp(), provideDebuggingUseCaseProvider);
        }


        @Override
        public void inject(DebugActivity activity) {
            // This uses the enclosing component's injector, not anything built in initialize(), so
            // it does not depend on debugPresenterProvider.
            debugActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public DebugPresenter presenter() {
            // This is not cached, so each call builds a new DebugPresenter. They all share the
            // cached DebuggingUseCase.
            return debugPresenterProvider.get();
        }

        @Override
        public DebuggingUseCase provideoDebuggingUseCase() {
            // This returns the same cached instance the DebugPresenter receives, so state set
            // through one is seen by the other.
            return provideDebuggingUseCaseProvider.get();
        }

    }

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
            // A null module throws NullPointerException here. Both cached use case factories below
            // are created with this module.
            this.userModule = Preconditions.checkNotNull(userModule);
            initialize();
        }

        private void initialize() {
            // The field names differ from their types: provideLogoutUseCaseProvider supplies a
            // UserAuthorizationUseCase and provideGetMyselfUseCaseProvider supplies a UserUseCase.
            // Go by the type when rewiring.
            this.ownProfilePresenterProvider =
                    OwnProfilePresenter_Factory.create(MembersInjectors.<OwnProfilePresenter>noOp(), provideLogoutUseCaseProvider, provideSettingsUseCaseProvider);
            // This is not cached, so each detailsPresenter() call returns a new
            // DetailsProfilePresenter.
            this.detailsProfilePresenterProvider = DetailsProfilePresenter_Factory.create(MembersInjectors.<DetailsProfilePresenter>noOp(), provideGetMyselfUseCaseProvider, provideSettingsUseCaseProvider);
            // The wrapper caches the first PhotoUseCase for the life of this UserComponentImpl.
            // All AboutProfilePresenter instances built here share it, while a second
            // UserComponentImpl gets its own.
            this.providePhotoUseCaseProvider = DoubleCheck.provider(UserModule_ProvidePhotoUseCaseFactory.create(userModule, provideApiServiceProvider, providePeopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, provideRuleServiceProvider, provideUserRepositoryProvider, provideUploadFileServiceProvider, provideLikesRepositoryProvider, provideMatchesRepositoryProvider, provideGameRepositoryProvider));
            // This must follow providePhotoUseCaseProvider. The factory takes the reference when
            // create runs, so moving this line earlier would pass null and fail on the first
            // get().
            this.aboutProfilePresenterProvider =
                    AboutProfilePresenter_Factory.create(MembersInjectors.<AboutProfilePresenter>noOp(),
                            provideGetMyselfUseCaseProvider,
                            provideSearchFilterUseCaseProvider,
                            provideProductsUseCaseProvider,
                            providePhotoUseCaseProvider, provideAnalyticsUseCaseProvider);
            // The presenters from here to genericReactPresenterProvider take no dependencies, or
            // only outer providers, and are not cached. Each accessor call builds a new instance.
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
            // The wrapper caches the first RateTheAppUseCase, so every YourFeedbackPresenter from
            // this component shares one use case.
            this.provideRateTheAppUseCaseProvider = DoubleCheck.provider(UserModule_ProvideRateTheAppUseCaseFactory.create(userModule, provideApiServiceProvider, provideAppConfigProvider, provideUserConfigProvider, threadExecutorProvider, postExecutionThreadProvider));
            // This must follow provideRateTheAppUseCaseProvider for the same reason: the reference
            // is taken at create time, not at get().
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
            // This is not cached, so each call returns a new OwnProfilePresenter wired to the
            // outer logout and settings providers.
            return ownProfilePresenterProvider.get();
        }

        /**
         * The parameter is the ownprofile DetailsProfileFragment, written out in full because the
         * imports name the theirprofile fragment of the same simple name.
         */
        @Override
        public void inject(com.quarenor.ownprofile.details.DetailsProfileFragment detailsProfileFragment) {
            detailsProfileFragmentMembersInjector2.injectMembers(detailsProfileFragment);
        }

        @Override
        public DetailsProfilePresenter detailsPresenter() {
            return detailsProfilePresenterProvider.get();
        }

        /**
         * This is the ownprofile AboutProfileFragment, which is injected through the injector
         * ending in 2.
         */
        @Override
        public void inject(com.quarenor.ownprofile.about.AboutProfileFragment aboutProfileFragment) {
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
            // This builds a new AboutProfilePresenter on each call. Its PhotoUseCase is the single
            // cached instance of this component.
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
            // A new presenter is built on each call, but the RateTheAppUseCase it receives is
            // cached and shared.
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

    private final class SearchComponentImpl implements SearchComponent {

        private Provider<SimplifiedSearchFilterPresenter> simplifiedSearchFilterPresenterProvider;
        private Provider<SearchFilterPresenter> searchFilterPresenterProvider;
        private Provider<SearchForPeopleUseCase> provideUserListCaseProvider;
        private Provider<BoostUseCase> provideBoostUseCaseProvider;
        private Provider<PersonOptionsFacade> providePersonOptionsFacadeProvider;
        private Provider<PhotoUseCase> providePhotoUseCaseProvider;
    }
}
