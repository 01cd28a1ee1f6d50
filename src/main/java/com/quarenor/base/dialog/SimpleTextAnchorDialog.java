package com.quarenor.base.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.quarenor.R;

/**
 * An anchor dialog that only shows the message of its structure, in a speech bubble whose arrow
 * points at the anchor view.
 */
public abstract class SimpleTextAnchorDialog extends NormalAnchorDialog {

  private TextView messageView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    BubbleLayout bubble = new BubbleLayout(getContext());
    int padding = getResources().getDimensionPixelSize(R.dimen.space2x);
    bubble.setPadding(padding, padding, padding, padding);
    messageView = new TextView(getContext());
    TextViewCompat.setTextAppearance(messageView, R.style.Text_Body1_primarydark);
    bubble.addView(messageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return bubble;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    messageView.setText(onCreateFancyDialog(savedInstanceState).message);
  }

  public abstract DialogStructure onCreateFancyDialog(Bundle savedInstanceState);
}
