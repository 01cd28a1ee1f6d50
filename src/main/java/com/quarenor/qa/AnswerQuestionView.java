/*
 * Marker view type for the answer-question screen, declaring nothing beyond MvpView.
 */
package com.quarenor.qa;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AnswerQuestionView extends MvpView {

}
