/*
 * Hosts a React Native screen registered as InviteProfile inside an MVP fragment. A ReactRootView
 * is created on attach, or in onCreateView if none exists. It is started with the injected
 * ReactInstanceManager, then unmounted and dropped when the view is destroyed. Visibility changes
 * go out as UI_UPDATE events through the injected decorator, and activity results go to the
 * instance manager. The presenter comes from a user-scoped component built during injection.
 */
package com.quarenor.ownprofile.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;


public class InviteProfileFragment
    extends BaseMvpFragment<InviteView, InviteProfilePresenter>
    implements InviteView {

    @Inject
    ReactInstanceManager reactInstanceManager;
    @Inject
    ReactContextDecorator contextDecorator;

    ReactRootView reactRootView;

    UserComponent component;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        reactRootView = new ReactRootView(context);
    }

    public InviteProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView nulls the field, so a view recreated without a fresh onAttach needs a new
        // root view here.
        if (reactRootView == null) {
            reactRootView = new ReactRootView(inflater.getContext());
        }
        // Initial props are built from the hosting activity alone; no fragment arguments are
        // passed to the React app.
        reactRootView.startReactApplication(
            reactInstanceManager,
            "InviteProfile",
            ReactUtil.createInitialProps(getActivity())
        );

        return reactRootView;
    }

    @Override
    protected void onVisibleToUserChanged(View v, boolean isVisibleToUser) {
        // Tags the update with the THEIRPROFILE_FRIENDS identifier and the new visibility flag.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.THEIRPROFILE_FRIENDS, isVisibleToUser));
    }

    @Override
    public void onDestroyView() {
        // Unmount while the reference is still held. Afterwards the field stays null until the
        // next onAttach or onCreateView creates a new root view.
        reactRootView.unmountReactApplication();
        reactRootView = null;

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void initializeAndInject() {
        // The activity component injects first, then the user component, which is created once and
        // kept in the field; createPresenter reads that field, so this must run before it.
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public InviteProfilePresenter createPresenter() {
        return component.invitePresenter();
    }
}
