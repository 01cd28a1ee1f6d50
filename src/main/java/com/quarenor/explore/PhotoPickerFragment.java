/*
 * Shows the "PhotoPicker" React Native component inside an MVP fragment. initializeAndInject
 * builds a subcomponent once and injects the fields, and createPresenter later reads the presenter
 * from that same component. onAttach creates a ReactRootView, and onCreateView starts the
 * component with a single stored flag as its initial prop. onDestroyView unmounts it and clears
 * the view. Visibility changes send a UI_UPDATE event and bind or unbind the toolbar.
 */
package com.quarenor.explore;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.explore.PhotoPickerComponent;
import com.quarenor.di.explore.PhotoPickerModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class PhotoPickerFragment extends BaseMvpFragment<PhotoPickerView, PhotoPickerPresenter> implements PhotoPickerView {
    @Inject ReactInstanceManager reactInstanceManager;
    @Inject ToolbarHelper toolbarHelper;
    @Inject ReactContextDecorator contextDecorator;
    @Inject LocalUserConfig localUserConfig;
    ReactRootView reactRootView;
    /**
     * Null until initializeAndInject runs, and createPresenter depends on it being set by then.
     */
    PhotoPickerComponent component;
    @Override public void initializeAndInject()
    {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null)
        {
            // Built only when absent, so later calls keep the same subcomponent.
            component = getActivityComponent().plus(new PhotoPickerModule());
        }
        component.inject(this);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Recreated in onCreateView if onDestroyView cleared it without a new attach.
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        Bundle initialProps = new Bundle();
        // The only initial prop, read from per-user config on every view creation.
        initialProps.putBoolean("hasExploreInstagram", localUserConfig.getHasExploreInstagram());
        if (reactRootView == null)
        {
            reactRootView = new ReactRootView(getActivity());
        }
        reactRootView.startReactApplication(reactInstanceManager, "PhotoPicker", ReactUtil.createInitialProps(getActivity(), initialProps));
        return reactRootView;
    }

    @Override public void onDestroyView()
    {
        super.onDestroyView();
        // Unmounts before the reference is dropped. The next onCreateView starts the component on
        // a new root view.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

    @Override protected void onVisibleToUserChanged(View view, boolean isVisibleToUser)
    {
        // Sent on both show and hide, tagged with the PHOTO_PICKER identifier.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.PHOTO_PICKER, isVisibleToUser));
        if (isVisibleToUser)
        {
            // Bound to the current activity when shown and released through unbind when hidden.
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else
        {
            toolbarHelper.unbind();
        }
    }

    @NonNull @Override public PhotoPickerPresenter createPresenter() {
        return component.photoPickerPresenter();
    }
}
