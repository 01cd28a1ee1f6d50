/*
 * Shows a React Native screen inside an MVP fragment. Dependencies arrive in initializeAndInject,
 * which builds a subcomponent once and keeps it for createPresenter. onAttach makes a
 * ReactRootView, and onCreateView reads a pending route from UrlNavigator. It adds stored flags to
 * the route's values as initial props and starts either the "Explore" or the "ExploreV2" React
 * component. onDestroyView unmounts and drops the root view, so a later onCreateView builds a
 * fresh one. Visibility changes send a UI_UPDATE event and bind or unbind the shared toolbar.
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
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.explore.ExploreComponent;
import com.quarenor.di.explore.ExploreModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class ExploreFragment extends BaseMvpFragment<ExploreView, ExplorePresenter> implements ExploreView
{
    @Inject ReactInstanceManager reactInstanceManager;
    /**
     * Subcomponent kept across calls. It is null until initializeAndInject runs, and
     * createPresenter needs it by then.
     */
    ExploreComponent component;
    /**
     * Null between onDestroyView and the next onAttach or onCreateView.
     */
    ReactRootView reactRootView;
    @Inject ToolbarHelper toolbarHelper;
    @Inject ReactContextDecorator contextDecorator;
    @Inject UrlNavigator urlNavigator;
    @Inject LocalAppConfig localAppConfig;
    @Inject LocalUserConfig localUserConfig;

    @Override public void initializeAndInject()
    {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null)
        {
            // Built only when absent, so a repeated initializeAndInject reuses the same
            // subcomponent and its scoped bindings.
            component = getActivityComponent().plus(new ExploreModule());
        }
        // Fills the @Inject fields from the subcomponent. This must come before createPresenter,
        // which asks the same component for the presenter.
        component.inject(this);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Created against the attaching context. onCreateView recreates it if onDestroyView has
        // since cleared it.
        reactRootView = new ReactRootView(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // twoo://discover/smartmatch?id={id}
        String smartMatchId = null;
        String liveId = null;

        // The smartmatch route wins over the live route. For a smartmatch route with id 42,
        // smartMatchId becomes "42" and liveId stays null, and with neither route both props stay
        // null. Only the smartmatch route is consumed by name here.
        if (urlNavigator.containsRoute(getActivity(), "twoo://discover/smartmatch?id={id}"))
        {
            smartMatchId = urlNavigator.getRouteStringParam(getActivity(), "id");
            urlNavigator.consumeRoute(getActivity(), "twoo://discover/smartmatch?id={id}");
        } else if (urlNavigator.containsRoute(getActivity(), "twoo://discover/live?id={id}"))
        {
            liveId = urlNavigator.getRouteStringParam(getActivity(), "id");
        }
        // Consumes the base discover route on every view creation, whichever branch ran above.
        urlNavigator.consumeRoute(getActivity(), "twoo://discover");

        // Null ids are still put under their keys, so the React side always receives both keys.
        Bundle initialProps = new Bundle();
        initialProps.putString("smartMatchId", smartMatchId);
        initialProps.putString("liveId", liveId);
        initialProps.putBoolean("tutorialSeen", localAppConfig.getDiscoverTutorialSeen());
        initialProps.putBoolean("hasSuperLike", localUserConfig.getHasSuperLike());
        initialProps.putBoolean("exploreLikeOnboardingShown", localAppConfig.getExploreLikeOnboardingShown());
        initialProps.putBoolean("superLikeOnboardingShown", localAppConfig.getSuperLikeOnboardingShown());
        initialProps.putBoolean("superLikeFreeOnboardingShown", localUserConfig.getSuperLikeFreeOnboardingShown());

        // The stored per-user flag selects which registered React component name is started.
        String exploreComponent = localUserConfig.getHasExploreV2() ? "ExploreV2" : "Explore";
        // Covers a view recreated after onDestroyView without a new onAttach in between.
        if (reactRootView == null)
        {
            reactRootView = new ReactRootView(getActivity());
        }
        reactRootView.startReactApplication(reactInstanceManager, exploreComponent, ReactUtil.createInitialProps(getActivity(), initialProps));
        return reactRootView;
    }

    @Override public void onDestroyView()
    {
        super.onDestroyView();
        // Unmounts before the reference is dropped so the React application is detached from this
        // view; the next onCreateView then starts it on a new root view.
        reactRootView.unmountReactApplication();
        reactRootView = null;
    }

	@Override
	protected void onVisibleToUserChanged(View view, boolean isVisibleToUser)
    {
        // The event goes out on every change, both shown and hidden, tagged with the EXPLORE
        // identifier.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.EXPLORE, isVisibleToUser));
		if (isVisibleToUser)
        {
			// Binds to the current activity before setMode, and unbind releases it again when the
			// fragment is hidden.
			toolbarHelper.bind(getActivity());
			toolbarHelper.setMode(3);
        }
		else
		{
			toolbarHelper.unbind();
		}
	}

    @NonNull @Override public ExplorePresenter createPresenter() {
        return component.explorePresenter();
    }
}
