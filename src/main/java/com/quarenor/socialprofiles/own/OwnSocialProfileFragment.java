/*
 * Shows the user's own profile as a React Native view inside an MVP fragment. The root view is
 * created in onAttach, or again in onCreateView once onDestroyView has cleared it, then started
 * with the injected ReactInstanceManager. Visibility changes are sent to the React side as UI
 * update events and bind or unbind the toolbar helper. initializeAndInject must run before
 * createPresenter, which reads the presenter from the subcomponent it builds.
 */
package com.quarenor.socialprofiles.own;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.socialprofiles.SocialProfileComponent;
import com.quarenor.di.socialprofiles.SocialProfileModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class OwnSocialProfileFragment extends BaseMvpFragment<OwnSocialProfileView,
        OwnSocialProfilePresenter> implements OwnSocialProfileView {

    @Inject ReactInstanceManager reactInstanceManager;
    @Inject ToolbarHelper toolbarHelper;
    @Inject ReactContextDecorator contextDecorator;

    ReactRootView reactRootView;
    SocialProfileComponent component;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created early so onCreateView normally reuses it; the null check there covers a view
        // recreated after onDestroyView.
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (reactRootView == null) {
            reactRootView = new ReactRootView(getActivity());
        }
        // Starts the React module named YourProfile with props built from the host activity;
        // reactInstanceManager must already be injected at this point.
        reactRootView.startReactApplication(reactInstanceManager, "YourProfile", ReactUtil.createInitialProps(getActivity()));
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounts before dropping the reference. After this, reactRootView stays null until the
        // next onAttach or onCreateView.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        // Sent for both showing and hiding, built from the same identifier and the current
        // visibility flag.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.YOURPROFILE, isVisibleToUser));
        if (isVisibleToUser) {
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else {
            toolbarHelper.unbind();
        }
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        // The subcomponent is created once per fragment object and reused on later calls.
        if (component == null) {
            component = getActivityComponent().plus(new SocialProfileModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public OwnSocialProfilePresenter createPresenter() {
        return component.ownSocialProfilePresenter();
    }
}
