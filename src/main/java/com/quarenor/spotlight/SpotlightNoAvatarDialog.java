/*
 * A wide dialog shown when the user has no avatar for the spotlight, with a profile icon, a
 * localized title and message, and an action button and a negative button.
 */
package com.quarenor.spotlight;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;

public class SpotlightNoAvatarDialog extends FancyDialog {

  public SpotlightNoAvatarDialog() {
  }

  /**
   * The dialog is assembled through the Builder. The action button calls onPositiveAction and the
   * negative button calls onNegativeAction, each with null, so the base dialog decides what
   * reaches the listener. The numeric style and button arguments are passed as they stand.
   */
  @Override public DialogStructure onCreateFancyDialog(Bundle state) {

    Builder builder = new Builder();
    builder.setWideMode(true)
        .setIcon(R.drawable.ic_feature_profile_48)
        .setColorStyle(6)
        .setTitle(Sentence.get(getContext(), R.string.spotlight_noavatar_title))
        .setMessage(Sentence.get(getContext(), R.string.spotlight_noavatar_message))
        .addButton(Sentence.get(getContext(), R.string.spotlight_noavatar_action), 3,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialogInterface, int i) {
                onPositiveAction(null);
              }
            })
        .addButton(Sentence.get(getContext(), R.string.spotlight_add_negative), 1,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialogInterface, int i) {
                onNegativeAction(null);
              }
            });

    return builder.create();
  }
}
