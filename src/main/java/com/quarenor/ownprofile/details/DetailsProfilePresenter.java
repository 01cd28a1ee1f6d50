/*
 * Loads the profile's editable details and settings for DetailsProfileView and pushes edits back.
 * loadUser shows the loading state and launches the single load task; the channel opened in
 * onConnect runs GetEditDetailsAction and, on success, gives the view its categories, then its
 * settings, then switches to content, or else shows an error. Entry updates only log failures,
 * while the two permission updates pass the returned settings to the view if one is still
 * attached.
 */
package com.quarenor.ownprofile.details;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.ownprofile.GetEditDetailsAction;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;
import satellite.RxNotification;

import timber.log.Timber;

public class DetailsProfilePresenter extends BaseMvpRxPresenter<DetailsProfileView> {
  /**
   * Task id shared by the launch in loadUser and the channel in onConnect; results reach the view
   * only if the two match.
   */
  private final static int TASK_LOAD_PERSON = 0;
  private final GetEditDetailsAction getEditDetailsAction;
  private final UserUseCase userUseCase;
  private final SettingsUseCase settingsUseCase;

  @Inject
  public DetailsProfilePresenter(UserUseCase userUseCase, SettingsUseCase settingsUseCase) {
    this.getEditDetailsAction = new GetEditDetailsAction(userUseCase);
    this.userUseCase = userUseCase;
    this.settingsUseCase = settingsUseCase;
  }

  void loadUser(boolean isRefresh) {
    getView().showLoading(isRefresh);
    launch(TASK_LOAD_PERSON);
  }

  @Override
  protected Subscription onConnect() {
    // The load channel's subscription is combined with the base class's, so unsubscribing the
    // returned one releases both together.
    return Subscriptions.from(super.onConnect(),
        channel(TASK_LOAD_PERSON, DeliveryMethod.PUBLISH, getEditDetailsAction).subscribe(RxNotification.split(new Action1<MyDetailsViewModel>() {
          @Override
          public void call(MyDetailsViewModel detailsViewModel) {
            // setData runs before setSettings, so the fragment's list exists before the settings
            // arrive.
            getView().setData(detailsViewModel.details);
            getView().setSettings(detailsViewModel.settings);
            getView().showContent();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            // Errors are always shown as non-refresh, even when the load came from
            // pull-to-refresh.
            getView().showError(throwable, false);
          }
        }))
    );
  }

  void updateEntry(ProfileDetailEditEntry entry) {
    add(userUseCase.updateProfileEditEntry(entry).subscribe(new PresenterSubscriber<Boolean>(this) {
      @Override
      public void onErrorHappened(Throwable e) {
        Timber.e(e, "Problem updating profile detail entry.");
      }

      @Override
      public void onNext(Boolean updateEntry) {
      }
    }));
  }

  void updateCanChangeGender(boolean canChange) {
    add(settingsUseCase.updateCanChangeGender(canChange).subscribe(new PresenterSubscriber<SettingsModel>(this) {
      @Override
      public void onErrorHappened(Throwable e) {
        Timber.e(e, "Problem updating can change gender setting.");
      }

      @Override
      public void onNext(SettingsModel settingsModel) {
        // The view may have detached while the request ran.
        if (isViewAttached()) {
          getView().setSettings(settingsModel);
        }
      }
    }));
  }

  void updateCanChangeBirthday(final boolean canChange) {
    add(settingsUseCase.updateCanChangeBirthday(canChange).subscribe(new PresenterSubscriber<SettingsModel>(this) {
      @Override
      public void onErrorHappened(Throwable e) {
        Timber.e(e, "Problem updating can change birthday setting.");
      }

      @Override
      public void onNext(SettingsModel settingsModel) {
        if (isViewAttached()) {
          getView().setSettings(settingsModel);
        }
      }
    }));
  }
}
