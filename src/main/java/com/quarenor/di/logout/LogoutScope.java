/*
 * Runtime-retained scope annotation that LogoutComponent is marked with.
 */
package com.quarenor.di.logout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LogoutScope {
}
