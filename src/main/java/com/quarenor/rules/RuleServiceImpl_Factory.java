/*
 * Supplies RuleServiceImpl instances for Dagger. It keeps providers for the context, rules
 * repository, user proxy and download service, and each get call pulls one value from each
 * provider. It passes those values to the RuleServiceImpl constructor in that order.
 */
package com.quarenor.rules;

import android.content.Context;

import com.quarenor.net.DownloadFileService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link RuleServiceImpl}.
 */
public final class RuleServiceImpl_Factory implements Factory<RuleServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<UserProxy> userProxyProvider;

  private final Provider<DownloadFileService> downloadFileServiceProvider;

  public RuleServiceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<DownloadFileService> downloadFileServiceProvider) {
    // These checks apply only with assertions enabled; without them a null provider is kept and
    // causes a NullPointerException on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rulesRepositoryProvider != null;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert downloadFileServiceProvider != null;
    this.downloadFileServiceProvider = downloadFileServiceProvider;
  }

  @Override
  public RuleServiceImpl get() {
    // Builds a new service on every call, so each instance has its own publishSubject field and
    // flow state.
    return new RuleServiceImpl(
        contextProvider.get(),
        rulesRepositoryProvider.get(),
        userProxyProvider.get(),
        downloadFileServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor, returned as the Factory interface.
   */
  public static Factory<RuleServiceImpl> create(
      Provider<Context> contextProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<DownloadFileService> downloadFileServiceProvider) {
    return new RuleServiceImpl_Factory(
        contextProvider, rulesRepositoryProvider, userProxyProvider, downloadFileServiceProvider);
  }
}
