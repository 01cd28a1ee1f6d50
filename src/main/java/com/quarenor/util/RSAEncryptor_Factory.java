/*
 * A Dagger factory that builds a new RSAEncryptor on every get() call. It passes in whatever
 * Context the held provider returns at that moment. The static create() method is another way to
 * obtain the factory.
 */
package com.quarenor.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RSAEncryptor_Factory implements Factory<RSAEncryptor> {
  private final Provider<Context> contextProvider;

  public RSAEncryptor_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RSAEncryptor get() {  
    return new RSAEncryptor(contextProvider.get());
  }

  public static Factory<RSAEncryptor> create(Provider<Context> contextProvider) {    
    return new RSAEncryptor_Factory(contextProvider);
  }
}
