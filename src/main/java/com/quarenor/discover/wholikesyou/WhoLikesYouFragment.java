/*
 * Hosts the likes screen as a React Native view inside a native fragment. Injection builds a
 * discover component that also supplies the presenter. The root view is created on attach or on
 * view creation, the React application starts with fixed initial props once the activity exists,
 * and it is unmounted when the view is destroyed. Back presses, activity results and visibility
 * changes are passed between the activity and React.
 */
package com.quarenor.discover.wholikesyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.discover.DiscoverComponent;
import com.quarenor.di.discover.DiscoverModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class WhoLikesYouFragment extends BaseMvpFragment<WhoLikesYouView, WhoLikesYouPresenter> implements WhoLikesYouView, DefaultHardwareBackBtnHandler {

    DiscoverComponent component;

    @Inject
    ReactContextDecorator contextDecorator;
    @Inject
    ReactInstanceManager reactInstanceManager;
    @Inject
    ToolbarHelper toolbarHelper;

    ReactRootView reactRootView;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new DiscoverModule());
        }
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroyView nulls the root view while the fragment may stay attached, so a recreated
        // view needs a fresh one here.
        if (reactRootView == null) {
            reactRootView = new ReactRootView(inflater.getContext());
        }
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounting before the reference is dropped detaches the React application from this
        // view.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    public WhoLikesYouPresenter createPresenter() {
        return component.wholikesyouPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = new Bundle();
        Bundle genericdata = new Bundle();
        Bundle initialRouteParams = new Bundle();
        genericdata.putString("initialRouteName", "LikesScreen");
        genericdata.putBundle("initialRouteParams",initialRouteParams);
        genericdata.putBoolean("nativeActivity", true);
        bundle.putBundle("genericdata", genericdata);
        reactRootView.startReactApplication(reactInstanceManager, "ActivityCenterV2", ReactUtil.createInitialProps(getActivity(), bundle));
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ACTIVITYCENTER_LIKES, isVisibleToUser));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so React modules that started activities receive their results.
        super.onActivityResult(requestCode, resultCode, data);
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
