package com.quarenor.base.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.quarenor.R;

/**
 * The fancy dialog content of {@link FancyDialog}, placed next to an anchor view like
 * {@link NormalAnchorDialog}.
 */
public abstract class FancyAnchorDialog extends NormalAnchorDialog {

  FancyDialogDelegate delegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FancyDialog);
    // The delegate must exist before onCreateView binds the layout's views into it.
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
    // The anchoring of the window is set up first; it runs once the view is laid out.
    super.onViewCreated(view, savedInstanceState);
    delegate.setDialogStructure(onCreateFancyDialog(savedInstanceState));
    delegate.onViewCreated(getContext(), getDialog());
  }

  public abstract DialogStructure onCreateFancyDialog(Bundle savedInstanceState);
}
