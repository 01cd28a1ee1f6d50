/*
 * Base for compact dialogs drawn from a DialogStructure. It follows the same lifecycle as
 * FancyDialog but inflates dialog_fancy_minimal and binds it into a MinimalFancyDialogDelegate.
 * onCreate must create the delegate before onCreateView binds views into it, and the fragment
 * lifecycle order guarantees this. onResume forwards to the delegate after the view is set up.
 */
package com.quarenor.base.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarenor.R;

/**
 * Base class that uses {@link MinimalFancyDialogDelegate} and creates the Nice dialog boxes.
 */
public abstract class MinimalFancyDialog extends NormalDialog {
  
  MinimalFancyDialogDelegate delegate;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FancyDialog);
    delegate = new MinimalFancyDialogDelegate();
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_fancy_minimal, container, false);
    ButterKnife.bind(delegate, v);
    return v;
  }
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The subclass builds its content only after the views are bound, and this happens again each
    // time the view is created.
    delegate.setDialogStructure(onCreateFancyDialog(savedInstanceState));
    delegate.onViewCreated(getContext(), getDialog());
  }

  @Override
  public void onResume() {
    super.onResume();
    delegate.onResume(getContext(), getDialog());
  }

  public abstract DialogStructure onCreateFancyDialog(Bundle savedInstanceState);
}
