/*
 * Shows the React Native app "ActivityCenterV2" inside an MVP fragment for activity-center visits.
 * Dagger supplies the React instance manager, the event decorator and the toolbar helper, and a
 * subcomponent built once per fragment also yields the presenter. The ReactRootView exists from
 * attach or view creation until onDestroyView and starts its app in onActivityCreated. Visibility
 * changes, activity results and back presses are passed between the fragment, its activity and
 * React.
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
import com.quarenor.di.activitycenter.ActivityCenterVisitsComponent;
import com.quarenor.di.activitycenter.ActivityCenterVisitsModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

@BuildIntent
public class ActivityCenterVisitsFragment extends BaseMvpFragment<ActivityCenterVisitsView, ActivityCenterVisitsPresenter> implements ActivityCenterVisitsView, DefaultHardwareBackBtnHandler {

    ActivityCenterVisitsComponent component;

    ReactRootView reactRootView;

    @Inject ReactInstanceManager reactInstanceManager;

    @Inject ReactContextDecorator contextDecorator;

    @Inject ToolbarHelper toolbarHelper;

    /**
     * component is created on the first call and reused afterwards; createPresenter reads it, so
     * injection must run before the presenter is requested.
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();

        getActivityComponent().inject(this);

        if(component == null) {
            component = getActivityComponent().plus(new ActivityCenterVisitsModule());
        }
        component.inject(this);
    }

    /**
     * The root view is built on attach, and rebuilt in onCreateView when onDestroyView has
     * unmounted it and dropped the reference.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (reactRootView == null) {
            reactRootView = new ReactRootView(inflater.getContext());
        }
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounted before the reference is dropped so the React app is detached from this view.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    public ActivityCenterVisitsPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on reactRootView having been set by onAttach or onCreateView; the initial props
        // are built from the host activity.
        reactRootView.startReactApplication(reactInstanceManager, "ActivityCenterV2", ReactUtil.createInitialProps(getActivity()));
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        // The UI_UPDATE event reports visibility to React on both transitions, before the toolbar
        // is touched.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ACTIVITYCENTER_VIEWS, isVisibleToUser));

        if (isVisibleToUser) {
            // The toolbar is bound with mode 3 only while the screen is visible, and released
            // otherwise.
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else {
            toolbarHelper.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwarded to the React instance manager so the React side receives the result.
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
