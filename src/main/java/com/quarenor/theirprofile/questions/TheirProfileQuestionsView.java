/*
 * View contract for the questions screen; it adds nothing to MvpView.
 */
package com.quarenor.theirprofile.questions;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface TheirProfileQuestionsView extends MvpView {
}
