/*
 * View contract for the abuse screen; it declares nothing beyond MvpView.
 */
package com.quarenor.abuse;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AbuseView extends MvpView {
}
