/*
 * Holds the settings of one fancy-dialog button, which takes one of two forms. It is either a
 * typed button with an int text color and a background resource, or a custom button styled by hex
 * color strings with optional text shown below it. The fields are package-private so code in this
 * package can read them directly.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;

/**
 * POJO for the fancy dialog click buttons.
 */
public final class DialogButton {

  public static final int BUTTON_TYPE_DEFAULT = 0;
  public static final int BUTTON_TYPE_CANCEL = 1;
  public static final int BUTTON_TYPE_DESTRUCTIVE = 2;
  public static final int BUTTON_TYPE_HIGHLIGHT = 3;
  public static final int BUTTON_TYPE_VIP = 4;
  /**
   * Only the second constructor sets this type. The first constructor stores whatever type it is
   * given.
   */
  public static final int BUTTON_TYPE_CUSTOM = 5;

  int type;
  CharSequence copy;
  int textColor;
  int backgroundResourceId;
  DialogInterface.OnClickListener listener;
  String backgroundHexColor;
  String textHexColor;
  String borderHexColor;
  CharSequence bellowButtonText;

  String bellowButtonTextColor;

  public DialogButton(int type, CharSequence copy, int textColor, int backgroundResourceId, DialogInterface.OnClickListener listener) {
    this.type = type;
    this.copy = copy;
    this.textColor = textColor;
    this.backgroundResourceId = backgroundResourceId;
    this.listener = listener;
  }

  /**
   * Leaves textColor and backgroundResourceId at 0, so this form is styled only by the hex strings
   * passed here.
   */
  public DialogButton(CharSequence copy, String textHexColor, String backgroundHexColor, String borderHexColor, CharSequence bellowButtonText, String bellowButtonTextColor, DialogInterface.OnClickListener listener) {
    this.type = BUTTON_TYPE_CUSTOM;
    this.copy = copy;
    this.textHexColor = textHexColor;
    this.backgroundHexColor = backgroundHexColor;
    this.borderHexColor = borderHexColor;
    this.bellowButtonText = bellowButtonText;
    this.bellowButtonTextColor = bellowButtonTextColor;
    this.listener = listener;
  }

}
