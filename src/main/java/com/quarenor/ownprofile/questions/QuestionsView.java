/*
 * Marker view type for the questions screen with no methods of its own.
 */
package com.quarenor.ownprofile.questions;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface QuestionsView extends MvpView {}
