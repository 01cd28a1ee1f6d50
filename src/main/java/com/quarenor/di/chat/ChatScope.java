/*
 * Scope annotation for bindings kept once per ChatComponent instance.
 */
package com.quarenor.di.chat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChatScope {
}
