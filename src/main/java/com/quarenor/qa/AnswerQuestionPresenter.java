/*
 * Adds nothing to BaseMvpRxPresenter; its @Inject constructor lets Dagger create it.
 */
package com.quarenor.qa;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class AnswerQuestionPresenter extends BaseMvpRxPresenter<AnswerQuestionView> {
	@Inject
	public AnswerQuestionPresenter() {
		super();
	}
}
