/*
 * View contract for WebviewPresenter; it adds no methods to its parents.
 */
package com.quarenor.webview;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface WebviewView extends ContextContainingView, MvpView {
	
}
