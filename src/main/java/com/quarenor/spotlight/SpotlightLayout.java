/*
 * Shows a horizontal strip of spotlight users, with the current user's avatar acting as the add
 * button, and serves as the view for SpotlightPresenter. On attach it fills the strip with 30
 * blank placeholders, asks the presenter to load, and listens for photo uploads; setData later
 * replaces the placeholders with the new users followed by the rest. A tap on the avatar starts
 * the presenter's add check, whose outcome comes back as dialogs or a buy flow launched from the
 * parent fragment. Those activities answer through onActivityResult, so setParent must be called
 * before any of these paths run.
 */
package com.quarenor.spotlight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.layout.BaseMvpViewStateFramelayout;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.SpotlightModel;
import com.quarenor.proto.UserModel;
import com.quarenor.util.Painter;
import com.quarenor.util.Snacks;
import com.quarenor.util.paging.PageBundle;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public class SpotlightLayout extends BaseMvpViewStateFramelayout<SpotlightView, SpotlightPresenter>
    implements SpotlightView {

  @BindView(R.id.spotlightView) RecyclerView spotlightView;
  @BindView(R.id.spotlight_image) ImageView myImage;

  /**
   * Request codes let onActivityResult tell which launched activity is answering; the two must
   * differ.
   */
  private static final int ADD_SPOTLIGHT_FLOW = 212;
  private static final int PICK_AVATAR = 331;

  /**
   * A new adapter is created on each attach, so refresh and setData assume that attach has already
   * run.
   */
  private SpotlightAdapter adapter;
  private SearchComponent component;
  /**
   * Fragment used to launch activities and to host dialogs; the dialog and flow methods
   * dereference it without a null check.
   */
  private Fragment parent;

  public SpotlightLayout(Context context) {
    super(context);
    inflate(context, R.layout.layout_spotlight, this);
    // The layout must be inflated before binding, or the required-view lookups throw.
    ButterKnife.bind(this);
  }

  public SpotlightLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_spotlight, this);
    ButterKnife.bind(this);
  }

  public SpotlightLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.layout_spotlight, this);
    ButterKnife.bind(this);
  }

  /**
   * Injects from the activity component first, then builds the search subcomponent only once and
   * injects from it. createPresenter reads component, so this method must run before the presenter
   * is created.
   */
  @Override public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);
    if (component == null) {
      component = getActivityComponent().plus(new SearchModule());
    }
    component.inject(this);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    // The adapter takes the current user id from the presenter, so the presenter must exist by
    // attach time.
    adapter = new SpotlightAdapter(getContext(), getPresenter().getCurrentUserId());
    spotlightView.setAdapter(adapter);
    spotlightView.setHasFixedSize(true);

    linearLayoutManager.setItemPrefetchEnabled(true);
    spotlightView.setLayoutManager(linearLayoutManager);

    // Placeholder items shown until the spotlight is loaded
    ArrayList<SpotlightItemModel> fakeItems = new ArrayList<>();
    // Thirty empty items keep the strip filled while the real list loads; refresh builds the same
    // set.
    for (int i = 0; i < 30; i++) {
      fakeItems.add(new SpotlightItemModel());
    }
    // Default avatar shown until updateAddToSpotlightIcon or onUploadPhoto paints the user's
    // photo.
    myImage.setBackgroundResource(R.drawable.spotlight_no_avatar);
    adapter.swap(fakeItems);
    getPresenter().loadSpotlight();
    // Registered here and unregistered in onDetachedFromWindow, so the receiver is active only
    // while the view is attached.
    LocalBroadcaster.registerPhotoUploadReceiver(getContext(), receiver);
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    LocalBroadcaster.unregister(getContext(), receiver);
  }

  @NonNull @Override public ViewState<SpotlightView> createViewState() {
    return new SpotlightViewState();
  }

  @Override public void onNewViewStateInstance() {
    // Nothing to do
  }

  @Override public SpotlightPresenter createPresenter() {
    // Relies on component having been set by initializeAndInject.
    return component.spotlightPresenter();
  }

  @Override public void showLoading(boolean pullToRefresh) {
    // Not needed
  }

  @Override public void showContent() {
    // Not needed
  }

  public void setParent(Fragment parent) {
    this.parent = parent;
  }

  public void refresh() {
    // Empties the list, puts placeholders back, then asks for a fresh load whose result arrives in
    // setData.
    adapter.clear();
    ArrayList<SpotlightItemModel> fakeItems = new ArrayList<>();
    for (int i = 0; i < 30; i++) {
      fakeItems.add(new SpotlightItemModel());
    }
    adapter.swap(fakeItems);
    getPresenter().loadSpotlight();
  }

  @Override public void showError(Throwable throwable, boolean pullToRefresh) {
    Snacks.toast(getContext(), errorMessageFactory.create(getContext(), throwable));
  }

  public void addToSpotlight() {
    getPresenter().addToSpotlightView();
  }

  @Override public void setData(SpotlightModel data) {
    // Each load also refreshes the avatar icon from the current user.
    getPresenter().updateAddToSpotlightIcon();

    // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the insert
    // below would fail on it.
    ArrayList<SpotlightItemModel> spotlightItems = new ArrayList<>(Arrays.asList(data.getUsers()));

    // New users are shown first
    if (data.getUsersNew().length > 0) {
      // For example, users [A, B] and new users [C] give [C, A, B].
      spotlightItems.addAll(0, new ArrayList<>(Arrays.asList(data.getUsersNew())));
    }
    adapter.swap(spotlightItems);
  }

  @OnClick(R.id.spotlight_image)
  public void clickAddToSpotlight() {
    addToSpotlight();
  }

  private final BroadcastReceiver receiver = new LocalBroadcaster.UploadPhotoReceiver() {

    @Override public void onReceive(UploadPhotoAttempt attempt) {
      loadData(false);
    }
  };

  @Override public void loadData(boolean pullToRefresh) {
    // Nothing, now
  }

  @Override public void setData(PageBundle<SpotlightModel> pageBundle) {
    // Paged results are unwrapped and handled like a plain model.
    setData(pageBundle.data);
  }

  @Override public void onUploadPhoto(PhotoModel photo) {
    // The oval transformation crops the photo to a circle in the avatar slot.
    Transformation roundedTransformation = new RoundedTransformationBuilder().oval(true).build();
    Painter.paint(getContext(), photo.getSmallUrl())
        .transform(roundedTransformation)
        .into(myImage);
  }

  @Override public void launchSpotlightBuyFlow() {
    // A null response opens the buy flow with no earlier result to show.
    Flow.launchSpotlightBuyingActivityForResult(parent, ADD_SPOTLIGHT_FLOW, null);
  }

  @Override public void showSpotlightSuccess(AddSpotlightResponse addSpotlightResponse) {
    // On success the strip reloads and the buy flow opens with the response.
    refresh();
    Flow.launchSpotlightBuyingActivityForResult(parent, ADD_SPOTLIGHT_FLOW, addSpotlightResponse);
  }

  @Override public void showPhotoBeingModerated() {
    // No dialog is shown while the hosting activity is finishing.
    if (!parent.getActivity().isFinishing()) {
      DialogFactory.getConfirmSomethingSimpleDialog(Sentence.get(getContext(),
          R.string.bottombar_search), Sentence.get(getContext(), R.string.photo_being_moderated),
          new DialogListener() {

        // The listener does nothing, so either button only closes the dialog.
        @Override public void onAction(DialogAction action) {
        }
      }).show(parent.getActivity().getSupportFragmentManager());
    }
  }

  @Override public void updateAddToSpotlightIcon(UserModel userModel) {
    Transformation roundedTransformation = new RoundedTransformationBuilder().oval(true).build();
    // With no avatar, the placeholder drawable is set instead.
    if (userModel.getAvatar() != null) {
      Painter.paint(getContext(), userModel.getAvatar().getSmallUrl())
          .transform(roundedTransformation)
          .into(myImage);
    } else {
      myImage.setBackgroundResource(R.drawable.spotlight_no_avatar);
    }
  }

  @Override public void showAlreadyUploadingAvatar() {
    if (!parent.getActivity().isFinishing()) {
      DialogFactory.getAvatarBeingUploadedDialog(new DialogListener() {
        @Override public void onAction(DialogAction action) {
        }
      }).show(parent.getActivity().getSupportFragmentManager());
    }
  }

  @Override public void showRequirePhoto() {
    if (!parent.getActivity().isFinishing()) {
      DialogFactory.getSpotlightNoAvatarDialog(new DialogListener() {
        @Override public void onAction(DialogAction action) {
          // Only the positive button starts the photo picker, and its result returns under
          // PICK_AVATAR.
          if (action.action.equals(DialogAction.Action.POSITIVE)) {
            Flow.launchUploadPhotoActivityForResult(parent, PICK_AVATAR, false, true);
          }
        }
      }).show(parent.getActivity().getSupportFragmentManager());
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == ADD_SPOTLIGHT_FLOW && resultCode == Activity.RESULT_OK) {
      // When SPOTLIGHT_SUCCESS is true the strip refreshes. Otherwise the failed response's state
      // is replayed: 1 asks for a photo, 2 reports moderation, 4 opens the buy flow, and any other
      // state does nothing.
      boolean success = data.getBooleanExtra("SPOTLIGHT_SUCCESS", false);
      if (success) {
        refresh();
      } else {
        AddSpotlightResponse addSpotlightResponse =
            (AddSpotlightResponse) data.getSerializableExtra("SPOTLIGHT_FAILED");
        switch (addSpotlightResponse.getState()) {
          case 1:
            showRequirePhoto();
            break;
          case 2:
            showPhotoBeingModerated();
            break;
          case 4:
            launchSpotlightBuyFlow();
            break;
        }
      }
    } else if (requestCode == PICK_AVATAR && resultCode == Activity.RESULT_OK) {
      if (data.hasExtra("EXTRA_ATTEMPT")) {
        UploadPhotoAttempt attempt = (UploadPhotoAttempt) data.getSerializableExtra("EXTRA_ATTEMPT");
        // The chosen photo is painted at once and the buy flow reopens, both only when an attempt
        // extra is present.
        onUploadPhoto(attempt.getPhoto());
        launchSpotlightBuyFlow();
      }
    }
  }
}
