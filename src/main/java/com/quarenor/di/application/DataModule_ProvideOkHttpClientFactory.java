package com.quarenor.di.application;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OkHttpClient, delegating to DataModule.provideOkHttpClient.
 */
public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideOkHttpClientFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DataModule module) {
    return new DataModule_ProvideOkHttpClientFactory(module);
  }
}
