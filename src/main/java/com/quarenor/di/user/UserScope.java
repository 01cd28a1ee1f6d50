package com.quarenor.di.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Indicates the life cycle of user injected objects
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
