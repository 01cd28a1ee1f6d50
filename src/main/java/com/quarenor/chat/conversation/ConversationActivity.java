package com.quarenor.chat.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.chat.ChatComponent;
import com.quarenor.di.chat.ChatModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

/**
 * Conversation with one person, drawn by the React Native "Conversation" screen. Opened with the
 * other person's userid, or through the route twoo://inbox/conversation?threadid=N, whose thread
 * id is that person's id.
 */
@BuildIntent
public class ConversationActivity extends BaseMvpActivity<ConversationView, ConversationPresenter>
    implements ConversationView, DefaultHardwareBackBtnHandler {

  @Extra
  int userid;
  @ExtraOptional
  int threadid;
  @ExtraOptional
  String route;

  @Inject
  ReactInstanceManager reactInstanceManager;
  @Inject
  ReactContextDecorator contextDecorator;
  @Inject
  UrlNavigator urlNavigator;

  ChatComponent component;
  ReactRootView mReactRootView;

  @Override
  public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);

    // Built only on the first call, so later calls reuse the same scoped graph.
    if (component == null) {
      component = getActivityComponent().plus(new ChatModule());
    }
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ConversationActivityIntent.inject(this);

    // The route carries only the thread id, which is the other person's id.
    if (userid == 0) {
      userid = threadid;
    }

    mReactRootView = new ReactRootView(this);
    Bundle initialProps = new Bundle();
    initialProps.putInt("userId", userid);

    mReactRootView.startReactApplication(reactInstanceManager, "Conversation", ReactUtil.createInitialProps(this, initialProps));
    setContentView(mReactRootView);
  }

  @NonNull
  @Override
  public ConversationPresenter createPresenter() {
    // Needs the component set by initializeAndInject.
    return component.conversationPresenter();
  }

  @Override
  protected void onPause() {
    super.onPause();
    reactInstanceManager.onHostPause(this);
    // Tells the React side the conversation is hidden; onResume sends true.
    contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.CONVERSATION, false));
  }

  @Override
  protected void onResume() {
    super.onResume();
    reactInstanceManager.onHostResume(this, this);
    contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.CONVERSATION, true));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    reactInstanceManager.onNewIntent(intent);
    setIntent(intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    reactInstanceManager.onHostDestroy(this);
    if (mReactRootView != null) {
      mReactRootView.unmountReactApplication();
      mReactRootView = null;
    }
  }

  @Override
  public void onBackPressed() {
    // Back goes to React first; React calls invokeDefaultOnBackPressed when JS does not handle it.
    reactInstanceManager.onBackPressed();
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
