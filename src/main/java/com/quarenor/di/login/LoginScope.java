/*
 * Scope annotation, retained at runtime, that binds annotated objects to one component's lifetime.
 */
package com.quarenor.di.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginScope {
}
