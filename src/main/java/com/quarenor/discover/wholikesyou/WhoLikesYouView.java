/*
 * Empty view contract for the likes screen that extends MvpView.
 */
package com.quarenor.discover.wholikesyou;

import com.hannesdorfmann.mosby.mvp.MvpView;

interface WhoLikesYouView extends MvpView {
}
