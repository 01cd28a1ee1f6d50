/*
 * Hosts a React Native application inside a fragment and ties it to the fragment lifecycle. A
 * ReactRootView is made on attach, or in onCreateView if it was dropped. The app is started in
 * onActivityCreated with initial props that carry the show-ad value from LocalUserConfig, and it
 * is unmounted in onDestroyView. Dependencies come from the activity component and from a
 * subcomponent that is built once and kept in a field, which createPresenter also reads.
 * Visibility changes send a UI update event and bind or unbind the toolbar, and activity results
 * are passed on to the React instance manager.
 */
package com.quarenor.activitycenter;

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
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.activitycenter.ActivityCenterMoreComponent;
import com.quarenor.di.activitycenter.ActivityCenterMoreModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

@BuildIntent
public class ActivityCenterMoreFragment extends BaseMvpFragment<ActivityCenterMoreView, ActivityCenterMorePresenter>
        implements ActivityCenterMoreView, DefaultHardwareBackBtnHandler {

    @Inject ReactInstanceManager reactInstanceManager;
    @Inject ToolbarHelper toolbarHelper;
    @Inject LocalUserConfig localUserConfig;
    @Inject ReactContextDecorator contextDecorator;

    ReactRootView reactRootView;
    /**
     * Built lazily in initializeAndInject and reused after that; createPresenter reads it, so
     * injection must run before the presenter is requested.
     */
    ActivityCenterMoreComponent component;

    @Override
    public void initializeAndInject() {
        // Injects twice: first from the activity component, then from the subcomponent, which is
        // only created while the field is still null, so a later call reuses it.
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new ActivityCenterMoreModule());
        }
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The root view is created on every attach, and again in onCreateView after onDestroyView
        // dropped it. onActivityCreated depends on onAttach having run first.
        reactRootView = new ReactRootView(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The show-ad string goes under the key "showAd" and is passed, with the activity, to
        // ReactUtil.createInitialProps to build the props that the "ActivityCenterV2" app starts
        // with.
        final Bundle initialProps = new Bundle();
        initialProps.putString("showAd", localUserConfig.getShowAdOnNotifications());
        reactRootView.startReactApplication(
                reactInstanceManager,
                "ActivityCenterV2",
                ReactUtil.createInitialProps(getActivity(), initialProps));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Recreates the root view only when onDestroyView has set the field to null; otherwise it
        // returns the one made in onAttach.
        if (reactRootView == null) {
            reactRootView = new ReactRootView(getActivity());
        }
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounts before dropping the reference. The field stays null until the next onCreateView.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    public ActivityCenterMorePresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    protected void onVisibleToUserChanged(View currentView, boolean isVisibleToUser) {
        // The UI_UPDATE event is sent on both transitions and carries the visibility flag; it goes
        // out before the toolbar changes.
        contextDecorator.sendEvent(
                EventEnum.UI_UPDATE,
                UIUtil.build(IdentifierEnum.ACTIVITYCENTER_MORE, isVisibleToUser));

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
        // Called after super so that React modules waiting on a result get it, together with the
        // activity.
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
