/*
 * Shows an informational dialog with one acknowledge button. The body text comes from a string
 * resource passed in the arguments. When a person is supplied, the body is personalised with their
 * first name and their avatar is used as the icon.
 */
package com.quarenor.discover.game;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;

public class SmartMatchDialog extends FancyDialog {

  public static final String ARGUMENT_USER = "user";
  /**
   * This key holds a string resource id, read with getInt, not the text itself.
   */
  public static final String ARGUMENT_BODY = "body";

  @Override public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {

    Builder builder = new Builder();

    builder.setColorStyle(DialogStructure.color_product_fis);
    builder.addButton(Sentence.get(this, R.string.all_ok_got_it), DialogButton.BUTTON_TYPE_HIGHLIGHT,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                onPositiveAction(null);
              }
            }
        );

    if (getArguments().containsKey(ARGUMENT_USER)) {
      PersonModel person = (PersonModel) getArguments().getSerializable(ARGUMENT_USER);
      if (person.getAvatar() != null) {
        builder.setIconUrl(person.getAvatar().getThumbnailUrl());
      }
      // When a person is supplied, the body resource is formatted with "username". Without one,
      // the text is shown as stored.
      builder.setMessage(Sentence.from(this, getArguments().getInt(ARGUMENT_BODY))
          .put("username", person.getFirstName())
          .format());
    } else {
      builder.setMessage(Sentence.get(this, getArguments().getInt(ARGUMENT_BODY)));
    }

    return builder.create();
  }
}
