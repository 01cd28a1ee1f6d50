/*
 * Holds everything a fancy dialog shows: icons, a color style, title, message, buttons, button
 * colors, a deal section, a cost and an optional custom view. The constructor copies these field
 * by field from a Builder. Because the constructor is package-private, instances come from code in
 * this package, as with the create call in CreditsUnlockedDialog. The fields are not final, but no
 * shown code changes them after construction.
 */
package com.quarenor.base.dialog;

import android.view.View;

import java.util.List;

/**
 * POJO View for the fancy dialog.
 */
public final class DialogStructure  {

  /**
   * These are the values for colorStyle, numbered 0 through 11. For example, CreditsUnlockedDialog
   * passes color_product_credits, which is 10.
   */
  public static final int color_product_fis = 0;
  public static final int color_product_spotlight = 1;
  public static final int color_product_premium = 2;
  public static final int color_product_boost = 3;
  public static final int color_product_pickme = 4;
  public static final int color_product_messagebomb = 5;
  public static final int color_primary_dark = 6;
  public static final int color_blue = 7;
  public static final int color_product_premium_dark = 8;
  public static final int color_product_premium_vip = 9;
  public static final int color_product_credits = 10;
  public static final int color_product_superlike = 11;

  int icon;
  String iconStream;
  String iconUrl;
  int iconColor;
  int iconBackgroundResourceId;

  int subIcon;
  String subIconStream;
  int subIconColor;
  int subIconBackgroundResourceId;

  int colorStyle;

  String title;
  int titleColor;
  String titleHexColor;

  String message;
  int messageColor;
  String messageHexColor;

  List<DialogButton> buttons;

  int highlightButtonBackgroundResourceId;
  int highlightButtonTextColor;
  int defaultButtonBackgroundResourceId;
  int defaultButtonTextColor;

  int buttonTextColor;

  boolean wideMode;

  boolean hasDeal;
  String dealTitle;
  String dealMessage;

  String cost;

  /**
   * An optional view supplied through the Builder as extra dialog content.
   */
  View dialogCustomContent;

  DialogStructure(Builder builder) {
    this.icon = builder.icon;
    this.iconStream = builder.iconStream;
    this.iconUrl = builder.iconUrl;
    this.iconColor = builder.iconColor;
    this.iconBackgroundResourceId = builder.iconBackgroundResourceId;

    this.subIcon = builder.subIcon;
    this.subIconStream = builder.subIconStream;
    this.subIconColor = builder.subIconColor;
    this.subIconBackgroundResourceId = builder.subIconBackgroundResourceId;

    this.colorStyle = builder.colorStyle;

    this.title = builder.title;
    this.titleColor = builder.titleColor;
    this.titleHexColor = builder.titleHexColor;

    this.message = builder.message;
    this.messageColor = builder.messageColor;
    this.messageHexColor = builder.messageHexColor;

    // The list is assigned by reference and not copied, so this structure and the builder share
    // one list.
    this.buttons = builder.buttons;

    this.highlightButtonBackgroundResourceId = builder.highlightButtonBackgroundResourceId;
    this.highlightButtonTextColor = builder.highlightButtonTextColor;


    this.defaultButtonBackgroundResourceId = builder.defaultButtonBackgroundResourceId;
    this.defaultButtonTextColor = builder.defaultButtonTextColor;

    // Copies the builder's default button text color, so buttonTextColor always equals
    // defaultButtonTextColor.
    this.buttonTextColor = builder.defaultButtonTextColor;

    this.hasDeal = builder.hasDeal;
    this.dealTitle = builder.dealTitle;
    this.dealMessage = builder.dealMessage;
    this.cost = builder.cost;

    this.dialogCustomContent = builder.dialogCustomContent;

    this.wideMode = builder.wideMode;
  }

}
