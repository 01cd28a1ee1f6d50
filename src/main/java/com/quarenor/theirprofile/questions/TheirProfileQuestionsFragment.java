/*
 * Hosts a React Native screen registered as "TheirProfileQuestions" inside a fragment. It passes
 * the viewed user's id and an optional question id to that screen as initial props. The root view
 * is created on attach, started with the injected instance manager in onCreateView and unmounted
 * in onDestroyView. createPresenter reads the component that initializeAndInject sets, so
 * injection must happen first. Changes in visibility are forwarded to the React side as UI update
 * events.
 */
package com.quarenor.theirprofile.questions;

import android.content.Context;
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
import com.quarenor.theirprofile.UpdatablePersonFragment;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

public class TheirProfileQuestionsFragment extends BaseMvpFragment<TheirProfileQuestionsView, TheirProfileQuestionsPresenter> implements TheirProfileQuestionsView, UpdatablePersonFragment {
	/**
	 * Argument keys used only inside the fragment; the props sent to React use their own keys
	 * ("userId", "questionId").
	 */
	private static final String ARG_QUESTIONID = "questionId";
	private static final String ARG_USERID = "userid";

	@Inject
    ReactInstanceManager reactInstanceManager;
	@Inject
    ReactContextDecorator contextDecorator;

	UserComponent component;

	ReactRootView reactRootView;

	public static TheirProfileQuestionsFragment newInstance(int userId, int questionId) {
		TheirProfileQuestionsFragment fragment = new TheirProfileQuestionsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_USERID, userId);
		args.putInt(ARG_QUESTIONID, questionId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The root view is built once per attach, so each new view cycle reuses it: onDestroyView
		// unmounts the app and the next onCreateView starts it again.
		reactRootView = new ReactRootView(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final Bundle data = new Bundle();
		data.putInt("userId", getArguments().getInt(ARG_USERID));
		// A missing question id becomes 0; getInt also gives 0 for a missing user id.
		data.putInt("questionId", getArguments().getInt(ARG_QUESTIONID, 0));

		// The props are built from the activity plus this bundle, so the ids must be in the bundle
		// before the application starts.
		reactRootView.startReactApplication(reactInstanceManager, "TheirProfileQuestions", ReactUtil.createInitialProps(getActivity(), data));
		return reactRootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		reactRootView.unmountReactApplication();
	}

    @Override
    public void initializeAndInject() {
        initializeComponent();

        getActivityComponent().inject(this);
        // Only the first call builds the user-scoped subcomponent; later calls reuse it, so the
        // fragment keeps one component for its lifetime.
        if (component == null) {
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.THEIRPROFILE_QA, isVisibleToUser));
    }

	@NonNull
	@Override
	public TheirProfileQuestionsPresenter createPresenter() {
		// Depends on component being set, which means initializeAndInject must have run before
		// this.
		return component.theirProfileQuestionsPresenter();
	}

	@Override
	public void updateWithNewPersonId(int personId, boolean showRefresh) {
		// Only the stored argument changes; the new id reaches React the next time onCreateView
		// starts the application.
		getArguments().putInt(ARG_USERID, personId);
	}
}
