/*
 * Drives the e-mail and password login screen: it binds the layout's views, wires them to the
 * presenter through RxJava streams and shows whatever state the presenter reports back through the
 * GuestLoginView methods. Setup follows a fixed lifecycle order: initializeAndInject builds the
 * LoginComponent that createPresenter needs, onCreateView binds the views, and onViewCreated
 * attaches the click, text and focus streams, prefills the e-mail field and builds the clickable
 * policy text. Password length gates the login button and drives the inline error, while the
 * presenter performs login, password reset, reactivation and single sign-on. onDestroyView
 * releases the bindings, after which every bound view field is null.
 */
package com.quarenor.guest.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.util.Pair;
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
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactoryImpl;
import com.quarenor.guest.GuestActivity;
import com.quarenor.l18n.Sentence;
import com.quarenor.login.ForgotPasswordDialog;
import com.quarenor.login.ReactivateDialog;
import com.quarenor.login.UnknownUserDialog;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.user.Config;
import com.quarenor.util.Makeup;
import com.quarenor.util.ProgressButton;
import com.quarenor.util.Snacks;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

/**
 * User Interface for infoEmailPassword-login screen.
 *
 */
public class GuestLoginFragment extends BaseMvpFragment<GuestLoginView, GuestLoginPresenter> implements
                                                                                             GuestLoginView
{

	/**
	 * The view fields are package-private because the view binder in this package assigns them
	 * directly; they are set in onCreateView and nulled again in onDestroyView.
	 */
	@BindView(R.id.loadingView)
	FrameLayout         loadingView;

	@BindView(R.id.contentView)
	LinearLayout        contentView;

	@BindView(R.id.activity_login_username)
	AutoCompleteTextView acLoginUser;

	@BindView(R.id.activity_login_password)
	EditText            acLoginPass;

	@BindView(R.id.activity_login_dologin)
	ProgressButton      acLoginAction;

	@BindView(R.id.activity_login_dofblogin)
	Button              acLoginFbAction;

	@BindView(R.id.activity_login_forgotpassword)
	Button              acForgotPassword;

	@BindView(R.id.activity_login_username_wrapper)
	TextInputLayout     acLoginUserWrapper;

	@BindView(R.id.activity_login_password_wrapper)
	TextInputLayout     acLoginPassWrapper;

	@BindView(R.id.login_policy)
	TextView            policy;

	/** the url navigator. */
	@Inject
	UrlNavigator        urlNavigator;

	/**
	 * Built anew in every onViewCreated and used both by the dialog opened from
	 * showForgotPasswordDialog and by a dialog restored after recreation.
	 */
	private DialogListener forgetPasswordDialogListener;

	/**
	 * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
	 * every bound view field.
	 */
	private Unbinder unbinder;

	/**
	 * Created once in initializeAndInject and kept afterwards; createPresenter reads it, so
	 * injection must run before the presenter is requested.
	 */
	LoginComponent component;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstance) {
		super.onViewCreated(view, savedInstance);

		// requests a new password for the e-mail address entered in the dialog.
		forgetPasswordDialogListener = new DialogListener()
		{
			@Override
			public void onAction(DialogAction dialogAction) {
				// Only the positive action sends a request; the dialog's data becomes the e-mail
				// string through toString.
				if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
					String email = dialogAction.getData().toString();
					presenter.requestNewPasswordForEmail(email);
				}
			}
		};

		// add the onclick watcher to the login-button.
		add(RxView.clicks(acLoginAction).flatMap(new Func1<Void, Observable<Void>>() {
			@Override
			public Observable<Void> call(Void aVoid) {
				// The spinner starts before validation so the tap gives feedback at once; on the
				// valid path it stays on until hideLoading or the subscriber's error handler turns
				// it off.
				acLoginAction.enableLoadingState();
				String password = acLoginPass.getText().toString();
				Observable<Void> retval;
				// checkPass already sets or clears the inline error; an invalid password yields an
				// empty Observable, so the map and the subscriber below never see that click.
				if (!checkPass(password)) {
					acLoginAction.disableLoadingState();
					acLoginPassWrapper.setError(getString(R.string.login_short_password));
					retval = Observable.empty();
				} else {
					retval = Observable.just(aVoid);
				}
				return retval;
			}
		}).map(new Func1<Void, Pair<String, String>>() {
			@Override
			public Pair<String, String> call(Void aVoid) {
				// Both fields are read at emission time, so the pair holds the text as it is when
				// the click passes validation.
				return new Pair<>(acLoginUser.getText().toString(), acLoginPass.getText().toString());
			}
		}).subscribe(new LoginButtonSubscriber(getContext())));
		add(RxView.clicks(acLoginFbAction).subscribe(new FacebookLoginButtonSubscriber(getContext())));

		// the password is entered, validate it.
		Observable<CharSequence> passwordChange = RxTextView.textChanges(acLoginPass);
		// publish() lets the three consumers below share one text-change stream. Nothing emits
		// until connect() is called, so every subscriber must be attached before then. Here a
		// password counts as valid only from 5 characters on.
		ConnectableObservable<Boolean> passwordIsValid = passwordChange
				.map(new Func1<CharSequence, Boolean>() {
					@Override
					public Boolean call(CharSequence charSequence) {
						return charSequence.length() >= 5;
					}
				}).publish();

		// withLatestFrom drops focus changes until passwordIsValid has emitted, which begins at
		// connect below. The result is true only when the field loses focus holding fewer than 5
		// characters; gaining focus, or leaving with a valid password, gives false and clears the
		// error.
		add(RxView.focusChanges(acLoginPass).withLatestFrom(passwordIsValid,
				new Func2<Boolean, Boolean, Boolean>() {
					@Override
					public Boolean call(Boolean hasFocus, Boolean passIsValid) {
						return !hasFocus && !passIsValid;
					}
				})
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean showError) {
						// The wrapper is null once onDestroyView has unbound the views, so this
						// check keeps a late event from touching a released field.
						if (acLoginPassWrapper != null) {
							if (!showError) {
								acLoginPassWrapper.setErrorEnabled(false);
							}
							acLoginPassWrapper
									.setError(showError ? getString(R.string.login_short_password) : null);
						}
					}
				}));

		// Clears the error while typing as soon as the length reaches 5; it never sets one, so an
		// error only appears on focus loss or on a rejected click. The combined Boolean is ignored
		// and the length is tested again.
		add(RxTextView.textChanges(acLoginPass).withLatestFrom(passwordIsValid,
				new Func2<CharSequence, Boolean, Boolean>() {
					@Override
					public Boolean call(CharSequence charSequence, Boolean aBoolean) {
						return charSequence.length() >= 5;
					}
				}).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean isValid) {
				if (isValid && acLoginPassWrapper != null) {
					acLoginPassWrapper.setErrorEnabled(false);
					acLoginPassWrapper.setError(null);
				}
			}
		}));

		// on the done action, hide the keyboard and submit the form.
		add(RxTextView.editorActionEvents(acLoginPass).subscribe(new Action1<TextViewEditorActionEvent>() {
			@Override
			public void call(TextViewEditorActionEvent textViewEditorActionEvent) {
				// The button is enabled only while the password is valid, through the enabler
				// below, so this path submits only passwords of at least 5 characters;
				// performClick sends it through the same click pipeline as a tap.
				if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE && acLoginAction
						.isEnabled())
				{
					hideSoftKeyboard(textViewEditorActionEvent.view());
					acLoginAction.performClick();
				}
			}
		}));

		// the enabler for the button
		add(passwordIsValid.subscribe(RxView.enabled(acLoginAction)));
		// Called after all three subscribers are attached, so none misses the first value, which
		// RxBinding derives from the field's current text.
		add(passwordIsValid.connect());

		// The local variable shadows the inherited presenter field within this method; it comes
		// from the component built in initializeAndInject.
		GuestLoginPresenter presenter = createPresenter();
		Credentials credentials = presenter.getCredentials();
		// Credentials.DEFAULT fills in its e-mail address. Otherwise the last login e-mail is
		// used, and the field stays empty when there is neither.
		if (credentials != null && credentials.getType() == Credentials.DEFAULT) {
			acLoginUser.setText(credentials.getEmailAddress());
		} else {
			String lastLoginEmail = presenter.getLastLoginEmail();
			if (lastLoginEmail != null) {
				acLoginUser.setText(lastLoginEmail);
			}
		}

		// The same suggestion list is requested again for the forgot-password dialog in
		// showForgotPasswordDialog.
		ArrayList<String>        emails  = presenter.getAutoCompleteEmails(getContext());
		ArrayAdapter<String>     adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, emails);
		acLoginUser.setAdapter(adapter);

		add(RxView.clicks(acForgotPassword).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				showForgotPasswordDialog();
			}
		}));

		// get the terms, privacy and cookie link-sentence
		String policyText = Sentence.get(this, R.string.register_terms_text );
		Timber.w(policyText);
		// Each index is taken after the earlier tags are removed, so all indices fit the final
		// text. For "Read <link1>terms</link1>.": termsBegin is 5, the text becomes "Read
		// terms</link1>.", termsEnd is 10, and the span covers 10 - 5 = 5 characters, "terms".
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
		// A tag missing from the translated text gives -1 and that link is left out; removing an
		// absent tag changes nothing, so the other links keep correct positions. Makeup is given a
		// start and a length.
		if (termsBegin >= 0 && termsEnd >= 0) {
			makeup.boldify(termsBegin, termsEnd - termsBegin);
			makeup.addClick(new Makeup.OnClickMakeup()
			{
				@Override
				public void onClick() {
					// The config is fetched again on every click, and the "terms" entry of its
					// about pages becomes the web view's url.
					add(getPresenter().getConfig().subscribe(new Action1<Config>() {
						@Override
						public void call(Config config) {
							Map<String, String> aboutPages = config.getAboutpages();
							Flow.gotoWebviewActivity(false).url(aboutPages.get("terms")).title(Sentence.get(getContext(), R.string.webview_title_terms)).launch(getActivity());
						}
					}));
				}
			}, termsBegin, termsEnd - termsBegin);
		}
		if (privacyBegin >= 0 && privacyEnd >= 0) {
			makeup.boldify(privacyBegin, privacyEnd - privacyBegin);
			makeup.addClick(new Makeup.OnClickMakeup()
			{
				@Override
				public void onClick() {
					// Same flow as the terms link, using the "privacy" about page and its own
					// title.
					add(getPresenter().getConfig().subscribe(new Action1<Config>() {
						@Override
						public void call(Config config) {
							Map<String, String> aboutPages = config.getAboutpages();
							Flow.gotoWebviewActivity(false).url(aboutPages.get("privacy")).title(Sentence.get(getContext(), R.string.webview_title_privacy)).launch(getActivity());
						}
					}));
				}
			}, privacyBegin, privacyEnd - privacyBegin);
		}
		if (cookieBegin >= 0 && cookieEnd >= 0) {
			makeup.boldify(cookieBegin, cookieEnd - cookieBegin);
			makeup.addClick(new Makeup.OnClickMakeup()
			{
				@Override
				public void onClick() {
					// Same flow again, using the "cookie" about page and its own title.
					add(getPresenter().getConfig().subscribe(new Action1<Config>() {
						@Override
						public void call(Config config) {
							Map<String, String> aboutPages = config.getAboutpages();
							Flow.gotoWebviewActivity(false).url(aboutPages.get("cookie")).title(Sentence.get(getContext(), R.string.webview_title_cookie)).launch(getActivity());
						}
					}));
				}
			}, cookieBegin, cookieEnd - cookieBegin);
		}
		policy.setText(makeup.apply());
		// Without a movement method such as LinkMovementMethod, clickable spans in a TextView do
		// not respond to taps.
		policy.setMovementMethod(LinkMovementMethod.getInstance());

		// The listener object is rebuilt above on every view creation, so a ForgotPasswordDialog
		// restored from saved state is handed the current one.
		if ( savedInstance != null ) {
			// we do have a saved instance, re-attach the dialog.
			DialogFactory.attachListener(getFragmentManager(), ForgotPasswordDialog.class,
					forgetPasswordDialogListener);
		}

		// if the route is for forgotPassowrd, show the dialog
		if ( urlNavigator.consumeRoute(getActivity(), "twoo://forgotpassword") ) {
			showForgotPasswordDialog();
		}
	}

	@Override
	protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
		// An impression is logged only when the view becomes shown.
		if (isVisibleToUser) {
			getPresenter().logImpression();
		}
		Timber.v("onVisibleToUserChanged (" +isVisibleToUser + ")");
	}

	@Override
	public void showLoading() {
		// INVISIBLE rather than GONE keeps the form's layout space while the loading view is
		// shown.
		loadingView.setVisibility(View.VISIBLE);
		contentView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideLoading() {
		loadingView.setVisibility(View.INVISIBLE);
		contentView.setVisibility(View.VISIBLE);
		// Also stops the login button's spinner, which the click handler starts.
		acLoginAction.disableLoadingState();
	}

	@Override
	public void finish() {
		// Ends the host activity, not just this fragment.
		getActivity().finish();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_guest_login, container, false);
        // Views must be bound before hideLoading, which touches loadingView, contentView and
        // acLoginAction.
        unbinder = ButterKnife.bind(this, view);

		hideLoading();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// when the intent asks for it, let the presenter try a single sign-on login.
		if (getActivity().getIntent().getBooleanExtra("trySSO", false)) {
			// The extra is read on every resume, so the attempt repeats on each resume while the
			// intent keeps it true.
			getPresenter().loginWithSingleSignOn();
		}
	}

	/**
	 * Handles clicks on acLoginFbAction by handing the login to the presenter; when the stream
	 * fails it restores the form through hideLoading and logs the error.
	 */
	private final class FacebookLoginButtonSubscriber extends BaseSubscriber<Void> {
		public FacebookLoginButtonSubscriber(Context context) {
			super(context);
		}

		@Override
		public void onNext(Void aVoid) {
			getPresenter().loginByFacebook();
		}

		@Override
		public void onErrorHappened(Throwable e) {
			hideLoading();
			Timber.e(e, "Failed on Facebook login button");
		}
	}

	private final class LoginButtonSubscriber extends BaseSubscriber<Pair<String, String>> {
		public LoginButtonSubscriber(Context context) {
			super(context);
		}

		@Override
		public void onNext(Pair<String, String> loginPair) {
			// The presenter gets the values paired in the click pipeline; clearing the password
			// field's focus then fires a focus change, which with a valid password clears any
			// inline error.
			getPresenter().loginByUserPass(loginPair.first, loginPair.second);
			hideSoftKeyboard(contentView);
			acLoginUser.clearFocus();
			acLoginPass.clearFocus();
		}

		@Override
		public void onErrorHappened(Throwable e) {
			// Only the spinner is reset; the form stays as it is.
			acLoginAction.disableLoadingState();
			Timber.e(e, "Failed on login button");
		}
	}

	@Override
	public void showLoginError(Throwable e) {
		ErrorBundle errorBundle = new ErrorBundleFactoryImpl().create(e);
		// A wrong-password code is shown inline under the password field; any other error becomes
		// a toast built by errorMessageFactory. In both cases the password field is emptied
		// afterwards.
		if ( 	errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_LOGIN_PASSWORD_WRONG.getValue() ){
			acLoginPassWrapper.setError( getString(R.string.login_invalid_password));
		} else {
			Snacks.toast( getContext(), errorMessageFactory.create(getContext(), e)  );
		}
		acLoginPass.getText().clear();
	}

	@Override
	public void showLoginForm() {
		contentView.setVisibility( View.VISIBLE );
	}

	@Override
	public void showIsLoggingIn() {
		// GONE hides the form and frees its space, unlike the INVISIBLE used by showLoading.
		contentView.setVisibility( View.GONE );
	}

	@Override
	public void showUnknownEmail() {
			UnknownUserDialog dialog = DialogFactory.getUnknownUser(new DialogListener() {
				@Override
				public void onAction(DialogAction dialogAction) {
					// On the positive action the host switches to tab 0; the cast requires the
					// host activity to be a GuestActivity.
					if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
						((GuestActivity)getActivity()).gotoTab(0);
					}
				}
			});
			dialog.show(getFragmentManager());
	}

	@Override
	public void showReactivate() {
		ReactivateDialog dialog = DialogFactory.getReactivateUser(new DialogListener() {
			@Override
			public void onAction(DialogAction dialogAction) {
				if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
					// Reactivation reuses whatever is currently typed in the e-mail and password
					// fields.
					presenter.reactivateAccount(acLoginUser.getText().toString(), acLoginPass.getText().toString());
				}
			}
		});
		dialog.show(getFragmentManager());
	}

	@Override
	public void showForgotPasswordDialog() {
		// Stored credentials of any type override the typed address: when they are present, the
		// dialog opens prefilled with their e-mail instead of the field's text.
		Credentials credentials = getPresenter().getCredentials();
		String emailAddress= acLoginUser.getText().toString();
		if ( credentials != null ) {
			emailAddress = credentials.getEmailAddress();
		}
		ForgotPasswordDialog dialog = DialogFactory.getForgotPassword(forgetPasswordDialogListener, emailAddress, getPresenter().getAutoCompleteEmails(getContext()));
		dialog.show(getFragmentManager());
	}

	@Override
	public void showError(int type) {
		// Only the two password-reset failure codes show a message; any other type is ignored.
		switch (type) {
			// password reset failed
			case GuestLoginPresenter.ACTIONSTATE_FORGOTPASSWD_ERROR:
				Snacks.toast( getContext(), getString(R.string.login_resetpassword_error) );
				break;
			// no account found for the password reset
			case GuestLoginPresenter.ACTIONSTATE_FORGOTPASSWD_ERROR_NOTFOUND:
				Snacks.toast(getContext(), getString(R.string.login_resetpassword_error_notfound));
				break;
			default:
				break;
		}
	}

	@Override
	public void showSuccess(int type) {
		// Only a successful password reset shows a message.
		switch (type) {
			// password reset succeeded
			case GuestLoginPresenter.ACTIONSTATE_FORGOTPASSWD_SUCCESS:
				Snacks.toast( getContext(), getString(R.string.login_resetpassword_success) );
				break;
			default:
				break;
		}
	}

	/**
	 * Hide soft keyboard.
	 */
	private void hideSoftKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The given view's window token picks the window whose keyboard is hidden.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * This method checks if the given password can be validated.
	 * If it could, the password field is set to ignore the error, else it will show an error.
	 * @param password the charactersequence
	 * @return true if the password fits the bill, else false
	 */
	private boolean checkPass(CharSequence password) {
		// Uses the same 5-character rule as the streams in onViewCreated; when valid, error
		// display is turned off before the error is cleared, as in the focus handler.
		boolean passwordValid = password.length() >= 5;
		if (passwordValid) {
			acLoginPassWrapper.setErrorEnabled(false);
		}

		// make sure the error is reset when it is valid.
		acLoginPassWrapper.setError(passwordValid ? null : getString(R.string.login_short_password));
		return passwordValid;
	}

	@Override
	public void initializeAndInject() {
		// The fragment is injected twice, first by the activity component and then by the
		// LoginComponent, which is built from the activity component only on the first call and
		// reused afterwards.
		initializeComponent();
		getActivityComponent().inject(this);
		if (component == null) {
			component = getActivityComponent().plus(new LoginModule());
		}
		component.inject(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbind throws when the bindings are already cleared, so this relies on onCreateView
		// having bound this view.
		unbinder.unbind();
	}

	@Override
	public GuestLoginPresenter createPresenter() {
		// Reads component, so it may only be called after initializeAndInject has run.
		return component.guestLoginPresenter();
	}
}
