/*
 * A runtime-retained scope annotation for bindings that live as long as one DebugComponent
 * instance.
 */
package com.quarenor.di.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface DebugScope {
}
