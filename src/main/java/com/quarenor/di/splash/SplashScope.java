/*
 * Scope annotation for bindings held once per splash component; runtime retention keeps it visible
 * at runtime.
 */
package com.quarenor.di.splash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashScope {
}
