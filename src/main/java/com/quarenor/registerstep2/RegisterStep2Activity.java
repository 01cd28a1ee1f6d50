/*
 * Second registration screen, where the user picks a birth date, a city and an avatar photo, then
 * submits. Each pick updates the presenter, and each presenter observable it returns emits whether
 * the fields are valid; OnUpdateSubscriber turns that into enabling or disabling the finish
 * button. Location and avatar come back through onActivityResult, and dates under five years ago
 * divert to the not-old-enough screen. showIsRegistering and showRegisterForm swap between a
 * loading view with rotating tips and the form, recording the flag in the view state so it
 * survives recreation.
 */
package com.quarenor.registerstep2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpViewStateActivity;
import com.quarenor.base.dialog.DateDialog;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.component.DropdownComponentDark;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.LocationModel;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.util.DateUtil;
import com.quarenor.util.FileUtil;
import com.quarenor.util.LoadingMessageAnimator;
import com.quarenor.util.Painter;
import com.quarenor.util.ProgressButton;
import com.quarenor.util.Snacks;
import com.quarenor.util.UIUtil;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

@BuildIntent
public class RegisterStep2Activity extends BaseMvpViewStateActivity<RegisterStep2View, RegisterStep2Presenter> implements RegisterStep2View {

    /**
     * Request codes for the two child screens. onActivityResult dispatches on them, so they must
     * stay distinct.
     */
    private static final int PICK_LOCATION = 1;
    private static final int PICK_AVATAR = 2;

    @Nullable
    @Extra
    int[] errorCodes;

    @Inject
    ToolbarHelper toolbarHelper;

    @BindView(R.id.loading_info_text)
    TextView loadingTips;
    @BindView(R.id.registerstep2_dropdown_birthdate)
    DropdownComponentDark ddBirthdate;
    @BindView(R.id.registerstep2_city)
    DropdownComponentDark ddInputCity;
    @BindView(R.id.registerstep2_finish_btn)
    ProgressButton finishButton;
    @BindView(R.id.registerstep2_avatar)
    ImageView registerstep2Avatar;
    @BindView(R.id.registerstep2_avatar_info)
    TextView avatarInfo;

    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.contentView)
    View contentView;


    /**
     * Cycles the loading tips. It is started with the registering state and stopped in onStop and
     * showRegisterForm.
     */
    private LoadingMessageAnimator loadingMessageAnimator;

    /**
     * Created at most once per instance in initializeAndInject. createPresenter depends on it, so
     * injection must run before the presenter is requested.
     */
    LoginComponent registerStep2Component;

    private DialogListener registerStep2DateDialogListener;

    @Override
    public void initializeAndInject() {
        // The activity component injects first. The login subcomponent is then built from it via
        // plus, only if none exists yet, and injects the same activity again.
        initializeComponent();
        getActivityComponent().inject(this);
        if(registerStep2Component == null) {
            registerStep2Component = this.getActivityComponent().plus(new LoginModule());
        }
        registerStep2Component.inject(this);
    }

    @Override
    public void populateRegistrationInfo(RegisterData registerData, Observable<Boolean> isValid) {
        RegisterCreateData registerCreateData = registerData.getRegisterCreateData();

        LocationModel locationModel = registerCreateData.getLocation();
        int birthyear = registerCreateData.getBirthyear();
        int birthmonth = registerCreateData.getBirthmonth();
        int birthday = registerCreateData.getBirthday();

        if(locationModel != null) {
            ddInputCity.setText(locationModel.getName()+", "+locationModel.getCountry());
        }

        // Only a complete date is shown; any part at zero or below leaves the default text.
        // Calendar months are zero-based, so a stored birthmonth of 3 becomes March through
        // birthmonth - 1.
        if(birthyear>0 && birthmonth>0 && birthday>0) {
            Calendar birthdate = Calendar.getInstance();
            birthdate.set(birthyear, birthmonth - 1, birthday);
            ddBirthdate.setText(DateUtil.formatDate(birthdate, 1));
        }

        // A stored avatar path is reloaded and complimented again, so a restored form looks as it
        // did when the photo was picked.
        if(registerCreateData.getAvatarFilePath() != null) {
            showAvatar(new File(registerCreateData.getAvatarFilePath()));
            complimentChosenAvatar();
        }

        // Each emission of isValid enables or disables the finish button; the subscription is
        // registered through add.
        add(isValid.subscribe(new OnUpdateSubscriber(getContext())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_step2);
        // Views are bound here, so every field access below must follow this call.
        ButterKnife.bind(this);

        getPresenter().preloadApiData();

        avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_add_your_photo));

        ddBirthdate.setHint(Sentence.get(this, R.string.registerstep2_birthdate_hint));
        ddBirthdate.setText(Sentence.get(this, R.string.registerstep2_birthdate_text));
        ddInputCity.setHint(Sentence.get(this, R.string.registerstep2_city));
        ddInputCity.setText(Sentence.get(this, R.string.registerstep2_location));
        ddInputCity.enableIcon(false);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        this.setTitle(Sentence.get(this, R.string.register_step2_title));

        loadingMessageAnimator = new LoadingMessageAnimator(loadingTips,
                R.string.loading_random_bull_0,
                R.string.loading_random_bull_1,
                R.string.loading_random_bull_2,
                R.string.loading_random_bull_3,
                R.string.loading_random_bull_4,
                R.string.loading_random_bull_5,
                R.string.loading_random_bull_6,
                R.string.loading_random_bull_7,
                R.string.loading_random_bull_8,
                R.string.loading_random_bull_9);

        registerStep2DateDialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if(dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    Calendar datePick = (Calendar) dialogAction.getData();

                    // A picked date on or after the date five years ago means the user is under
                    // five, and the screen for that case opens with the computed age. compareTo <=
                    // 0 also counts an equal instant as too young.
                    Calendar oldEnoughDate = DateUtil.getDateXyearsAgo(5);

                    if(oldEnoughDate.compareTo(datePick)<=0) {
                        int age = DateUtil.calculateAge(datePick);

                        Flow.launchRegisterNotOldEnoughActivity(RegisterStep2Activity.this, age);
                    } else {
                        // Otherwise the presenter stores the date and its validity result updates
                        // the finish button. The dropdown text is updated straight away, without
                        // waiting for that result.
                        add(presenter.updateBirthdate(datePick).subscribe(new OnUpdateSubscriber(getContext())));
                        ddBirthdate.setText(DateUtil.formatDate(datePick, 1));
                    }
                }
            }
        };

        add(RxView.clicks(ddBirthdate).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A new date dialog opens on every click of the birthdate dropdown, and all of
                // them share the one listener.
                DateDialog dateDialog = DialogFactory.getDateDialog(registerStep2DateDialogListener);
                dateDialog.show(RegisterStep2Activity.this.getSupportFragmentManager());
            }
        }));

        add(RxView.clicks(ddInputCity).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Flow.gotoLocationAutoCompleterActivity()
                        .theme("activity_autocompleter_registration")
                        .launchForResult(RegisterStep2Activity.this, PICK_LOCATION);
            }
        }));

        add(RxView.clicks(registerstep2Avatar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The avatar picker opens only when the device reports a camera; otherwise the
                // click does nothing. Photos are requested as JPEG compressed at quality 80.
                if(UIUtil.hasCamera(RegisterStep2Activity.this)) {
                    Flow.gotoChoosePhotoActivity()
                            .compress(true).compressQuality(80).compressFormat(Bitmap.CompressFormat.JPEG)
                            .launchForResult(RegisterStep2Activity.this, PICK_AVATAR);
                }
            }
        }));

        add(RxView.clicks(finishButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The button shows its loading state before submitting; showRegisterForm turns it
                // off again.
                finishButton.enableLoadingState();
                presenter.processRegistration();
            }
        }));

        // After recreation a date dialog may still be showing. Its listener is reattached, since
        // the anonymous listener object was recreated above.
        if(savedInstanceState != null) {
            DialogFactory.attachListener(getSupportFragmentManager(),
                    DateDialog.class, registerStep2DateDialogListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotating tips when the screen leaves view; showIsRegistering restarts them.
        loadingMessageAnimator.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == PICK_LOCATION && resultCode == RESULT_OK) {
            Timber.v("Location picked");
            // The picked location comes back under the "RETURN_LOCATION" extra. A null value is
            // ignored and leaves the form unchanged.
            LocationModel locationModel = (LocationModel) data.getExtras().get("RETURN_LOCATION");
            if(locationModel != null) {
                add(presenter.updateLocation(locationModel).subscribe(new OnUpdateSubscriber(getContext())));
                ddInputCity.setText(locationModel.getName()+", "+locationModel.getCountry());
            }
        }

        if(requestCode == PICK_AVATAR && resultCode == RESULT_OK) {
            Uri returnUri = data.getParcelableExtra("return_uri");
            Timber.v("Avatar picked > " + returnUri.toString());

            try {
                // The chosen image is copied into app-private storage under a fixed name, so each
                // new pick overwrites the previous file. Any exception in copying, updating or
                // showing is logged, and the steps after it are skipped.
                File newAvatarFile = new File(getFilesDir(), "registeravatar.jpg");
                FileUtil.copyInputStreamToFile(getContentResolver().openInputStream(returnUri), newAvatarFile);
                add(presenter.updateAvatar(newAvatarFile).subscribe(new OnUpdateSubscriber(getContext())));
                showAvatar(newAvatarFile);
                complimentChosenAvatar();
            } catch(Exception e) {
                Timber.e(e, "Can't render chosen avatar.");
            }
        }
    }

    private void showAvatar(File avatarFile) {
        Transformation pictureTransformation = new RoundedTransformationBuilder()
                .borderColor(Color.WHITE)
                .borderWidthDp(2)
                .oval(true)
                .build();

        // The cached image for this file is invalidated first, because the file name never changes
        // and an older picture would otherwise be drawn.
        Painter.invalidate(this, avatarFile);
        Painter.paint(this, avatarFile)
                .transform(pictureTransformation)
                .noFade()
                .into(registerstep2Avatar);
    }

    private void complimentChosenAvatar() {
        Random rand = new Random();
        // nextInt(5)+1 gives 1 to 5. A result of 1 falls to the default branch and shows the first
        // compliment, so each of the five texts has an equal chance.
        int answer = rand.nextInt(5)+1;

        // The text is hidden, swapped, then faded back in over one second.
        avatarInfo.setAlpha(0);
        switch(answer) {
            case 2:
                avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_nice2));
                break;
            case 3:
                avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_nice3));
                break;
            case 4:
                avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_nice4));
                break;
            case 5:
                avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_nice5));
                break;
            default:
                avatarInfo.setText(Sentence.get(this, R.string.register_avatar_info_nice1));
        }
        avatarInfo.animate().alpha(1).setDuration(1000).start();
    }

    @Override
    public ViewState<RegisterStep2View> createViewState() {
        return new RegisterStep2ViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh view state starts on the form rather than the loading view.
        showRegisterForm();
    }

    @NonNull
    public RegisterStep2Presenter createPresenter() {
        return registerStep2Component.registerStep2Presenter();
    }

    /**
     * Records the registering flag in the view state before showing the loading view, so a
     * recreated screen can restore it.
     */
    @Override
    public void showIsRegistering() {
        ((RegisterStep2ViewState)viewState).isRegistering = true;
        loadingMessageAnimator.start();

        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showRegisterForm() {
        ((RegisterStep2ViewState)viewState).isRegistering = false;
        loadingMessageAnimator.stop();

        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        finishButton.disableLoadingState();
        // Rechecks the fields so the finish button reflects current validity whenever the form is
        // shown again.
        add(presenter.checkValidFields().subscribe(new OnUpdateSubscriber(getContext())));
    }

    @Override
    public void showError(Throwable e) {
        Snacks.toast(getBaseContext(), errorMessageFactory.create(getBaseContext(), e));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shared subscriber for every presenter update. Each Boolean sets whether finish is enabled,
     * and errors are only logged, leaving the button as it was.
     */
    private class OnUpdateSubscriber extends BaseSubscriber<Boolean> {

        public OnUpdateSubscriber(Context context) {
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
