/*
 * Shows the notification center by hosting a React Native root view inside an MVP fragment.
 * Dependencies arrive in initializeAndInject, first from the activity component and then from a
 * notification center subcomponent that also supplies the presenter. The root view is made in
 * onAttach, or in onCreateView if it is missing, is started with the injected ReactInstanceManager
 * in onActivityCreated, and is unmounted and dropped in onDestroyView. Visibility changes are sent
 * to React as UI update events and bind or unbind the toolbar, and activity results are passed on
 * to the React instance manager.
 */
package com.quarenor.notificationcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.midelin.intentbuilder.BuildIntent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.notificationcenter.NotificationCenterComponent;
import com.quarenor.di.notificationcenter.NotificationCenterModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

/**
 * Fragment that hosts the notification center React application.
 */
@BuildIntent
public class NotificationCenterFragment extends BaseMvpFragment<NotificationCenterView,
        NotificationCenterPresenter> implements NotificationCenterView, DefaultHardwareBackBtnHandler {

    NotificationCenterComponent component;

    @Inject
    ReactInstanceManager reactInstanceManager;

    @Inject
    ToolbarHelper toolbarHelper;

    @Inject
    ReactContextDecorator contextDecorator;

    ReactRootView reactRootView;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // The subcomponent is built once and kept in the field, so later calls reuse it; it must
        // exist before createPresenter runs, because that method reads its presenter.
        if (component == null) {
            component = getActivityComponent().plus(new NotificationCenterModule());
        }
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
         /* set up react */
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // onDestroyView nulls the root view, so when the view is recreated without a new attach, a
        // fresh one is built from the inflater's context.
        if (reactRootView == null) {
            reactRootView = new ReactRootView(inflater.getContext());
        }
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The React app is unmounted before the reference is dropped; a new root view is
        // created on the next attach or view creation.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    public NotificationCenterPresenter createPresenter() {
        return component.presenter();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This relies on onCreateView having set reactRootView; the module name passed here
        // selects which registered React component is mounted.
        reactRootView.startReactApplication(
                reactInstanceManager,
                "ActivityCenterV2",
                ReactUtil.createInitialProps(getActivity())
        );
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.NOTIFICATION_CENTER, isVisibleToUser));
        if (isVisibleToUser) {
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else {
            toolbarHelper.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // React modules that wait on results from started activities receive them through the
        // instance manager.
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
