/*
 * Presenter for the questions view with no behavior beyond BaseMvpRxPresenter.
 */
package com.quarenor.ownprofile.questions;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class QuestionsProfilePresenter extends BaseMvpRxPresenter<QuestionsView> {

    @Inject public QuestionsProfilePresenter() {
        super();
    }
}
