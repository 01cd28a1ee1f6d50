package com.quarenor.di.activity;

import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterMorePresenter;
import com.quarenor.activitycenter.ActivityCenterMorePresenter_Factory;
import com.quarenor.activitycenter.ActivityCenterPresenter;
import com.quarenor.activitycenter.ActivityCenterPresenter_Factory;
import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsPresenter;
import com.quarenor.activitycenter.ActivityCenterVisitsPresenter_Factory;
import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.conversation.ConversationPresenter;
import com.quarenor.chat.conversation.ConversationPresenter_Factory;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.chat.inbox.InboxPresenter;
import com.quarenor.chat.inbox.InboxPresenter_Factory;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.di.activitycenter.ActivityCenterComponent;
import com.quarenor.di.activitycenter.ActivityCenterModule;
import com.quarenor.di.activitycenter.ActivityCenterMoreComponent;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.activitycenter.ActivityCenterVisitsComponent;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.chat.ChatComponent;
import com.quarenor.di.chat.ChatModule;
import com.quarenor.di.discover.DiscoverComponent;
import com.quarenor.di.discover.DiscoverModule;
import com.quarenor.di.discover.DiscoverModule_ProvideBoostUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideChatUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideDiscoverUseCaseFactory;
import com.quarenor.di.discover.DiscoverModule_ProvideRateTheAppUseCaseFactory;
import com.quarenor.di.notificationcenter.NotificationCenterComponent;
import com.quarenor.di.notificationcenter.NotificationCenterModule;
import com.quarenor.di.notificationcenter.NotificationCenterModule_ProvidePaymentUseCaseFactory;
import com.quarenor.di.person.PhotoboxComponent;
import com.quarenor.di.person.PhotoboxModule;
import com.quarenor.di.person.PhotoboxModule_ProvidePhotoUseCaseFactory;
import com.quarenor.di.person.PhotoboxModule_ProvideVideoBioUseCaseFactory;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.DiscoverPresenter;
import com.quarenor.discover.DiscoverPresenter_Factory;
import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.game.GamePresenter;
import com.quarenor.discover.game.GamePresenter_Factory;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouPresenter;
import com.quarenor.discover.wholikesyou.WhoLikesYouPresenter_Factory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.notificationcenter.NotificationCenterPresenter;
import com.quarenor.notificationcenter.NotificationCenterPresenter_Factory;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photobox.PhotoboxPresenter;
import com.quarenor.photobox.PhotoboxPresenter_Factory;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.skeleton.SkeletonActivity;
import com.quarenor.skeleton.SkeletonPresenter;
import com.quarenor.skeleton.SkeletonPresenter_Factory;
import com.quarenor.skeleton.di.SkeletonComponent;
import com.quarenor.skeleton.di.SkeletonModule;
import com.quarenor.user.MatchesUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.videobio.VideoBioUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// The nested subcomponent implementations read the parent's shared providers and
// members injectors.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each subcomponent copies these provider references into its own factories when its
   * initialize() runs. So they must all be assigned before any subcomponent is constructed. A
   * field that is still null at that moment stays null inside that factory, even if it is set
   * later.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<GameRepository> provideGameRepositoryProvider;

  private Provider<LikesRepository> provideLikesRepositoryProvider;

  private Provider<MatchesRepository> provideMatchesRepositoryProvider;

  private Provider<LocalAppConfig> provideAppConfigProvider;

  private Provider<MatchesUseCase> provideMatchesUseCaseProvider;

  private Provider<CountersUseCase> provideCountersUseCaseProvider;

  /**
   * Members injectors are read each time an inject(...) call runs, not captured at construction,
   * so they only need to be set before the first injection.
   */
  private MembersInjector<ActivityCenterFragment> activityCenterFragmentMembersInjector;

  private MembersInjector<ActivityCenterMoreFragment> activityCenterMoreFragmentMembersInjector;

  private MembersInjector<ActivityCenterVisitsFragment>
      activityCenterVisitsFragmentMembersInjector;

  private Provider<RuleService> provideRuleServiceProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<UserProxy> provideUserRepositoryProvider;

  private Provider<PeopleRepository> providePeopleRepositoryProvider;

  private Provider<UserUseCase> provideGetMyselfUseCaseProvider;

  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private MembersInjector<GameFragment> gameFragmentMembersInjector;

  private MembersInjector<WhoLikesYouFragment> whoLikesYouFragmentMembersInjector;

  private Provider<ProductsUseCase> provideProductsUseCaseProvider;

  private Provider<LocalUserConfig> provideUserConfigProvider;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  private Provider<UploadFileService> provideUploadFileServiceProvider;

  private Provider<PersonOptionsUseCase> providePersonOptionsUseCaseProvider;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  private MembersInjector<PhotoboxActivity> photoboxActivityMembersInjector;

  private MembersInjector<SkeletonActivity> skeletonActivityMembersInjector;

  /**
   * This component has no scoped bindings of its own, so every presenter() call yields a new
   * ActivityCenterPresenter.
   */
  private final class ActivityCenterComponentImpl implements ActivityCenterComponent {
    private final ActivityCenterModule activityCenterModule;

    private Provider<ActivityCenterPresenter> activityCenterPresenterProvider;

    private ActivityCenterComponentImpl(ActivityCenterModule activityCenterModule) {
      // A null module fails here with a NullPointerException, before any provider is built.
      this.activityCenterModule = Preconditions.checkNotNull(activityCenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The no-op members injector means the presenter gets no field injection. Anything it needs
      // has to come through the factory's arguments, and here there are none.
      this.activityCenterPresenterProvider =
          ActivityCenterPresenter_Factory.create(MembersInjectors.<ActivityCenterPresenter>noOp());
    }

    @Override
    public ActivityCenterPresenter presenter() {
      return activityCenterPresenterProvider.get();
    }

    @Override
    public void inject(ActivityCenterFragment activity) {
      // Delegates to the parent's injector, so the fragment's fields come from parent bindings
      // rather than from this component.
      activityCenterFragmentMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The payment use case is scoped to this component instance. The Visits and NotificationCenter
   * components build their own, so the three never share one.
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

      // DoubleCheck memoizes the first result, so every presenter from this component instance
      // shares one PaymentDetailsUseCase. A new component instance creates a fresh one.
      this.providePaymentUseCaseProvider =
          DoubleCheck.provider(
              ActivityCenterMoreModule_ProvidePaymentUseCaseFactory.create(
                  activityCenterMoreModule,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

      // Must follow the assignment above, because the factory keeps the provider reference it is
      // given. Created earlier, it would be handed null.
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
   * Same shape as ActivityCenterMoreComponentImpl, with its own payment use case per component
   * instance.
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

      // One PaymentDetailsUseCase per component instance, built lazily on the first presenter()
      // call that reaches it.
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
   * Both presenters are unscoped, so each inboxPresenter() or conversationPresenter() call builds
   * a new one.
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

      // Settings come straight from the parent's provider, so any sharing of SettingsUseCase
      // follows the parent's binding.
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
   * Four use cases are memoized per component instance and shared by every GamePresenter it
   * creates. The presenters themselves are new on each call.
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

      // Uses only parent providers, so it may sit before the local use-case providers are
      // assigned.
      this.discoverPresenterProvider =
          DiscoverPresenter_Factory.create(
              MembersInjectors.<DiscoverPresenter>noOp(),
              provideMatchesUseCaseProvider,
              provideCountersUseCaseProvider);

      // Built lazily: none of the nine parent providers is asked for a value until something first
      // calls get() on this provider.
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

      // Takes the parent's CountersUseCase provider too, so the chat use case and
      // DiscoverPresenter draw counters from the same binding.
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

      // Must stay after the four DoubleCheck assignments above. If moved earlier, the factory
      // would capture null providers and fail on get().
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

      // Needs nothing but the no-op injector, so each wholikesyouPresenter() call yields a fresh,
      // independent presenter.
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
   * Holds its own scoped PaymentDetailsUseCase, separate from the ones in the two activity-center
   * components.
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

      // As in the other components, the memoized instance lives exactly as long as this component
      // instance.
      this.providePaymentUseCaseProvider =
          DoubleCheck.provider(
              NotificationCenterModule_ProvidePaymentUseCaseFactory.create(
                  notificationCenterModule,
                  provideUserRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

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
   * Photo and video-bio use cases are memoized per component instance, while PersonOptionsUseCase
   * comes from the parent.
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

      // providePhotoUseCase() and every PhotoboxPresenter from this instance get the same
      // PhotoUseCase, because both read this one memoized provider.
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

      // Must follow both DoubleCheck assignments above, since the factory keeps the references
      // passed here.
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

    /**
     * Goes through the parent's provider, so whether callers share one PersonOptionsUseCase
     * depends on how the parent binds it.
     */
    @Override
    public PersonOptionsUseCase provideUserGameUseCase() {
      return providePersonOptionsUseCaseProvider.get();
    }

    @Override
    public PhotoUseCase providePhotoUseCase() {
      return providePhotoUseCaseProvider.get();
    }
  }

  /**
   * Like ActivityCenterComponentImpl, this has no scoped bindings, so each presenter() call
   * returns a new SkeletonPresenter.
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
}
