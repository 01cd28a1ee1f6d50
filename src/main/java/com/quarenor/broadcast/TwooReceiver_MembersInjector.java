/*
 * Fills the dependency fields of a TwooReceiver from eleven javax.inject providers, one provider
 * per field. The providers are handed over once, through the constructor or the static create
 * method, and kept for the injector's lifetime. Each call to injectMembers then pulls a value from
 * every provider and assigns it straight onto the receiver's fields. The static injectX methods do
 * the same for a single field with a caller-supplied provider, so one dependency can be set
 * without building the whole injector.
 */
package com.quarenor.broadcast;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwooReceiver_MembersInjector implements MembersInjector<TwooReceiver> {
  /**
   * Providers are held rather than values, so every injection calls get() again; whether the
   * receiver ends up with a shared or a newly built object depends on how each provider is scoped.
   */
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider<LoppyConnectionUseCase> loppyConnectionUseCaseProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider;
  private final Provider<ChatUseCase> chatUseCaseProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<GcmUseCase> gcmUseCaseProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;
  private final Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until injection
   * time.
   */
  public TwooReceiver_MembersInjector(
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<LoppyConnectionUseCase> loppyConnectionUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<GcmUseCase> gcmUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored, and the failure appears later as a NullPointerException on the first injectMembers
    // call.
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert loppyConnectionUseCaseProvider != null;
    this.loppyConnectionUseCaseProvider = loppyConnectionUseCaseProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert paymentDetailsUseCaseProvider != null;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    assert chatUseCaseProvider != null;
    this.chatUseCaseProvider = chatUseCaseProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert gcmUseCaseProvider != null;
    this.gcmUseCaseProvider = gcmUseCaseProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert getPersonDetailsUseCaseProvider != null;
    this.getPersonDetailsUseCaseProvider = getPersonDetailsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, adding no checks of
   * its own.
   */
  public static MembersInjector<TwooReceiver> create(
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<LoppyConnectionUseCase> loppyConnectionUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<GcmUseCase> gcmUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new TwooReceiver_MembersInjector(analyticsUseCaseProvider, loppyConnectionUseCaseProvider, urlNavigatorProvider, paymentDetailsUseCaseProvider, chatUseCaseProvider, localUserConfigProvider, gcmUseCaseProvider, countersUseCaseProvider, contextDecoratorProvider, getPersonDetailsUseCaseProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(TwooReceiver instance) {
    // Rejects a null receiver with an explicit message before any provider is called, so no
    // dependency is built for an injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order; if a provider's get() throws, the fields above
    // it are already set and the ones below keep their previous values. The assignments reach the
    // receiver's fields directly, so those fields must stay visible to this package rather than
    // private.
    instance.analyticsUseCase = analyticsUseCaseProvider.get();
    instance.loppyConnectionUseCase = loppyConnectionUseCaseProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
    instance.paymentDetailsUseCase = paymentDetailsUseCaseProvider.get();
    instance.chatUseCase = chatUseCaseProvider.get();
    instance.localUserConfig = localUserConfigProvider.get();
    instance.gcmUseCase = gcmUseCaseProvider.get();
    instance.countersUseCase = countersUseCaseProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.getPersonDetailsUseCase = getPersonDetailsUseCaseProvider.get();
    instance.userUseCase = userUseCaseProvider.get();
  }

  /**
   * Sets only this one field from the given provider and has no null guard. With a null instance,
   * Java evaluates the provider's get() first and only then throws a plain NullPointerException,
   * so the dependency is built and discarded.
   */
  public static void injectAnalyticsUseCase(
      TwooReceiver instance, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    instance.analyticsUseCase = analyticsUseCaseProvider.get();
  }

  /**
   * This and each single-field setter below mirror one assignment in injectMembers and behave the
   * same way as injectAnalyticsUseCase on null or failing input.
   */
  public static void injectLoppyConnectionUseCase(
      TwooReceiver instance, Provider<LoppyConnectionUseCase> loppyConnectionUseCaseProvider) {
    instance.loppyConnectionUseCase = loppyConnectionUseCaseProvider.get();
  }

  public static void injectUrlNavigator(
      TwooReceiver instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectPaymentDetailsUseCase(
      TwooReceiver instance, Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider) {
    instance.paymentDetailsUseCase = paymentDetailsUseCaseProvider.get();
  }

  public static void injectChatUseCase(
      TwooReceiver instance, Provider<ChatUseCase> chatUseCaseProvider) {
    instance.chatUseCase = chatUseCaseProvider.get();
  }

  public static void injectLocalUserConfig(
      TwooReceiver instance, Provider<LocalUserConfig> localUserConfigProvider) {
    instance.localUserConfig = localUserConfigProvider.get();
  }

  public static void injectGcmUseCase(
      TwooReceiver instance, Provider<GcmUseCase> gcmUseCaseProvider) {
    instance.gcmUseCase = gcmUseCaseProvider.get();
  }

  public static void injectCountersUseCase(
      TwooReceiver instance, Provider<CountersUseCase> countersUseCaseProvider) {
    instance.countersUseCase = countersUseCaseProvider.get();
  }

  public static void injectContextDecorator(
      TwooReceiver instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectGetPersonDetailsUseCase(
      TwooReceiver instance, Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider) {
    instance.getPersonDetailsUseCase = getPersonDetailsUseCaseProvider.get();
  }

  public static void injectUserUseCase(
      TwooReceiver instance, Provider<UserUseCase> userUseCaseProvider) {
    instance.userUseCase = userUseCaseProvider.get();
  }
}
