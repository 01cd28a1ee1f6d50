/*
 * Dagger factory that produces the CallbackManager by calling the module's getCallbackManager on
 * each get(); the singleton scope is applied by the component around it.
 */
package com.quarenor.di.application;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetCallbackManagerFactory implements Factory<CallbackManager> {
    private final ApplicationModule module;

    public ApplicationModule_GetCallbackManagerFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CallbackManager get() {
        // Throws with this message if the module returns null, because the provider is not
        // @Nullable.
        return Preconditions.checkNotNull(
            module.getCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CallbackManager> create(ApplicationModule module) {
        return new ApplicationModule_GetCallbackManagerFactory(module);
    }
}
