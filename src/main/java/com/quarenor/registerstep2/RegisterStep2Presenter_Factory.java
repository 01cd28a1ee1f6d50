/*
 * Builds a RegisterStep2Presenter from a provider for each of its seven constructor arguments plus
 * a members injector. get() takes a value from every provider, constructs the presenter and passes
 * it through the members injector before returning it. Each get() call therefore yields a new
 * presenter; sharing one would need scoping elsewhere. create is a static shorthand for the
 * constructor with the same argument order.
 */
package com.quarenor.registerstep2;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.registration.RegistrationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterStep2Presenter_Factory implements Factory<RegisterStep2Presenter> {
  /**
   * Applied to every presenter after construction, covering any field or method injection on the
   * presenter or its superclasses.
   */
  private final MembersInjector<RegisterStep2Presenter> registerStep2PresenterMembersInjector;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<PhotoUseCase> photoUseCaseProvider;

  private final Provider<SplitTestUseCase> splitTestUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public RegisterStep2Presenter_Factory(
      MembersInjector<RegisterStep2Presenter> registerStep2PresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These asserts guard against null providers only when assertions are enabled; otherwise a
    // null is stored and fails later, at get().
    assert registerStep2PresenterMembersInjector != null;
    this.registerStep2PresenterMembersInjector = registerStep2PresenterMembersInjector;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
    assert splitTestUseCaseProvider != null;
    this.splitTestUseCaseProvider = splitTestUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  /**
   * The seven provider values are passed in the presenter constructor's parameter order. All seven
   * types are distinct, so a mismatch in that order would not compile.
   */
  @Override
  public RegisterStep2Presenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        registerStep2PresenterMembersInjector,
        new RegisterStep2Presenter(
            urlNavigatorProvider.get(),
            registrationUseCaseProvider.get(),
            errorBundleFactoryProvider.get(),
            photoUseCaseProvider.get(),
            splitTestUseCaseProvider.get(),
            analyticsUseCaseProvider.get(),
            contextDecoratorProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, so the component can build the
   * factory without naming this class's constructor.
   */
  public static Factory<RegisterStep2Presenter> create(
      MembersInjector<RegisterStep2Presenter> registerStep2PresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new RegisterStep2Presenter_Factory(
        registerStep2PresenterMembersInjector,
        urlNavigatorProvider,
        registrationUseCaseProvider,
        errorBundleFactoryProvider,
        photoUseCaseProvider,
        splitTestUseCaseProvider,
        analyticsUseCaseProvider,
        contextDecoratorProvider);
  }
}
