/*
 * Presenter for the generic React activity, injectable through its empty constructor.
 */
package com.quarenor.react.activity;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class GenericReactPresenter extends BaseMvpRxPresenter<GenericReactActivityView>  {

    @Inject
    public GenericReactPresenter() {

    }
}
