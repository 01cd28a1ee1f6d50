/*
 * Contract for a sheet shown through a FragmentManager that reports item choices and cancellations
 * to a DialogListener.
 */
package com.quarenor.base.dialog;

import android.support.v4.app.FragmentManager;

public interface BottomSheet
{
	public void setListener(DialogListener listener);
	
	public void onItemAction(Object data);
	
	public void onNegativeAction(Object data);
	
	public void show(FragmentManager fragmentManager);
}
