/*
 * Asks the user to write a message to the person passed under "person". It reuses the match
 * dialog's input layout, input id and placeholder. onCreateFancyDialog builds the title, body and
 * two buttons from a replacer holding the first name and gender, and sets the avatar as the icon
 * only when one exists. onViewCreated ties the send button's enabled state to the trimmed text in
 * the input. Send passes that trimmed text to onPositiveAction, and the other button passes null
 * to onNegativeAction.
 */
package com.quarenor.discover.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarenor.R;
import com.quarenor.base.dialog.Builder;
import com.quarenor.base.dialog.DialogButton;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.FancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;

import java.util.HashMap;

public class SmartMatchLikeDialog extends FancyDialog {

  public static final String ARGUMENT_PERSON = "person";

  @Override public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {

    Builder builder = new Builder();

    // A missing argument yields null, and the getFirstName call below then throws.
    final PersonModel person = (PersonModel) getArguments().getSerializable(ARGUMENT_PERSON);

    HashMap<String, Object> replacer = new HashMap<>();
    replacer.put("firstName", person.getFirstName());
    replacer.put("gender", person.getGender());

    builder.setColorStyle(DialogStructure.color_primary_dark)
        .setTitle(
            Sentence.from(getContext(), R.string.smartmatchlikedialog_title).put(replacer).format())
        .setMessage(
            Sentence.from(getContext(), R.string.smartmatchlikedialog_body).put(replacer).format())
        .addButton(Sentence.get(getContext(), R.string.all_send_caps), DialogButton.BUTTON_TYPE_HIGHLIGHT,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // The field is read through the dialog's view when the click happens, and trimming
                // means "  hi " is sent as "hi".
                EditText inputField = (EditText) getView().findViewById(R.id.matchdialog_input);
                final String input = inputField.getText().toString().trim();
                onPositiveAction(input);
              }
            })
        .addButton(Sentence.get(getContext(), R.string.all_not_right_now_caps),
            DialogButton.BUTTON_TYPE_CANCEL, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                onNegativeAction(null);
              }
            })
        .setDialogCustomContent(getInputView(replacer));

    if (person.getAvatar() != null) {
      builder.setIconUrl(person.getAvatar().getThumbnailUrl());
    }

    return builder.create();
  }

  protected View getInputView(HashMap<String, Object> replacer) {
    // The view is inflated without a parent, so the root's layout_ attributes are not applied. The
    // placeholder uses the same replacer as the title and body.
    View view = getActivity().getLayoutInflater().inflate(R.layout.layout_matchdialog_input, null);
    EditText input = (EditText) view.findViewById(R.id.matchdialog_input);
    input.setHint(
        Sentence.from(getContext(), R.string.matchdialog_placeholder).put(replacer).format());
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LinearLayout dialogFancyButtoncontainer =
        (LinearLayout) view.findViewById(R.id.dialog_fancy_buttoncontainer);
    // The first child of the button container is the button that the watcher toggles.
    final Button button = (Button) dialogFancyButtoncontainer.getChildAt(0);

    EditText input = (EditText) view.findViewById(R.id.matchdialog_input);
    TextWatcher textWatcher = new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String value = "";
        if (charSequence != null) {
          value = charSequence.toString().trim();
        }
        // Only non-blank text enables the button; spaces alone keep it disabled.
        button.setEnabled(value.length() > 0);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

      @Override public void afterTextChanged(Editable s) {}
    };

    input.addTextChangedListener(textWatcher);
    // Priming the watcher with empty text disables the button from the start, before any typing
    // reaches it.
    textWatcher.onTextChanged("", 0, 0, 0);
  }
}
