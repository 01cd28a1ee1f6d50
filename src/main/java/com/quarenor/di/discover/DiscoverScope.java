/*
 * Scope annotation that ties DiscoverModule's bindings to one DiscoverComponent instance.
 */
package com.quarenor.di.discover;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DiscoverScope {
}
