/*
 * Custom javax.inject scope placed on each activity center subcomponent and on its
 * PaymentDetailsUseCase binding.
 */
package com.quarenor.di.activitycenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityCenterScope {
}
