/*
 * Marker view contract for the inbox; it adds nothing to MvpView.
 */
package com.quarenor.chat.inbox;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface InboxView extends MvpView {
}
