/*
 * Runs a guest sign-up form: it takes error codes and a prefilled email from the host activity's
 * intent, checks the email and password as the user types, and hands both to the presenter when
 * sign-up is pressed. onCreateView inflates and binds the views and shows the content.
 * onViewCreated then wires the RxBinding streams, publishing the two validity streams and
 * connecting them only after their subscribers are attached. The presenter answers through the
 * GuestRegisterView methods to toggle loading, open dialogs, report errors and success, and
 * continue to step 1 once the password has at least eight characters. The policy text gets up to
 * three bold, clickable ranges that load their URL from the presenter's config.
 */
package com.quarenor.guest.register;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.quarenor.R;
import com.quarenor.app.Credentials;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.login.ForgotPasswordDialog;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.register.ResetPasswordDialog;
import com.quarenor.registration.RegisterData;
import com.quarenor.user.Config;
import com.quarenor.util.Makeup;
import com.quarenor.util.MappingUtil;
import com.quarenor.util.ProgressButton;
import com.quarenor.util.Snacks;
import com.quarenor.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

/**
 * Registration form for guests: email, password and the terms/privacy/cookie links.
 */
public class GuestRegisterFragment extends BaseMvpFragment<GuestRegisterView, GuestRegisterPresenter> implements GuestRegisterView {

  /**
   * Marked as an intent extra. getErrorCodes returns it to be passed on to step 1, while
   * onViewCreated reads the same extra straight from the intent to mark the fields.
   */
  @Nullable
  @Extra
  int[] errorCodes;

  @ExtraOptional
  String emailAddress;

  /**
   * Built once in initializeAndInject when still null, and later used by createPresenter, so
   * injection must happen before the presenter is created.
   */
  LoginComponent component;
  private DialogListener resetPasswordDialogListener;
  private DialogListener forgetPasswordDialogListener;
  private Unbinder unbinder;

  @BindView(R.id.loadingView)
  FrameLayout loadingView;
  @BindView(R.id.contentView)
  LinearLayout contentView;
  @BindView(R.id.register_fbregister_btn)
  Button acFbRegister;
  @BindView(R.id.register_signup_btn)
  ProgressButton acRegister;
  @BindView(R.id.register_email)
  AutoCompleteTextView acEmail;
  @BindView(R.id.register_email_wrapper)
  TextInputLayout acEmailWrapper;
  @BindView(R.id.register_password_wrapper)
  TextInputLayout acPassWrapper;
  @BindView(R.id.register_password)
  EditText acPassword;
  @BindView(R.id.register_policy)
  TextView policy;

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstance) {
    super.onViewCreated(view, savedInstance);
    // Each code it knows places an error on the email or password wrapper before any validation
    // stream exists.
    if (getActivity().getIntent().hasExtra("errorCodes")) {
      int[] errorCodes = getActivity().getIntent().getIntArrayExtra("errorCodes");
      handleErrorCodes(errorCodes);
    }

    if (getActivity().getIntent().hasExtra("emailAddress")) {
      // This prefilled text is the first value the email validity stream sees once it is
      // connected.
      acEmail.setText(getActivity().getIntent().getExtras().getString("emailAddress"));
    }

    // EMAIL
    Observable<CharSequence> emailChange = RxTextView.textChanges(acEmail);
    // publish shares one upstream between the focus and enable subscribers, and nothing flows
    // until connect runs below, so both see the field's current text.
    final ConnectableObservable<Boolean> emailIsValid =
        emailChange.map(
            new Func1<CharSequence, Boolean>() {
              @Override
              public Boolean call(CharSequence charSequence) {
                return StringUtil.isEmail(charSequence);
              }
            }).publish();

    // Emits only after emailIsValid has a value. Leaving the field holding "ab" gives hasFocus
    // false and valid false, so true, and the error appears. Focusing the field again gives false,
    // and the error is cleared.
    add(RxView.focusChanges(acEmail).withLatestFrom(emailIsValid,
            new Func2<Boolean, Boolean, Boolean>() {
              @Override public Boolean call(Boolean hasFocus, Boolean emailIsValid) {
                return !hasFocus && !emailIsValid;
              }
            }).subscribe(new Action1<Boolean>() {
      @Override public void call(Boolean showError) {
        // unbind nulls the bound fields, so this guard skips events that arrive once the views are
        // gone.
        if (acEmailWrapper != null) {
          // Turning the error off first removes the error area from the layout instead of only
          // blanking its message.
          if (!showError) {
            acEmailWrapper.setErrorEnabled(false);
          }
          acEmailWrapper.setError(
              showError ? getString(R.string.login_email_invalid) : null);
        }
      }
    }));

    // GET REGISTER DATA
    final GuestRegisterPresenter presenter = getPresenter();
    presenter.getRegisterData();

    // EMAIL AUTOCOMPLETE
    ArrayList<String> emails = presenter.getAutoCompleteEmails(getContext());
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, emails);
    acEmail.setAdapter(adapter);

    // PASSWORD
    Observable<CharSequence> passwordChange = RxTextView.textChanges(acPassword);
    final ConnectableObservable<Boolean> passwordIsValid =
        passwordChange.map(
            new Func1<CharSequence, Boolean>() {
              @Override
              public Boolean call(CharSequence charSequence) {
                // Any non-empty password counts as valid here. The eight-character minimum is
                // enforced later, in checkPasswordLengthToContinue and on the keyboard done
                // action.
                return charSequence.length() > 0;
              }
            }).publish();

    add(RxView.focusChanges(acPassword).withLatestFrom(passwordIsValid,
            new Func2<Boolean, Boolean, Boolean>() {
              @Override public Boolean call(Boolean hasFocus, Boolean passIsValid) {
                return !hasFocus && !passIsValid;
              }
            }).subscribe(new Action1<Boolean>() {
      @Override public void call(Boolean showError) {
        // Skips the update while the password field is empty or no longer bound.
        if (acPassword != null && acPassword.length() > 0) {
          if (!showError) {
            acPassWrapper.setErrorEnabled(false);
          }
          acPassWrapper.setError(
              showError ? getString(R.string.register_password_missing) : null);
        }
      }
    }));

    // Emits only once both streams have a value. A valid email with password "x" gives true, which
    // clears both wrappers' errors and enables sign-up. Any invalid side disables the button.
    add(Observable.combineLatest(emailIsValid, passwordIsValid,
        new Func2<Boolean, Boolean, Boolean>() {
          @Override public Boolean call(Boolean emailIsValid, Boolean password) {
            return emailIsValid && password;
          }
        }).subscribe(new Action1<Boolean>() {
      @Override public void call(Boolean enabled) {
        if (enabled) {
          acPassWrapper.setErrorEnabled(false);
          acPassWrapper.setError(null);
          acEmailWrapper.setErrorEnabled(false);
          acEmailWrapper.setError(null);
        }
        acRegister.setEnabled(enabled);
      }
    }));

    // Connecting only after all subscribers above are attached keeps any of them from missing the
    // initial text values. The returned subscriptions go to add like the others.
    add(emailIsValid.connect());
    add(passwordIsValid.connect());

    // The button enters its loading state before the presenter gets the email and password. Later
    // presenter callbacks or onResume take it out again.
    add(RxView.clicks(acRegister).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        acRegister.enableLoadingState();

        String email = acEmail.getText().toString();
        String password = acPassword.getText().toString();

        presenter.gotoStep1(email, password);
      }
    }));

    // TERMS OF USE EtAL
    String policyText = Sentence.get(this, R.string.register_terms_text);
    Timber.w(policyText);
    // Each index is taken after the earlier markers are gone, so it points into the final stripped
    // text. For "Read <link1>Terms</link1>." termsBegin is 5, and after the opening marker is
    // removed termsEnd is 10, so a length of 5 covers "Terms".
    int termsBegin = policyText.indexOf("<link1>");
    policyText = policyText.replace("<link1>", "");
    int termsEnd = policyText.indexOf("</link1>");
    policyText = policyText.replace("</link1>", "");
    int privacyBegin = policyText.indexOf("<link2>");
    policyText = policyText.replace("<link2>", "");
    int privacyEnd = policyText.indexOf("</link2>");
    policyText = policyText.replace("</link2>", "");
    int cookieBegin = policyText.indexOf("<link3>");
    policyText = policyText.replace("<link3>", "");
    int cookieEnd = policyText.indexOf("</link3>");
    policyText = policyText.replace("</link3>", "");

    Makeup makeup = new Makeup(policyText);
    // A range is styled only when both of its markers were present. A missing one yields -1 and
    // leaves that part plain.
    if (termsBegin >= 0 && termsEnd >= 0) {
      makeup.boldify(termsBegin, termsEnd - termsBegin);
      makeup.addClick(new Makeup.OnClickMakeup() {
        @Override public void onClick() {
          // get urls to load
          add(presenter.getConfig().subscribe(new Action1<Config>() {
            @Override public void call(Config config) {
              Map<String, String> aboutPages = config.getAboutpages();
              Flow.gotoWebviewActivity(false).url(aboutPages.get("terms"))
                  .title(Sentence.get(getContext(), R.string.webview_title_terms))
                  .launch(getActivity());
            }
          }));
        }
      }, termsBegin, termsEnd - termsBegin);
    }

    if (privacyBegin >= 0 && privacyEnd >= 0) {
      makeup.boldify(privacyBegin, privacyEnd - privacyBegin);
      makeup.addClick(new Makeup.OnClickMakeup() {
        @Override public void onClick() {
          add(presenter.getConfig().subscribe(new Action1<Config>() {
            @Override public void call(Config config) {
              Map<String, String> aboutPages = config.getAboutpages();
              Flow.gotoWebviewActivity(false).url(aboutPages.get("privacy"))
                  .title(Sentence.get(getContext(), R.string.webview_title_privacy))
                  .launch(getActivity());
            }
          }));
        }
      }, privacyBegin, privacyEnd - privacyBegin);
    }

    if (cookieBegin >= 0 && cookieEnd >= 0) {
      makeup.boldify(cookieBegin, cookieEnd - cookieBegin);
      makeup.addClick(new Makeup.OnClickMakeup() {
        @Override public void onClick() {
          add(presenter.getConfig().subscribe(new Action1<Config>() {
            @Override public void call(Config config) {
              Map<String, String> aboutPages = config.getAboutpages();
              Flow.gotoWebviewActivity(false).url(aboutPages.get("cookie"))
                  .title(Sentence.get(getContext(), R.string.webview_title_cookie))
                  .launch(getActivity());
            }
          }));
        }
      }, cookieBegin, cookieEnd - cookieBegin);
    }

    // The movement method lets the click ranges in the text react to taps.
    policy.setText(makeup.apply());
    policy.setMovementMethod(LinkMovementMethod.getInstance());

    // Keyboard Click Event
    add(RxTextView.editorActionEvents(acPassword)
        .subscribe(new Action1<TextViewEditorActionEvent>() {
          @Override public void call(TextViewEditorActionEvent textViewEditorActionEvent) {
            // react to the keyboard's done action
            if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE) {
              if (acRegister.isEnabled()) {
                InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textViewEditorActionEvent.view().getWindowToken(), 0);
                acRegister.performClick(); // hide keyboard and trigger click
              }

              if (acPassword.getText().length() < 8) {
                Snacks.toast(getContext(), Sentence.get(getContext(), R.string.login_short_password));
              }
            }
          }
        }));

    // Each click goes through FacebookButtonSubscriber, which asks the presenter to register via
    // Facebook.
    add(RxView.clicks(acFbRegister).subscribe(new FacebookButtonSubscriber(getContext())));

    // Both listeners are kept in fields because the dialogs are shown later and may need them
    // reattached after recreation.
    resetPasswordDialogListener = new DialogListener() {
      @Override public void onAction(DialogAction dialogAction) {
        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
          showForgotPasswordDialog();
        }
      }
    };

    forgetPasswordDialogListener = new DialogListener() {
      @Override public void onAction(DialogAction dialogAction) {
        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
          // The dialog's data is taken as the email address to reset.
          String email = dialogAction.getData().toString();
          presenter.requestNewPasswordForEmail(email);
        }
      }
    };

    // After recreation, this reconnects any ResetPasswordDialog or ForgotPasswordDialog found in
    // the fragment manager to the listeners just created.
    if (savedInstance != null) {
      DialogFactory.attachListener(getFragmentManager(), ResetPasswordDialog.class,
          resetPasswordDialogListener);
      DialogFactory.attachListener(getFragmentManager(), ForgotPasswordDialog.class,
          forgetPasswordDialogListener);
    }
  }

  /**
   * The impression is logged only when the view becomes shown.
   */
  @Override protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
    if (isVisibleToUser) {
      getPresenter().logImpression();
    }
    Timber.v("onVisibleToUserChanged (" + isVisibleToUser + ")");
  }

  /**
   * INVISIBLE rather than GONE keeps the hidden view's layout space, so the screen does not reflow
   * when the two swap.
   */
  @Override public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.INVISIBLE);
  }

  @Override public void hideLoading() {
    loadingView.setVisibility(View.INVISIBLE);
    contentView.setVisibility(View.VISIBLE);
  }

  @Override public void finish() {
    getActivity().finish();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_guest_register, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The content starts visible; only a later showLoading hides it.
    hideLoading();

    return view;
  }

  /**
   * The activity component injects first. The LoginComponent is created only on the first call and
   * reused after that, and then injects this fragment too.
   */
  @Override public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);

    if (component == null) {
      component = getActivityComponent().plus(new LoginModule());
    }
    component.inject(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView. Calling this twice for one bind would throw.
    unbinder.unbind();
  }

  @Override public GuestRegisterPresenter createPresenter() {
    return component.guestRegisterPresenter();
  }

  @Override public void onResume() {
    super.onResume();

    // Takes the button out of its loading state each time the fragment resumes, such as after
    // returning from another screen.
    acRegister.disableLoadingState();
  }

  /**
   * Opened when the reset-password dialog reports a positive action. It is prefilled with the
   * current email and the same suggestions as the field.
   */
  public void showForgotPasswordDialog() {
    acRegister.disableLoadingState();
    String emailAddress = acEmail.getText().toString();

    ForgotPasswordDialog dialog =
        DialogFactory.getForgotPassword(forgetPasswordDialogListener, emailAddress,
            getPresenter().getAutoCompleteEmails(getContext()));
    dialog.show(getFragmentManager());
  }

  /**
   * Stops the button's loading state first so the form is usable again once the dialog is closed.
   */
  @Override public void showInvalidPasswordDialog() {
    acRegister.disableLoadingState();

    ResetPasswordDialog dialog =
        DialogFactory.getResetPasswordDialog(resetPasswordDialogListener);
    dialog.show(getFragmentManager());
  }

  /**
   * Eight characters is the minimum. With "1234567" the length is 7, so loading stops and the
   * short-password error is shown instead of launching step 1 with the error codes.
   */
  @Override public void checkPasswordLengthToContinue() {
    if (acPassword.getText().length() >= 8) {
      Flow.launchRegisterStep1Activity(getContext(), getErrorCodes());
    } else {
      acRegister.disableLoadingState();
      acPassWrapper.setErrorEnabled(true);
      acPassWrapper.setError(getString(R.string.login_short_password));
    }
  }

  @Override public void showError(Throwable e) {
    // errorMessageFactory is an inherited field, set by GuestRegisterFragment_MembersInjector.
    Snacks.toast(getContext(), errorMessageFactory.create(getContext(), e));
  }

  private void handleErrorCodes(int[] errorCodes) {
    // Expects a non-null array; an empty one changes nothing.
    for (int i = 0; i < errorCodes.length; i++) {
      handleErrorCode(errorCodes[i]);
    }
  }

  private void handleErrorCode(int errorCode) {
    ErrorCodeEnum code = MappingUtil.getErrorCodeFrom(errorCode);
    // Codes other than the two listed leave the form unchanged.
    switch (code) {
      case ERROR_REGISTRATION_PASSWORD_TOOSHORT:
        acPassWrapper.setError(Sentence.get(this, R.string.register_password_invalid));
        break;
      case ERROR_LOGIN_EMAIL_INVALID:
        acEmailWrapper.setError(Sentence.get(this, R.string.login_email_invalid));
        break;
    }
  }

  /**
   * Only the forgot-password and sign-up errors are handled; any other type does nothing.
   */
  @Override public void showError(int type) {
    switch (type) {
      case GuestRegisterPresenter.ACTIONSTATE_FORGOTPASSWD_ERROR:
        Snacks.toast(getContext(), Sentence.get(getContext(), R.string.login_resetpassword_error));
        break;
      case GuestRegisterPresenter.ACTIONSTATE_SIGNUP_ERROR:
        acRegister.disableLoadingState();
        break;
    }
  }

  /**
   * Only the forgot-password and sign-up successes are handled; any other type does nothing.
   */
  @Override public void showSuccess(int type) {
    switch (type) {
      case GuestRegisterPresenter.ACTIONSTATE_FORGOTPASSWD_SUCCESS:
        Snacks.toast(getContext(),
            Sentence.get(getContext(), R.string.login_resetpassword_success));
        break;
      case GuestRegisterPresenter.ACTIONSTATE_SIGNUP_SUCCESS:
        acRegister.disableLoadingState();
        break;
    }
  }

  @Override
  public int[] getErrorCodes() {
    // Stays null when the intent carried no such extra.
    return errorCodes;
  }

  /**
   * An email from saved register data comes first. Otherwise, stored credentials are used only
   * when their type is Credentials.DEFAULT.
   */
  @Override public void setCredentialsWithSavedData(RegisterData registerData) {
    Credentials credentials = getPresenter().getCredentials();
    if (registerData == null) {
      if (credentials != null && credentials.getType() == Credentials.DEFAULT) {
        acEmail.setText(credentials.getEmailAddress());
      }
    } else {
      // Once registerData is present, its create data is read without a null check.
      String email = registerData.getRegisterCreateData().getEmail();
      if (email != null) {
        acEmail.setText(email);
      } else if (credentials != null && credentials.getType() == Credentials.DEFAULT) {
        acEmail.setText(credentials.getEmailAddress());
      }
    }
  }

  /**
   * Ties Facebook button clicks to the presenter. An error in the click stream hides the loading
   * view and logs the failure instead of reaching the user.
   */
  private final class FacebookButtonSubscriber extends BaseSubscriber<Void> {
    public FacebookButtonSubscriber(Context context) {
      super(context);
    }

    @Override
    public void onNext(Void aVoid) {
      getPresenter().registerByFacebook();
    }

    @Override
    public void onErrorHappened(Throwable e) {
      hideLoading();
      Timber.e(e, "Failed on Facebook register button");
    }
  }
}
