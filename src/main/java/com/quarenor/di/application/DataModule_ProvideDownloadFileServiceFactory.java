package com.quarenor.di.application;

import com.quarenor.disk.FileManager;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadFileService, delegating to DataModule.provideDownloadFileService.
 */
public final class DataModule_ProvideDownloadFileServiceFactory implements Factory<DownloadFileService> {
  private final DataModule module;
  private final Provider<HttpService> httpServiceProvider;
  private final Provider<FileManager> fileManagerProvider;

  public DataModule_ProvideDownloadFileServiceFactory(DataModule module, Provider<HttpService> httpServiceProvider, Provider<FileManager> fileManagerProvider) {
    assert module != null;
    this.module = module;
    assert httpServiceProvider != null;
    this.httpServiceProvider = httpServiceProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DownloadFileService get() {
    return Preconditions.checkNotNull(
        module.provideDownloadFileService(httpServiceProvider.get(), fileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadFileService> create(DataModule module, Provider<HttpService> httpServiceProvider, Provider<FileManager> fileManagerProvider) {
    return new DataModule_ProvideDownloadFileServiceFactory(module, httpServiceProvider, fileManagerProvider);
  }
}
