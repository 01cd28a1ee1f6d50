/*
 * Collects dialog settings through chained setters, each of which stores one value and returns the
 * same builder. create hands the whole builder to a new DialogStructure, which can read the
 * package-private fields. Buttons build up in the order they are added, and every add method
 * appends one DialogButton to that list. The int and String overloads for icons, sub-icons and
 * title or message colors write to separate fields, so setting one form does not clear the other.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.quarenor.rules.RuleButton;

import java.util.ArrayList;
import java.util.List;

public final class Builder
{
	/**
	 * Set through setHasDeal and kept apart from dealTitle and dealMessage, which have their own
	 * setters.
	 */
	boolean                   hasDeal;
	int                       icon;
	int                       iconColor;
	int                       subIcon;
	int                       subIconColor;
	/**
	 * Resource-id and color fields that are never set keep Java's default of 0.
	 */
	int                       iconBackgroundResourceId;
	int                       subIconBackgroundResourceId;
	String                    message;
	int                       colorStyle;
	int                       titleColor;
	int                       messageColor;
	int                       defaultButtonBackgroundResourceId;
	int                       highlightButtonBackgroundResourceId;
	/**
	 * String sources for the main icon, stored apart from the resource id held in icon.
	 */
	String                    iconUrl;
	String                    iconStream;
	String                    subIconStream;
	int                       highlightButtonTextColor;
	int                       defaultButtonTextColor;
	String                    title;
	View                      dialogCustomContent;
	List<DialogButton>        buttons;
	boolean wideMode;
	String  cost; //text that represents the cost
	/**
	 * Hex-string forms of the title and message colors, filled only by the String overloads of
	 * setTitleColor and setMessageColor.
	 */
	String titleHexColor;
	String messageHexColor;
	String dealTitle;
	String dealMessage;
	
	public Builder()
	{
		// An initial capacity of two suits a typical pair of buttons, and the list still grows
		// when more are added.
		buttons = new ArrayList<>(2);
		// color_primary_dark is the default unless a caller sets another.
		setColorStyle(DialogStructure.color_primary_dark);
	}
	
	public Builder setWideMode(boolean wideMode)
	{
		this.wideMode = wideMode;
		return this;
	}
	
	public Builder setHasDeal(boolean hasDeal)
	{
		this.hasDeal = hasDeal;
		return this;
	}
	
	public Builder setCost(String cost)
	{
		this.cost = cost;
		return this;
	}
	
	public Builder setIconUrl(String url)
	{
		iconUrl = url;
		return this;
	}
	
	public Builder setIcon(int icon)
	{
		this.icon = icon;
		return this;
	}
	
	public Builder setIcon(String icon)
	{
		iconStream = icon;
		return this;
	}
	
	public Builder setIconColor(int iconColor)
	{
		this.iconColor = iconColor;
		return this;
	}
	
	public Builder setSubIcon(int subIcon)
	{
		this.subIcon = subIcon;
		return this;
	}
	
	public Builder setSubIcon(String subIconStream)
	{
		this.subIconStream = subIconStream;
		return this;
	}
	
	public Builder setSubIconColor(int subIconColor)
	{
		this.subIconColor = subIconColor;
		return this;
	}
	
	public Builder setColorStyle(int colorStyle)
	{
		this.colorStyle = colorStyle;
		return this;
	}
	
	public Builder setTitle(String title)
	{
		this.title = title;
		return this;
	}
	
	public Builder setTitleColor(int titleColor)
	{
		this.titleColor = titleColor;
		return this;
	}
	
	public Builder setTitleColor(String titleHexColor)
	{
		this.titleHexColor = titleHexColor;
		return this;
	}
	
	public Builder setMessage(String message)
	{
		this.message = message;
		return this;
	}
	
	public Builder setMessageColor(int messageColor)
	{
		this.messageColor = messageColor;
		return this;
	}
	
	public Builder setMessageColor(String messageHexColor)
	{
		this.messageHexColor = messageHexColor;
		return this;
	}

	public Builder setDealTitle(String title)
	{
		dealTitle = title;
		return this;
	}

	public Builder setDealMessage(String msg)
	{
		dealMessage = msg;
		return this;
	}
	
	
	/**
	 * BUTTON_TYPE_DEFAULT (0) is also what addRuleButton uses when a RuleButton matches none of
	 * its checks.
	 */
	public Builder addButton(CharSequence text, DialogInterface.OnClickListener onClick)
	{
		return addButton(text, DialogButton.BUTTON_TYPE_DEFAULT, onClick);
	}
	
	public Builder addButton(CharSequence text, int type, DialogInterface.OnClickListener onClick)
	{
		// Passes 0 for both the text color and the background id, the same values those settings
		// have when never set.
		return addButton(text, type, 0, 0, onClick);
	}
	
	public Builder addRuleButton(RuleButton button, DialogInterface.OnClickListener onClick)
	{
		// The type starts at 0 and each matching check overwrites it, so the last true check wins.
		// For example, a button that is both cancel type and VIP type ends up with 4, not 1.
		int type = 0;
		if (button.isCancelType())
		{
			type = 1;
		}
		if (button.isDestructiveType())
		{
			type = 2;
		}
		if (button.isHighlightType())
		{
			type = 3;
		}
		if (button.isVipType())
		{
			type = 4;
		}
		// Only the value from getCopy is kept, as the label; the RuleButton itself is not stored.
		return addButton(button.getCopy(), type, onClick);
	}
	
	public Builder addButton(CharSequence text, int type, int textColor, int backgroundResourceId, DialogInterface.OnClickListener onClick)
	{
		final DialogButton button = new DialogButton(type, text, textColor, backgroundResourceId, onClick);
		buttons.add(button);
		return this;
	}
	
	/**
	 * Builds the button from hex and ARGB color strings, plus text shown below the button and that
	 * text's color, instead of from a numeric type and resource ids.
	 */
	public Builder addCustomButton(CharSequence text, String colorHex, String backgroundArgb, String strokeArgb, CharSequence bellowButtonText,
	                        String bellowButtonTextColor, DialogInterface.OnClickListener onClick)
	{
		final DialogButton button = new DialogButton(text, colorHex, backgroundArgb, strokeArgb, bellowButtonText, bellowButtonTextColor, onClick);
		buttons.add(button);
		return this;
	}
	
	public Builder setHighlightButtonBackgroundResourceId(int highlightButtonBackgroundResourceId)
	{
		this.highlightButtonBackgroundResourceId = highlightButtonBackgroundResourceId;
		return this;
	}
	
	public Builder setDefaultButtonBackgroundResourceId(int defaultButtonBackgroundResourceId)
	{
		this.defaultButtonBackgroundResourceId = defaultButtonBackgroundResourceId;
		return this;
	}
	
	public Builder setIconBackgroundResourceId(int iconBackgroundResourceId)
	{
		this.iconBackgroundResourceId = iconBackgroundResourceId;
		return this;
	}
	
	/**
	 * Unlike the other setters this returns nothing, so it must be called as its own statement
	 * rather than inside a chain.
	 */
	public void setSubIconBackgroundResourceId(int subIconBackgroundResourceId)
	{
		this.subIconBackgroundResourceId = subIconBackgroundResourceId;
	}
	
	public Builder setDialogCustomContent(View dialogCustomContent)
	{
		this.dialogCustomContent = dialogCustomContent;
		return this;
	}
	
	/**
	 * Each call makes a new DialogStructure from the builder's current state. The builder is not
	 * reset, so buttons added earlier remain for any later call.
	 */
	public DialogStructure create()
	{
		return new DialogStructure(this);
	}
	
}
