/*
 * Supplies activity-bound objects to the dependency graph: in-app billing, Facebook login, the
 * React instance manager, the user and promo use cases, a network check and a JavaScript API. The
 * module holds the activity given at construction and passes it to the objects that need it. Every
 * other dependency arrives as a method parameter resolved by the graph. Each provider carries
 * @ActivityScope, so a component of that scope keeps one instance per binding.
 */
package com.quarenor.di.activity;

import android.app.Activity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.quarenor.auth.FacebookManager;
import com.quarenor.auth.FacebookManagerImpl;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.net.NetworkAvailability;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

  /**
   * Passed to BillingProcessor and FacebookManagerImpl, so those objects keep a reference to this
   * activity.
   */
  private final Activity activity;
  private CallbackManager callbackManager;


  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @ActivityScope
  @Provides
  BillingProcessor providesBillingProcessor() {
    // The activity is cast to BillingProcessor.IBillingHandler, so the activity given to the
    // constructor must implement that interface, or this throws ClassCastException when the
    // processor is first requested.
    return new BillingProcessor(this.activity, BILLING_KET, (BillingProcessor.IBillingHandler) this.activity);
  }

  @ActivityScope
  @Provides
  JavaScriptApi provideJavaScriptApi() {
    return new JavaScriptApi();
  }

  @ActivityScope
  @Provides
  FacebookManager provideFacebookManager(CallbackManager callbackManager) {
    // The CallbackManager used here is the parameter resolved by the graph.
    return new FacebookManagerImpl(activity, callbackManager);
  }

  @ActivityScope
  @Provides
  ReactInstanceManager provideReactInstanceManager(ReactNativeHost host) {
    // Delegates to the host instead of building a manager, so consumers get whatever instance the
    // host hands out.
    return host.getReactInstanceManager();
  }

  @ActivityScope
  @Provides
  UserUseCase provideGetMyselfUseCase(UserProxy userProxy,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ApiService apiService,
                                      RuleService ruleService,
                                      LocalUserConfig localUserConfig) {
    // UserUseCase takes the executors first and the proxy third, so the arguments are reordered
    // from this method's parameter list; match them by type when editing either signature.
    return new UserUseCase(threadExecutor, postExecutionThread, userProxy, apiService, ruleService, localUserConfig);
  }

  @ActivityScope
  @Provides
  PromoUseCase providePromoUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ApiService apiService,
                                   UserProxy userProxy, LocalUserConfig localUserConfig) {
    // PromoUseCase takes the service and proxy before the executors, again a different order from
    // the parameters here.
    return new PromoUseCase(apiService, userProxy, threadExecutor, postExecutionThread, localUserConfig);
  }

  @ActivityScope
  @Provides
  NetworkAvailability provideNetworkAvailability() {
    return new NetworkAvailability();
  }

  /**
   * Passed to BillingProcessor as its license key.
   */
  private static final String BILLING_KET = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
}
