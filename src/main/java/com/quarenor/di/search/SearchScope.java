/*
 * Runtime-retained scope annotation; search bindings carrying it are built once per
 * SearchComponent.
 */
package com.quarenor.di.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchScope {
}
