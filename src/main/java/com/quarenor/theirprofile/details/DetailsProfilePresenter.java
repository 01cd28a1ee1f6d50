/*
 * Loads a person's details for the view through a numbered task and delivers the outcome to it.
 * loadPerson shows the loading state and launches the task with the person id; onConnect
 * subscribes to that task's channel, sending a person to setData and then showContent, and an
 * error to showError.
 */
package com.quarenor.theirprofile.details;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.theirprofile.GetPersonAction;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;
import satellite.RxNotification;

public class DetailsProfilePresenter extends BaseMvpRxPresenter<DetailsProfileView> {

    private final static int TASK_LOAD_PERSON = 0;

    private final GetPersonAction getPersonAction;

    @Inject
    public DetailsProfilePresenter(GetPersonDetailsUseCase getPersonDetailsUseCase) {
        getPersonAction = new GetPersonAction(getPersonDetailsUseCase);
    }

    protected void loadPerson(int personId, boolean isUserAction) {
        // isUserAction is passed on as the pull-to-refresh flag of showLoading.
        getView().showLoading(isUserAction);
        launch(TASK_LOAD_PERSON, GetPersonAction.argument(personId));
    }

    @Override
    protected Subscription onConnect() {
        // The base subscription and the channel subscription are combined so unsubscribing
        // releases both together.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_LOAD_PERSON, DeliveryMethod.PUBLISH, getPersonAction)
                        .subscribe(RxNotification.split(new Action1<PersonModel>() {
                            @Override
                            public void call(PersonModel person) {
                                // setData runs before showContent so the list is filled when it
                                // appears.
                                getView().setData(person);
                                getView().showContent();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are always reported as not pull-to-refresh, whatever flag
                                // started the load.
                                getView().showError(throwable, false);
                            }
                        }))
        );
    }
}
