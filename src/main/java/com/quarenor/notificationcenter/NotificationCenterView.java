/*
 * Marker MVP view contract for the notification center, declaring no methods.
 */
package com.quarenor.notificationcenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface NotificationCenterView extends MvpView {
}
