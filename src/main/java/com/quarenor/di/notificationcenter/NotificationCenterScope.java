/*
 * Runtime-retained scope shared by NotificationCenterComponent and its PaymentDetailsUseCase
 * binding.
 */
package com.quarenor.di.notificationcenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationCenterScope {
}
