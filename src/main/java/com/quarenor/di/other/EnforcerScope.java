/*
 * Declares a javax.inject scope annotation that stays visible at runtime.
 */
package com.quarenor.di.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface EnforcerScope {
}
