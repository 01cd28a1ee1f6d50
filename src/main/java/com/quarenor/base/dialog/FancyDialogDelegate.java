/*
 * Fills and styles a custom dialog layout from a DialogStructure. The view fields must be bound
 * and setDialogStructure called first. onViewCreated then runs initStyling, which writes palette
 * defaults into every unset colour and background field of the structure and its buttons. Each
 * later init step reads those resolved values to show or hide the title, message, icon, sub-icon,
 * deal, cost, custom content and buttons. The structure is shared mutable state: styling changes
 * it in place, keeping values a caller set and replacing zeros. onResume sizes the dialog window
 * from the width that UIUtil.getDimensions reports.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FancyDialogDelegate {

    /**
     * The view fields are assigned by FancyDialogDelegate$$ViewBinder and are null before binding
     * and after unbinding. Every init method therefore has to run between those two points.
     */
    @BindView(R.id.dialog_fancy_cost)
    TextView dialogFancyCost;
    @BindView(R.id.dialog_fancy_title)
    TextView dialogFancyTitle;
    @BindView(R.id.dialog_fancy_message)
    TextView dialogFancyMessage;
    @BindView(R.id.dialog_fancy_deal_title)
    TextView dialogFancyDealTitle;
    @BindView(R.id.dialog_fancy_deal_message)
    TextView dialogFancyDealMessage;
    @BindView(R.id.dialog_fancy_icon_group)
    FrameLayout dialogFancyIconGroup;
    @BindView(R.id.dialog_fancy_icon)
    ImageView dialogFancyIcon;
    @BindView(R.id.dialog_fancy_icon_bg)
    ImageView dialogFancyIconBg;
    @BindView(R.id.dialog_fancy_subicon_group)
    FrameLayout dialogFancySubIconGroup;
    @BindView(R.id.dialog_fancy_subicon)
    ImageView dialogFancySubIcon;
    @BindView(R.id.dialog_fancy_subicon_bg)
    ImageView dialogFancySubIconBg;

    @BindView(R.id.dialog_fancy_buttoncontainer)
    LinearLayout dialogFancyButtoncontainer;
    @BindView(R.id.dialog_fancy_cancel_buttoncontainer)
    LinearLayout dialogFancyCancelButtonContainer;

    @BindView(R.id.dialog_fancy_container)
    ScrollView dialogFancyContainer;
    @BindView(R.id.dialog_fancy_bottomcontainer)
    LinearLayout dialogFancyBottom;
    @BindView(R.id.dialog_fancy_content)
    FrameLayout dialogFancyContent;
    @BindView(R.id.dialog_fancy_customcontent)
    LinearLayout dialogFancyCustomContent;

    /**
     * Set through setDialogStructure before onViewCreated. Every init step dereferences it, and
     * initStyling writes defaults back into it.
     */
    private DialogStructure dialogStructure;

    /**
     * Must be called before onViewCreated. The structure is kept by reference, so later changes by
     * initStyling are visible to whoever passed it in.
     */
    public void setDialogStructure(DialogStructure dialogStructure) {
        this.dialogStructure = dialogStructure;
    }

    /**
     * The order matters: initStyling must run first, because initTitleAndMessage, initIcon,
     * initSubIcon and initButtons read the colours and backgrounds it fills in. Every step
     * receives the dialog, but only initButtons uses it, for its click callbacks.
     */
    public void onViewCreated(final Context context, final Dialog dialog) {
        initStyling(dialogStructure);
        initTitleAndMessage(context, dialog);
        initIcon(context, dialog);
        initSubIcon(context, dialog);
        initDeal(context, dialog);
        initCost(context, dialog);
        initCustomContent(context, dialog);
        initButtons(context, dialog);
    }

    /**
     * Chooses a palette from colorStyle and copies each palette entry into the structure only
     * where the structure still holds 0, then does the same for each button by type. Because it
     * writes into the shared structure, a second call sees the first call's values as caller-set
     * and leaves them as they are.
     */
    private void initStyling(DialogStructure dialogStructure) {
        int titleColor = R.color.primary_text, messageColor = R.color.secondary_text;
        // The variables declared without an initial value must be assigned in every branch of the
        // switch below, so a new case that skips one will not compile. Those with an initial value
        // are overridden only by some styles.
        int iconBackgroundResourceId, iconColor = R.color.white, subIconBackgroundResourceId = R.drawable.oval_white, subIconColor,
            defaultButtonTextColor, defaultButtonBackgroundResourceId, highlightButtonTextColor = R.color.white, highlightButtonBackgroundResourceId;
        switch (dialogStructure.colorStyle) {
            case DialogStructure.color_blue:
                iconBackgroundResourceId = R.drawable.oval_blue;
                subIconColor = R.color.blue;
                highlightButtonBackgroundResourceId = R.drawable.button_blue;
                defaultButtonBackgroundResourceId = R.drawable.button_blue_stroke;
                defaultButtonTextColor = R.color.blue;
                break;
            case DialogStructure.color_product_boost:
                iconBackgroundResourceId = R.drawable.oval_product_boost;
                subIconColor = R.color.product_boost;
                highlightButtonBackgroundResourceId = R.drawable.button_product_boost;
                defaultButtonBackgroundResourceId = R.drawable.button_product_boost_stroke;
                defaultButtonTextColor = R.color.product_boost;
                break;
            // Credits uses the filled credits drawable for both default and highlight buttons,
            // with faded black highlight text instead of white.
            case DialogStructure.color_product_credits:
                iconBackgroundResourceId = R.drawable.oval_product_credits;
                subIconColor = R.color.product_credits;
                iconColor = R.color.white;
                highlightButtonBackgroundResourceId = R.drawable.button_product_credits;
                defaultButtonBackgroundResourceId = R.drawable.button_product_credits;
                defaultButtonTextColor = R.color.blue;
                highlightButtonTextColor = R.color.black_54fade;
                break;
            case DialogStructure.color_product_fis:
                iconBackgroundResourceId = R.drawable.oval_product_fis;
                subIconColor = R.color.product_fis;
                highlightButtonBackgroundResourceId = R.drawable.button_product_fis;
                defaultButtonBackgroundResourceId = R.drawable.button_product_fis_stroke;
                defaultButtonTextColor = R.color.product_fis;
                break;
            case DialogStructure.color_product_pickme:
                iconBackgroundResourceId = R.drawable.oval_product_pickme;
                subIconColor = R.color.product_pickme;
                highlightButtonBackgroundResourceId = R.drawable.button_product_pickme;
                defaultButtonBackgroundResourceId = R.drawable.button_product_pickme_stroke;
                defaultButtonTextColor = R.color.product_pickme;
                break;
            case DialogStructure.color_product_messagebomb:
                iconBackgroundResourceId = R.drawable.oval_product_messagebomb_light;
                subIconColor = R.color.product_messagebomb;
                highlightButtonBackgroundResourceId = R.drawable.button_product_messagebomb;
                defaultButtonBackgroundResourceId = R.drawable.button_product_messagebomb_stroke;
                defaultButtonTextColor = R.color.product_messagebomb;
                break;
            // Both premium styles use a transparent icon tint and blue default-button text.
            case DialogStructure.color_product_premium:
            case DialogStructure.color_product_premium_dark:
                iconBackgroundResourceId = R.drawable.oval_product_premium;
                subIconColor = R.color.product_premium;
                iconColor = R.color.transparent;
                highlightButtonBackgroundResourceId = R.drawable.button_product_premium;
                defaultButtonBackgroundResourceId = R.drawable.button_product_premium_stroke;
                defaultButtonTextColor = R.color.blue;
                // color_product_premium and color_product_premium_dark share one palette; the dark
                // one also makes the title and message white_87fade.
                if (dialogStructure.colorStyle == DialogStructure.color_product_premium_dark) {
                    titleColor = R.color.white_87fade;
                    messageColor = R.color.white_87fade;
                }
                break;
            case DialogStructure.color_product_premium_vip:
                iconBackgroundResourceId = R.drawable.oval_product_premium;
                subIconColor = R.color.product_premium_vip;
                iconColor = R.color.transparent;
                highlightButtonBackgroundResourceId = R.drawable.button_product_premiumvip;
                defaultButtonBackgroundResourceId = R.drawable.button_blue_stroke;
                defaultButtonTextColor = R.color.blue;
                highlightButtonTextColor = R.color.product_premium_vip_dark;
                break;
            // Superlike is the only style that tints the icon with a colour other than white or
            // transparent.
            case DialogStructure.color_product_superlike:
                iconColor = R.color.product_superlike_green;
                iconBackgroundResourceId = R.drawable.oval_product_superlike;
                subIconColor = R.color.product_superlike_blue;
                highlightButtonBackgroundResourceId = R.drawable.button_product_superlike;
                defaultButtonBackgroundResourceId = R.drawable.button_product_superlike_stroke;
                defaultButtonTextColor = R.color.product_superlike_blue;
                break;
            // Any colorStyle without a case of its own, including values outside the listed
            // constants, falls back to the primary_dark palette.
            default:
                iconBackgroundResourceId = R.drawable.oval_primary_dark;
                subIconColor = R.color.primary_dark;
                highlightButtonBackgroundResourceId = R.drawable.button_primary_dark;
                defaultButtonBackgroundResourceId = R.drawable.button_primary_dark_stroke;
                defaultButtonTextColor = R.color.primary_dark;
                break;
        }
        // A URL or Base64 icon replaces the style's coloured oval with a white one and sets a
        // transparent tint, whatever colorStyle is. Example: color_blue with icon 0 and iconUrl
        // set ends with oval_white as the icon background, unless the caller set one.
        if (dialogStructure.icon == 0 && (dialogStructure.iconUrl != null || dialogStructure.iconStream != null)) {
            iconBackgroundResourceId = R.drawable.oval_white;
            iconColor = R.color.transparent;
        }
        // Each check keeps a caller-supplied value and fills in only 0, which is never a valid
        // Android resource id and so serves as "unset".
        if (dialogStructure.iconBackgroundResourceId == 0) {
            dialogStructure.iconBackgroundResourceId = iconBackgroundResourceId;
        }
        if (dialogStructure.subIconBackgroundResourceId == 0) {
            dialogStructure.subIconBackgroundResourceId = subIconBackgroundResourceId;
        }
        if (dialogStructure.highlightButtonBackgroundResourceId == 0) {
            dialogStructure.highlightButtonBackgroundResourceId = highlightButtonBackgroundResourceId;
        }
        if (dialogStructure.defaultButtonBackgroundResourceId == 0) {
            dialogStructure.defaultButtonBackgroundResourceId = defaultButtonBackgroundResourceId;
        }
        if (dialogStructure.iconColor == 0) {
            dialogStructure.iconColor = iconColor;
        }
        if (dialogStructure.subIconColor == 0) {
            dialogStructure.subIconColor = subIconColor;
        }
        if (dialogStructure.highlightButtonTextColor == 0) {
            dialogStructure.highlightButtonTextColor = highlightButtonTextColor;
        }
        if (dialogStructure.defaultButtonTextColor == 0) {
            dialogStructure.defaultButtonTextColor = defaultButtonTextColor;
        }
        if (dialogStructure.titleColor == 0) {
            dialogStructure.titleColor = titleColor;
        }
        if (dialogStructure.messageColor == 0) {
            dialogStructure.messageColor = messageColor;
        }
        // Default and cancel buttons take the default text colour; default gets the default
        // background and cancel a transparent one. Highlight and VIP take the highlight pair, and
        // destructive is white on red. Other types, such as BUTTON_TYPE_CUSTOM, get no defaults
        // and are styled from hex strings in initButtons.
        for (DialogButton button : dialogStructure.buttons) {
            switch (button.type) {
                case DialogButton.BUTTON_TYPE_DEFAULT:
                    if (button.textColor == 0) {
                        button.textColor = dialogStructure.defaultButtonTextColor;
                    }
                    if (button.backgroundResourceId == 0) {
                        button.backgroundResourceId = dialogStructure.defaultButtonBackgroundResourceId;
                    }
                    break;
                case DialogButton.BUTTON_TYPE_CANCEL:
                    if (button.textColor == 0) {
                        button.textColor = dialogStructure.defaultButtonTextColor;
                    }
                    if (button.backgroundResourceId == 0) {
                        button.backgroundResourceId = R.drawable.button_transparent;
                    }
                    break;
                case DialogButton.BUTTON_TYPE_HIGHLIGHT:
                case DialogButton.BUTTON_TYPE_VIP:
                    if (button.textColor == 0) {
                        button.textColor = dialogStructure.highlightButtonTextColor;
                    }
                    if (button.backgroundResourceId == 0) {
                        button.backgroundResourceId = dialogStructure.highlightButtonBackgroundResourceId;
                    }
                    break;
                case DialogButton.BUTTON_TYPE_DESTRUCTIVE:
                    if (button.textColor == 0) {
                        button.textColor = R.color.white;
                    }
                    if (button.backgroundResourceId == 0) {
                        button.backgroundResourceId = R.drawable.button_red;
                    }
                    break;
            }
        }
    }

    /**
     * Hides any missing text and applies colours. A hex string, parsed with Color.parseColor,
     * takes precedence over the resource colour.
     */
    private void initTitleAndMessage(Context context, Dialog dialog) {
        if (dialogStructure.title == null) {
            dialogFancyTitle.setVisibility(View.GONE);

            // Without a title, the message's top margin is set to 0 so no gap is left above it.
            // The cast requires the message's layout params to be LinearLayout params.
            LinearLayout.LayoutParams dialogFancyMessageLayoutParams = (LinearLayout.LayoutParams)dialogFancyMessage.getLayoutParams();
            dialogFancyMessageLayoutParams.topMargin = 0;
            dialogFancyMessage.setLayoutParams(dialogFancyMessageLayoutParams);
        } else {
            dialogFancyTitle.setText(dialogStructure.title);
        }
        if(dialogStructure.titleHexColor != null) {
            dialogFancyTitle.setTextColor(Color.parseColor(dialogStructure.titleHexColor));
        } else if (dialogStructure.titleColor > 0) {
            dialogFancyTitle.setTextColor(ContextCompat.getColor(context, dialogStructure.titleColor));
        }

        if (dialogStructure.message == null) {
            dialogFancyMessage.setVisibility(View.GONE);
        } else if (dialogStructure.message.contains("<b>") && dialogStructure.message.indexOf("</b>", dialogStructure.message.indexOf("<b>") + 3) >= 0) {
            int start = dialogStructure.message.indexOf("<b>") + 3;
            // Example: in "Get <b>50</b> coins", "<b>" is at index 4, so start is 7 and end, the
            // index of "</b>", is 9. The span therefore covers "50".
            int end = dialogStructure.message.indexOf("</b>", start);
            SpannableStringBuilder messageBuilder = new SpannableStringBuilder(dialogStructure.message);
            messageBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The closing tag is deleted before the opening one so that start and end still point
            // at the right characters. When the opening tag goes, the exclusive span shifts left
            // by three, from 7–9 to 4–6 in the example.
            messageBuilder.delete(end, end + 4);
            messageBuilder.delete(start - 3, start);
            dialogFancyMessage.setText(messageBuilder);
        } else {
            dialogFancyMessage.setText(dialogStructure.message);
        }
        if(dialogStructure.messageHexColor != null) {
            // Same rule as for the title: a hex colour wins, otherwise the resolved resource
            // colour is used.
            dialogFancyMessage.setTextColor(Color.parseColor(dialogStructure.messageHexColor));
        } else if (dialogStructure.messageColor > 0) {
            dialogFancyMessage.setTextColor(ContextCompat.getColor(context, dialogStructure.messageColor));
        }
    }

    /**
     * Picks one icon source in priority order: resource, then URL, then Base64 string. With none
     * of them, the whole icon group is hidden. Tint and background come from the values
     * initStyling resolved.
     */
    private void initIcon(Context context, Dialog dialog) {
        if ((dialogStructure.icon > 0 || dialogStructure.iconUrl != null || dialogStructure.iconStream != null)) {
            if (dialogStructure.icon > 0) {
                dialogFancyIcon.setImageResource(dialogStructure.icon);
            } else if (dialogStructure.iconUrl != null) {
                Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
                // The literal "avatar" loads the bundled female avatar drawable instead of a URL.
                // Both paths go through Painter and are cropped to an oval by the rounded
                // transformation.
                if(dialogStructure.iconUrl.equals("avatar")) {
                    Painter.paint(context, R.drawable.ic_avatar_female).transform(transformation).into(dialogFancyIcon);
                } else {
                    Painter.paint(context, dialogStructure.iconUrl).transform(transformation).into(dialogFancyIcon);
                }
            } else if (dialogStructure.iconStream != null) {
                // The second comma-separated segment of iconStream is decoded as Base64 and then
                // turned into a bitmap by BitmapFactory.
                String base64Image = dialogStructure.iconStream.split(",")[1];
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                dialogFancyIcon.setImageBitmap(decodedByte);
            }
            if (dialogStructure.iconColor > 0) {
                dialogFancyIcon.setColorFilter(ContextCompat.getColor(context, dialogStructure.iconColor));
            }
            if (dialogStructure.iconBackgroundResourceId > 0) {
                dialogFancyIconBg.setImageResource(dialogStructure.iconBackgroundResourceId);
                // When the background is the transparent colour resource, the icon's margins are
                // all set to 0.
                if (dialogStructure.iconBackgroundResourceId == R.color.transparent) {
                    UIUtil.setMargins((ViewGroup.MarginLayoutParams) dialogFancyIcon.getLayoutParams(), 0, 0, 0, 0);
                }
            }
        } else {
            dialogFancyIconGroup.setVisibility(View.GONE);
        }
    }

    /**
     * The sub-icon shows only when a main icon is given by resource or URL and a sub-icon is given
     * by resource or Base64 string. Otherwise its group is hidden and the content's top padding
     * shrinks.
     */
    private void initSubIcon(Context context, Dialog dialog) {
        if ((dialogStructure.icon <= 0 && dialogStructure.iconUrl == null) || (dialogStructure.subIcon <= 0 && dialogStructure.subIconStream == null)) {
            dialogFancySubIconGroup.setVisibility(View.GONE);

            // When without subicon
            // Reduce top padding on the content. So title won't have a large empty space between them
            int originalPaddingTop = dialogFancyContent.getPaddingTop();
            int extraPaddingTopForSubIcon = context.getResources().getDimensionPixelSize(R.dimen.space2x);
            // Example: 40px of original padding minus 16px of space2x gives 24px. If space2x is
            // larger than the padding, the result is clamped to 0. The other three sides are
            // passed as 0.
            int paddingTop = originalPaddingTop - extraPaddingTopForSubIcon;
            if (paddingTop < 0) { paddingTop = 0; }
            UIUtil.setPadding(dialogFancyContent, 0, paddingTop, 0, 0);
        } else {
            dialogFancySubIconGroup.setVisibility(View.VISIBLE);
            // A resource sub-icon takes precedence over the Base64 string. The else branch can
            // rely on subIconStream being non-null, because the hide branch already caught the
            // case where both are unset.
            if (dialogStructure.subIcon > 0) {
                dialogFancySubIcon.setImageResource(dialogStructure.subIcon);
            } else {
                String base64Image = dialogStructure.subIconStream.split(",")[1];
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                dialogFancySubIcon.setImageBitmap(decodedByte);
            }
            // subIconBackgroundResourceId defaults to oval_white for every style, so the sub-icon
            // sits on that oval unless the caller sets another background.
            if (dialogStructure.subIconColor > 0) {
                dialogFancySubIcon.setColorFilter(ContextCompat.getColor(context, dialogStructure.subIconColor));
            }
            if (dialogStructure.subIconBackgroundResourceId > 0) {
                dialogFancySubIconBg.setImageResource(dialogStructure.subIconBackgroundResourceId);
                if (dialogStructure.subIconBackgroundResourceId == R.color.transparent) {
                    UIUtil.setMargins((ViewGroup.MarginLayoutParams) dialogFancySubIcon.getLayoutParams(), 0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Without a deal, both deal texts are hidden and the bottom container loses its background
     * drawable and its top margin. With a deal, dealTitle and dealMessage are set as given.
     */
    private void initDeal(Context context, Dialog dialog) {
        if (!dialogStructure.hasDeal) {
            dialogFancyDealTitle.setVisibility(View.GONE);
            dialogFancyDealMessage.setVisibility(View.GONE);
            dialogFancyBottom.setBackgroundResource(0);
            LinearLayout.LayoutParams dialogFancyBottomLayoutParams = (LinearLayout.LayoutParams)dialogFancyBottom.getLayoutParams();
            dialogFancyBottomLayoutParams.topMargin = 0;
            dialogFancyBottom.setLayoutParams(dialogFancyBottomLayoutParams);
        } else {
            dialogFancyDealTitle.setText(dialogStructure.dealTitle);
            dialogFancyDealMessage.setText(dialogStructure.dealMessage);
        }
    }

    /**
     * A null cost hides the cost view. Any other string is shown, including an empty one.
     */
    private void initCost(Context context, Dialog dialog) {
        if (dialogStructure.cost == null) {
            dialogFancyCost.setVisibility(View.GONE);
        } else {
            dialogFancyCost.setText(dialogStructure.cost);
        }
    }

    /**
     * Earlier children are removed first, so the container holds only the caller's view. Android's
     * addView throws if that view already has another parent.
     */
    private void initCustomContent(Context context, Dialog dialog) {
        if (dialogStructure.dialogCustomContent == null) {
            dialogFancyCustomContent.setVisibility(View.GONE);
        } else {
            dialogFancyCustomContent.removeAllViews();
            dialogFancyCustomContent.addView(dialogStructure.dialogCustomContent);
        }
    }

    /**
     * Builds one styled Button per DialogButton, in list order, and hides either container that
     * ends up empty. Both containers are cleared first, so running this again rebuilds the buttons
     * rather than appending to them.
     */
    private void initButtons(Context context, final Dialog dialog) {
        // 8dp is used for the inner button padding and the caption gap, and 16dp for the gap
        // between stacked views.
        int smallSpacing = (int) UIUtil.getDipToPixel(context, 8);
        int bigSpacing = (int) UIUtil.getDipToPixel(context, 16);
        dialogFancyCancelButtonContainer.removeAllViews();
        dialogFancyButtoncontainer.removeAllViews();

        for (final DialogButton dialogButton : dialogStructure.buttons) {
            LinearLayout containerToAddButtonTo;
            // Only cancel buttons go to the cancel container; every other type is stacked in the
            // main one.
            if(dialogButton.type == DialogButton.BUTTON_TYPE_CANCEL) {
                containerToAddButtonTo = dialogFancyCancelButtonContainer;
            } else {
                containerToAddButtonTo = dialogFancyButtoncontainer;
            }

            Button button = new Button(new ContextThemeWrapper(context, R.style.Button), null, R.style.Button);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // Only a view after the first in its container gets the 16dp top gap. A caption added
            // below a custom button counts as a child, so the next button gets the gap.
            UIUtil.setMargins(params, 0, containerToAddButtonTo.getChildCount() > 0 ? bigSpacing : 0, 0, 0);
            button.setLayoutParams(params);

            UIUtil.setPadding(button, smallSpacing, smallSpacing, smallSpacing, smallSpacing);
            button.setText(dialogButton.copy);
            button.setGravity(Gravity.CENTER);

            // Non-custom buttons use the resource colour and background that initStyling filled in
            // by type. A value still at 0, as for a type styling has no case for, leaves the look
            // from R.style.Button.
            if(dialogButton.type != DialogButton.BUTTON_TYPE_CUSTOM) {
                if(dialogButton.textColor > 0) {
                    button.setTextColor(ContextCompat.getColor(context, dialogButton.textColor));
                }
                if (dialogButton.backgroundResourceId > 0) {
                    button.setBackgroundResource(dialogButton.backgroundResourceId);
                }
                // Cancel buttons drop their minimum height so they stay compact.
                if(dialogButton.type == DialogButton.BUTTON_TYPE_CANCEL) {
                    button.setMinHeight(0);
                    button.setMinimumHeight(0);
                }
            } else {
                // Custom buttons ignore the resource fields and use hex strings. A background
                // colour fills a mutated copy of button_generic; otherwise a border colour sets a
                // 2dp stroke on button_generic_stroke. mutate keeps the change off other users of
                // the same drawable.
                if(dialogButton.textHexColor != null) {
                    button.setTextColor(Color.parseColor(dialogButton.textHexColor));
                }
                if(dialogButton.backgroundHexColor != null) {
                    GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.button_generic).mutate();
                    drawable.setColor(Color.parseColor(dialogButton.backgroundHexColor));
                    button.setBackground(drawable);

                } else if(dialogButton.borderHexColor != null) {
                    GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.button_generic_stroke).mutate();
                    drawable.setStroke((int) UIUtil.getDipToPixel(context, 2), Color.parseColor(dialogButton.borderHexColor));
                    button.setBackground(drawable);
                } else {
                    // A custom button with neither a background nor a border drops its minimum
                    // height.
                    button.setMinHeight(0);
                    button.setMinimumHeight(0);
                }
            }
            // A click calls the button's listener with this dialog and 0 as the second argument.
            // This method itself does not dismiss the dialog.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogButton.listener.onClick(dialog, 0);
                }
            });
            containerToAddButtonTo.addView(button);

            // A caption is added only under a custom button, and bellowButtonTextColor must then
            // also be set, since it goes to Color.parseColor. Example: a custom button with a
            // caption, then a default button in the main container, gets top margins of 0, 8dp for
            // the caption and 16dp for the default button.
            if (dialogButton.type == DialogButton.BUTTON_TYPE_CUSTOM && dialogButton.bellowButtonText != null) {
                TextView belowButtonTextView = new TextView(context);
                LinearLayout.LayoutParams belowButtonTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                UIUtil.setMargins(belowButtonTextParams, 0, smallSpacing, 0, 0);
                belowButtonTextView.setLayoutParams(belowButtonTextParams);
                belowButtonTextView.setGravity(Gravity.CENTER);
                belowButtonTextView.setText(dialogButton.bellowButtonText);
                TextViewCompat.setTextAppearance(belowButtonTextView, R.style.Text_Caption);
                belowButtonTextView.setTextColor(Color.parseColor(dialogButton.bellowButtonTextColor));
                containerToAddButtonTo.addView(belowButtonTextView);
            }
        }
        // An empty container is set to GONE so it takes no space. A non-empty one keeps the
        // visibility it has in the layout.
        if(dialogFancyCancelButtonContainer.getChildCount() == 0) {
            dialogFancyCancelButtonContainer.setVisibility(View.GONE);
        }
        if(dialogFancyButtoncontainer.getChildCount() == 0) {
            dialogFancyButtoncontainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the window width to 90 percent of the x value from UIUtil.getDimensions, dividing first
     * in integer arithmetic. For 1080, 1080/100 is 10 and 10 times 90 is 900 pixels; 1079 also
     * gives 900. The height wraps the content.
     */
    public void onResume(final Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        Point dimensions = UIUtil.getDimensions(context);
        window.setLayout(dimensions.x / 100 * 90, WRAP_CONTENT);
    }
}
