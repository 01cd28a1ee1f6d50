/*
 * Shows the React Native YourProfileQuestions screen, optionally focused on one question.
 * newInstance stores a question id in the fragment arguments, and onCreateView passes it to the
 * React app as initial props. When the fragment's visibility changes it reports a UI_UPDATE event.
 * If the URL navigator holds a pending question route, it consumes that route and tells the React
 * side which question to open.
 */
package com.quarenor.ownprofile.questions;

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
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

public class QuestionsProfileFragment extends BaseMvpFragment<QuestionsView, QuestionsProfilePresenter> implements QuestionsView {
    // region constants
    private static final String ARG_QUESTIONID = "questionId";
    // endregion

    // region injectables
    @Inject ReactInstanceManager reactInstanceManager;
    @Inject ReactContextDecorator contextDecorator;
    @Inject UrlNavigator urlNavigator;
    // endregion

    // region members
    UserComponent component;
    //endregion

    public static QuestionsProfileFragment newInstance(int questionId) {
        // Use this instead of the bare constructor: onCreateView reads getArguments(), and the
        // shown code sets arguments only here.
        QuestionsProfileFragment fragment = new QuestionsProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTIONID, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    public QuestionsProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView relies on this view already existing, since it does not create one itself.
        reactRootView = new ReactRootView(context);
    }

    ReactRootView reactRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle initialProps = new Bundle();
        // A missing key yields 0; the id is passed to the React app as read, even when it is not
        // positive.
        initialProps.putInt("questionId", getArguments().getInt("questionId", 0));

        reactRootView.startReactApplication(
                reactInstanceManager,
                "YourProfileQuestions",
                ReactUtil.createInitialProps(getActivity(), initialProps)
        );

        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is kept, so the same root view is started again if onCreateView runs without a
        // new onAttach.
        reactRootView.unmountReactApplication();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        reactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);
    }

    @Override
    protected void onVisibleToUserChanged(View v, boolean isVisibleToUser) {
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.YOURPROFILE_QA, isVisibleToUser));

        // Consuming the route right after reading it keeps later visibility changes from reopening
        // the question. Example: a route with questionId 42 sends QA_YOURPROFILE_OPENQUESTION with
        // 42; with 0 or below, the route is still consumed but no event is sent.
        if (urlNavigator.containsRoute(getActivity(), "twoo://myprofile/qa?questionId={questionId}")) {
            int questionId = urlNavigator.getRouteIntParam(getActivity(), "questionId");
            urlNavigator.consumeRoute(getActivity(), "twoo://myprofile/qa?questionId={questionId}");
            if (questionId > 0) {
                contextDecorator.sendEvent(EventEnum.QA_YOURPROFILE_OPENQUESTION, questionId);
            }
        }
    }

    @NonNull
    @Override
    public QuestionsProfilePresenter createPresenter() {
        // component is built in initializeAndInject, so that must run before this.
        return component.questionsPresenter();
    }
}
