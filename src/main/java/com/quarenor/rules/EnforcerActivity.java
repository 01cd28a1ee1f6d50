/*
 * Drives the unlock flow for a rule the user has run into. Extras are injected from the intent,
 * and then either the presenter checks the rule definition or a preselected button is acted on
 * directly. A chosen button routes through the presenter to a paywall web view, photo upload, a
 * URL scheme, an API call or cancellation. Results come back through onActivityResult, which maps
 * each request code and result code to a presenter success or cancel call. The paywallData of the
 * last launched paywall and the alreadyUploadedPhoto flag are kept in fields between these steps.
 */
package com.quarenor.rules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.Flow;

import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.AvatarBeingUploadedDialog;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.NoAvatarDialog;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.di.other.EnforcerComponent;
import com.quarenor.di.other.EnforcerModule;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaywallData;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.theirprofile.ChatNoAvatarDialog;
import com.quarenor.util.PaymentSuccessUtil;
import com.quarenor.webview.WebviewActivityIntent;

import java.util.List;

import timber.log.Timber;

/**
 * Enforcer is the to-be-shown dialog that prompts people know they can't do this type of action and points them
 * to various methods to unlock what they need.
 */
@BuildIntent
public class EnforcerActivity extends BaseMvpActivity<EnforcerView, EnforcerPresenter> implements EnforcerView {
    /**
     * These are distinct request codes passed when starting paywalls and the photo picker, so
     * onActivityResult can tell which screen returned.
     */
    private static final int GOTO_UNLIMITED_PAYWALL = 1;
    private static final int GOTO_CREDITS_PAYWALL = 2;
    private static final int PICK_AVATAR = 3;
    private static final int GOTO_UNLIMITED_VIP_PAYWALL = 4;

    /**
     * These fields are filled by EnforcerActivityIntent.inject under keys equal to the field
     * names. A field is only overwritten when its key is present in the intent's extras.
     */
    @Extra
    RuleModel rule;
    @Extra
    RuleDefinition ruleDefinition;
    @Extra
    int userId;
    @Extra
    RuleButton selectedRuleButton;

    /**
     * The component is built lazily in initializeAndInject and then reused; createPresenter reads
     * it, so it must be set before that call.
     */
    EnforcerComponent component;

    /**
     * The flag is set when the photo upload returns -3 and is passed to the enforcer dialog, which
     * then shows the already-uploaded message instead of the rule body. It is reset to false when
     * the user chooses to upload again.
     */
    private boolean alreadyUploadedPhoto;
    /**
     * Stays null until one of the launch paywall methods stores it; the segmented virality
     * launches read it afterwards.
     */
    private PaywallData paywallData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		/*
		 * Only handle the intent on a fresh start, not when restoring from a bundle.
		 */
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 suppresses the exit transition, so the screen closes without any
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showPaymentSuccess(List<PaymentDetail> paymentDetails) {
        PaymentSuccessUtil.showPaymentSuccess(this, paymentDetails);
    }

    @Override
    public void launchSegmentedViralityForPremium() {
        // Reuses the paywallData stored by the most recent paywall launch; TYPE_DIAMOND here and
        // TYPE_CREDITS below select which flow opens.
        Flow.gotoSegmentViralityActivity(paywallData, SegmentViralityActivity.TYPE_DIAMOND).launch(this);
    }

    @Override
    public void launchSegmentedViralityForCredits() {
        Flow.gotoSegmentViralityActivity(paywallData, SegmentViralityActivity.TYPE_CREDITS).launch(this);
    }


    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // setIntent is called, so the reload after a -3 photo result uses this intent, not the
        // launching one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Extract from intent and initiate the flows.
     */
    private void handleIntent(Intent intent) {
        Timber.w("handleIntent (" + intent + ")");
        // Because injection skips absent keys, a field from an earlier intent survives when the
        // new intent lacks that key.
        EnforcerActivityIntent.inject(intent, this);

        // With no preselected button, the presenter checks the definition for this user; with one,
        // the dialog step is skipped and the button is handled at once.
        if (selectedRuleButton == null) {
            getPresenter().checkRuleDefinition(userId, ruleDefinition);
        } else {
            handleChosenRuleButton(selectedRuleButton);
        }
    }

    @Override
    public void showPhotoUpload() {
        // A positive action opens the upload screen for a result under PICK_AVATAR; any other
        // action cancels the rule.
        final DialogListener listener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    alreadyUploadedPhoto = false; // reset the state
                    Flow.launchUploadPhotoActivityForResult(EnforcerActivity.this, PICK_AVATAR, false, true);
                } else {
                    getPresenter().cancelRule();
                }
            }
        };

        // Used only by the upload-in-progress dialog, where every action cancels the rule.
        final DialogListener avatarUploadinglistener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                getPresenter().cancelRule();
            }
        };

        // Chat rules always fetch the other person and show a chat-specific dialog, without
        // checking for a running upload. Other rules show the in-progress dialog while an avatar
        // upload is running, and otherwise the plain no-avatar dialog.
        if (rule.getRuleId().equals("profile.chat")) {
            // If the person fetch fails, only a log line is written and no dialog appears.
            add(getPresenter().getPerson(userId).subscribe(new PresenterSubscriber<PersonModel>(getPresenter()) {
                        @Override
                        public void onNext(PersonModel personModel) {
                            ChatNoAvatarDialog dialog = DialogFactory.getChatNoAvatarDialog(listener, personModel);
                            dialog.show(getSupportFragmentManager());
                        }

                        @Override
                        public void onErrorHappened(Throwable e) {
                            Timber.e(e, "Failed to fetch person");
                        }
                    })
            );
        } else if (getPresenter().isThereAnAvatarBeingUploaded()) {
            final AvatarBeingUploadedDialog dialog = DialogFactory.getAvatarBeingUploadedDialog(avatarUploadinglistener);
            dialog.show(getSupportFragmentManager());
        } else {
            final NoAvatarDialog dialog = DialogFactory.getNoAvatarDialog(listener);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void showDialog() {
        // The person is fetched before the dialog is built, because the dialog uses it for the
        // gender translation parameter and the avatar icon.
        add(getPresenter().getPerson(userId).subscribe(new PresenterSubscriber<PersonModel>(getPresenter()) {
            @Override
            public void onNext(PersonModel personModel) {
                final EnforcerDialog enforcerDialog = DialogFactory.getEnforcerDialog(personModel, rule, ruleDefinition,
                        alreadyUploadedPhoto, new DialogListener() {
                            @Override
                            public void onAction(DialogAction dialogAction) {
                                // A POSITIVE action carries the chosen RuleButton as its data.
                                // NEGATIVE and NEUTRAL both cancel the rule, and any other action
                                // does nothing.
                                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                                    RuleButton button = (RuleButton) dialogAction.getData();
                                    handleChosenRuleButton(button);
                                }
                                if (dialogAction.action.equals(DialogAction.Action.NEGATIVE) ||
                                        dialogAction.action.equals(DialogAction.Action.NEUTRAL)) {
                                    getPresenter().cancelRule();
                                }
                            }
                        });
                enforcerDialog.show(getSupportFragmentManager());
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Failed to fetch person");
            }
        }));
    }

    /**
     * The checks are independent ifs rather than else-if, so a button reporting several action
     * types runs every matching step, in this order.
     */
    protected void handleChosenRuleButton(RuleButton ruleButton) {
        if (ruleButton.isVipAction()) {
            getPresenter().getPaymentPageUrlForPremiumVip(ruleButton.getData().getTrigger(), userId);
        }
        if (ruleButton.isUnlimitedAction()) {
            getPresenter().getPaymentPageUrlForPremium(ruleButton.getData().getTrigger(), userId);
        }
        if (ruleButton.isCreditsAction()) {
            getPresenter().getPaymentPageUrlForCredits(ruleButton.getData().getTrigger(),
                    ruleButton.getData().getProductid(), userId, -1L);
        }
        if (ruleButton.isPhotoUploadAction()) {
            showPhotoUpload();
        }
        if (ruleButton.isSchemeAction()) {
            getPresenter().launchScheme(ruleButton.getData().getUrl());
        }

        if (ruleButton.isApiCallAction()) {
            getPresenter().callApi(ruleButton.getData().getCall(), ruleButton.getData().getParams());
        }
        if (ruleButton.isCancelType()) {
            getPresenter().cancelRule();
        }


    }


    /**
     * Each paywall launch stores paywallData for the later virality step. The request code it uses
     * selects the branch taken in onActivityResult.
     */
    @Override
    public void launchPremiumPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        WebviewActivityIntent intent = new WebviewActivityIntent(true).paywallData(paywallData);
        intent.launchForResult(this, GOTO_UNLIMITED_PAYWALL);
    }

    @Override
    public void launchPremiumVipPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        new WebviewActivityIntent(true)
                .paywallData(paywallData)
                .launchForResult(this, GOTO_UNLIMITED_VIP_PAYWALL);
    }

    @Override
    public void launchCreditsPaywall(PaywallData paywallData) {
        this.paywallData = paywallData;
        new WebviewActivityIntent(true)
                .paywallData(paywallData)
                .launchForResult(this, GOTO_CREDITS_PAYWALL);
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();  // Inject the activity component first, then the enforcer-specific component.
        getActivityComponent().inject(this);
        // Only the first call builds the enforcer component; later calls reuse it and just inject
        // again.
        if (component == null) {
            component = getActivityComponent().plus(new EnforcerModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public EnforcerPresenter createPresenter() {
        // Requires initializeAndInject to have run first, since component is otherwise still null.
        return component.presenter();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == GOTO_UNLIMITED_PAYWALL || requestCode == GOTO_CREDITS_PAYWALL || requestCode == GOTO_UNLIMITED_VIP_PAYWALL) {
            if (resultCode == Activity.RESULT_OK) {
                // For example, RESULT_OK from GOTO_CREDITS_PAYWALL gives viral=false, while either
                // premium paywall gives viral=true.
                boolean viral = requestCode == GOTO_UNLIMITED_PAYWALL || requestCode == GOTO_UNLIMITED_VIP_PAYWALL;
                getPresenter().handleSuccessfulPayments(viral);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The premium and credits paywalls each have their own cancel call, while a
                // cancelled VIP paywall cancels the rule. Result codes other than OK and CANCELED
                // are ignored for all paywalls.
                if (requestCode == GOTO_UNLIMITED_PAYWALL) {
                    getPresenter().cancelPremium();
                } else if (requestCode == GOTO_CREDITS_PAYWALL) {
                    getPresenter().cancelCredits();
                } else {
                    getPresenter().cancelRule();
                }
            }
        } else if (requestCode == PICK_AVATAR) {
            // RESULT_OK finishes the rule, -3 re-runs intent handling with the flag set, and any
            // other code cancels the rule.
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().finishRule();
            } else if (resultCode == -3) { // avatar is still being uploaded

                alreadyUploadedPhoto = true;

                /**
                 * Simulate a re load of this activity, because now a different dialog will
                 * appear than the first time.
                 */
                handleIntent(getIntent());
            } else {
                getPresenter().cancelRule();
            }
        }
    }

}
