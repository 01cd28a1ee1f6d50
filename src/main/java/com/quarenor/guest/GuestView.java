/*
 * View contract for the guest screen: it has a context and can display single sign-on details.
 */
package com.quarenor.guest;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.user.SingleSignOn;

public interface GuestView extends ContextContainingView, MvpView {

    void showSingleSignOnDialog(SingleSignOn singleSignOnDetails);
}
