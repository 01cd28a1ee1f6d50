package com.quarenor.di.person;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Simply tells Dagger to create a singleton instance for used object for them
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PhotoboxScope {
}
