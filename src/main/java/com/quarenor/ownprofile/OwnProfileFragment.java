package com.quarenor.ownprofile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

/**
 * Own profile with its sub tabs About, Details, Questions and, when the settings allow invites,
 * Invite. A route of the opening intent (twoo://myprofile/details, twoo://myprofile/qa…) selects
 * the matching tab.
 */
public class OwnProfileFragment extends BaseMvpFragment<OwnProfileView, OwnProfilePresenter> implements OwnProfileView {

    @Inject
    ToolbarHelper toolbarHelper;
    @Inject
    UrlNavigator urlNavigator;

    @BindView(R.id.own_profile_tabs)
    TabLayout tabLayout;
    @BindView(R.id.own_profile_pager)
    ViewPager viewPager;

    UserComponent component;

    private Unbinder unbinder;
    private OwnProfileContentPagerAdapter pagerAdapter;
    private boolean showsInvite = false;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // Built once and reused, so createPresenter always reads the same component.
        if (component == null) {
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public OwnProfilePresenter createPresenter() {
        return component.myselfPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ownprofile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The pager is built here, after the presenter exists, because the invite tab depends on it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int questionId = 0;
        if (urlNavigator.containsRoute(getActivity(), UrlNavigator.PATH_MYPROFILE_QA_QUESTION)) {
            questionId = urlNavigator.getRouteIntParam(getActivity(), "questionId");
        }

        pagerAdapter = new OwnProfileContentPagerAdapter(getContext(), 3, questionId, getChildFragmentManager(), false);
        showsInvite = false;
        viewPager.setAdapter(pagerAdapter);
        setShouldShowInvite(getPresenter().getHasInvite());
        tabLayout.setupWithViewPager(viewPager);

        if (urlNavigator.containsRoute(getActivity(), UrlNavigator.PATH_MYPROFILE_DETAILS)) {
            viewPager.setCurrentItem(OwnProfileContentPagerAdapter.DETAILS_POSITION);
        } else if (urlNavigator.containsRoute(getActivity(), UrlNavigator.PATH_MYPROFILE_QA)
                || urlNavigator.containsRoute(getActivity(), UrlNavigator.PATH_MYPROFILE_QA_QUESTION)) {
            viewPager.setCurrentItem(OwnProfileContentPagerAdapter.QUESTIONS_POSITION);
        }
    }

    /**
     * The invite tab is added once; hiding it again is not supported by the pager adapter.
     */
    @Override
    public void setShouldShowInvite(boolean shouldShowInvite) {
        if (shouldShowInvite && !showsInvite) {
            showsInvite = true;
            pagerAdapter.addFragment(new InviteProfileFragment());
        }
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean visibleToUser) {
        if (visibleToUser) {
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
        } else {
            toolbarHelper.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
