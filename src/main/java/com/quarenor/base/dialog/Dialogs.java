package com.quarenor.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v4.app.FragmentManager;
import android.view.View;

public interface Dialogs {

  int LOCATE_LEFT = 1;
  int LOCATE_ABOVE = 2;
  int LOCATE_RIGHT = 3;
  int LOCATE_BELOW = 4;
  @IntDef({LOCATE_LEFT, LOCATE_ABOVE, LOCATE_RIGHT, LOCATE_BELOW})
  @interface Locate {
  }

  /**
   * A normal AlertDialog without an anchor
   */
  void show(FragmentManager manager);

  /**
   * Show the dialog at (v)icon.
   *  @param manager A reference to the dialog fragment manager
   * @param targetAnchorView the view that will function as an anchor
   * @param locate the relative position to the view, which can be left, right, top or bottom
   * @param xOffset some px value that will be added from the ((v)icon) position.
   * @param yOffset some px value that will be added from the ((v)icon) position.
   */
  void showAt(FragmentManager manager, View targetAnchorView, @Locate int locate, int xOffset, int yOffset);

  /**
   * Each action callback takes optional data, null when the action carries none. DateDialog, for
   * example, passes the chosen Calendar.
   */
  void onPositiveAction(Object obj);

  void onNegativeAction(Object obj);

  void onNeutralAction(Object obj);

  /**
   * Interface to link the Dialog to the {@link com.quarenor.base.dialog.DialogListener}.
   */
  void setListener(DialogListener listener);

  /**
   * Creates the AlertDialog.
   * @param savedInstanceState - Dialog bundle.
   */
  Dialog onCreateDialog(Bundle savedInstanceState);
}
