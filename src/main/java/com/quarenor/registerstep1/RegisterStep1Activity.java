/*
 * Runs the first registration screen, where the user enters a first name and picks a gender, a
 * user segmentation and what they are looking for. onCreate binds the views, asks the presenter to
 * preload data, and sets up click listeners. Those listeners open picker dialogs built from the
 * presenter's latest RegisterData, and each positive answer sends the chosen field to the
 * presenter. Most presenter updates return an Observable<Boolean> that OnUpdateSubscriber feeds
 * into the sign-up button's enabled state. populateRegistrationInfo fills the form from stored
 * data, and error codes from the launch intent or from showError mark the first-name field.
 */
package com.quarenor.registerstep1;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpViewStateActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.component.DropdownComponentDark;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegisterValidator;
import com.quarenor.user.Gender;
import com.quarenor.user.LookingToMeet;
import com.quarenor.usersegmentation.UserSegmentation;
import com.quarenor.util.MappingUtil;
import com.quarenor.util.StringUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

@BuildIntent
public class RegisterStep1Activity extends BaseMvpViewStateActivity<RegisterStep1View, RegisterStep1Presenter>
        implements RegisterStep1View {

    @BindView(R.id.registerstep1_dropdown_gender)
    DropdownComponentDark ddGender;

    @BindView(R.id.registerstep1_dropdown_usersegmentation)
    DropdownComponentDark ddUserSegmentation;

    @BindView(R.id.registerstep1_dropdown_lookingfor)
    DropdownComponentDark ddLookingFor;

    @BindView(R.id.registerstep1_signup_btn)
    Button signupButton;

    @BindView(R.id.registerstep1_firstname_wrapper)
    TextInputLayout acFirstnameWrapper;

    @BindView(R.id.registerstep1_firstname)
    EditText acFirstname;

    /**
     * Error codes received as an intent extra; the sign-up click passes this field unchanged to
     * step two.
     */
    @Nullable
    @Extra
    int[] errorCodes;
    /**
     * The three dialog listeners are created in onCreate, so they exist both when a dialog is
     * shown and when a restored dialog needs one reattached.
     */
    private DialogListener registerStep1GenderDialogListener;
    private DialogListener registerStep1LookingForDialogListener;
    private DialogListener registerStep1UserSegmentationDialogListener;
    /**
     * Login-scoped component, built once on demand; createPresenter reads it to obtain the
     * presenter.
     */
    LoginComponent registerStep1Component;

    @Inject
    ToolbarHelper toolbarHelper;

    @Override
    public void initializeAndInject() {
        // Injects from the activity component first, then from the login subcomponent derived from
        // it, so fields can come from either graph.
        initializeComponent();
        getActivityComponent().inject(this);
        // Built only when absent, so repeated calls reuse one subcomponent; createPresenter
        // depends on it, so this method must have run before the presenter is created.
        if (registerStep1Component == null) {
            registerStep1Component = getActivityComponent().plus(new LoginModule());
        }
        registerStep1Component.inject(this);
    }

    @Override
    public void populateRegistrationInfo(RegisterData registerData, Observable<Boolean> isValid) {
        // Enabled here because onCreate keeps the looking-for picker disabled until registration
        // data has arrived.
        ddLookingFor.setEnabled(true);
        RegisterCreateData data = registerData.getRegisterCreateData();
        String gender = data.getGender();
        String userSegmentation = data.getUserSegmentation();
        String firstName = data.getFirstname();
        int searchOrientation = registerData.getRegisterCreateData().getSearchOrientation();

        // A stored name is restored; without one the field takes focus and the soft keyboard is
        // asked to show, so the user can type right away.
        if (firstName != null) {
            acFirstname.setText(firstName);
        } else {
            acFirstname.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if(gender != null) {
            // Only "MALE" (any case) gets the male label; every other non-null value is shown as
            // female. A null gender leaves the placeholder from onCreate.
            if(gender.equalsIgnoreCase("MALE")) {
                ddGender.setText(Sentence.get(this, R.string.all_male));
            } else {
                ddGender.setText(Sentence.get(this, R.string.all_female));
            }
        }

        if(userSegmentation != null) {
            // Unknown segmentation strings match no case and leave the placeholder text.
            switch(userSegmentation) {
                case "friends":
                    ddUserSegmentation.setText(StringUtil.capitalizeFirstLetter(Sentence.get(this, R.string.user_segmentation_friends)));
                    break;
                case "date":
                    ddUserSegmentation.setText(StringUtil.capitalizeFirstLetter(Sentence.get(this, R.string.user_segmentation_date)));
                    break;
                case "chat":
                    ddUserSegmentation.setText(StringUtil.capitalizeFirstLetter(Sentence.get(this, R.string.user_segmentation_chat)));
                    break;
            }
        }

        // A value of 0 or less means no orientation has been chosen. Otherwise the loop keeps the
        // label of the last entry whose id matches, and with no match the picker text becomes
        // empty.
        if (searchOrientation > 0) {
            List<LookingToMeet> lookingToMeetList = registerData.getLookingToMeet();
            String searchOrientationText = "";
            for (LookingToMeet obj : lookingToMeetList) {
                if (obj.getId() == searchOrientation) {
                    searchOrientationText = obj.getString();
                }
            }
            ddLookingFor.setText(searchOrientationText);
        }
        // The validity stream drives the sign-up button through OnUpdateSubscriber; the
        // subscription is registered through add like the others.
        add(isValid.subscribe(new OnUpdateSubscriber(getContext())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step1);
        ButterKnife.bind(this);

        // Stays disabled until populateRegistrationInfo enables it, because the looking-for
        // choices depend on loaded registration data.
        ddLookingFor.setEnabled(false);

        ddGender.setText(getString(R.string.registerstep1_genderselect));
        ddGender.setHint(getString(R.string.registerstep1_genderhint));

        ddUserSegmentation.setText(getString(R.string.registerstep1_usersegmentationselect));
        ddUserSegmentation.setHint(getString(R.string.registerstep1_usersegmentationhint));

        ddLookingFor.setText(getString(R.string.registerstep1_lookingforselect));
        ddLookingFor.setHint(getString(R.string.registerstep1_lookingforhint));

        // Starts loading the data that later reaches populateRegistrationInfo.
        getPresenter().preloadApiData();

        // Codes passed in at launch mark the first-name field as soon as the screen opens.
        if (getIntent().hasExtra("errorCodes")) {
            int[] errorCodes = getIntent().getIntArrayExtra("errorCodes");
            if (errorCodes != null) {
                handleErrorCodes(errorCodes);
            }
        }

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        setTitle(Sentence.get(this, R.string.register_step1_title));

        ddGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Force soft keyboard not to open
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard through the window token of the root view, so it does not
                // cover the picker dialog.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);

                showPickGenderDialog();
            }
        });

        registerStep1GenderDialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    // The dialog data pairs the chosen row index with its label. The index selects
                    // a value from Gender.getPossibleValues(), which is sent to the presenter and
                    // also to updateLookingToMeet, so the looking-for text follows the new gender.
                    Pair<Integer, String> newGender = (Pair<Integer, String>) dialogAction.getData();
                    ddGender.setText(newGender.second);
                    updateLookingToMeet(String.valueOf(Gender.getPossibleValues().get(newGender.first)));
                    add(getPresenter().updateGender(Gender.getPossibleValues().get(newGender.first))
                        .subscribe(new OnUpdateSubscriber(getContext())));
                }
            }
        };

        ddUserSegmentation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Force soft keyboard not to open
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);

                showPickUserSegmentationDialog();
            }
        });

        registerStep1UserSegmentationDialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    // The row index selects from UserSegmentation.getPossibleValues(), which
                    // showPickUserSegmentationDialog also iterates in order to build its rows, so
                    // the two positions line up.
                    Pair<Integer, String> newUserSegmentation = (Pair<Integer, String>) dialogAction.getData();
                    ddUserSegmentation.setText(newUserSegmentation.second);
                    add(getPresenter().updateUserSegmentation(UserSegmentation.getPossibleValues().get(newUserSegmentation.first))
                        .subscribe(new OnUpdateSubscriber(getContext())));
                }
            }
        };

        ddLookingFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLookingForDialog();
            }
        });

        registerStep1LookingForDialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    final Pair<Integer, String> newOrientation = (Pair<Integer, String>) dialogAction.getData();
                    ddLookingFor.setText(newOrientation.second);
                    // Current RegisterData is fetched first because the row index only has meaning
                    // inside the gender-filtered list. For example, with stored gender MALE and
                    // male entries with ids 4 and 7, row 1 sends 7.
                    add(presenter.getRegisterData().flatMap(new Func1<RegisterData, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(RegisterData registerData) {
                            int searchOrientation = getLookingToMeetForGender(registerData).get(newOrientation.first).getId();
                            return presenter.updateSearchOrientation(searchOrientation);
                        }
                    }).subscribe(new OnUpdateSubscriber(getContext())));
                }
            }
        };

        // Reattach the listener to a dialog restored after a configuration change. The three
        // dialogs share one tag, so the title each is built with tells which one it is.
        if (savedInstanceState != null) {
            // With no restored dialog the title is null, and the looking-for listener is the one
            // handed over.
            RegisterStep1Dialog restored = DialogFactory.find(getSupportFragmentManager(), RegisterStep1Dialog.class);
            String title = restored != null ? restored.getArguments().getString(RegisterStep1Dialog.ARGUMENT_TITLE) : null;
            DialogFactory.attachListener(getSupportFragmentManager(), RegisterStep1Dialog.class,
                    getString(R.string.registerstep1_dialog_title_gender).equals(title) ? registerStep1GenderDialogListener
                    : getString(R.string.registerstep1_usersegmentationselect).equals(title) ? registerStep1UserSegmentationDialogListener
                    : registerStep1LookingForDialogListener);
        }

        Observable<CharSequence> firstNameChange = RxTextView.textChanges(acFirstname);

        // publish with an immediate connect shares one text-change subscription between the update
        // chain and the focus error check, so each edit is validated once.
        ConnectableObservable<Boolean> firstNameIsValid = firstNameChange.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return RegisterValidator.isValidFirstName(charSequence.toString());
            }
        }).publish();
        firstNameIsValid.connect();

        // Every edit sends the current text to the presenter whatever its validity, and the
        // returned Boolean then sets the sign-up button.
        firstNameIsValid.flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean validFirstname) {
                return getPresenter().updateFirstName(acFirstname.getText().toString());
            }
        }).subscribe(new OnUpdateSubscriber(getContext()));

        // An error is wanted only when the field loses focus while the latest text is invalid.
        // withLatestFrom drops focus events that arrive before any validity value.
        Observable<Boolean> firstnameError = RxView.focusChanges(acFirstname).withLatestFrom(firstNameIsValid, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean hasFocus, Boolean isFirstnameValid) {
                return !hasFocus && !isFirstnameValid;
            }
        }).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean showError) {
                acFirstnameWrapper.setError(showError ? Sentence.get(RegisterStep1Activity.this, R.string.registerstep1_firstname_invalid) : null);
                // Leaving the field with a valid name clears the error and sends the name again;
                // an invalid one emits false, which disables sign-up.
                return !showError ? getPresenter().updateFirstName(acFirstname.getText().toString()) : Observable.just(false);
            }
        });

        add(firstnameError.subscribe(new OnUpdateSubscriber(getContext())));

        RxTextView.editorActionEvents(acFirstname)
                .subscribe(new Action1<TextViewEditorActionEvent>() {
                    @Override
                    public void call(TextViewEditorActionEvent textViewEditorActionEvent) {
                        // Only the Done action clears focus and hides the keyboard; clearing focus
                        // also triggers the focus-based validation above.
                        if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE) {
                            acFirstname.clearFocus();
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(acFirstname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                });

        add(RxView.clicks(signupButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Logs completion, then opens step two and passes on any error codes this screen
                // was given.
                getPresenter().logStep1completed();
                Flow.launchRegisterStep2Activity(RegisterStep1Activity.this, errorCodes);
            }
        }));
    }

    public void showLookingForDialog() {
        add(getPresenter().getRegisterData().subscribe(new Action1<RegisterData>() {
            @Override
            public void call(RegisterData registerData) {
                List<LookingToMeet> lookingToMeetList = registerData.getLookingToMeet();
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> validGenders = new ArrayList<>();
                validGenders.add("FEMALE");
                validGenders.add("MALE");
                String gender = registerData.getRegisterCreateData().getGender();
                // Anything other than exactly FEMALE or MALE, including null, falls back to
                // FEMALE, so the list is always built for a known gender.
                if(!validGenders.contains(gender)) {
                    gender = "FEMALE";
                }
                int counter = 0;
                int defaultSelected = 0;
                // counter numbers only the kept entries, so defaultSelected is a position in the
                // dialog list. For example, female entries with ids 2 and 6 and a stored
                // orientation of 6 give 1; with no match it stays 0.
                for (LookingToMeet obj : lookingToMeetList) {
                    if(obj.getGender().equals(gender.toUpperCase())) {
                        list.add(obj.getString());
                        if (obj.getId() == registerData.getRegisterCreateData().getSearchOrientation()) {
                            defaultSelected = counter;
                        }
                        counter++;
                    }
                }

                RegisterStep1Dialog dialog = DialogFactory.getRegisterStep1(
                        registerStep1LookingForDialogListener,
                        getString(R.string.registerstep1_dialog_title_lookingfor),
                        list,
                        defaultSelected
                );
                dialog.show(getSupportFragmentManager());
            }
        }));
    }

    /**
     * This method needs the latest register data, and therefore fetches it from the presenter.
     */
    @Override
    public void showPickGenderDialog() {
        add(getPresenter().getRegisterData().subscribe(new Action1<RegisterData>() {
            @Override
            public void call(RegisterData registerData) {
                // Rows are added male then female, so FEMALE preselects row 1 and anything else,
                // including null, preselects row 0.
                int defaultSelected = 0;
                String userGender = registerData.getRegisterCreateData().getGender();
                if (userGender != null && userGender.equals("FEMALE")) {
                    defaultSelected = 1;
                }

                ArrayList<String> list = new ArrayList<>();
                list.add(Sentence.get(RegisterStep1Activity.this, R.string.all_male));
                list.add(Sentence.get(RegisterStep1Activity.this, R.string.all_female));

                RegisterStep1Dialog dialog = DialogFactory.getRegisterStep1(
                        registerStep1GenderDialogListener,
                        getString(R.string.registerstep1_dialog_title_gender),
                        list,
                        defaultSelected
                );
                dialog.show(getSupportFragmentManager());
            }
        }));
    }

    @Override
    public void showPickUserSegmentationDialog() {
        add(getPresenter().getRegisterData().subscribe(new Action1<RegisterData>() {
            @Override
            public void call(RegisterData registerData) {
                int defaultSelected = 0;
                String userSegmentation = registerData.getRegisterCreateData().getUserSegmentation();
                // The index is taken from the same list that the loop below turns into rows, so
                // the preselected row is the stored value.
                if (userSegmentation != null && UserSegmentation.getPossibleValues().contains(userSegmentation)) {
                    defaultSelected = UserSegmentation.getPossibleValues().indexOf(userSegmentation);
                }

                ArrayList<String> list = new ArrayList<>();

                for(String userSegmentationPossibleValue : UserSegmentation.getPossibleValues()) {
                    int stringId = 0;
                    switch(userSegmentationPossibleValue) {
                        case "friends":
                            stringId = R.string.user_segmentation_friends;
                            break;
                        case "date":
                            stringId = R.string.user_segmentation_date;
                            break;
                        case "chat":
                            stringId = R.string.user_segmentation_chat;
                            break;
                    }
                    list.add(Sentence.get(RegisterStep1Activity.this, stringId));
                }

                RegisterStep1Dialog dialog = DialogFactory.getRegisterStep1(
                        registerStep1UserSegmentationDialogListener,
                        getString(R.string.registerstep1_usersegmentationselect),
                        list,
                        defaultSelected
                );
                dialog.show(getSupportFragmentManager());
            }
        }));
    }

    @Override
    public ViewState<RegisterStep1View> createViewState() {
        return new RegisterStep1ViewState();
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @Override
    @NonNull
    public RegisterStep1Presenter createPresenter() {
        // Uses the subcomponent built in initializeAndInject.
        return registerStep1Component.registerStep1Presenter();
    }

    @Override
    public void showError(Throwable e) {
        // errorBundleFactory comes from the base class and turns the throwable into numeric codes
        // that the first-name handling below understands.
        ErrorBundle bundle = errorBundleFactory.create(e);
        int[] errorCodes = bundle.getErrorCodes();
        handleErrorCodes(errorCodes);
    }

    /**
     * Shared subscriber for presenter updates: each emitted Boolean enables or disables sign-up,
     * and failures are only logged.
     */
    private class OnUpdateSubscriber extends BaseSubscriber<Boolean> {

        public OnUpdateSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean validFields) {
            signupButton.setEnabled(validFields);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Failed to update");
        }
    }

    /**
     * After a gender change, looks for the entry with the same search-orientation id under the new
     * gender. If it exists, that id is sent to the presenter again and its label is shown in the
     * picker.
     */
    private void updateLookingToMeet(final String newGender) {
        add(getPresenter().getRegisterData()
                .map(new Func1<RegisterData, LookingToMeet>() {
                    @Override
                    public LookingToMeet call(RegisterData rd) {
                        List<LookingToMeet> lookingToMeetList = rd.getLookingToMeet();
                        int searchOrientation = rd.getRegisterCreateData().getSearchOrientation();

                        // Returns null when no orientation is stored or when the new gender has no
                        // entry with that id.
                        if (searchOrientation > 0) {
                            for (LookingToMeet obj : lookingToMeetList) {
                                boolean isCorrectGender = obj.getGender().equals(newGender.toUpperCase());
                                boolean isCorrectOrientation = obj.getId() == searchOrientation;

                                if (isCorrectGender && isCorrectOrientation) {
                                    return obj;
                                }
                            }
                        }
                        return null;
                    }
                })
                .flatMap(new Func1<LookingToMeet, Observable<LookingToMeet>>() {
                    @Override
                    public Observable<LookingToMeet> call(final LookingToMeet ltm) {
                        // A null entry is passed through as a single null so the subscriber can
                        // skip it. Otherwise the update result is replaced by the entry itself, so
                        // its label can be shown.
                        return (ltm == null) ? Observable.just((LookingToMeet) null)
                                : getPresenter().updateSearchOrientation(ltm.getId()).map(new Func1<Boolean, LookingToMeet>() {
                                    @Override
                                    public LookingToMeet call(Boolean ignored) {
                                        return ltm;
                                    }
                                });
                    }
                })
                .subscribe(new Action1<LookingToMeet>() {
                    @Override
                    public void call(LookingToMeet ltm) {
                        if (ltm != null) {
                            ddLookingFor.setText(ltm.getString());
                        }
                    }
                }));
    }

    /**
     * Returns the entries for the stored gender, in the same order as the looking-for dialog.
     */
    private List<LookingToMeet> getLookingToMeetForGender(RegisterData registerData) {
        String gender = registerData.getRegisterCreateData().getGender();
        // Uses the same FEMALE fallback as showLookingForDialog. Because gender is then exactly
        // FEMALE or MALE, this exact comparison filters the same entries as that method's
        // toUpperCase comparison, which keeps dialog rows and list indices aligned.
        if (!"FEMALE".equals(gender) && !"MALE".equals(gender)) {
            gender = "FEMALE";
        }
        List<LookingToMeet> filtered = new ArrayList<>();
        for (LookingToMeet obj : registerData.getLookingToMeet()) {
            if (obj.getGender().equals(gender)) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    private void handleErrorCodes(int[] errorCodes) {
        // Handles each code on its own, so several first-name codes just set the same error again.
        for (int i=0; i<errorCodes.length; i++) {
            int errorCode = errorCodes[i];
            handleErrorCode(errorCode);
        }
    }

    private void handleErrorCode(int errorCode) {
        // Only first-name codes change the screen, and all six show one shared message; other
        // codes match no case and do nothing.
        ErrorCodeEnum code = MappingUtil.getErrorCodeFrom(errorCode);
        switch(code) {
            case ERROR_REGISTRATION_FIRSTNAME_EMPTY:
            case ERROR_REGISTRATION_FIRSTNAME_FORMAT:
            case ERROR_REGISTRATION_FIRSTNAME_SPAM:
            case ERROR_REGISTRATION_FIRSTNAME_TOOLONG:
            case ERROR_REGISTRATION_FIRSTNAME_CONTAINS_BAD_WORDS:
            case ERROR_REGISTRATION_FIRSTNAME_INVALID_WORDS:
                acFirstnameWrapper.setError(Sentence.get(this, R.string.registerstep1_firstname_invalid));
                break;
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for sentences and subscribers.
        return this;
    }
}
