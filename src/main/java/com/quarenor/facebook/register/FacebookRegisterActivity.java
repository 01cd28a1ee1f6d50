/*
 * Screen that finishes a Facebook sign-up by asking for a birthdate. On creation it asks the
 * presenter for the stored registration data and the profile picture, then wires the birthdate
 * dropdown to a date dialog and the finish button to registration. The presenter answers through
 * populateRegistrationInfo, setAvatarFromUrl and showError. A date picked in the dialog goes to
 * the presenter, and its validation result enables or disables the finish button.
 */
package com.quarenor.facebook.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import be.midelin.intentbuilder.BuildIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.DateDialog;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.component.DropdownComponentDark;
import com.quarenor.di.facebook.FacebookLoginComponent;
import com.quarenor.di.facebook.FacebookModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Painter;
import com.quarenor.util.ProgressButton;
import com.quarenor.util.Snacks;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

import java.util.Calendar;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

@BuildIntent
public class FacebookRegisterActivity extends BaseMvpActivity<FacebookRegisterView, FacebookRegisterPresenter> implements FacebookRegisterView {

	@BindView(R.id.facebook_register_avatar) ImageView    avatar;
	@BindView(R.id.facebook_register_dropdown_birthdate) DropdownComponentDark ddBirthdate;
	@BindView(R.id.facebook_register_finish_button) ProgressButton             finishButton;

	private DialogListener registerDateDialogListener;
	@Inject CallbackManager callbackManager;

	FacebookLoginComponent component;

	@Override
	public void initializeAndInject() {
		initializeComponent();
		getActivityComponent().inject(this);

		// The component is created only once, so a later injection pass reuses the same Facebook
		// module graph.
		if (component == null) {
			component = getActivityComponent().plus(new FacebookModule());
		}
		component.inject(this);
	}

	@NonNull
	@Override
	public FacebookRegisterPresenter createPresenter() {
		// Dereferences component, which stays null until initializeAndInject has run.
		return component.registerPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook_register);
		// Views are bound before the presenter calls below because the results of those calls are
		// written into avatar and ddBirthdate.
		ButterKnife.bind(this);

		presenter.getRegisterData();
		presenter.getProfilePictureUrl();

		ddBirthdate.setHint(Sentence.get(this, R.string.registerstep2_birthdate_hint));
		ddBirthdate.setText(Sentence.get(this, R.string.registerstep2_birthdate_text));

		add(RxView.clicks(finishButton)
			.subscribe(new Action1<Void>() {
				@Override
				public void call(Void aVoid) {

					// Show the loading state while the registration is processed
					finishButton.enableLoadingState();

					// On failure the presenter calls showError, which turns the loading state off
					// again; on success the screen is finished.
					presenter.processRegistration();

				}
			}));

		registerDateDialogListener = new DialogListener() {
			@Override
			public void onAction(DialogAction dialogAction) {

				// Only the positive action is handled; any other action leaves the birthdate and
				// the finish button unchanged.
				if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {

					// Get data from dialog
					Calendar datePick = (Calendar) dialogAction.getData();

					// The emitted Boolean says whether the updated data passes validation, and
					// OnUpdateSubscriber uses it to enable or disable the finish button.
					add(presenter.updateBirthdate(datePick).subscribe(new OnUpdateSubscriber(FacebookRegisterActivity.this)));

					// Reflect change in textview
					ddBirthdate.setText(DateUtil.formatDate(datePick, 1));
				}
			}
		};

		add(RxView.clicks(ddBirthdate)
			.subscribe(new Action1<Void>() {
				@Override
				public void call(Void aVoid) {

					// Prepare and show dialog
					DateDialog dateDialog = DialogFactory.getDateDialog(registerDateDialogListener);
					dateDialog.show(getSupportFragmentManager());

				}
			}));
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also passed to the Facebook CallbackManager, after the base
		// class has handled it.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void populateRegistrationInfo(final RegisterData registerData) {
		final RegisterCreateData data = registerData.getRegisterCreateData();

		// Only show the birthdate when year, month and day are known
		final int birthyear = data.getBirthyear();
		final int birthmonth = data.getBirthmonth();
		final int birthday = data.getBirthday();

		// If any part is zero or below, the dropdown keeps the text set in onCreate.
		if (birthyear > 0 && birthmonth > 0 && birthday > 0) {

			final Calendar calendar = Calendar.getInstance();
			// Calendar months are zero-based
			calendar.set(birthyear, birthmonth - 1, birthday);

			ddBirthdate.setText(DateUtil.formatDate(calendar, 1));
		}
	}

	@Override
	public void showError(Throwable e) {
		Snacks.toast(getBaseContext(),errorMessageFactory.create(getBaseContext(),e));
		// Ends the loading state the finish button entered on click, so the user can try again.
		finishButton.disableLoadingState();
	}

	@Override
	public void setAvatarFromUrl(String url) {
		final Transformation transformation = new RoundedTransformationBuilder()
			.oval(true)
			.build();

		Painter.paint(this, url)
			.transform(transformation)
			.into(avatar);
	}

	private class OnUpdateSubscriber extends BaseSubscriber<Boolean> {

		public OnUpdateSubscriber(final Context context) {
			super(context);
		}

		@Override
		public void onNext(Boolean validFields) {
			finishButton.setEnabled(validFields);
		}

		@Override
		public void onErrorHappened(Throwable e) {
			Timber.e(e, "Failed to update");
		}

	}

}
