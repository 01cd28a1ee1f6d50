/*
 * Runtime-retained scope annotation for the playground subcomponent's one-per-component bindings.
 */
package com.quarenor.di.playground;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PlaygroundScope {
}
