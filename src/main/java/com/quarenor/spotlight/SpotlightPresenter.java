/*
 * Drives the spotlight strip: it loads the spotlight list and handles the user's request to join
 * it. Two numbered tasks, get and add, each run an action, and their results reach the view
 * through channels opened in onConnect. Those results are passed on only while the view is
 * attached. A tap on the avatar goes through addToSpotlightView, which fetches the current user.
 * With an avatar, it launches the add task; without one, it tells the view either that an upload
 * is already running or that a photo is needed.
 */
package com.quarenor.spotlight;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.SpotlightModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

public class SpotlightPresenter extends BaseMvpRxPresenter<com.quarenor.spotlight.SpotlightView> {

  /**
   * Task ids tie each launch call to the channel opened for it in onConnect.
   */
  private static final int TASK_GET_SPOTLIGHT = 0;
  private static final int TASK_ADD_SPOTLIGHT = 1;

  private final GetSpotlightAction getSpotlightAction;
  private final AddSpotlightAction startSpotlightAction;

  private final UserUseCase userUseCase;
  private final PhotoUseCase photoUseCase;

  @Inject public SpotlightPresenter(SpotlightUseCase spotlightUseCase,
      ProductsUseCase productsUseCase, UserUseCase userUseCase, PhotoUseCase photoUseCase) {
    this.userUseCase = userUseCase;

    // Actions
    getSpotlightAction = new GetSpotlightAction(spotlightUseCase);
    this.photoUseCase = photoUseCase;
    startSpotlightAction = new AddSpotlightAction(productsUseCase, spotlightUseCase);
  }

  protected void loadSpotlight() {
    launch(TASK_GET_SPOTLIGHT);
  }

  protected void addToSpotlight() {
    // Runs the add action with the argument false, and its result arrives at
    // StartSpotlightActionSubscriber.
    launch(TASK_ADD_SPOTLIGHT, AddSpotlightAction.arguments(false));
  }

  @Override protected Subscription onConnect() {
    // The base subscription and both channels are merged, so unsubscribing the returned
    // subscription cancels all three.
    return Subscriptions.from(super.onConnect(), channel(TASK_GET_SPOTLIGHT, DeliveryMethod.SINGLE, getSpotlightAction)
            .subscribe(new GetSpotlightActionSubscriber()
                .split()),
        channel(TASK_ADD_SPOTLIGHT, DeliveryMethod.SINGLE, startSpotlightAction)
            .subscribe(new StartSpotlightActionSubscriber()
                .split()));
  }

  private final class GetSpotlightActionSubscriber extends PresenterSubscriber<SpotlightModel> {
    private GetSpotlightActionSubscriber() {
      super(SpotlightPresenter.this);
    }

    @Override public void onErrorHappened(Throwable e) {
      if (isViewAttached()) {
        getView().showError(e, false);
      }
    }

    @Override public void onNext(SpotlightModel data) {
      if (isViewAttached()) {
        getView().setData(data);
      }
    }
  }

  private final class StartSpotlightActionSubscriber extends PresenterSubscriber<AddSpotlightResponse> {
    private StartSpotlightActionSubscriber() {
      super(SpotlightPresenter.this);
    }

    @Override public void onErrorHappened(Throwable e) {
      if (isViewAttached()) {
        getView().showError(e, false);
      }
    }

    @Override public void onNext(AddSpotlightResponse addSpotlightResponse) {
      if (isViewAttached()) {
        // State codes map to view calls: 1 asks for a photo, 4 opens the buy flow, 2 reports
        // moderation and 3 shows success; any other state does nothing.
        switch (addSpotlightResponse.getState()) {
          case 1:
            getView().showRequirePhoto();
            break;
          case 4:
            getView().launchSpotlightBuyFlow();
            break;
          case 2:
            getView().showPhotoBeingModerated();
            break;
          case 3:
            getView().showSpotlightSuccess(addSpotlightResponse);
            break;
        }
      }
    }
  }

  public int getCurrentUserId() {
    return userUseCase.getCurrentUserId();
  }

  public void addToSpotlightView() {
    // The subscription is added to the presenter so that it is tracked with the others.
    add(userUseCase.getSelf()
        .subscribe(new AddToSpotlightViewSubscriber()));
  }

  public void updateAddToSpotlightIcon() {
    add(userUseCase.getSelf()
        .subscribe(new UpdateAddToSpotlightIconSubscriber()));
  }


  private final class AddToSpotlightViewSubscriber extends PresenterSubscriber<UserModel> {
    private AddToSpotlightViewSubscriber() {
      super(SpotlightPresenter.this);
    }

    @Override public void onNext(UserModel userModel) {
      // A null user is treated the same as a user without an avatar.
      if (userModel != null && userModel.getAvatar() != null) {
        addToSpotlight();
      } else {
        if (photoUseCase.isThereAnAvatarBeingUploaded()) {
          getView().showAlreadyUploadingAvatar();
        } else {
          getView().showRequirePhoto();
        }
      }
    }

    @Override public void onErrorHappened(Throwable e) {
      // If the user cannot be loaded, the view is asked for a photo.
      getView().showRequirePhoto();
    }
  }

  private final class UpdateAddToSpotlightIconSubscriber extends PresenterSubscriber<UserModel> {
    private UpdateAddToSpotlightIconSubscriber() {
      super(SpotlightPresenter.this);
    }

    @Override public void onNext(UserModel userModel) {
      getView().updateAddToSpotlightIcon(userModel);
    }

    /**
     * Errors leave the avatar icon as it was.
     */
    @Override public void onErrorHappened(Throwable e) {

    }
  }
}
