/*
 * Shows a dialog fragment beside an anchor view and, when its content view is a BubbleLayout,
 * turns and slides the bubble's arrow to point at the anchor. showAt uses anchorTo to store the
 * anchor's screen position, measured size, placement and offsets in the fragment arguments. After
 * the view is created, a posted runnable reads these into fields, resolves the margin dimensions,
 * sets the arrow direction, moves the window, and then places the arrow from the window's new
 * coordinates. Button actions notify the listener once, clear it and dismiss the dialog, and shows
 * go through show(FragmentManager) with the class simple name as tag.
 */
package com.quarenor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Dimension;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.quarenor.R;
import com.quarenor.util.UIUtil;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Dialog placed next to an anchor view: LOCATE_LEFT, LOCATE_ABOVE, LOCATE_RIGHT or LOCATE_BELOW
 * the anchor. Any other value leaves the window position and the arrow as they are.
 */
public class NormalAnchorDialog extends DialogFragment implements Dialogs {

    /**
     * Returned by getDimAmount and written to the window in onStart; zero leaves the screen behind
     * the dialog undimmed. Subclasses change it by overriding getDimAmount.
     */
    protected static final float DEFAULT_DIM_AMOUNT = 0.0f;

    /**
     * Argument keys written by anchorTo and read back in the runnable posted from onViewCreated;
     * both sides must use the same keys.
     */
    protected static final String LOCATE_TO_ANCHOR = "LOCATE_TO_ANCHOR";
    protected static final String ANCHOR_VIEW_X = "ANCHOR_VIEW_X";
    protected static final String ANCHOR_VIEW_Y = "ANCHOR_VIEW_Y";
    protected static final String ANCHOR_VIEW_WIDTH = "ANCHOR_VIEW_WIDTH";
    protected static final String ANCHOR_VIEW_HEIGHT = "ANCHOR_VIEW_HEIGHT";
    protected static final String OFFSET_X = "OFFSET_X";
    protected static final String OFFSET_Y = "OFFSET_Y";

    /**
     * Each pixel field is resolved in the posted runnable from the resource id in its Dimen
     * partner, so it is zero until then. marginFromBorder keeps centred placements that far inside
     * the screen edges.
     */
    private @Dimension int marginFromBorder;
    private @Dimension int marginFromBorderDimen = R.dimen.space1x;

    /**
     * Increased by half the arrow size every time anchorDialog runs with a BubbleLayout and a
     * matching placement.
     */
    private @Dimension int dialogPadding;
    private @Dimension int dialogPaddingDimen = R.dimen.space1x;

    /**
     * Gap between anchor and dialog, and also the smallest inset of the arrow from either end of
     * the dialog edge in setAnchorPosition.
     */
    private @Dimension int marginFromAnchor;
    private @Dimension int marginFromAnchorDimen = R.dimen.space1x;

    /**
     * Screen coordinates from getLocationOnScreen, so y includes the status bar; the positioning
     * code subtracts its height when setting the window y.
     */
    private int anchorX;
    private int anchorY;
    private int anchorWidth;
    private int anchorHeight;

    private @Locate int locate;
    /**
     * Added after clamping, so a nonzero offset can move the dialog past the border margin.
     */
    private int offsetX;
    private int offsetY;

    private DialogListener listener;

    /**
     * Reads the anchor's current position and measured size, so the anchor must already be laid
     * out, because a view not yet measured reports zero width and height. Writes into the given
     * bundle and returns that same bundle.
     */
    public static Bundle anchorTo(Bundle args, View anchor, @Locate int locate, int offsetX, int offsetY) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        args.putInt(ANCHOR_VIEW_X, loc[0]);
        args.putInt(ANCHOR_VIEW_Y, loc[1]);
        args.putInt(ANCHOR_VIEW_WIDTH, anchor.getMeasuredWidth());
        args.putInt(ANCHOR_VIEW_HEIGHT, anchor.getMeasuredHeight());
        args.putInt(LOCATE_TO_ANCHOR, locate);
        args.putInt(OFFSET_X, offsetX);
        args.putInt(OFFSET_Y, offsetY);
        return args;
    }

    @Override
    public void setListener(@NonNull DialogListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onPositiveAction(Object item) {
        // The listener is notified once and then cleared, so the onDismiss that follows the
        // dismissal finds it null and reports nothing more.
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, item));
            listener = null;
        }
        // Dismissing with state loss allowed does not throw if the host state has already been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    @CallSuper
    public void onNegativeAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, item));
            listener = null;
        }
        dismissAllowingStateLoss();
    }

    @Override
    @CallSuper
    public void onNeutralAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, item));
            listener = null;
        }
        if (getDialog() != null) { // might already be dismissed
            dismissAllowingStateLoss();
        }
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing by back press or outside touch ends up here and reports NEUTRAL with a null
        // item, unless a button already consumed the listener.
        onNeutralAction(null);
        super.onDismiss(dialog);
    }

    // tag will always the class simple name!!! DON'T CHANGE
    @Override
    public void show(FragmentManager manager) {
        // Calls super directly because the two-argument override in this class always throws.
        super.show(manager, getClass().getSimpleName());
    }

    @Override
    public void showAt(FragmentManager manager, View anchor, @Locate int locate, int offsetX, int offsetY) {
        // anchorTo writes into the existing arguments, so they must be set before showAt is
        // called.
        setArguments(anchorTo(getArguments(), anchor, locate, offsetX, offsetY));
        show(manager);
    }

    /**
     * prevent wrong usages
     *
     * Please use {@link #show(FragmentManager)}
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        throw new RuntimeException("Because i'm evil, i don't allow Dialogs with different Tags, just for now.");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Outside-touch cancelling comes from an overridable hook, true by default.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        // Posted so the work runs after the view has been laid out, when the decor view's width
        // and height used by the placement math are known.
        view.post(new Runnable() {
            @Override
            public void run() {
                Bundle args = getArguments();
                // Without arguments the fields keep their earlier values, and the positioning
                // methods below return early anyway.
                if (args != null) {
                    anchorX = args.getInt(ANCHOR_VIEW_X);
                    anchorY = args.getInt(ANCHOR_VIEW_Y);
                    anchorWidth = args.getInt(ANCHOR_VIEW_WIDTH);
                    anchorHeight = args.getInt(ANCHOR_VIEW_HEIGHT);

                    locate = args.getInt(LOCATE_TO_ANCHOR);
                    offsetX = args.getInt(OFFSET_X);
                    offsetY = args.getInt(OFFSET_Y);
                }

                // Resource ids become pixel sizes here, before any positioning code reads them.
                marginFromBorder = getResources().getDimensionPixelSize(marginFromBorderDimen);
                dialogPadding = getResources().getDimensionPixelSize(dialogPaddingDimen);
                marginFromAnchor = getResources().getDimensionPixelSize(marginFromAnchorDimen);

                // Order matters: the arrow direction is set first, anchorDialog then writes
                // params.x and params.y, and setAnchorPosition reads those new values to place the
                // arrow along the edge.
                if (view instanceof BubbleLayout) {
                    setAnchorDirection((BubbleLayout) view);
                }
                anchorDialog(view);
                if (view instanceof BubbleLayout) {
                    setAnchorPosition((BubbleLayout) view);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
        // Wrap content sizes the window to its content, and START|TOP gravity makes params.x and
        // params.y offsets from the top left corner, which anchorDialog relies on.
        window.setLayout(WRAP_CONTENT, WRAP_CONTENT);
        window.setGravity(Gravity.START | Gravity.TOP);

        // A transparent background leaves only the content view, such as the bubble, visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        final Resources res = getResources();
        // The platform title divider is looked up by name; an id of zero means it does not exist,
        // and if it is found it is made transparent.
        final int titleDividerId = res.getIdentifier("titleDivider", "id", "android");
        if (titleDividerId > 0) {
            View titleDivider = getDialog().findViewById(titleDividerId);
            if (titleDivider != null) {
                titleDivider.setBackgroundColor(res.getColor(android.R.color.transparent));
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press cancels only when isCanceledOnBackPressed returns true; otherwise it is
        // swallowed and the dialog stays.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (isCanceledOnBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
    }

    void setAnchorDirection(BubbleLayout view) {
        Bundle args = getArguments();
        // Does nothing without arguments or before the dialog exists.
        if (args != null && getDialog() != null) {
            // The arrow points back at the anchor. For example, a dialog left of it (LOCATE_LEFT)
            // gets a right arrow.
            switch (locate) {
                case LOCATE_LEFT: {
                    view.setArrowDirection(ArrowDirection.RIGHT);
                    break;
                }
                case LOCATE_ABOVE: {
                    view.setArrowDirection(ArrowDirection.BOTTOM);
                    break;
                }
                case LOCATE_RIGHT: {
                    view.setArrowDirection(ArrowDirection.LEFT);
                    break;
                }
                case LOCATE_BELOW: {
                    view.setArrowDirection(ArrowDirection.TOP);
                    break;
                }
            }
        }
    }

    void setAnchorPosition(BubbleLayout view) {
        Bundle args = getArguments();
        if (args != null && getDialog() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams params = window.getAttributes();
            // Minus one marks that no placement matched, so the arrow is left where it is.
            float newPosition = -1;
            int dialogWidth = window.getDecorView().getWidth();
            int dialogHeight = window.getDecorView().getHeight();

            switch (locate) {
                case LOCATE_RIGHT:
                case LOCATE_LEFT: {
                    // This is the arrow offset along the dialog edge, relative to the window
                    // origin. Example: anchorY 500, anchorHeight 100, arrow height 20 and params.y
                    // 450 give 550 - 10 - 450 = 90, less the status bar height, since anchorY is in
                    // screen coordinates. The result is clamped to [marginFromAnchor,
                    // dialogHeight - marginFromAnchor]. anchorHeight / 2 is integer division.
                    double pointingGoal = anchorY + anchorHeight / 2 - getStatusBarHeight();
                    newPosition = (float) (pointingGoal - (view.getArrowHeight() / 2f) - params.y);
                    if (newPosition < marginFromAnchor) {
                        newPosition = marginFromAnchor;
                    } else if (dialogHeight - marginFromAnchor < newPosition) {
                        newPosition = dialogHeight - marginFromAnchor;
                    }
                    break;
                }
                case LOCATE_ABOVE:
                case LOCATE_BELOW: {
                    // Same calculation along x, without the status bar term. Example: anchorX 200,
                    // anchorWidth 80, arrow width 20 and params.x 150 give 240 - 10 - 150 = 80,
                    // which is then clamped to [marginFromAnchor, dialogWidth - marginFromAnchor].
                    double pointingGoal = anchorX + anchorWidth / 2;
                    newPosition = (float) (pointingGoal - (view.getArrowWidth() / 2f) - params.x);
                    if (newPosition < marginFromAnchor) {
                        newPosition = marginFromAnchor;
                    } else if (dialogWidth - marginFromAnchor < newPosition) {
                        newPosition = dialogWidth - marginFromAnchor;
                    }
                    break;
                }
            }
            if (newPosition >= 0) {
                view.setArrowPosition(newPosition);
            }
        }
    }

    /**
     * Do not change on Touch listener!!
     */
    void anchorDialog(View view) {
        Bundle args = getArguments();
        if (args != null && getDialog() != null) {
            Window window = getDialog().getWindow();

            // Window attributes are edited in place and applied once at the end with
            // setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();

            // dimensions.x and dimensions.y serve as the right and bottom bounds for clamping.
            Point dimensions = UIUtil.getDimensions(getContext());
            int dialogWidth = window.getDecorView().getWidth();
            int dialogHeight = window.getDecorView().getHeight();

            if (view instanceof BubbleLayout) {
                switch (locate) {
                    case LOCATE_RIGHT:
                    case LOCATE_LEFT: {
                        // The compound assignment truncates the float half-arrow size back to int.
                        dialogPadding += ((BubbleLayout) view).getArrowHeight() / 2f;

                        break;
                    }
                    case LOCATE_ABOVE:
                    case LOCATE_BELOW: {
                        dialogPadding += ((BubbleLayout) view).getArrowWidth() / 2f;
                        break;
                    }
                }
            }

            switch (locate) {
                case LOCATE_RIGHT: {
                    // Side placements (LOCATE_LEFT and LOCATE_RIGHT) are not clamped
                    // horizontally, so the dialog can run past the screen edge.
                    params.x = anchorX + anchorWidth + marginFromAnchor + offsetX;
                    break;
                }
                case LOCATE_ABOVE: {
                    // Centres the dialog on the anchor, then keeps it inside the border margins;
                    // the left bound is checked first, so only one bound applies. Example: screen
                    // width 1080, marginFromBorder 16, dialogWidth 400 and anchor centre 1000 give
                    // xGoal 800; 800 + 400 exceeds 1064, so actualX becomes 1064 - 400 = 664.
                    int pointingGoal = anchorX + anchorWidth / 2;
                    int xGoal = pointingGoal - dialogWidth / 2;
                    int actualX = xGoal;

                    if (actualX < marginFromBorder) {
                        actualX = marginFromBorder;
                    } else if (dimensions.x - marginFromBorder < actualX + dialogWidth) {
                        actualX = dimensions.x - marginFromBorder - dialogWidth;
                    }

                    params.x = actualX + offsetX;
                    break;
                }
                case LOCATE_LEFT: {
                    // The dialog's right edge ends marginFromAnchor to the left of the anchor.
                    params.x = anchorX - dialogWidth - marginFromAnchor + offsetX;
                    break;
                }
                case LOCATE_BELOW: {
                    // Same horizontal centring and clamping as LOCATE_ABOVE.
                    int pointingGoal = anchorX + anchorWidth / 2;
                    int xGoal = pointingGoal - dialogWidth / 2;
                    int actualX = xGoal;

                    if (actualX < marginFromBorder) {
                        actualX = marginFromBorder;
                    } else if (dimensions.x - marginFromBorder < actualX + dialogWidth) {
                        actualX = dimensions.x - marginFromBorder - dialogWidth;
                    }

                    params.x = actualX + offsetX;
                    break;
                }
            }

            switch (locate) {
                case LOCATE_RIGHT:
                case LOCATE_LEFT: {
                    // Centres the dialog vertically on the anchor and clamps it to the screen
                    // height in screen coordinates, then converts to window y by subtracting the
                    // status bar height. Example: anchorY 500, anchorHeight 100 and dialogHeight
                    // 300 give yGoal 550 - 150 = 400, which stays unless it falls within
                    // marginFromBorder of an edge.
                    int pointingGoal = anchorY + anchorHeight / 2;
                    int yGoal = pointingGoal - dialogHeight / 2;
                    int actualY = yGoal;

                    if (actualY < marginFromBorder) {
                        actualY = marginFromBorder;
                    } else if (dimensions.y - marginFromBorder < actualY + dialogHeight) {
                        actualY = dimensions.y - marginFromBorder - dialogHeight;
                    }

                    params.y = actualY - getStatusBarHeight() + offsetY;
                    break;
                }
                case LOCATE_ABOVE: {
                    // The dialog's bottom edge ends marginFromAnchor above the anchor; placement
                    // above or below is not clamped vertically.
                    params.y = anchorY - dialogHeight - marginFromAnchor - getStatusBarHeight() + offsetY;
                    break;
                }
                case LOCATE_BELOW: {
                    // The dialog's top edge starts marginFromAnchor below the anchor's bottom.
                    params.y = anchorY + anchorHeight + marginFromAnchor - getStatusBarHeight() + offsetY;
                    break;
                }
            }

            window.setAttributes(params);
        }
    }

    protected float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * Hooks for subclasses; each default returns true, so outside touch and back press both
     * cancel.
     */
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    /**
     * Looks up the platform status bar height by resource name and returns 0 when no such resource
     * exists.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
