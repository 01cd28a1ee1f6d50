/*
 * View contract for the main screen: it provides a context and displays an updated privacy policy
 * alert.
 */
package com.quarenor.main;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.SettingsAlertModel;

public interface MainView extends ContextContainingView, MvpView {

    void showUpdatedPrivacyPolicy(SettingsAlertModel alert);

}
