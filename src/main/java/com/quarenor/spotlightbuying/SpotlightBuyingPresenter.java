/*
 * Drives the spotlight buying screen as three tasks: fetching the current user, requesting a
 * spotlight, and buying the daily spotlight. fetchUser starts a chain: the user is pushed to the
 * view and then triggers an unconfirmed spotlight request, whose response state picks the view
 * method to call. onConnect binds each task id to its action and subscriber, and every handler
 * checks that a view is attached before using it. The confirmation path loads settings to find the
 * spotlight's credit cost before showing the add dialog.
 */
package com.quarenor.spotlightbuying;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.spotlight.AddSpotlightAction;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

/**
 * Presenter for buying a spotlight.
 */
public class SpotlightBuyingPresenter extends BaseMvpRxPresenter<SpotlightBuyingView> {
  /* Constants */
  private static final int TASK_GET_USER = 0;
  /**
   * Task ids must stay distinct, since launch and channel pair each id with one action.
   */
  private static final int TASK_ADD_SPOTLIGHT = 1;
  private static final int TASK_ADD_DAILY_SPOTLIGHT = 2;

  /* Actions */
  private final GetMyselfAction getMyselfAction;
  private final AddSpotlightAction addSpotlightAction;
  private final AddDailySpotlightAction addDailySpotlightAction;
  private UserUseCase userUseCase;
  private SpotlightUseCase spotlightUseCase;

  /**
   * Constructor
   */
  @Inject
  public SpotlightBuyingPresenter(
      ProductsUseCase productsUseCase,
      UserUseCase userUseCase,
      SpotlightUseCase spotlightUseCase) {
    this.getMyselfAction = new GetMyselfAction(userUseCase);
    this.addSpotlightAction = new AddSpotlightAction(productsUseCase, spotlightUseCase);
    this.addDailySpotlightAction = new AddDailySpotlightAction(productsUseCase);
    this.userUseCase = userUseCase;
    this.spotlightUseCase = spotlightUseCase;
  }

  public void fetchUser() {
    launch(TASK_GET_USER);
  }

  public void addSpotlight(boolean confirm) {
    // confirm becomes the AddSpotlightAction arguments; the only call shown here passes false,
    // after the user is fetched.
    launch(TASK_ADD_SPOTLIGHT, AddSpotlightAction.arguments(confirm));
  }

  public void addDailySpotlight() {
    launch(TASK_ADD_DAILY_SPOTLIGHT);
  }

  @Override
  protected Subscription onConnect() {
    // The base class's subscription and the three channel subscriptions are combined into one
    // composite, so unsubscribing it tears them all down together.
    return Subscriptions.from(
        super.onConnect(),
        // Get User
        channel(TASK_GET_USER, DeliveryMethod.SINGLE, getMyselfAction)
            .subscribe(new GetUserActionSubscriber().split()),

        // Add Spotlight
        channel(TASK_ADD_SPOTLIGHT, DeliveryMethod.SINGLE, addSpotlightAction)
            .subscribe(new AddSpotlightActionSubscriber().split()),

        // Add Daily Spotlight
        channel(TASK_ADD_DAILY_SPOTLIGHT, DeliveryMethod.SINGLE, addDailySpotlightAction)
            .subscribe(new AddDailySpotlightActionSubscriber().split())
    );
  }

  /**
   * Reacts to the subscription of the get user.
   */
  private final class GetUserActionSubscriber extends PresenterSubscriber<UserModel> {

    private GetUserActionSubscriber() {
      super(SpotlightBuyingPresenter.this);
    }

    @Override
    public void onErrorHappened(Throwable error) {
      if (isViewAttached()) {
        getView().showError(error);
      }
    }

    @Override
    public void onNext(UserModel user) {
      if (isViewAttached()) {
        getView().setUser(user);
        // A successful user fetch chains into an unconfirmed spotlight request; with no view
        // attached, neither the user is shown nor the request made.
        addSpotlight(false);
      }
    }
  }

  /**
   * Reacts to the subscription of the add spotlight.
   */
  private final class AddSpotlightActionSubscriber
      extends PresenterSubscriber<AddSpotlightResponse> {

    private AddSpotlightActionSubscriber() {
      super(SpotlightBuyingPresenter.this);
    }

    @Override
    public void onErrorHappened(Throwable error) {
      if (isViewAttached()) {
        getView().showError(error);
      }
    }

    @Override
    public void onNext(AddSpotlightResponse addSpotlightResponse) {
      if (isViewAttached()) {
        // Example: state 3 shows success, state 4 asks for payment confirmation, and any state
        // other than 1 to 4 is treated as a failure and passed to spotlightFailed.
        switch (addSpotlightResponse.getState()) {
          case 1:
            // photo required
            getView().showPhotoRequired();
            break;
          case 2:
            // photo being moderated
            getView().showPhotoBeingModerated();
            break;
          case 3:
            // show success
            getView().showSpotlightSuccess(addSpotlightResponse);
            break;
          // This branch makes a second request, for settings, so the add dialog appears only after
          // that request returns.
          case 4:
            // ask to confirm the payment, with the cost taken from the settings
            add(userUseCase.getSettings().subscribe(new PresenterSubscriber<SettingsModel>(
                SpotlightBuyingPresenter.this) {
              @Override
              public void onNext(SettingsModel settingsModel) {
                // Scans the settings products for id 2 and takes its credits, stopping at the
                // first match; example: products [id 1 with 50 credits, id 2 with 300] give 300,
                // and a list without id 2 leaves 100.
                int cost = 100; // default cost when the spotlight product is not listed
                for (ProductModel productModel : settingsModel.getProducts()) {
                  if (productModel.getProductId() == 2) {
                    cost = productModel.getCredits();
                    break;
                  }
                }
                // The view is checked again because it may have detached while the settings
                // request was running.
                if (isViewAttached()) {
                  getView().showAddDialog(cost);
                }
              }

              @Override
              public void onErrorHappened(Throwable error) {
                // Settings errors are logged and shown to the user.
                Timber.e(error, "Failed to get settings");
                if (isViewAttached()) {
                  getView().showError(error);
                }
              }
            }));

            break;
          default:
            // any other state: show spotlight failed
            getView().spotlightFailed(addSpotlightResponse);
            break;
        }
      }
    }
  }

  /**
   * Reacts to the subscription of the add daily spotlight.
   */
  private final class AddDailySpotlightActionSubscriber extends PresenterSubscriber<Boolean> {

    private AddDailySpotlightActionSubscriber() {
      super(SpotlightBuyingPresenter.this);
    }

    @Override
    public void onErrorHappened(Throwable error) {
      if (isViewAttached()) {
        getView().showError(error);
      }
    }

    @Override
    public void onNext(Boolean success) {
      if (isViewAttached()) {
        // success is the Boolean emitted by the daily spotlight purchase, passed to the view
        // unchanged.
        getView().spotlightDailySuccess(success);
      }
    }
  }
}
