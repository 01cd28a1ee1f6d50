/*
 * Runtime-retained scope annotation; each component carrying it keeps one instance per scoped
 * binding.
 */
package com.quarenor.di.person;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TheirProfileScope {
}
