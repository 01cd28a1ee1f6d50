/*
 * Drives the photo box screen: the view calls methods such as fetchUser, likePhoto or deletePhoto,
 * which launch a background task under a numeric task id. onConnect binds every one of those ids
 * to an action object and to a matching inner subscriber. Each subscriber reports back through
 * bindPerson, showSuccess or showError with one of the ACTIONSTATE codes, and only while a view is
 * attached. Liking and commenting first ask the photo use case whether a rule allows the action.
 * Onboarding flags go straight to the local user config, and the paywall goes through the products
 * use case.
 */
package com.quarenor.photobox;

import android.content.Context;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoActionResult;
import com.quarenor.photo.PhotoCommentResponse;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.photobox.actions.BlockUserAction;
import com.quarenor.photobox.actions.HideUserAction;
import com.quarenor.photobox.actions.LoadVideoBioAction;
import com.quarenor.photobox.actions.PhotoCommentAction;
import com.quarenor.photobox.actions.PhotoLikeAction;
import com.quarenor.photobox.actions.PhotoboxDeletePhotoAction;
import com.quarenor.photobox.actions.PhotoboxMovePhotoAction;
import com.quarenor.photobox.actions.PhotosLoadAction;
import com.quarenor.photobox.actions.RequestPrivatePhotoAccessAction;
import com.quarenor.photobox.actions.SetAvatarAction;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.videobio.VideoBioQuestion;
import com.quarenor.videobio.VideoBioQuestions;
import com.quarenor.videobio.VideoBioUseCase;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class PhotoboxPresenter extends BaseMvpRxPresenter<PhotoboxView> {
    /**
     * Result codes handed to PhotoboxView.showSuccess or showError so the view can tell which
     * action finished and how; every value in this list is distinct, so one code stands for one
     * outcome.
     */
    public static final int ACTIONSTATE_USERHIDE_SUCCESS = 0;
    public static final int ACTIONSTATE_USERHIDE_ERROR = 1;
    public static final int ACTIONSTATE_USERBLOCK_SUCCESS = 2;
    public static final int ACTIONSTATE_USERBLOCK_ERROR = 3;
    public static final int ACTIONSTATE_PHOTOLIKE_ERROR = 4;
    public static final int ACTIONSTATE_PHOTOLIKE_SUCCESS = 5;
    public static final int ACTIONSTATE_PHOTOPRIVATE_ERROR = 7;
    public static final int ACTIONSTATE_PHOTOCOMMENT_ERROR = 8;
    public static final int ACTIONSTATE_PHOTOCOMMENT_SUCCESS = 9;

    public static final int ACTIONSTATE_PHOTOAVATAR_SUCCESS = 12;
    public static final int ACTIONSTATE_PHOTOAVATAR_FAILURE = 13;
    public static final int ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS = 14;
    public static final int ACTIONSTATE_PHOTOLOAD_FAILURE = 15;
    public static final int ACTIONSTATE_PHOTODELETE_FAILURE = 16;
    public static final int ACTIONSTATE_PHOTOMOVE_FAILURE = 17;
    public static final int ACTIONSTATE_PROFILELIKE_SUCCESS = 18;

    /**
     * Task ids link the two halves of each action: launch(id, argument) starts the action that
     * onConnect bound to the same id with channel. A method and its channel must use the same
     * constant, and no two tasks may share one.
     */
    private final int TASK_PHOTO_MOVE = 1;
    private final int TASK_PHOTO_DELETE = 2;
    private final int TASK_LOAD_PHOTOS = 3;
    private final int TASK_USER_HIDE = 4;
    private final int TASK_USER_BLOCK = 5;
    private final int TASK_PHOTO_LIKE = 6;
    private final int TASK_REQUEST_PRIVATE_PHOTO_ACCESS = 8;
    private final int TASK_PHOTO_COMMENT = 9;
    private final int TASK_LOAD_VIDEOS = 11;
    private final int TASK_PHOTO_SETAVATAR = 12;

    /**
     * Action objects are built once in the constructor around the injected use cases and reused by
     * every launch of their task.
     */
    private final PhotoboxMovePhotoAction movePhotoAction;
    private final PhotoboxDeletePhotoAction deletePhotoAction;
    private final PhotosLoadAction loadPhotosAction;
    private final PhotoLikeAction photoLikeAction;
    private final PhotoCommentAction photoCommentAction;

    private final SetAvatarAction setAvatarAction;
    private final RequestPrivatePhotoAccessAction requestPrivatePhotoAccessAction;

   private final HideUserAction hideUserAction;
   private final BlockUserAction blockUserAction;
    private final PersonOptionsUseCase personOptionsUseCase;
    private final LoadVideoBioAction videoBioAction;

    /**
     * Kept besides the actions for calls that bypass the task channels, such as getUser and the
     * like and comment rule checks.
     */
    private PhotoUseCase photoUseCase;
    /**
     * Read and written only by the onboarding methods.
     */
    private LocalUserConfig localUserConfig;

    /**
     * Used only by showPaywall.
     */
    private ProductsUseCase productsUseCase;

    /**
     * Every photo action wraps the same PhotoUseCase, hide and block share the
     * PersonOptionsUseCase, and the video action wraps the VideoBioUseCase, so a change to one use
     * case reaches every action built on it.
     */
    @Inject
    public PhotoboxPresenter(PhotoUseCase photoUseCase, PersonOptionsUseCase personOptionsUseCase, VideoBioUseCase videoBioUseCase, LocalUserConfig localUserConfig, ProductsUseCase productsUseCase) {
        this.photoUseCase = photoUseCase;
        this.movePhotoAction = new PhotoboxMovePhotoAction(photoUseCase);
        this.deletePhotoAction = new PhotoboxDeletePhotoAction(photoUseCase);
        loadPhotosAction = new PhotosLoadAction(photoUseCase);
        photoLikeAction = new PhotoLikeAction(photoUseCase);
        photoCommentAction = new PhotoCommentAction(photoUseCase);

        setAvatarAction = new SetAvatarAction(photoUseCase);

        requestPrivatePhotoAccessAction = new RequestPrivatePhotoAccessAction(photoUseCase);
       hideUserAction = new HideUserAction(personOptionsUseCase);
       blockUserAction = new BlockUserAction(personOptionsUseCase);

        this.personOptionsUseCase = personOptionsUseCase;
        videoBioAction = new LoadVideoBioAction(videoBioUseCase);

        this.localUserConfig = localUserConfig;
        this.productsUseCase = productsUseCase;
    }

    /**
     * Binds each task id to its action and subscriber when the presenter connects.
     * Subscriptions.from folds all of them, including the one from the base class, into one
     * Subscription, so unsubscribing it releases every channel together.
     */
    @Override
    protected Subscription onConnect() {
        return Subscriptions.from(super.onConnect(),
                channel(TASK_PHOTO_MOVE, DeliveryMethod.SINGLE, movePhotoAction).subscribe(new PhotoMoveActionSubscriber().split()),
                channel(TASK_LOAD_PHOTOS, DeliveryMethod.SINGLE, loadPhotosAction).subscribe(new PhotosLoadActionSubscriber().split()),
                channel(TASK_PHOTO_DELETE, DeliveryMethod.SINGLE, deletePhotoAction).subscribe(new PhotoDeleteActionSubscriber().split()),
                channel(TASK_USER_HIDE, DeliveryMethod.SINGLE, hideUserAction).subscribe(new HideActionSubscriber().split()),
                channel(TASK_USER_BLOCK, DeliveryMethod.SINGLE, blockUserAction).subscribe(new BlockActionSubscriber().split()),
                channel(TASK_PHOTO_LIKE, DeliveryMethod.SINGLE, photoLikeAction).subscribe(new PhotoLikeSubscriber().split()),
                channel(TASK_REQUEST_PRIVATE_PHOTO_ACCESS, DeliveryMethod.SINGLE, requestPrivatePhotoAccessAction).subscribe(new PhotoRequestPrivateAccessSubscriber().split()),
                channel(TASK_PHOTO_COMMENT, DeliveryMethod.SINGLE, photoCommentAction).subscribe(new PhotoCommentSubscriber().split()),
                channel(TASK_LOAD_VIDEOS, DeliveryMethod.SINGLE, videoBioAction).subscribe(new VideoBioSubscriber().split()),
                channel(TASK_PHOTO_SETAVATAR, DeliveryMethod.SINGLE, setAvatarAction).subscribe(new SetAvatarSubscriber().split())
        );
    }

    /**
     * The loading indicator is turned on before the load starts; PhotosLoadActionSubscriber turns
     * it off after binding the loaded person.
     */
    protected void fetchUser(int userid) {
        getView().showLoading(true);
        launch(TASK_LOAD_PHOTOS, PhotosLoadAction.argument(userid));
    }

    /**
     * Results arrive in VideoBioSubscriber, which passes on only approved questions.
     */
    protected void fetchVideoBio(int userid) {
        launch(TASK_LOAD_VIDEOS, LoadVideoBioAction.argument(userid));
    }

    /**
     * Not routed through a task channel: the caller subscribes to the use case observable itself,
     * and the subscription is not kept through add.
     */
    protected Observable<PersonModel> getUser(int userid) {
        return photoUseCase.getUser(userid);
    }

    /**
     * Move and delete results reach the view only when the returned PhotoActionResult has its
     * success flag set.
     */
    protected void movePhoto(int userId, long photoid, String photoType) {
        launch(TASK_PHOTO_MOVE, PhotoboxMovePhotoAction.argument(userId, photoid, photoType));
    }

    protected void deletePhoto(int userId, long photoid) {
        launch(TASK_PHOTO_DELETE, PhotoboxDeletePhotoAction.argument(userId, photoid));
    }

    /**
     * Returns the rule observable as is; the caller decides what to do with a false answer.
     */
    public Observable<Boolean> canChat(int userId) {
        return personOptionsUseCase.enforceRuleToChatWithPerson(userId);
    }

    /**
     * Checks the comment rule first and launches the comment task only on true. A false answer
     * does nothing here, and a failed check is only logged, so in either case the view hears
     * nothing from this method.
     */
    protected void commentPhoto(final int userId, long photoid, String message) {
        add(photoUseCase.enforceRuleToCommentPhoto(userId).subscribe(new PresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean canComment) {
                if (canComment) {
                    launch(TASK_PHOTO_COMMENT, PhotoCommentAction.argument(userId, photoid, message));
                }
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Failed to enforce rule to comment on photo");
            }
        }));
    }

    /**
     * Any value emitted by the hide task counts as success in HideActionSubscriber.
     */
    protected void hideUser(int userId) {
       launch(TASK_USER_HIDE, HideUserAction.argument(userId));
   }

    /**
     * Any value emitted by the block task counts as success in BlockActionSubscriber.
     */
    protected void blockUser(int userId) {
       launch(TASK_USER_BLOCK, BlockUserAction.argument(userId));
   }

    /**
     * The result subscriber for this task uses the view as its Context.
     */
    protected void requestPrivatePhotoAccess(int userid) {
       launch(TASK_REQUEST_PRIVATE_PHOTO_ACCESS, RequestPrivatePhotoAccessAction.argument(userid));
   }

    /**
     * Takes only a photo id, unlike the other photo actions, which also take a user id.
     */
    protected void setAvatar(long photoid) {
        launch(TASK_PHOTO_SETAVATAR, SetAvatarAction.argument(photoid));
    }

    /**
     * The like task runs only when the rule check returns true. The success code is shown before
     * the task is launched, so the view sees PHOTOLIKE_SUCCESS even if PhotoLikeSubscriber later
     * reports PHOTOLIKE_ERROR; whether the profile itself was liked arrives afterwards as
     * PROFILELIKE_SUCCESS.
     */
    protected void likePhoto(final int userid, final long photoid) {

        add(photoUseCase.enforceRuleToLikePhoto(userid).subscribe(new PresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean canLike) {
                if(canLike) {
                    if (isViewAttached())
                        getView().showSuccess(ACTIONSTATE_PHOTOLIKE_SUCCESS);
                    launch(TASK_PHOTO_LIKE, PhotoLikeAction.argument(userid, photoid));
                }
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Failed to enforce rule to like photo");
            }
        }));
    }

    /**
     * Flags are stored per onboarding type in LocalUserConfig; the presenter keeps no copy, so
     * each call delegates.
     */
    void setOnboardingShown(int type, boolean shown) {
        localUserConfig.setPhotoboxOnboardingShown(type, shown);
    }

    boolean getOnboardingShown(int type) {
        return localUserConfig.getPhotoboxOnboardingShown(type);
    }

    /**
     * Starts the purchase flow tied to the given rule id. The Boolean result and any error are
     * only logged and never reach the view. PhotoCommentSubscriber calls this when a refused
     * comment names a rule.
     */
    void showPaywall(final String ruleId) {
        add(productsUseCase.buyFromRule(ruleId).subscribe(new PresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean value) {
                Timber.i("Showed paywall with rule " + ruleId, value);
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Error showing paywall with rule " + ruleId);
            }
        }));
    }

    ////////////////////// Subscribers ////////////////

    private final class VideoBioSubscriber extends PresenterSubscriber<VideoBioQuestions> {
        /**
         * Each subscriber hands the outer presenter to PresenterSubscriber and checks
         * isViewAttached before touching the view, since a task can finish after the view has
         * detached.
         */
        private VideoBioSubscriber() {
            super(PhotoboxPresenter.this);
        }

        /**
         * Keeps only questions whose moderation state equals exactly "APPROVED"; a null state is
         * skipped by the first check, and the comparison is case-sensitive. For three questions in
         * states "APPROVED", any other text and null, the view gets a list of one. The result is a
         * new VideoBioQuestions, so the received object is left as it was.
         */
        @Override
        public void onNext(VideoBioQuestions videoBioQuestions) {
            ArrayList<VideoBioQuestion> videos = new ArrayList<>();

            for(VideoBioQuestion question : videoBioQuestions.getQuestions()) {
                if (question.getModerationState() != null && question.getModerationState().equals("APPROVED")) {
                    videos.add(question);
                }
            }
            VideoBioQuestions newVideoBioQuestions = new VideoBioQuestions();
            newVideoBioQuestions.setQuestions(videos);
            if(isViewAttached())
                getView().bindVideos(newVideoBioQuestions);
        }

        @Override
        public void onErrorHappened(Throwable e) {
        }
    }

    private final class SetAvatarSubscriber extends PresenterSubscriber<Boolean> {
        private SetAvatarSubscriber() {
            super(PhotoboxPresenter.this);
        }

        /**
         * The Boolean is not inspected: any emitted value shows the avatar success code.
         */
        @Override
        public void onNext(Boolean value) {
            if (isViewAttached())
                getView().showSuccess(ACTIONSTATE_PHOTOAVATAR_SUCCESS);
        }
        @Override
        public void onErrorHappened(Throwable e) {
            if(isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOAVATAR_FAILURE);
        }
    }

    private final class PhotoCommentSubscriber extends PresenterSubscriber<PhotoCommentResponse> {
        private PhotoCommentSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if(isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOCOMMENT_ERROR);
        }

        @Override
        public void onNext(PhotoCommentResponse photoCommentResponse) {
            // A failed response that names a rule opens the paywall for that rule; one without a
            // rule shows the comment error, as when the task itself errors.
            if (!photoCommentResponse.isSuccess() && photoCommentResponse.getRule() != null) {
                showPaywall(photoCommentResponse.getRule());
            } else if (!photoCommentResponse.isSuccess()) {
                if (isViewAttached())
                    getView().showError(ACTIONSTATE_PHOTOCOMMENT_ERROR);
            } else {
                if (isViewAttached()) {
                    getView().showSuccess(PhotoboxPresenter.ACTIONSTATE_PHOTOCOMMENT_SUCCESS);
                }
            }
        }
    }

    private final class PhotoRequestPrivateAccessSubscriber extends PresenterSubscriber<Boolean> {
        private PhotoRequestPrivateAccessSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOPRIVATE_ERROR);
        }
        /**
         * Casts the view to Context, so this subscriber needs the attached view to be a Context
         * such as an Activity; any other view type makes this cast throw ClassCastException.
         */
        @Override
        public Context getContext() {
            return (Context)getView();
        }

        /**
         * The Boolean is not inspected; any emitted value shows PHOTOPRIVATEREQUEST_SUCCESS.
         */
        @Override
        public void onNext(Boolean success) {
            if (isViewAttached()) {
                Timber.v("Requested private access");
                getView().showSuccess(ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS);
            }
        }
    }

    private final class PhotoLikeSubscriber extends PresenterSubscriber<PhotoActionResult> {
        private PhotoLikeSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOLIKE_ERROR);
        }

        /**
         * Rebinds the person carried in the result, then shows PROFILELIKE_SUCCESS only when
         * result.likedUser is true; the photo like success itself was already shown by likePhoto.
         */
        @Override
        public void onNext(PhotoActionResult result) {
            if (isViewAttached()) {
                getView().bindPerson(result.person);
                if (result.likedUser) {
                    getView().showSuccess(ACTIONSTATE_PROFILELIKE_SUCCESS);
                }
            }
        }
    }

    private final class BlockActionSubscriber extends PresenterSubscriber<Boolean> {
        private BlockActionSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached())
                getView().showError(ACTIONSTATE_USERBLOCK_ERROR);
        }

        /**
         * The Boolean is not inspected; any emitted value shows the block success code.
         */
        @Override
        public void onNext(Boolean success) {
            if (isViewAttached())
                getView().showSuccess(ACTIONSTATE_USERBLOCK_SUCCESS);
        }
    }

    private final class HideActionSubscriber extends PresenterSubscriber<Boolean> {
        private HideActionSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached())
                getView().showError(ACTIONSTATE_USERHIDE_ERROR);
        }

        /**
         * The Boolean is not inspected; any emitted value shows the hide success code.
         */
        @Override
        public void onNext(Boolean success) {
            if (isViewAttached())
                getView().showSuccess(ACTIONSTATE_USERHIDE_SUCCESS);
        }
    }

    private final class PhotoMoveActionSubscriber extends PresenterSubscriber<PhotoActionResult> {
        private PhotoMoveActionSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.i("Failed", e);
            if (isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOMOVE_FAILURE);
        }

        /**
         * Updates the view only when a view is attached and result.success is true; a result with
         * success false is dropped without an error code. The person is rebound first, then the
         * view learns which photo moved and to which type, then the pager is rebuilt from the same
         * person.
         */
        @Override
        public void onNext(PhotoActionResult photoActionResult) {
            if (isViewAttached() && photoActionResult.success) {
                getView().bindPerson(photoActionResult.person);
                getView().movePhotoSuccess(photoActionResult.photoid, photoActionResult.photoType);
                getView().updateViewPager(photoActionResult.person);
            }
        }
    }

    private final class PhotoDeleteActionSubscriber extends PresenterSubscriber<PhotoActionResult> {
        private PhotoDeleteActionSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.i("Failed", e);
            if (isViewAttached())
                getView().showError(ACTIONSTATE_PHOTODELETE_FAILURE);
        }

        /**
         * Same rule as a move: nothing happens unless success is true. The photo id comes from the
         * result rather than from the deletePhoto argument.
         */
        @Override
        public void onNext(PhotoActionResult photoActionResult) {
            if (isViewAttached() && photoActionResult.success) {
                long photoid = photoActionResult.photoid;
                getView().bindPerson(photoActionResult.person);
                getView().deletePhotoSuccess(photoid);
            }
        }
    }

    private final class PhotosLoadActionSubscriber extends PresenterSubscriber<PersonModel> {
        private PhotosLoadActionSubscriber() {
            super(PhotoboxPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Error on loading photos");
            if (isViewAttached())
                getView().showError(ACTIONSTATE_PHOTOLOAD_FAILURE);
        }

        /**
         * Binds the person and rebuilds the pager from it before hiding the loading indicator that
         * fetchUser turned on.
         */
        @Override
        public void onNext(PersonModel person) {
            if (isViewAttached()) {
                if (isViewAttached()) {
                    getView().bindPerson(person);
                    getView().updateViewPager(person);
                    getView().showLoading(false);
                }
            }
        }
    }
}
