/*
 * Shows the React Native component registered as AnswerQuestion inside an MVP activity, passing it
 * the question id taken from the launching intent. initializeAndInject must have filled
 * mReactInstanceManager and contextDecorator before onCreate starts the React application.
 * Lifecycle, activity-result and back-button events are then forwarded to that manager. Pause and
 * resume also send a UI_UPDATE event for the ANSWERQUESTION identifier with false or true.
 */
package com.quarenor.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

@BuildIntent
public class AnswerQuestionActivity extends BaseMvpActivity<AnswerQuestionView, AnswerQuestionPresenter> implements AnswerQuestionView, DefaultHardwareBackBtnHandler {
	/**
	 * createPresenter reads this field, so it must be set by initializeAndInject before the
	 * presenter is requested.
	 */
	UserComponent userComponent;
	@Inject ReactInstanceManager mReactInstanceManager;
	ReactRootView mReactRootView;

	@Inject
	ReactContextDecorator contextDecorator;

	@Override
	@NonNull
	public AnswerQuestionPresenter createPresenter() {
		return userComponent.answerQuestionPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mReactRootView = new ReactRootView(this);

		Bundle initialProps = new Bundle();

		// Going through toString and back accepts either an int extra or a numeric string: an int
		// 42 becomes "42" and then 42. A missing extras bundle or missing key throws
		// NullPointerException, and non-numeric text throws NumberFormatException.
		Integer questionId = Integer.valueOf(this.getIntent().getExtras().get("questionId").toString());
		initialProps.putInt("questionId", questionId);

        mReactRootView.startReactApplication(mReactInstanceManager, "AnswerQuestion", ReactUtil.createInitialProps(this, initialProps));
        setContentView(mReactRootView);
	}

	@Override
	public void initializeAndInject() {
		initializeComponent();

		// Activity-scoped members are injected first. The user component is then derived from that
		// same activity component through plus, so initializeComponent must have made it
		// available.
		getActivityComponent().inject(this);

		// The null check keeps a single UserComponent for this activity if the method runs more
		// than once.
		if (userComponent == null) {
			userComponent = getActivityComponent().plus(new UserModule());
		}

		userComponent.inject(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mReactInstanceManager.onHostPause(this);
		// Paired with the true sent from onResume, so listeners of UI_UPDATE can follow whether
		// the answer-question screen is in front.
		contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ANSWERQUESTION, false));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mReactInstanceManager.onHostResume(this, this);
		contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ANSWERQUESTION, true));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super is not called, so the result reaches only the React instance manager.
		mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
	}

    @Override protected void onDestroy() {
        super.onDestroy();
        // The manager is told the host is gone before the root view unmounts its application.
        mReactInstanceManager.onHostDestroy(this);
        mReactRootView.unmountReactApplication();
    }

	@Override
	public void onBackPressed() {
		// React Native gets the back press first. If JavaScript does not consume it, the manager
		// calls invokeDefaultOnBackPressed, which falls through to the normal activity behaviour.
		mReactInstanceManager.onBackPressed();
	}

	@Override
	public void invokeDefaultOnBackPressed() {
		super.onBackPressed();
	}
}
