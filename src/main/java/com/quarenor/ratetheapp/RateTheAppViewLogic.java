/*
 * Drives the rating flow on the UI side. showDialog shows the rating dialog and records the show
 * time through the presenter. Its listener sends a submitted rating either to
 * Flow.launchYourFeedbackActivity for low scores or to a second dialog for high ones. On its
 * positive action that second dialog opens the store listing and tells the presenter the app is
 * rated, and both listeners use the context, fragment manager and presenter held here.
 */
package com.quarenor.ratetheapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import be.midelin.intentbuilder.Flow;

import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.MinimalFancyDialog;
import com.quarenor.playstore.PlayStoreIntent;
import com.quarenor.playstore.PlayStoreWebIntent;

/**
 * The body of the view component
 */
public class RateTheAppViewLogic {

    protected Context context;
    protected FragmentManager fragmentManager;
    protected RateTheAppPresenter rateTheAppPresenter;

    public RateTheAppViewLogic(Context context, FragmentManager fragmentManager,
            RateTheAppPresenter rateTheAppPresenter) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.rateTheAppPresenter = rateTheAppPresenter;
    }

    public void showDialog() {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction action) {
                switch (action.action) {
                    case POSITIVE: {
                        // The payload must be an Integer, as the submit button of RateTheAppDialog
                        // passes its rounded star count; a null payload would fail on unboxing.
                        int rating = (Integer) action.getData();
                        // Scores 1 to 3 go to the feedback screen with the rating (3 is below 4),
                        // while 4 and 5 get the store prompt.
                        if (rating < 4) {
                            Flow.launchYourFeedbackActivity(context, rating);
                        } else {
                            openPositiveFeedback();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };
        RateTheAppDialog dialog = DialogFactory.getRateTheAppDialog(dialogListener);
        dialog.show(fragmentManager);
        // The show time is recorded as soon as the dialog is shown, not when the user answers, so
        // a dismissed dialog still counts as shown.
        rateTheAppPresenter.updateLastShownRateTheAppDialogTime();
    }

    protected void openPositiveFeedback() {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction action) {
                switch (action.action) {
                    case POSITIVE:
                        try {
                            context.startActivity(new PlayStoreIntent(context));
                        } catch (ActivityNotFoundException anf) {
                            // Falls back to the web listing when no installed app handles the
                            // store intent.
                            context.startActivity(new PlayStoreWebIntent(context));
                        }
                        // Runs after either intent succeeds, so the app counts as rated once the
                        // store opened, whether or not a rating was left.
                        rateTheAppPresenter.setRatedTheApp(true);
                        break;
                    default:
                        break;
                }
            }
        };
        MinimalFancyDialog dialog = DialogFactory.getRateTheAppPositiveRateInStoreDialog
                (dialogListener);
        dialog.show(fragmentManager);
    }
}
