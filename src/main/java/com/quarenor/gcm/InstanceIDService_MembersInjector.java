/*
 * Dagger members injector that sets the gcmClient and apiService fields of an InstanceIDService
 * from two providers. It sets them together through injectMembers, or one at a time through the
 * static inject methods.
 */
package com.quarenor.gcm;

import com.quarenor.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstanceIDService_MembersInjector implements MembersInjector<InstanceIDService> {
  private final Provider<GCMClient> gcmClientProvider;
  private final Provider<ApiService> apiServiceProvider;

  public InstanceIDService_MembersInjector(Provider<GCMClient> gcmClientProvider, Provider<ApiService> apiServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection time.
    assert gcmClientProvider != null;
    this.gcmClientProvider = gcmClientProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(InstanceIDService instance) {  
    // A null target fails at once with a message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gcmClient = gcmClientProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<InstanceIDService> create(Provider<GCMClient> gcmClientProvider, Provider<ApiService> apiServiceProvider) {  
    return new InstanceIDService_MembersInjector(gcmClientProvider, apiServiceProvider);
  }

  /**
   * Each static helper fetches a fresh value from its provider and sets only that one field.
   */
  public static void injectGcmClient(InstanceIDService instance, Provider<GCMClient> gcmClientProvider) {
    instance.gcmClient = gcmClientProvider.get();
  }

  public static void injectApiService(InstanceIDService instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
