/*
 * Builds the app's dialog fragments through static factory methods, one or more per dialog type,
 * and later reaches instances that are already showing. A typical factory creates a fresh instance
 * and packs its inputs into a Bundle under string keys. It passes that Bundle to setArguments,
 * hands over the DialogListener through setListener, and for some dialogs fixes whether back or
 * outside touches may dismiss them. The arguments Bundle is kept with the fragment by the
 * FragmentManager; the listener is a separate setter call. For that reason attachListener and find
 * look an existing dialog up again by its class's simple name used as the fragment tag. They can
 * only reach dialogs that were added under exactly that tag.
 */
package com.quarenor.base.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.discover.ExplainPlaywallDialog;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.VoteOnboardingDialog;
import com.quarenor.discover.game.MatchDialog;
import com.quarenor.discover.game.PickmeDialog;
import com.quarenor.discover.game.SmartMatchDialog;
import com.quarenor.discover.game.SmartMatchLikeDialog;
import com.quarenor.guest.SingleSignOnDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.login.ForgotPasswordDialog;
import com.quarenor.login.ReactivateDialog;
import com.quarenor.login.UnknownUserDialog;
import com.quarenor.photobox.PhotoboxLikeOnboardingAnchorDialog;
import com.quarenor.photopicker.PhotoSourcePickerSheetDialogFragment;
import com.quarenor.proto.GenericDialogRequestModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.ratetheapp.RateTheAppDialog;
import com.quarenor.ratetheapp.RateTheAppPositiveRateInStoreDialog;
import com.quarenor.ratetheapp.RateTheAppPositiveTellFriendsDialog;
import com.quarenor.register.ResetPasswordDialog;
import com.quarenor.registerstep1.RegisterStep1Dialog;
import com.quarenor.rules.EnforcerDialog;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.simplifiedsearch.BoostDialog;
import com.quarenor.simplifiedsearch.DailyFisDialog;
import com.quarenor.simplifiedsearch.FisDialog;
import com.quarenor.simplifiedsearch.FisSuccessDialog;
import com.quarenor.simplifiedsearchfilter.ReactRangeDialog;
import com.quarenor.simplifiedsearchfilter.SearchFilterAgeDialog;
import com.quarenor.simplifiedsearchfilter.advanced.HeightFilterDialog;
import com.quarenor.splash.PleaseUpdateDialog;
import com.quarenor.splash.TooOldDialog;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.spotlight.SpotlightNoAvatarDialog;
import com.quarenor.spotlightbuying.AddToSpotlightDialog;
import com.quarenor.spotlightbuying.SpotlightSuccessDialog;
import com.quarenor.theirprofile.ChatNoAvatarDialog;
import com.quarenor.usersegmentation.UserSegmentationDialog;

import java.util.ArrayList;

/**
 * Holds only static methods, so it is used without an instance. The Bundle keys below are string
 * literals repeated nowhere else in this class. Each one must match, letter for letter and case
 * included, the key the dialog class reads. If a key is renamed on one side only, the dialog finds
 * the key missing and gets null or its default instead of the value.
 */
@SuppressWarnings("CanBeFinal")
public class DialogFactory {

    //region React

    @NonNull
    public static ReactDialog getReactDialog(
            @Nullable DialogListener listener,
            @Nullable String title,
            @NonNull String message,
            @Nullable String okButton,
            @Nullable String neutralButton,
            @Nullable String cancelButton
    ) {

        // Writes every string, nulls included, so a null title or button becomes a key mapped to
        // null rather than an absent key. getReactFancyDialog and getReactInputDialog instead skip
        // null values, and a reader that tests containsKey sees the difference.
        ReactDialog d = new ReactDialog();
        Bundle b = new Bundle();
        b.putString("message", message);
        b.putString("title", title);
        b.putString("ok", okButton);
        b.putString("neutral", neutralButton);
        b.putString("cancel", cancelButton);
        d.setArguments(b);
        d.setListener(listener);
        // Turns off dismissal by the back key and by touches outside the dialog, so it stays until
        // its own code dismisses it; every other factory with setCancelable(false) has the same
        // effect.
        d.setCancelable(false);
        return d;
    }

    @NonNull
    public static ReactFancyDialog getReactFancyDialog(
            @Nullable DialogListener listener,
            int style,
            @Nullable String title,
            @NonNull String message,
            @Nullable String okButton,
            @Nullable String neutralButton,
            @Nullable String cancelButton,
            @Nullable String cost,
            int icon
            ) {

        // Only the message is always written; title, the three button labels and cost are added
        // only when non-null, leaving their keys absent otherwise. style and icon are always
        // stored as plain ints exactly as the caller passes them.
        ReactFancyDialog d = new ReactFancyDialog();
        Bundle b = new Bundle();
        b.putString("message", message);
        if (title != null) {
            b.putString("title", title);
        }
        if (okButton != null) {
            b.putString("ok", okButton);
        }
        if (neutralButton != null) {
            b.putString("neutral", neutralButton);
        }
        if (cancelButton != null) {
            b.putString("cancel", cancelButton);
        }
        if (cost != null) {
            b.putString("cost", cost);
        }
        b.putInt("style", style);
        b.putInt("icon", icon);
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    @NonNull
    public static PleaseUpdateDialog getPleaseUpdate(
            @Nullable DialogListener listener
    ) {
        // Takes no arguments and does not call setCancelable, so the dialog keeps the
        // DialogFragment default of being cancelable. This contrasts with getTooOld just below,
        // which builds its dialog the same way but locks it.
        PleaseUpdateDialog d = new PleaseUpdateDialog();
        d.setListener(listener);
        return d;
    }

    @NonNull
    public static TooOldDialog getTooOld(
            @Nullable DialogListener listener
    ) {
        // Same listener-only construction as getPleaseUpdate, but with back and outside-touch
        // dismissal turned off.
        TooOldDialog d = new TooOldDialog();
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    @NonNull
    public static ToastDialog getToast(
            @Nullable DialogListener listener,
            @NonNull String text
    ) {
        // setCancelable(true) matches the DialogFragment default, so back or an outside touch
        // dismisses the toast-style dialog.
        ToastDialog d = new ToastDialog();
        Bundle b = new Bundle();
        b.putString("text", text);
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(true);
        return d;
    }

    @NonNull
    public static ForgotPasswordDialog getForgotPassword(
            @Nullable DialogListener listener,
            @NonNull String myEmail,
            @NonNull ArrayList<String> emails
    ) {
        // The email list goes in as a string ArrayList, which Bundle carries natively, and myEmail
        // under its own key. Nothing here checks that myEmail is one of the listed emails, and an
        // empty list is stored as an empty list.
        ForgotPasswordDialog d = new ForgotPasswordDialog();
        Bundle b = new Bundle();
        b.putStringArrayList("emails", emails);
        b.putString("myEmail", myEmail);
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    @NonNull
    public static CompactSingleChoiceDialog getNotificationCenterFilterDialog(
            @Nullable DialogListener listener
    ) {
        // Attaches an empty Bundle, so getArguments on the dialog returns a Bundle with no keys
        // rather than null; whatever it shows comes from the dialog class itself.
        CompactSingleChoiceDialog dialog = new CompactSingleChoiceDialog();
        Bundle b = new Bundle();
        dialog.setArguments(b);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * react
     * <p/>
     * boost dialog
     */
    @NonNull
    public static BoostDialog getBoostDialog(
            boolean freeBoosts,
            boolean isBoosting,
            int cost,
            @Nullable DialogListener listener
    ) {
        // The two flags and the cost go in as primitives with no consistency check between them.
        // For example, freeBoosts true with cost 5 is stored exactly like that, leaving the
        // interpretation to the dialog. Cancelability stays at the default.
        BoostDialog d = new BoostDialog();
        Bundle b = new Bundle();
        b.putBoolean("free_boost", freeBoosts);
        b.putBoolean("is_boosting", isBoosting);
        b.putInt("cost", cost);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     * <p/>
     * fis dialog
     */
    @NonNull
    public static FisDialog getFisDialog(
            int cost,
            @Nullable DialogListener listener
    ) {
        // Cost-only Bundle under lowercase 'cost'; getPickmeDialog below builds the identical
        // one-key Bundle for a different dialog class.
        FisDialog d = new FisDialog();
        Bundle b = new Bundle();
        b.putInt("cost", cost);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     * <p/>
     * pickme dialog
     */
    @NonNull
    public static PickmeDialog getPickmeDialog(
            int cost,
            @Nullable DialogListener listener
    ) {
        PickmeDialog d = new PickmeDialog();
        Bundle b = new Bundle();
        b.putInt("cost", cost);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }


    /**
     * normal
     */
    @NonNull
    public static NormalSingleChoiceDialog getNormalSingleChoiceDialog(
            @Nullable ArrayList<NormalItemChoice> options,
            @Nullable String title,
            int value,
            @Nullable DialogListener listener
    ) {
        // options is stored through putSerializable, so the NormalItemChoice elements are
        // serialized whenever the arguments are written into saved state. 'checked' holds the
        // single int the caller passes and is not compared with the list size. For example, 5 with
        // a three-item list reaches the dialog unchanged.
        NormalSingleChoiceDialog d = new NormalSingleChoiceDialog();
        Bundle b = new Bundle();
        b.putSerializable("items", options);
        b.putString("title", title);
        b.putInt("checked", value);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ReactSingleChoiceDialog getReactSingleChoiceDialog(
            @Nullable String title,
            @Nullable String message,
            @Nullable String[] options,
            int value,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable String neutralButton,
            @Nullable DialogListener listener
    ) {

        // All seven values are written unconditionally, nulls included. value is stored as given
        // with no range check against options.length, so a value of 3 with two options reaches the
        // dialog as 3.
        ReactSingleChoiceDialog d = new ReactSingleChoiceDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("message", message);
        b.putStringArray("options", options);
        b.putInt("value", value);
        b.putString("ok", okButton);
        b.putString("cancel", cancelButton);
        b.putString("neutral", neutralButton);
        d.setArguments(b);
        d.setListener(listener);
        return d;

    }

    /**
     * react
     * spotlight
     */
    @NonNull
    public static SpotlightNoAvatarDialog getSpotlightNoAvatarDialog(
            @Nullable DialogListener listener
    ) {
        // Listener only; no arguments Bundle is set, so getArguments on this dialog returns null
        // rather than an empty Bundle.
        SpotlightNoAvatarDialog d = new SpotlightNoAvatarDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * react,
     * when user tries to chat but has no avatar
     */
    @NonNull
    public static ChatNoAvatarDialog getChatNoAvatarDialog(
            @Nullable DialogListener listener,
            @NonNull PersonModel user
    ) {
        // Copies only the first name out of the PersonModel, so the dialog's arguments do not
        // carry the whole user. user must be non-null, otherwise the getFirstName call throws a
        // NullPointerException before any Bundle is attached.
        ChatNoAvatarDialog d = new ChatNoAvatarDialog();
        Bundle b = new Bundle();
        b.putString("firstname", user.getFirstName());
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react,
     * when user has no avatar
     */
    @NonNull
    public static NoAvatarDialog getNoAvatarDialog(
            @Nullable DialogListener listener
    ) {
        // Listener-only factory with no arguments and default cancelability;
        // getAvatarBeingUploadedDialog below has the same shape.
        NoAvatarDialog d = new NoAvatarDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * react,
     * when the user's avatar is still being uploaded
     */
    @NonNull
    public static AvatarBeingUploadedDialog getAvatarBeingUploadedDialog(
            @Nullable DialogListener listener
    ) {
        AvatarBeingUploadedDialog d = new AvatarBeingUploadedDialog();
        d.setListener(listener);
        return d;
    }


    /**
     * normal
     */
    @NonNull
    public static NormalMultipleChoiceDialog getNormalMultipleChoiceDialog(
            @Nullable ArrayList<NormalItemChoice> options,
            @Nullable String title,
            @Nullable boolean[] value,
            @Nullable DialogListener listener
    ) {

        // 'checked' here is a boolean array built by the caller; nothing checks that its length
        // equals the number of options. This overload writes no 'max' or 'optionClearsAllElse'
        // key, so the dialog finds both absent.
        NormalMultipleChoiceDialog d = new NormalMultipleChoiceDialog();
        Bundle b = new Bundle();
        b.putSerializable("items", options);
        b.putString("title", title);
        b.putBooleanArray("checked", value);
        d.setArguments(b);
        d.setListener(listener);
        return d;

    }

    @NonNull
    public static NormalMultipleChoiceDialog getNormalMultipleChoiceDialog(
            @Nullable ArrayList<NormalItemChoice> options,
            @Nullable String title,
            @Nullable boolean[] value,
            int maxChoices,
            @Nullable String optionClearsAllElse,
            @Nullable DialogListener listener
    ) {

        // Adds a selection cap under 'max' and an option string under 'optionClearsAllElse' to the
        // keys of the shorter overload. Both pass through unchecked, so a maxChoices of 0 or a
        // string that matches no option reaches the dialog as given.
        NormalMultipleChoiceDialog d = new NormalMultipleChoiceDialog();
        Bundle b = new Bundle();
        b.putSerializable("items", options);
        b.putString("title", title);
        b.putBooleanArray("checked", value);
        b.putInt("max", maxChoices);
        b.putString("optionClearsAllElse", optionClearsAllElse);
        d.setArguments(b);
        d.setListener(listener);
        return d;

    }

    /**
     * react
     */
    @NonNull
    public static ReactMultipleChoiceDialog getReactMultipleChoiceDialog(
            @Nullable String title,
            @Nullable String[] options,
            @Nullable int[] value,
            int maxChoices,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable String neutralButton,
            @Nullable DialogListener listener
    ) {

        // Here 'checked' is an int array, where the Normal variant uses a boolean array. 'max' is
        // stored as given, and the three button labels are written even when null.
        ReactMultipleChoiceDialog d = new ReactMultipleChoiceDialog();
        Bundle b = new Bundle();
        b.putSerializable("options", options);
        b.putString("title", title);
        b.putIntArray("checked", value);
        b.putInt("max", maxChoices);
        b.putString("ok", okButton);
        b.putString("cancel", cancelButton);
        b.putString("neutral", neutralButton);
        d.setArguments(b);
        d.setListener(listener);
        return d;

    }

    /**
     * react
     */
    @NonNull
    public static ReactInputDialog getReactInputDialog(
            @Nullable String title,
            @Nullable String message,
            @Nullable String value,
            @Nullable String hint,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable String neutralButton,
            @Nullable DialogListener listener
    ) {

        // Like getReactFancyDialog, optional strings are added only when non-null, but message is
        // always written and may map to null. The hint goes under 'placeholder' and the value
        // under 'value'. The dialog is locked against back and outside-touch dismissal.
        ReactInputDialog d = new ReactInputDialog();
        Bundle b = new Bundle();
        b.putString("message", message);
        if (title != null) {
            b.putString("title", title);
        }
        if (okButton != null) {
            b.putString("ok", okButton);
        }
        if (neutralButton != null) {
            b.putString("neutral", neutralButton);
        }
        if (cancelButton != null) {
            b.putString("cancel", cancelButton);
        }
        if (value != null) {
            b.putString("value", value);
        }
        if (hint != null) {
            b.putString("placeholder", hint);
        }
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ClipReplayDialog getClipReplayDialog(
            @Nullable String title,
            @Nullable String message,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable DialogListener listener
    ) {

        // Every string, message included, is optional and written only when non-null, so an
        // all-null call leaves an empty Bundle. The dialog stays cancelable.
        // getNotInterestedDialog below repeats this body for its own class.
        ClipReplayDialog d = new ClipReplayDialog();
        Bundle b = new Bundle();
        if (title != null) {
            b.putString("title", title);
        }
        if (okButton != null) {
            b.putString("ok", okButton);
        }
        if (cancelButton != null) {
            b.putString("cancel", cancelButton);
        }
        if (message != null) {
            b.putString("message", message);
        }
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(true);
        return d;

    }

    /**
     * react
     */
    @NonNull
    public static NotInterestedDialog getNotInterestedDialog(
            @Nullable String title,
            @Nullable String message,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable DialogListener listener
    ) {
        // Same four optional keys and cancelable setting as getClipReplayDialog, applied to a
        // different dialog class.
        NotInterestedDialog d = new NotInterestedDialog();
        Bundle b = new Bundle();
        if (title != null) {
            b.putString("title", title);
        }
        if (okButton != null) {
            b.putString("ok", okButton);
        }
        if (cancelButton != null) {
            b.putString("cancel", cancelButton);
        }
        if (message != null) {
            b.putString("message", message);
        }
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(true);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static PremiumUnlockedDialog getPremiumUnlockedDialog(
            @NonNull String firstName,
            @Nullable String title,
            @NonNull String message,
            @Nullable String buttonName,
            @Nullable DialogListener listener
    ) {
        // The message goes under 'body' and the button label under 'button', unlike the 'message'
        // and 'ok' keys of the React dialogs above. firstName is stored separately, and the dialog
        // cannot be dismissed by back or outside touch.
        PremiumUnlockedDialog d = new PremiumUnlockedDialog();
        Bundle b = new Bundle();
        b.putString("firstName", firstName);
        b.putString("title", title);
        b.putString("body", message);
        b.putString("button", buttonName);
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static CreditsUnlockedDialog getCreditsUnlockedDialog(
            @NonNull String firstName,
            @Nullable String title,
            @NonNull String message,
            @Nullable String buttonName,
            @Nullable DialogListener listener
    ) {
        // Identical key set and non-cancelable setting to getPremiumUnlockedDialog, applied to a
        // different dialog class.
        CreditsUnlockedDialog d = new CreditsUnlockedDialog();
        Bundle b = new Bundle();
        b.putString("firstName", firstName);
        b.putString("title", title);
        b.putString("body", message);
        b.putString("button", buttonName);
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(false);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static FillInSomethingDialog getFillInSomethingDialog(
            @NonNull String title,
            @Nullable String hint,
            @Nullable DialogListener listener
    ) {
        // Three overloads of this name share the 'argument_' keys. This one writes a title and,
        // when present, the hint under 'argument_value'. It writes no 'argument_message' and no
        // 'argument_counter', so the dialog receives no character limit.
        FillInSomethingDialog d = new FillInSomethingDialog();
        Bundle b = new Bundle();
        if (hint != null) {
            b.putString("argument_value", hint);
        }
        b.putString("argument_title", title);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }


    @NonNull
    public static AddToSpotlightDialog getAddToSpotlightDialog(int cost, DialogListener listener) {
        // The cost key here is uppercase 'COST', while the Fis, Pickme and Boost factories use
        // 'cost'. Bundle keys are case-sensitive, so this dialog has to read 'COST'.
        AddToSpotlightDialog addToSpotlightDialog = new AddToSpotlightDialog();
        Bundle b = new Bundle();
        b.putInt("COST", cost);
        addToSpotlightDialog.setArguments(b);
        addToSpotlightDialog.setListener(listener);
        return addToSpotlightDialog;
    }

    @NonNull
    public static SpotlightSuccessDialog getSpotlightSuccessDialog(@NonNull AddSpotlightResponse addSpotlightResponse, @Nullable DialogListener listener) {
        // The response object is put whole into the arguments, so the dialog works from the same
        // object the caller received. That object is serialized along with the fragment's saved
        // state.
        SpotlightSuccessDialog spotlightSuccessDialog = new SpotlightSuccessDialog();
        Bundle args = new Bundle();
        args.putSerializable("response", addSpotlightResponse);
        spotlightSuccessDialog.setArguments(args);
        spotlightSuccessDialog.setListener(listener);
        return spotlightSuccessDialog;
    }

    /**
     * react
     */
    @NonNull
    public static FillInSomethingDialog getFillInSomethingDialog(
            @NonNull String message,
            @Nullable String hint,
            int maxChars,
            @Nullable DialogListener listener
    ) {
        // Message-and-limit overload with no title key. For example, message "Why?", hint null and
        // maxChars 140 give a Bundle holding only argument_message "Why?" and argument_counter
        // 140.
        FillInSomethingDialog d = new FillInSomethingDialog();
        Bundle b = new Bundle();
        if (hint != null) {
            b.putString("argument_value", hint);
        }
        b.putString("argument_message", message);
        b.putInt("argument_counter", maxChars);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static FillInSomethingDialog getFillInSomethingDialog(
            @NonNull String title,
            @NonNull String message,
            @Nullable String hint,
            int maxChars,
            @Nullable DialogListener listener
    ) {
        // Full overload that writes title, message and counter together, plus the hint under
        // 'argument_value' when non-null.
        FillInSomethingDialog d = new FillInSomethingDialog();
        Bundle b = new Bundle();
        if (hint != null) {
            b.putString("argument_value", hint);
        }
        b.putString("argument_title", title);
        b.putString("argument_message", message);
        b.putInt("argument_counter", maxChars);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ConfirmSomethingDialog getConfirmSomethingSimpleDialog(
            @NonNull String title,
            @Nullable String question,
            @Nullable DialogListener listener
    ) {
        // The three ConfirmSomething factories form a ladder. This one writes only the title and
        // the question, with the question under 'argument_value'. The WithOK variant adds
        // 'argument_okbutton', and the Full variant adds 'argument_cancelbutton' as well. Any
        // button key not written is absent for the dialog.
        ConfirmSomethingDialog d = new ConfirmSomethingDialog();
        Bundle b = new Bundle();
        b.putString("argument_value", question);
        b.putString("argument_title", title);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ConfirmSomethingDialog getConfirmSomethingWithOKDialog(
            @NonNull String title,
            @Nullable String question,
            @Nullable String okButton,
            @Nullable DialogListener listener
    ) {
        // Adds the OK label to the simple variant's keys; a null okButton is still written, as a
        // key mapped to null.
        ConfirmSomethingDialog d = new ConfirmSomethingDialog();
        Bundle b = new Bundle();
        b.putString("argument_value", question);
        b.putString("argument_title", title);
        b.putString("argument_okbutton", okButton);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ConfirmSomethingDialog getConfirmSomethingFullDialog(
            @NonNull String title,
            @Nullable String question,
            @Nullable String okButton,
            @Nullable String cancelButton,
            @Nullable DialogListener listener
    ) {
        // Writes all four keys, including cancel, each even when its value is null.
        ConfirmSomethingDialog d = new ConfirmSomethingDialog();
        Bundle b = new Bundle();
        b.putString("argument_value", question);
        b.putString("argument_title", title);
        b.putString("argument_okbutton", okButton);
        b.putString("argument_cancelbutton", cancelButton);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static NumberPickerDialog getNumberPickerDialog(
            @NonNull String title,
            int selection,
            @NonNull int[] range,
            @Nullable DialogListener listener
    ) {
        // range is stored as the caller's int array, and selection is stored separately. selection
        // is not checked against the range.
        NumberPickerDialog d = new NumberPickerDialog();
        Bundle b = new Bundle();
        b.putInt("argument_value", selection);
        b.putIntArray("argument_range", range);
        b.putString("argument_title", title);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static NumberPickerDialog getNumberPickerDialog(
            @NonNull String title,
            int selection,
            @NonNull String[] range,
            @Nullable DialogListener listener
    ) {
        // Stores the labels under 'argument_stringrange' instead of 'argument_range', so the same
        // dialog class receives either form. Neither overload writes both keys.
        NumberPickerDialog d = new NumberPickerDialog();
        Bundle b = new Bundle();
        b.putInt("argument_value", selection);
        b.putStringArray("argument_stringrange", range);
        b.putString("argument_title", title);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    public static DateDialog getDateDialog(
            @Nullable DialogListener listener
    ) {
        // Empty Bundle, so no initial date key is present; the overload below adds one.
        DateDialog d = new DateDialog();
        Bundle b = new Bundle();
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    public static DateDialog getDateDialog(
            long initialDate,
            @Nullable DialogListener listener
    ) {
        DateDialog d = new DateDialog();
        Bundle b = new Bundle();
        // The long is autoboxed to a Long and stored as a Serializable under a key whose name
        // marks the value as milliseconds.
        b.putSerializable("argument_initial_date_in_ms", initialDate);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }


    /**
     * react
     */
    public static EnforcerDialog getEnforcerDialog(
            PersonModel me,
            RuleModel rule,
            RuleDefinition definition,
            boolean alreadyUploaded,
            @Nullable DialogListener listener
    ) {
        // Packs the whole person, rule and definition objects, so all three travel with the
        // fragment's saved arguments. None is null-checked; a null is stored as a null mapping.
        EnforcerDialog d = new EnforcerDialog();
        Bundle b = new Bundle();
        b.putSerializable("definition", definition);
        b.putSerializable("rule", rule);
        b.putSerializable("person", me);
        b.putBoolean("alreadyuploaded", alreadyUploaded);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static UnknownUserDialog getUnknownUser(
            @Nullable DialogListener listener
    ) {
        // Listener-only factory with default cancelability; getResetPasswordDialog and
        // getReactivateUser below follow the same shape.
        UnknownUserDialog d = new UnknownUserDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ResetPasswordDialog getResetPasswordDialog(
            @Nullable DialogListener listener
    ) {
        ResetPasswordDialog d = new ResetPasswordDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static ReactivateDialog getReactivateUser(
            @Nullable DialogListener listener
    ) {
        ReactivateDialog d = new ReactivateDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static RegisterStep1Dialog getRegisterStep1(
            @Nullable DialogListener listener,
            @Nullable String current,
            @NonNull ArrayList<String> emails,
            int selected
    ) {
        // The caller's 'current' string is stored under 'title' and the email list under
        // 'choices'. selected passes through without being compared with the list size.
        RegisterStep1Dialog d = new RegisterStep1Dialog();
        Bundle b = new Bundle();
        b.putStringArrayList("choices", emails);
        b.putString("title", current);
        b.putInt("selected", selected);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    @NonNull
    public static VoteOnboardingDialog getVoting(
            @Nullable DialogListener listener,
            @Nullable PersonModel model,
            boolean vote
    ) {

        // 'vote' is always written; when model is null, 'user' maps to null.
        VoteOnboardingDialog d = new VoteOnboardingDialog();
        Bundle b = new Bundle();
        b.putBoolean("vote", vote);
        b.putSerializable("user", model);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * explainpaywall
     */
    public static ExplainPlaywallDialog getExplainPaywall(
            @Nullable DialogListener listener,
            @NonNull GameUnlockTriggers trigger
    ) {

        // The trigger is stored through putSerializable under the plural key 'triggers'.
        ExplainPlaywallDialog d = new ExplainPlaywallDialog();
        Bundle b = new Bundle();
        b.putSerializable("triggers", trigger);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    public static SearchFilterAgeDialog getSearchFilterAgeDialog(
            int minAge,
            int maxAge,
            @Nullable DialogListener listener
    ) {
        // minAge and maxAge are stored without an ordering check. For example, a call with 40 and
        // 30 reaches the dialog as minAge 40 and maxAge 30.
        SearchFilterAgeDialog d = new SearchFilterAgeDialog();
        Bundle b = new Bundle();
        b.putInt("minAge", minAge);
        b.putInt("maxAge", maxAge);

        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    public static ReactRangeDialog getReactRangeDialog(
            @Nullable String title,
            @Nullable String okButton,
            @Nullable String cancelButton,
            int min,
            int max,
            int minValue,
            int maxValue,
            @Nullable DialogListener listener
    ) {
        // Writes two separate int pairs: min/max and minValue/maxValue. Nothing here enforces min
        // <= minValue <= maxValue <= max, so the dialog receives any four ints exactly as given.
        ReactRangeDialog d = new ReactRangeDialog();
        Bundle b = new Bundle();
        b.putInt("min", min);
        b.putInt("max", max);
        b.putString("title", title);
        b.putString("ok", okButton);
        b.putString("cancel", cancelButton);
        b.putInt("minValue", minValue);
        b.putInt("maxValue", maxValue);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * react
     */
    public static HeightFilterDialog getSearchFilterHeightDialog(
            int minHeightCm,
            int maxHeightCm,
            @Nullable String metric,
            @Nullable DialogListener listener
    ) {
        // The two heights are stored as the caller's centimetre ints, and metric is a separate
        // nullable string under 'metric'.
        HeightFilterDialog d = new HeightFilterDialog();
        Bundle b = new Bundle();
        b.putInt("minHeight", minHeightCm);
        b.putInt("maxHeight", maxHeightCm);
        b.putString("metric", metric);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    public static DailyFisDialog getDailyFisDialog(
            String userImageUrl,
            FisDailyInitResponse model,
            @Nullable DialogListener listener
    ) {
        // Uses the same 'avatar' and 'fis' keys as getFisSuccessDialog. Here 'fis' holds a
        // FisDailyInitResponse, and there it holds a FirstInSearchResponse, so each dialog class
        // has to read it as its own type.
        DailyFisDialog d = new DailyFisDialog();
        Bundle b = new Bundle();
        b.putString("avatar", userImageUrl);
        b.putSerializable("fis", model);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    public static FisSuccessDialog getFisSuccessDialog(
            String userImageUrl,
            FirstInSearchResponse model,
            @Nullable DialogListener listener
    ) {
        FisSuccessDialog d = new FisSuccessDialog();
        Bundle b = new Bundle();
        b.putString("avatar", userImageUrl);
        b.putSerializable("fis", model);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    //endregion

    public static PhotoSourcePickerSheetDialogFragment getSelectPhotoSource(@Nullable DialogListener listener) {
        // Listener only, no arguments Bundle, default cancelability.
        PhotoSourcePickerSheetDialogFragment d = new PhotoSourcePickerSheetDialogFragment();
        d.setListener(listener);
        return d;
    }

    public static SmartMatchDialog getSmartMatchFeedback(@Nullable DialogListener listener, PersonModel personModel, @Nullable int likeTextRes) {
        // likeTextRes is stored as an int under 'body', and the person under 'user'. The overload
        // below writes the same 'body' key but leaves 'user' absent.
        SmartMatchDialog d = new SmartMatchDialog();
        Bundle b = new Bundle();
        b.putInt("body", likeTextRes);
        b.putSerializable("user", personModel);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    /**
     * Variant without a person: the dialog's arguments hold only 'body'.
     */
    public static SmartMatchDialog getSmartMatchFeedback(@Nullable DialogListener listener, @Nullable int likeTextRes) {
        SmartMatchDialog d = new SmartMatchDialog();
        Bundle b = new Bundle();
        b.putInt("body", likeTextRes);
        d.setArguments(b);
        d.setListener(listener);
        return d;
    }

    public static SmartMatchLikeDialog getSmartMatchLikeDialog(PersonModel personModel, DialogListener listener) {
        // Stores the person under 'person'; getMatchDialog below stores a PersonModel under 'user'
        // instead.
        SmartMatchLikeDialog smartMatchLikeDialog = new SmartMatchLikeDialog();

        Bundle b = new Bundle();
        b.putSerializable("person", personModel);
        smartMatchLikeDialog.setArguments(b);

        smartMatchLikeDialog.setListener(listener);
        return smartMatchLikeDialog;
    }

    public static MatchDialog getMatchDialog(PersonModel personModel, DialogListener listener) {

        // Single-argument factory: the person goes under 'user', and the listener is set
        // afterwards.
        MatchDialog matchDialog = new MatchDialog();

        Bundle b = new Bundle();
        b.putSerializable("user", personModel);
        matchDialog.setArguments(b);

        matchDialog.setListener(listener);

        return matchDialog;
    }

    public static SingleSignOnDialog getSingleSignOnDialog(DialogListener listener, String avatar, String name, @Nullable int stringRes, int titleRed) {

        // stringRes and titleRed are stored as ints under 'body' and 'title'. name and avatar are
        // Strings written through putSerializable, so the dialog reads them back from those keys
        // as String objects.
        SingleSignOnDialog singleSignOnDialog = new SingleSignOnDialog();

        Bundle b = new Bundle();
        b.putInt("body", stringRes);
        b.putInt("title", titleRed);
        b.putSerializable("name", name);
        b.putSerializable("avatar", avatar);

        singleSignOnDialog.setArguments(b);

        singleSignOnDialog.setListener(listener);

        return singleSignOnDialog;
    }


    /**
     * this method finds a dialog with the simpleName of the dialogClass parameter given,
     * then sets the listener
     */
    public static void attachListener(FragmentManager fragmentManager, Class dialogClass, DialogListener listener) {

        // The tag is the simple class name, so only a dialog added with exactly that tag is found.
        Fragment fragmentWithOldListener = fragmentManager.findFragmentByTag(dialogClass.getSimpleName());

        // No fragment under the tag means there is nothing to update, so the call returns without
        // effect and can be made whether or not the dialog is showing.
        if (fragmentWithOldListener == null) {
            return;
        }

        // Listeners are reattached through the BottomSheet or the Dialogs setter. Any fragment
        // under the tag that is not a BottomSheet has to be a Dialogs, since the else branch casts
        // it without a check.
        if (fragmentWithOldListener instanceof BottomSheet) {

            BottomSheet fragmentWithOldListenerBottomSheet = (BottomSheet) fragmentWithOldListener;

            fragmentWithOldListenerBottomSheet.setListener(listener);

        } else {

            Dialogs fragmentWithOldListenerDialogs = (Dialogs) fragmentWithOldListener;

            fragmentWithOldListenerDialogs.setListener(listener);

        }


    }

    /**
     * Returns null when no fragment has the tag. Because of generic erasure, the cast to T does
     * not verify the type at this point; a type mismatch surfaces where the caller uses the
     * result.
     */
    public static <T extends Dialogs> T find(FragmentManager fragmentManager, Class<T> dialogClass) {
        return (T) fragmentManager.findFragmentByTag(dialogClass.getSimpleName());
    }

    /**
     * Builds a platform ProgressDialog instead of a fragment, so it has no listener and no tag,
     * and find and attachListener cannot reach it. The caller shows and dismisses the returned
     * object directly. Indeterminate mode shows ongoing progress without a percentage.
     */
    public static ProgressDialog getIndeterminateProgressDialog(Context currentActivity) {
        ProgressDialog progress = new ProgressDialog(currentActivity);
        // The message text comes from Sentence.get for the all_uploading string resource, using
        // the same context that owns the dialog.
        progress.setMessage(Sentence.get(currentActivity, R.string.all_uploading));
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        return progress;
    }

    /**
     * Rate the app
     */
    public static RateTheAppDialog getRateTheAppDialog(final DialogListener listener) {
        // Three rate-the-app factories follow, each taking only a listener and setting neither
        // arguments nor cancelability.
        RateTheAppDialog d = new RateTheAppDialog();
        d.setListener(listener);
        return d;
    }

    public static RateTheAppPositiveRateInStoreDialog getRateTheAppPositiveRateInStoreDialog(final DialogListener listener) {
        RateTheAppPositiveRateInStoreDialog d = new RateTheAppPositiveRateInStoreDialog();
        d.setListener(listener);
        return d;
    }

    public static RateTheAppPositiveTellFriendsDialog getRateTheAppPositiveTellFriendsDialog(final DialogListener listener) {
        RateTheAppPositiveTellFriendsDialog d = new RateTheAppPositiveTellFriendsDialog();
        d.setListener(listener);
        return d;
    }

    /**
     * Listener-only factory with default cancelability.
     */
    public static UserSegmentationDialog getUserSegmentationDialog(DialogListener listener) {
        UserSegmentationDialog d = new UserSegmentationDialog();
        d.setListener(listener);
        return d;
    }


    public static PhotoboxLikeOnboardingAnchorDialog getPhotoboxLikeOnboardingAnchorDialog(
            @Nullable DialogListener listener
    ) {

        // Attaches an empty Bundle, so arguments are non-null but hold no keys, and sets the
        // dialog cancelable.
        PhotoboxLikeOnboardingAnchorDialog d = new PhotoboxLikeOnboardingAnchorDialog();
        Bundle b = new Bundle();
        d.setArguments(b);
        d.setListener(listener);
        d.setCancelable(true);
        return d;
    }

    public static ReactGenericDialog getReactGenericDialog(
            DialogListener listener,
            GenericDialogRequestModel genericDialogRequestModel
    ) {

        // The whole request model travels as the single 'request' argument.
        ReactGenericDialog d = new ReactGenericDialog();

        Bundle b = new Bundle();
        b.putSerializable("request", genericDialogRequestModel);

        d.setArguments(b);
        d.setListener(listener);
        // Cancelability comes from the request model rather than being fixed here. A request whose
        // isCancelable() is false gives a dialog that back and outside touches cannot dismiss. A
        // null model passes putSerializable but throws a NullPointerException here.
        d.setCancelable(genericDialogRequestModel.isCancelable());

        return d;
    }
}
