/*
 * Dialog that offers single sign-on to a remembered user. Its content comes entirely from the
 * fragment arguments: the title and body are string resource ids, the name fills the "username"
 * placeholder in both, and an optional avatar URL sets the icon. The confirm and cancel buttons
 * forward to the base dialog's positive and negative actions with no payload.
 */
package com.quarenor.guest;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class SingleSignOnDialog extends FancyDialog {

    /**
     * Argument keys: title and body hold int resource ids, while name and avatar hold strings.
     */
    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_BODY = "body";
    public static final String ARGUMENT_NAME = "name";
    public static final String ARGUMENT_AVATAR = "avatar";

    @Override
    public DialogStructure onCreateFancyDialog(final Bundle savedInstanceState) {
        Builder builder = new Builder();
        builder.setColorStyle(DialogStructure.color_product_boost);

        // Both buttons pass null, so listeners of the positive or negative action get no data.
        builder.addButton(Sentence.get(this, R.string.all_ok_got_it),
                DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        SingleSignOnDialog.this.onPositiveAction(null);
                    }
                });

        builder.addButton(Sentence.get(this, R.string.all_cancel),
                DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        SingleSignOnDialog.this.onNegativeAction(null);
                    }
                });

        // The avatar is optional; without it, no icon URL is set on the builder.
        if (getArguments().containsKey(ARGUMENT_AVATAR)) {
            builder.setIconUrl(getArguments().getString(ARGUMENT_AVATAR));
        }

        // getInt returns 0 when the body key is missing, so callers must always supply a resource
        // id here.
        builder.setMessage(Sentence.from(this, getArguments().getInt(ARGUMENT_BODY))
                .put("username", getArguments().getString(ARGUMENT_NAME))
                .format());

        builder.setTitle(Sentence.from(this, getArguments().getInt(ARGUMENT_TITLE))
                .put("username", getArguments().getString(ARGUMENT_NAME))
                .format());

        return builder.create();
    }
}
