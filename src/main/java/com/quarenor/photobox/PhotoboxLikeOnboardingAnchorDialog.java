/*
 * Anchor dialog showing the like-onboarding text: onCreateFancyDialog builds a wide-mode structure
 * whose message comes from Sentence.get for the photobox like-onboarding string resource.
 */
package com.quarenor.photobox;

import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.SimpleTextAnchorDialog;
import com.quarenor.l18n.Sentence;

public class PhotoboxLikeOnboardingAnchorDialog extends SimpleTextAnchorDialog {

    @Override
    public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {
        Builder builder = new Builder();
        builder.setWideMode(true)
                .setMessage(Sentence.get(getContext(), R.string.photobox_optims_like_onboarding));
        return builder.create();
    }
}
