package com.quarenor.spotlightbuying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quarenor.base.activity.BaseMvpViewStateActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.proto.UserModel;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.util.Snacks;

/**
 * Screen without content of its own that walks the user through adding themselves to the
 * spotlight with dialogs. Launched with a successful addSpotlightResponse it only shows the success
 * dialog; without one it asks the server first.
 * <p/>
 * It finishes with RESULT_OK and SPOTLIGHT_SUCCESS true once the user is in the spotlight, or with
 * RESULT_OK, SPOTLIGHT_SUCCESS false and the response under SPOTLIGHT_FAILED (state 1 photo
 * required, 2 photo being moderated, 4 not bought). Declining the purchase gives RESULT_CANCELED.
 */
@BuildIntent
public class SpotlightBuyingActivity extends BaseMvpViewStateActivity<SpotlightBuyingView, SpotlightBuyingPresenter>
    implements SpotlightBuyingView {

  public static final String SPOTLIGHT_SUCCESS = "SPOTLIGHT_SUCCESS";
  public static final String SPOTLIGHT_FAILED = "SPOTLIGHT_FAILED";

  private static final int STATE_PHOTO_REQUIRED = 1;
  private static final int STATE_PHOTO_BEING_MODERATED = 2;

  @Extra
  AddSpotlightResponse addSpotlightResponse;

  SearchComponent component;

  private UserModel user;

  @Override
  public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);

    if (component == null) {
      component = getActivityComponent().plus(new SearchModule());
    }
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The extra must be read before super.onCreate, which starts the flow through
    // onNewViewStateInstance.
    SpotlightBuyingActivityIntent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public SpotlightBuyingPresenter createPresenter() {
    return component.spotlightBuyingPresenter();
  }

  @Override
  public ViewState<SpotlightBuyingView> createViewState() {
    return new SpotlightBuyingViewState();
  }

  @Override
  public void onNewViewStateInstance() {
    if (addSpotlightResponse != null) {
      showSpotlightSuccess(addSpotlightResponse);
    } else {
      ((SpotlightBuyingViewState) getViewState()).isLoading = true;
      getPresenter().fetchUser();
    }
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void setUser(UserModel user) {
    this.user = user;
  }

  @Override
  public void showError(Throwable error) {
    Snacks.toast(this, errorMessageFactory.create(this, error));
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * Confirming buys the spotlight; anything else closes the screen without a purchase.
   */
  @Override
  public void showAddDialog(int cost) {
    ((SpotlightBuyingViewState) getViewState()).isLoading = false;
    DialogFactory.getAddToSpotlightDialog(cost, new DialogListener() {
      @Override
      public void onAction(DialogAction dialogAction) {
        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
          ((SpotlightBuyingViewState) getViewState()).isLoading = true;
          getPresenter().addSpotlight(true);
        } else {
          setResult(RESULT_CANCELED);
          finish();
        }
      }
    }).show(getSupportFragmentManager());
  }

  /**
   * When the response offers a deal, the positive action buys the daily spotlight; otherwise any
   * action closes the screen as a success.
   */
  @Override
  public void showSpotlightSuccess(final AddSpotlightResponse response) {
    ((SpotlightBuyingViewState) getViewState()).isLoading = false;
    final boolean hasDeal = response.getUpsell() != null
        && response.getUpsell().getNativePricepoint() != null;
    DialogFactory.getSpotlightSuccessDialog(response, new DialogListener() {
      @Override
      public void onAction(DialogAction dialogAction) {
        if (hasDeal && dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
          ((SpotlightBuyingViewState) getViewState()).isLoading = true;
          getPresenter().addDailySpotlight();
        } else {
          finishWithSuccess();
        }
      }
    }).show(getSupportFragmentManager());
  }

  @Override
  public void showPhotoRequired() {
    AddSpotlightResponse response = new AddSpotlightResponse();
    response.setState(STATE_PHOTO_REQUIRED);
    spotlightFailed(response);
  }

  @Override
  public void showPhotoBeingModerated() {
    AddSpotlightResponse response = new AddSpotlightResponse();
    response.setState(STATE_PHOTO_BEING_MODERATED);
    spotlightFailed(response);
  }

  @Override
  public void spotlightFailed(AddSpotlightResponse response) {
    Intent data = new Intent();
    data.putExtra(SPOTLIGHT_SUCCESS, false);
    data.putExtra(SPOTLIGHT_FAILED, response);
    setResult(RESULT_OK, data);
    finish();
  }

  /**
   * The spotlight itself was already bought, so the screen closes as a success whatever the daily
   * purchase gave.
   */
  @Override
  public void spotlightDailySuccess(boolean success) {
    finishWithSuccess();
  }

  private void finishWithSuccess() {
    Intent data = new Intent();
    data.putExtra(SPOTLIGHT_SUCCESS, true);
    setResult(RESULT_OK, data);
    finish();
  }
}
