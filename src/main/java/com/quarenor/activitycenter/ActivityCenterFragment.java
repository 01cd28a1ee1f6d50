/*
 * Embeds the React Native "ActivityCenterV2" app in an MVP fragment and keeps it in step with the
 * host and with pending deep-link routes. initializeAndInject builds an activity-center component
 * once and injects the React manager, user config, toolbar helper, URL navigator and event
 * decorator. The root view is started in onActivityCreated, with an ad flag and any consumed route
 * as initial props, and unmounted in onDestroyView. On each visibility change the fragment sends a
 * UI_UPDATE event, pushes any newly consumed route to the running app, and binds or unbinds the
 * toolbar.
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
import com.quarenor.di.activitycenter.ActivityCenterComponent;
import com.quarenor.di.activitycenter.ActivityCenterModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

@BuildIntent
public class ActivityCenterFragment extends BaseMvpFragment<ActivityCenterView, ActivityCenterPresenter> implements ActivityCenterView, DefaultHardwareBackBtnHandler {
    /**
     * initializeAndInject creates this once per fragment instance, and createPresenter reuses it.
     */
    ActivityCenterComponent component;

    @Inject ReactInstanceManager reactInstanceManager;
    @Inject LocalUserConfig localUserConfig;
    @Inject ToolbarHelper toolbarHelper;
    @Inject UrlNavigator urlNavigator;
    @Inject ReactContextDecorator contextDecorator;

    ReactRootView reactRootView;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null)
            component = getActivityComponent().plus(new ActivityCenterModule());

        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The root view is created on attach, and again in onCreateView after the view was
        // destroyed. The React app starts only in onActivityCreated, once getActivity is available
        // for the props.
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (reactRootView == null)
            reactRootView = new ReactRootView(inflater.getContext());

        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The app is unmounted before the reference is dropped, so it is detached from this view
        // before a later onCreateView supplies a new one.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle initialProps = new Bundle();
        // The ad setting goes to React as a string under the key "showAd".
        initialProps.putString("showAd", localUserConfig.getShowAdOnNotifications());

        // Because of the else-if chain, consumeRoute is tried for a later route only when the
        // earlier ones return false, so at most one route is added to the props. With no match,
        // the props have no "route" key.
        if (urlNavigator.consumeRoute(getActivity(), "twoo://likesme"))
            initialProps.putString("route", "twoo://likesme");
        else if (urlNavigator.consumeRoute(getActivity(), "twoo://visitors"))
            initialProps.putString("route", "twoo://visitors");
        else if (urlNavigator.consumeRoute(getActivity(), "twoo://notificationcenter/activity"))
            initialProps.putString("route", "twoo://notificationcenter/activity");

        // The props and the host activity pass through ReactUtil.createInitialProps before the app
        // starts.
        reactRootView.startReactApplication(reactInstanceManager, "ActivityCenterV2", ReactUtil.createInitialProps(getActivity(), initialProps));
    }
    
    @Override
    public ActivityCenterPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Falls back to the host activity's back handling when React does not handle the press.
        getActivity().onBackPressed();
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean visibleToUser) {
        // Sent on every visibility change, whether shown or hidden, and tagged ACTIVITY_CENTER.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ACTIVITY_CENTER, visibleToUser));

        if (visibleToUser) {
            String route = null;
            // Uses the same route order as onActivityCreated, so a route that arrives while the
            // app is already running is picked up when the fragment becomes visible.
            if (urlNavigator.consumeRoute(getActivity(), "twoo://likesme"))
                route = "twoo://likesme";
            else if (urlNavigator.consumeRoute(getActivity(), "twoo://visitors"))
                route = "twoo://visitors";
            else if (urlNavigator.consumeRoute(getActivity(), "twoo://notificationcenter/activity"))
                route = "twoo://notificationcenter/activity";

            if (route != null) {
                Bundle initialProps = new Bundle();
                initialProps.putString("route", route);
                // Because of the timestamp, two updates for the same route still carry different
                // props.
                initialProps.putLong("timestamp", System.currentTimeMillis());

                // Replaces the running app's properties with only route and timestamp; showAd is
                // not part of this bundle.
                reactRootView.setAppProperties(initialProps);
            }

            // The toolbar is bound to the host activity and set to mode 3 only while the fragment
            // is visible; hiding the fragment unbinds it.
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else
            toolbarHelper.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to React together with the host activity, so React modules that started
        // activities receive them.
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
