/*
 * Builds an AlertDialog with a padded vertical layout that holds a text field. When
 * ARGUMENT_COUNTER is above zero, the layout also gets a character counter aligned to the end.
 * Apply reports the trimmed text through onPositiveAction, and Cancel reports onNegativeAction
 * with null. The dialog registers itself as the field's TextWatcher, and onTextChanged refreshes
 * the counter label from the field's length.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.UIUtil;

/** An alert dialog that allows the user to fill in something. */
public class FillInSomethingDialog extends NormalDialog implements TextWatcher {

    public static final String ARGUMENT_TITLE = "argument_title";

    public static final String ARGUMENT_MESSAGE = "argument_message";

    public static final String ARGUMENT_COUNTER = "argument_counter";

    public static final String ARGUMENT_VALUE = "argument_value";

    TextView counter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        // If the counter argument is missing, 0 or negative, there is no length cap and no counter
        // view.
        boolean hasCounter = getArguments().getInt(FillInSomethingDialog.ARGUMENT_COUNTER, 0) > 0;

        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams parms =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(parms);
        layout.setGravity(Gravity.CLIP_VERTICAL);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.space2x);
        UIUtil.setPadding(layout, padding, padding, padding, padding);

        final EditText input = new EditText(getContext());
        // With a counter the text can wrap to at most 4 lines; without one the field stays on a
        // single line.
        input.setSingleLine(!hasCounter);
        input.setMaxLines(4);
        // The watcher is registered before the preset value is appended, so the append itself
        // already triggers onTextChanged.
        input.addTextChangedListener(this);
        // A preset value is appended as text, and the hint is set only when no value is given.
        if (getArguments().containsKey(FillInSomethingDialog.ARGUMENT_VALUE)) {
            input.append(getArguments().getString(FillInSomethingDialog.ARGUMENT_VALUE));
        } else {
            input.setHint(Sentence.get(getContext(), R.string.all_hint_fillinsomething));
        }
        layout.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (hasCounter) {
            // LengthFilter caps raw characters, and the label counts the same raw characters. With
            // a cap of 10, "  abc" shows "5/10" since 5 characters are used.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getArguments().getInt(ARGUMENT_COUNTER))});
            counter = new TextView(getContext());
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gravity.END places the counter at the trailing edge, which is the right side in
            // left-to-right layouts.
            params.gravity = Gravity.END;
            layout.addView(counter, params);
        }
        alertDialogBuilder.setView(layout);
        if (getArguments().containsKey(FillInSomethingDialog.ARGUMENT_TITLE)) {
            alertDialogBuilder.setTitle(getArguments().getString(FillInSomethingDialog.ARGUMENT_TITLE));
        }
        if (getArguments().containsKey(FillInSomethingDialog.ARGUMENT_MESSAGE)) {
            alertDialogBuilder.setMessage(getArguments().getString(FillInSomethingDialog.ARGUMENT_MESSAGE));
        }
        alertDialogBuilder
                .setPositiveButton(Sentence.get(this, R.string.all_apply), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Leading and trailing spaces are dropped from the reported value, so "
                        // abc " arrives as "abc".
                        onPositiveAction(input.getText().toString().trim());
                    }
                }).setNegativeButton(Sentence.get(this,
                        R.string.all_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onNegativeAction(null);
                    }
                });

        Dialog alertDialog = alertDialogBuilder.create();
        // Asks for the soft keyboard to open as soon as the dialog window shows.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                                                     SOFT_INPUT_STATE_VISIBLE);
        // Fills in the counter's starting label. The counter view is added only after the append's
        // watcher callback, so without this call it would stay empty. With an empty field and a
        // cap of 20 it shows "0/20".
        onTextChanged(input.getText(), 0, 0, 0);

        return alertDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Uses the whole current text length and ignores start, before and count.
        int length = charSequence.length();

        // The counter is only created when a cap is set, so without one this method does nothing.
        if (counter != null) {
            counter.setText(length + "/" + getArguments().getInt(FillInSomethingDialog.ARGUMENT_COUNTER));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
