package com.quarenor.di.application;

import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UploadFileService, delegating to DataModule.provideUploadFileService.
 */
public final class DataModule_ProvideUploadFileServiceFactory implements Factory<UploadFileService> {
  private final DataModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<RuleService> ruleServiceProvider;

  public DataModule_ProvideUploadFileServiceFactory(DataModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
  }

  @Override
  public UploadFileService get() {
    return Preconditions.checkNotNull(
        module.provideUploadFileService(apiServiceProvider.get(), userProxyProvider.get(), ruleServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadFileService> create(DataModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider) {
    return new DataModule_ProvideUploadFileServiceFactory(module, apiServiceProvider, userProxyProvider, ruleServiceProvider);
  }
}
