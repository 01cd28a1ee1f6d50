/*
 * Base for dialogs drawn from a DialogStructure. onCreate sets the FancyDialog style and creates a
 * fresh delegate, and onCreateView inflates dialog_fancy and binds its views into that delegate.
 * onViewCreated then asks the subclass for its structure and hands it over, and onResume forwards
 * to the delegate again. The fragment lifecycle runs onCreate before onCreateView, so the delegate
 * exists before binding.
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
 * Base class that uses {@link FancyDialogDelegate} and creates the Nice dialog boxes.
 */
public abstract class FancyDialog extends NormalDialog  {

  FancyDialogDelegate delegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FancyDialog);
    delegate = new FancyDialogDelegate();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_fancy, container, false);
    ButterKnife.bind(delegate, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The subclass content is built here, after binding, so onCreateFancyDialog runs on every view
    // creation.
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
