/*
 * Builds the rating prompt: a styled dialog whose body is an inflated RatingBar layout, with a
 * highlighted submit button and a remind-later button. Submit reads the bar, rounds it and passes
 * the whole-star value to onPositiveAction, while remind-later calls onNegativeAction with null.
 * onViewCreated runs once the dialog view exists and finds the first button and the RatingBar by
 * id. From then on it keeps half stars out of the bar and leaves submit enabled only while the
 * rating is above zero.
 */
package com.quarenor.ratetheapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class RateTheAppDialog extends FancyDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();
        // Submit is added before remind-later, so it is child 0 of the button container that
        // onViewCreated enables and disables.
        builder.setColorStyle(DialogStructure.color_primary_dark)
                .setIcon(R.drawable.ic_feature_rate_48)
                .setIconBackgroundResourceId(R.drawable.oval_feature_ratetheapp)
                .setTitle(Sentence.get(getContext(), R.string.ratetheapp_dialog_title))
                .setMessage(Sentence.get(getContext(), R.string.ratetheapp_dialog_body))
                .addButton(Sentence.get(getContext(), R.string.all_submit_caps), DialogButton.BUTTON_TYPE_HIGHLIGHT, new
                        DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The bar is found by id in the fragment's view, so a replacement
                        // getRatingView must keep the ratetheapp_ratingbar id or this lookup
                        // yields null.
                        RatingBar contentView = (RatingBar) getView().findViewById(R.id.ratetheapp_ratingbar);
                        // Rounding turns the float star value into the int payload, e.g. 3.0
                        // becomes 3; a zero rating returns below without any action.
                        int rating = Math.round(contentView.getRating());
                        if (rating <= 0) {
                            // this should never happen because button should be disabled
                            return;
                        }
                        onPositiveAction(rating);
                    }
                }).addButton(Sentence.get(getContext(), R.string.ratetheapp_dialog_remind_me_later),
                        DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onNegativeAction(null);
                    }
                }).setDialogCustomContent(getRatingView());
        return builder.create();
    }


    /**
     * Get the view with a rating widget to be added to the alert box. If you wish to add a custom
     * rating widget
     * override this function
     *
     * @return view that renders the rating widget
     */
    protected View getRatingView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        return inflater.inflate(R.layout.layout_ratetheapp_rating, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout buttonsContainer = (LinearLayout) view.findViewById(R.id.dialog_fancy_buttoncontainer);
        // Index 0 is the submit button because it is the first one added in onCreateFancyDialog.
        final Button button = (Button) buttonsContainer.getChildAt(0);
        RatingBar ratingbar = (RatingBar) view.findViewById(R.id.ratetheapp_ratingbar);
        RatingBar.OnRatingBarChangeListener newListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Example: a touch landing on 2.5 is pushed up to 3.0, while whole values pass
                // through unchanged.
                if (fromUser && Math.ceil(rating) != rating) {
                    // ratingbar seems to ignore the given stepsize but we don't want halves
                    ratingBar.setRating((float) Math.ceil(rating));
                }
                button.setEnabled(rating > 0);
            }
        };
        ratingbar.setOnRatingBarChangeListener(newListener);
        // trigger listener on load to set initial states
        newListener.onRatingChanged(ratingbar, ratingbar.getRating(), true);
    }
}
