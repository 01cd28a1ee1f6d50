/*
 * Shows one person's profile details as a list, loaded through the presenter for the user id
 * stored in the fragment arguments. Loading waits until the fragment is visible or a person is
 * already held. When data arrives, setData flattens the person's detail categories into headings
 * and non-empty entries with a parallel id list and hands both to a new DetailsAdapter. The
 * component must be set by initializeAndInject before createPresenter reads it.
 */
package com.quarenor.theirprofile.details;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.di.person.TheirProfileComponent;
import com.quarenor.di.person.TheirProfileModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.ProfileDetailCategoryModel;
import com.quarenor.proto.ProfileDetailEntryModel;
import com.quarenor.theirprofile.UpdatablePersonFragment;
import com.quarenor.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailsProfileFragment extends BaseMvpLceViewStateFragment<ListView, PersonModel, DetailsProfileView, DetailsProfilePresenter>
        implements DetailsProfileView, UpdatablePersonFragment {
    /**
     * Argument key for the user id; newInstance sets it and updateWithNewPersonId overwrites it.
     */
    private static final String ARG_USERID = "userid";

    private Unbinder unbinder;

    /**
     * Built in initializeAndInject if still null after the activity-level injection, then read by
     * createPresenter.
     */
    TheirProfileComponent component;
    private PersonModel person;
    private DetailsAdapter adapter;
    /**
     * Last visibility reported by onVisibleToUserChanged; loadData checks it.
     */
    private boolean isVisibleToUser;

    /**
     * Creates a new instance of this fragment.
     *
     * @param userid The person of the user to load
     * @return A new instance of fragment {@link DetailsProfileFragment}.
     */
    public static DetailsProfileFragment newInstance(int userid) {
        DetailsProfileFragment fragment = new DetailsProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USERID, userid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overriding this method allows you to initialize your Dagger components and inject them immediately
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        // A component left by the activity-level injection is kept; only a null one is replaced
        // before the second inject.
        if (component == null) {
            component = getActivityComponent().plus(new TheirProfileModule());
        }

        component.inject(this);
    }

    @NonNull
    @Override
    public DetailsProfilePresenter createPresenter() {
        return component.detailsPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_details, container, false);
        // The binder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(contentView, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onVisibleToUserChanged(View contentView, boolean visible) {
        this.isVisibleToUser = visible;
        // Becoming visible while no person is loaded triggers a load; once a person is held,
        // visibility changes do not reload.
        if (visible && person == null) {
            loadData(false);
        }
    }

    @Override
    public LceViewState<PersonModel, DetailsProfileView> createViewState() {
        return new SerializeableLceViewState<>();
    }

    @Override
    public PersonModel getData() {
        // Handed to the view state so the loaded person can be restored.
        return person;
    }

    @Override
    public void setData(PersonModel data) {
        person = data;

        final List<Object> details = new ArrayList<>();
        final List<String> ids = new ArrayList<>();
        final ProfileDetailCategoryModel[] detailscategory = person.getProfileDetails().getDetails();
        for (ProfileDetailCategoryModel detail : detailscategory) {
            // A category whose id is "id", ignoring case, gets a localized heading instead of its
            // own text. For that category with entries {a: "x", b: ""}, details gets [heading,
            // entry a] and ids gets ["id", "a"]; b is skipped for its empty value.
            if (detail.getId().equalsIgnoreCase("id")) {
                final String title = Sentence.get(getContext(), R.string.theirprofile_details_id_category);
                details.add(title);
            } else {
                details.add(detail.getCategory());
            }
            // Heading ids are added too, so ids stays index-aligned with details.
            ids.add(detail.getId());

            // Add an entry below the category, but only if it is not empty
            for (Map.Entry<String, ProfileDetailEntryModel> entry : detail.getDetails().entrySet()) {
                final ProfileDetailEntryModel value = entry.getValue();
                if (!StringUtil.isEmpty(value.getValue())) {
                    details.add(value);
                    ids.add(entry.getKey());
                }
            }
        }

        // A fresh adapter is built on each call rather than updating the old one.
        adapter = new DetailsAdapter(getContext(), details, ids);
        contentView.setAdapter(adapter);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return this.errorMessageFactory.create(getContext(), e);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Calls made while hidden and before any person is loaded do nothing; the load then
        // happens in onVisibleToUserChanged.
        if (isVisibleToUser || person != null) {
            getPresenter().loadPerson(getArguments().getInt(ARG_USERID), pullToRefresh);
        }
    }

    @Override
    public void updateWithNewPersonId(int personid, boolean pullToRefresh) {
        // The new id goes into the arguments first, because loadData reads it from there. The flag
        // is negated on the way, so pullToRefresh true reaches loadData as false.
        getArguments().putInt(ARG_USERID, personid);
        loadData(!pullToRefresh);
    }
}
