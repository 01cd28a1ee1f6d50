/*
 * Loads the about-section data for a person and requests private photo access, sending each result
 * to the attached AboutProfileView. `loadData` and `askPrivatePhotoAccess` start background tasks
 * by id through `launch`. `onConnect` subscribes one channel per id, each with the action that
 * runs it, so the id decides which action runs and which handler gets the result. A load result
 * sets the view data and shows content, or shows an error. An access result shows a success state,
 * or shows an error. The upload prompt and the chat rule call PersonOptionsUseCase directly.
 */
package com.quarenor.theirprofile.about;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.photobox.actions.RequestPrivatePhotoAccessAction;
import com.quarenor.theirprofile.GetDataForAboutSectionAction;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;
import satellite.RxNotification;

import timber.log.Timber;

public class AboutProfilePresenter extends BaseMvpRxPresenter<AboutProfileView> {

    /**
     * Task ids key the channels opened in `onConnect`, so the two task ids must stay distinct.
     * ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS is not a task id: it is the code handed to
     * `showSuccess`, and it only happens to equal 1.
     */
    private static final int TASK_LOAD_PERSON = 0;
    public static final int ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS = 1;
    private final int TASK_REQUEST_PRIVATE_PHOTO_ACCESS = 1;

    private final PersonOptionsUseCase personOptionsUseCase;

    private final GetDataForAboutSectionAction getDataForAboutSectionAction;
    private final RequestPrivatePhotoAccessAction requestPrivatePhotoAccessAction;

    @Inject
    public AboutProfilePresenter(GetPersonDetailsUseCase getPersonDetailsUseCase,
                                 UserUseCase userUseCase,
                                 PersonOptionsUseCase personOptionsUseCase,
                                 PhotoUseCase photoUseCase) {
        super();

        this.personOptionsUseCase = personOptionsUseCase;

        // The two actions are built here from the injected use cases, so only the use cases come
        // from the injector.
        getDataForAboutSectionAction = new GetDataForAboutSectionAction(getPersonDetailsUseCase, userUseCase);
        requestPrivatePhotoAccessAction = new RequestPrivatePhotoAccessAction(photoUseCase);
    }

    protected void loadData(int personId, boolean pullToRefresh) {

        // The loading indicator is shown only when a view is attached, but the task is launched
        // either way and its result comes back through the TASK_LOAD_PERSON channel.
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }

        launch(TASK_LOAD_PERSON, GetDataForAboutSectionAction.argument(personId));
    }

    @Override
    protected Subscription onConnect() {
        // The super subscription and both channel subscriptions are merged into one, so
        // unsubscribing the returned subscription cancels all three.
        return Subscriptions.from(super.onConnect(),
                channel(TASK_LOAD_PERSON, DeliveryMethod.PUBLISH, getDataForAboutSectionAction)
                .subscribe(RxNotification.split(new Action1<AboutViewModel>() {
                                                    @Override
                                                    public void call(AboutViewModel aboutViewModel) {
                                                        getView().setData(aboutViewModel);
                                                        getView().showContent();
                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        // Under Mosby's MvpLceView contract the second
                                                        // argument is the pullToRefresh flag. It is false
                                                        // here, while the photo access error below passes
                                                        // true.
                                                        getView().showError(throwable, false);
                                                    }
                                                }
                        )),
                channel(TASK_REQUEST_PRIVATE_PHOTO_ACCESS, DeliveryMethod.SINGLE, requestPrivatePhotoAccessAction)
                        .subscribe(new PhotoRequestPrivateAccessSubscriber().split())
        );
    }

    public void askToUploadProfilePhoto(int personId) {
        // The use case result is ignored and only failures are logged. The subscription goes
        // through `add` so the presenter tracks it.
        add(personOptionsUseCase.askToUploadProfilePhoto(personId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Asking to upload profile photo failed");
            }
        }));
    }

    public void askPrivatePhotoAccess(int personId) {
        launch(TASK_REQUEST_PRIVATE_PHOTO_ACCESS, RequestPrivatePhotoAccessAction.argument(personId));
    }

    /**
     * Returns the rule observable without subscribing, so nothing runs until the caller
     * subscribes.
     */
    public Observable<Boolean> canChat(int personId) {
        return personOptionsUseCase.enforceRuleToChatWithPerson(personId);
    }

    /**
     * Handles the TASK_REQUEST_PRIVATE_PHOTO_ACCESS channel. It checks that a view is attached
     * before each view call and reports success with the ACTIONSTATE code.
     */
    private final class PhotoRequestPrivateAccessSubscriber extends PresenterSubscriber<Boolean>{
        private PhotoRequestPrivateAccessSubscriber() {
            super(AboutProfilePresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached())  getView().showError(e, true);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            if(isViewAttached()){
                Timber.v("Requested private access");
                getView().showSuccess(ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS);
            }
        }
    }
}
