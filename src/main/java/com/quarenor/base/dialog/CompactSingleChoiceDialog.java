/*
 * Shows a plain list dialog of six localized notification-filter labels and reports the chosen
 * filter as a key string. Each action method sends at most one DialogAction, clears the listener
 * and then dismisses. onDismiss covers a dismissal made without a choice, so each showing yields
 * one action at most. The listener must be set before any dismissal, because actions that arrive
 * with no listener are dropped.
 */
package com.quarenor.base.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

public class CompactSingleChoiceDialog extends DialogFragment implements Dialogs
{
	public static final String ARGUMENT_ITEMS   = "items";
	public static final String ARGUMENT_TITLE   = "title";
	public static final String ARGUMENT_CHECKED = "checked";
	
	/**
	 * A plain field, so it is not saved with fragment state. After the system re-creates the
	 * fragment it is null until setListener is called again.
	 */
	private DialogListener listener;
	
	public void setListener(DialogListener listener)
	{
		this.listener = listener;
	}
	
	public void onPositiveAction(Object data)
	{
		if (listener != null)
		{
			listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, data));
			// The listener is cleared before dismiss because dismissing leads to onDismiss, which
			// reports NEUTRAL. With no listener left, no second action is sent.
			listener = null;
		}
		dismiss();
	}
	
	public void onNegativeAction(Object data)
	{
		if (listener != null)
		{
			listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, data));
			listener = null;
		}
		dismiss();
	}
	
	public void onNeutralAction(Object data)
	{
		if (listener != null)
		{
			listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, data));
			listener = null;
		}
		dismiss();
	}
	
	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Reports NEUTRAL for a dismissal without a choice, except when the dialog goes away for a
		// configuration change. After a choice, the listener is already null, so nothing more is sent.
		if (listener != null && (getActivity() == null || !getActivity().isChangingConfigurations()))
		{
			listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, null));
			listener = null;
		}
		super.onDismiss(dialog);
	}
	
	@Override
	public void show(FragmentManager fragmentManager)
	{
		// The tag is the runtime class's simple name, so a subclass is tagged with its own name.
		super.show(fragmentManager, getClass().getSimpleName());
	}
	
	@Override
	public void showAt(FragmentManager fragmentManager, View dataSource, @Locate int locate, int offsetX, int offsetY)
	{
		show(fragmentManager);
	}
	
	@Override
	public AlertDialog onCreateDialog(Bundle savedInstanceState)
	{
		// keys and items are parallel arrays: the label at index i maps to keys[i]. For example,
		// tapping the third label sends FILTER_VISITOR.
		final CharSequence keys[] = new CharSequence[] {
				"FILTER_ALL",
				"FILTER_MATCH",
				"FILTER_VISITOR",
				"FILTER_PHOTO_LIKE",
				"FILTER_PHOTOS_AND_VIDEOS",
				"FILTER_OTHER"
		};
		
		final CharSequence items[] = new CharSequence[] {
				Sentence.get(getContext(), R.string.notificationcenter_filter_all),
				Sentence.get(getContext(), R.string.notificationcenter_filter_match),
				Sentence.get(getContext(), R.string.notificationcenter_filter_visitor),
				Sentence.get(getContext(), R.string.notificationcenter_filter_photo_like),
				Sentence.get(getContext(), R.string.notificationcenter_filter_photos_videos),
				Sentence.get(getContext(), R.string.notificationcenter_filter_other)
		};
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(items, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int item)
			{
				// The key, not the visible label, is sent as the action data, so the result does
				// not depend on the display language.
				onPositiveAction(keys[item]);
			}
		});
		return builder.create();
	}

}
