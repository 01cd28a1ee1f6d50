/*
 * Hosts the React Native screen registered as "Inbox" inside an MVP fragment. onAttach creates the
 * root view, onCreateView starts the React app on it with props built from the activity, and
 * onDestroyView unmounts it and drops the reference. Dependencies come from a chat subcomponent
 * built once per fragment in initializeAndInject. Each visibility change is sent to React as a UI
 * update and binds or unbinds the toolbar.
 */
package com.quarenor.chat.inbox;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.chat.ChatComponent;
import com.quarenor.di.chat.ChatModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class InboxFragment extends BaseMvpFragment<InboxView, InboxPresenter> implements InboxView {

  @Inject ReactInstanceManager reactInstanceManager;
  @Inject ReactContextDecorator contextDecorator;
  @Inject ToolbarHelper toolbarHelper;

  ReactRootView reactRootView;
  ChatComponent component;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    reactRootView = new ReactRootView(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // onDestroyView nulls the field while the fragment stays attached, so a view recreated without
    // a new onAttach needs a fresh root view here.
    if (reactRootView == null) {
      reactRootView = new ReactRootView(inflater.getContext());
    }
    reactRootView.startReactApplication(reactInstanceManager, "Inbox", ReactUtil.createInitialProps(getActivity()));
    return reactRootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    reactRootView.unmountReactApplication();
    reactRootView = null;
  }

  /**
   * createPresenter reads component, so it must run after this method has built it; the null check
   * keeps one subcomponent per fragment across repeated calls.
   */
  @Override public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);
    if (component == null) {
      component = getActivityComponent().plus(new ChatModule());
    }
    component.inject(this);
  }

  @Override protected void onVisibleToUserChanged(final View view, final boolean visibleToUser) {
    // Sent for both values of visibleToUser, so React sees the inbox being hidden as well as
    // shown.
    contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.INBOX, visibleToUser));

    if (visibleToUser) {
      toolbarHelper.bind(getActivity());
      // toolbar mode used for the inbox
      toolbarHelper.setMode(3);
    } else {
      toolbarHelper.unbind();
    }
  }

  @NonNull @Override public InboxPresenter createPresenter() {
    return component.inboxPresenter();
  }
}
