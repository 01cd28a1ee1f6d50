/*
 * Builds a dialog about the person passed under the "user" argument, with a text field and two
 * buttons. The send button passes the typed text to onPositiveAction, and the other button passes
 * null to onNegativeAction. onCreateFancyDialog assembles the structure and takes its custom
 * content from getInputView. onViewCreated later ties the send button's enabled state to that same
 * input field. One replacer map feeds the title, the body and the input hint, so all three are
 * formatted from the same values.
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

public class MatchDialog extends FancyDialog {

  @Override
  public DialogStructure onCreateFancyDialog(Bundle savedInstanceState) {

    Builder builder = new Builder();

    // The cast expects the argument to hold a PersonModel. A missing key yields null, and the
    // getFirstName call below then throws.
    final PersonModel user = (PersonModel) getArguments().getSerializable("user");

    HashMap<String, Object> replacer = new HashMap<>();
    replacer.put("firstName", user.getFirstName());
    replacer.put("user", user.getGender());
    replacer.put("days",7);

    builder.setColorStyle(DialogStructure.color_primary_dark)
        .setIconUrl(user.getAvatar().getThumbnailUrl())
        .setSubIcon(R.drawable.ic_match_16)
        .setSubIconColor(R.color.red)
        .setIconBackgroundResourceId(R.drawable.sprite_countdown_96)

        .setTitle(
            Sentence.from(getContext(), R.string.matchdialog_title).put(replacer).format())
        .setMessage(
            Sentence.from(getContext(), R.string.matchdialog_body).put(replacer).format())
        .addButton(Sentence.get(getContext(), R.string.all_send_caps),
            DialogButton.BUTTON_TYPE_HIGHLIGHT, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // The field is looked up through the dialog's view when the click happens.
                // Trimming means an input of "  hi " is passed on as "hi".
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

    return builder.create();
  }

  protected View getInputView(HashMap<String, Object> replacer) {
    // The view is inflated with no parent, so the layout root's own layout_ attributes are not
    // applied here. The hint is formatted with the same replacer as the title and body.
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
    // The first child of the button container is the button that the watcher below enables and
    // disables.
    final Button button = (Button) dialogFancyButtoncontainer.getChildAt(0);

    EditText input = (EditText) view.findViewById(R.id.matchdialog_input);
    TextWatcher textWatcher = new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String value = "";
        if (charSequence != null) {
          value = charSequence.toString().trim();
        }
        // The button is enabled only when the trimmed text is non-empty, so an input of only
        // spaces keeps it disabled.
        button.setEnabled(value.length() > 0);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

      @Override public void afterTextChanged(Editable s) {}
    };

    input.addTextChangedListener(textWatcher);
    // Calling the watcher once with empty text disables the button before any typing. Adding the
    // listener does not report the field's initial state.
    textWatcher.onTextChanged("", 0, 0, 0);
  }
}
