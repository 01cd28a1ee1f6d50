/*
 * Shows one tab of search results as a two-column grid of cards, and the tab's ordering type is
 * read from the fragment arguments. Pages of cards come from the presenter through setData into
 * the adapter. Scrolling asks for the next page, while pull-to-refresh, a local broadcast, a
 * reload flag on the activity intent, a confirmed filter change and a photo upload each start a
 * full load through loadData. A long press, or a tap while an action mode is open, toggles the
 * selection of a user card and drives a contextual toolbar. Otherwise a tap opens a profile
 * screen, and that screen's result updates the hidden and blocked user sets and the visible card,
 * then clears the presenter's cache.
 */
package com.quarenor.simplifiedsearch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.UserModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.SearchCard;
import com.quarenor.util.ItemClickSupport;
import com.quarenor.util.Snacks;
import com.quarenor.util.UIUtil;
import com.quarenor.util.paging.OnScrollPagingWithRefreshLayout;
import com.quarenor.util.paging.PageBundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action0;

import timber.log.Timber;

public class SimplifiedSearchListFragment
        extends BaseMvpLceViewStateFragment<SwipeRefreshLayout, List<SearchCard>, SimplifiedSearchTabView, SimplifiedSearchTabPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, SimplifiedSearchTabView, SearchCardListeners, SimplifiedSearchToolbarListener {

    /**
     * Argument key for one of the TYPE_ constants; getType reads it back, and getOrder and
     * getVisitSource map it, treating any other value like TYPE_ALL.
     */
    public static final String ARG_TYPE = "type";

    public static final int TYPE_ALL = 1;
    public static final int TYPE_ONLINE = 2;
    public static final int TYPE_NEW = 3;
    public static final int TYPE_HOTTEST = 4;

    /**
     * Boolean extra on the host activity's intent; onResume reloads when it is true and removes
     * it, so each setting causes one reload.
     */
    public static final String ACTION_RELOAD = "reload";
    public static final String ACTION_HIDE_USER = "hideUser";

    /**
     * Request codes that onActivityResult dispatches on: the filter screen, the photo upload
     * screen, and the profile or interstitial screen opened from a card.
     */
    private static final int RETURN_FILTER = 1;
    private static final int PICK_AVATAR = 3;
    private static final int THEIR_PROFILE = 4;

    @BindView(R.id.ac_search_list)
    RecyclerView acSearchList;

    @BindView(R.id.ac_search_new_data)
    RelativeLayout newResultsLayout;

    @BindView(R.id.contentView)
    SwipeRefreshLayout contentView;

    @BindView(R.id.ac_search_new_results_ic_refresh)
    ImageView searchResultsIcRefresh;

    /**
     * Created in onCreateView; getData checks it for null because the view state can ask for data
     * before that.
     */
    private SearchListAdapter adapter;

    private SearchComponent component;

    /**
     * Non-null only while the contextual selection toolbar is open; tap handling and visibility
     * changes branch on it.
     */
    private ActionMode mActionMode;

    /**
     * Keyed by user id; a true entry means the user was hidden during this fragment's life, and
     * such users cannot be selected in onListItemSelect.
     */
    private SparseBooleanArray hiddenUsers = new SparseBooleanArray();

    /**
     * Same scheme as hiddenUsers, for users blocked from a profile result; undoing a block from a
     * card removes the entry.
     */
    private SparseBooleanArray blockedUsers = new SparseBooleanArray();

    private Unbinder unbinder;

    /**
     * When true, the next setData(List) call ignores its list, starts a fresh load instead and
     * clears the flag, so the flag acts once.
     */
    private boolean shouldUpdate = false;

    /**
     * The type goes into the arguments, which the framework restores when it recreates a fragment.
     * shouldUpdate is a plain field and is not restored.
     */
    public static SimplifiedSearchListFragment newInstance(int type, boolean shouldUpdate) {
        SimplifiedSearchListFragment f = new SimplifiedSearchListFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_TYPE, type);
        f.setArguments(b);
        f.setShouldUpdate(shouldUpdate);
        return f;
    }

    public void setShouldUpdate(boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }

    /**
     * Empties the adapter before showing the loading state, so the new load does not append to the
     * old cards.
     */
    public void onUpdateFilter() {
        adapter.clear();
        showLoading(false);
        loadData(true);
    }

    /**
     * Relies on the arguments set by newInstance; a missing key reads as 0, which both mappings
     * below treat as TYPE_ALL.
     */
    public int getType() {
        return getArguments().getInt(ARG_TYPE);
    }

    /**
     * Maps the tab type to the order string used for the presenter's new-results checks. For
     * example, TYPE_NEW (3) gives "new", and an unexpected value such as 7 falls through to "all".
     */
    public String getOrder() {
        String orderType;
        switch (getType()) {
            case TYPE_ONLINE:
                orderType = "online";
                break;
            case TYPE_NEW:
                orderType = "new";
                break;
            case TYPE_HOTTEST:
                orderType = "hottest";
                break;
            default:
                orderType = "all";
        }
        return orderType;
    }

    /**
     * Maps the tab type to the visit source sent when a profile is opened from a card; the default
     * case covers TYPE_ALL and any unexpected value.
     */
    public VisitSourceEnum getVisitSource() {
        VisitSourceEnum source;
        switch (getType()) {
            case TYPE_ONLINE:
                source = VisitSourceEnum.VS_SEARCH_V_ONLINE;
                break;
            case TYPE_NEW:
                source = VisitSourceEnum.VS_SEARCH_V_NEW;
                break;
            case TYPE_HOTTEST:
                source = VisitSourceEnum.VS_SEARCH_V_HOTTEST;
                break;
            default:
                source = VisitSourceEnum.VS_SEARCH_V_ALL;
        }
        return source;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplesearch_all, container, false);

        // Binding must come before every use of the bound fields below; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Assumes the refresh icon's drawable is a LayerDrawable containing a layer with this id;
        // only that layer is tinted white.
        Drawable searchResultsIcRefreshBitmap = ((LayerDrawable) searchResultsIcRefresh.getDrawable()).findDrawableByLayerId(R.id.ac_search_new_results_ic_refresh_bitmap);
        UIUtil.setTint(getContext(), searchResultsIcRefreshBitmap, R.color.white);

        // The new-results banner starts hidden and becomes visible only through
        // changeNewDataAvailable.
        newResultsLayout.setVisibility(View.GONE);

        // The adapter gets this fragment as its card listener, plus the tab type.
        adapter = new SearchListAdapter(getContext(), this, getType());
        acSearchList.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // In this two-column grid, promo cards span both columns; a promo at position 4 fills its
        // row alone, while ordinary cards sit two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the promo cards take the full row width
                switch (adapter.getItemViewType(position)) {
                    case SearchListAdapter.CARD_PROMO:
                    case SearchListAdapter.CARD_PROMO_BIG:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        // Any broadcast this receiver gets reloads the whole list. It is unregistered in
        // onDestroyView.
        LocalBroadcaster.registerFilterReceiver(getContext(), receiver);

        acSearchList.setLayoutManager(layoutManager);
        acSearchList.addItemDecoration(new SearchCardDecoration());
        // The paging listener runs this action when more items are needed. The action asks the
        // presenter for items starting at the current count, and first hides the banner once 50 or
        // more items are loaded. For example, with 60 cards it hides the banner and requests from
        // offset 60.
        acSearchList.addOnScrollListener(new OnScrollPagingWithRefreshLayout(layoutManager, adapter, contentView,
                new Action0() {
                    @Override
                    public void call() {
                        if (adapter.getItemCount() >= 50) {
                            newResultsLayout.setVisibility(View.GONE);
                        }
                        getPresenter().requestNext(adapter.getItemCount());
                    }
                }
        ));

        // A long press on a user card toggles its selection. Presses on other card types are
        // ignored, but every press is still consumed by returning true.
        ItemClickSupport.addTo(acSearchList).setOnItemLongClickListener(new ItemClickSupport.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClicked(RecyclerView recyclerView, int position, View v) {
                RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(position);
                if (view instanceof SearchCardUserViewHolder) {
                    SearchCardUserViewHolder viewHolder = (SearchCardUserViewHolder) view;
                    onListItemSelect(position, viewHolder);
                }

                return true;
            }
        });

        // With splitting disabled, touches from two fingers are not delivered to two different
        // cards at once.
        acSearchList.setMotionEventSplittingEnabled(false);

        //To improve performance for scrolling
        acSearchList.setHasFixedSize(true);
        acSearchList.setDrawingCacheEnabled(true);
        acSearchList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        acSearchList.setItemViewCacheSize(1);
        acSearchList.getLayoutManager().setItemPrefetchEnabled(true);

        // A tap's meaning depends on the action mode. While the mode is open, a tap toggles
        // selection just like a long press. Otherwise a "USER" card opens the interstitial or the
        // profile screen, as the presenter decides, passing along whether that user is hidden. The
        // result comes back to onActivityResult under THEIR_PROFILE. Taps on other card types do
        // nothing here.
        ItemClickSupport.addTo(acSearchList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                if (mActionMode != null) {
                    RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(position);
                    if (view instanceof SearchCardUserViewHolder) {
                        SearchCardUserViewHolder viewHolder = (SearchCardUserViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        onListItemSelect(position, viewHolder);
                    }
                } else {
                    SearchCard card = adapter.get(position);
                    if (card.getType().equals("USER")) {
                        // For cards of type "USER", the card data is a PersonModel.
                        int cardUserId = ((PersonModel) card.getData()).getUserid();
                        boolean cardUserIsHidden = isHidden(cardUserId);
                        if (getPresenter().shouldShowInterstitial()) {
                            Flow.gotoInterstitialActivity(cardUserId).isHidden(cardUserIsHidden).launchForResult(SimplifiedSearchListFragment.this, THEIR_PROFILE);
                        } else {
                            Flow.gotoTheirProfileActivity(cardUserId, getVisitSource()).isHidden(cardUserIsHidden).launchForResult(SimplifiedSearchListFragment.this, THEIR_PROFILE);
                        }
                    }
                }
            }
        });

        // This fragment's onRefresh handles the pull-to-refresh gesture.
        contentView.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Hidden or blocked users cannot be selected. Otherwise the adapter flips the selection and
     * the holder mirrors it. The action mode starts on the first selection and finishes when the
     * count returns to zero; for example, selecting two cards and then deselecting both opens the
     * mode and then closes it.
     */
    private void onListItemSelect(int position, SearchCardUserViewHolder searchCardUserViewHolder) {
        int cardUserId = searchCardUserViewHolder.getUserId();
        if (!isHidden(cardUserId) && !isBlocked(cardUserId)) {
            boolean selected = adapter.toggleSelection(position);
            if (selected) {
                searchCardUserViewHolder.select();
            } else {
                searchCardUserViewHolder.unselect();
            }
            boolean hasCheckedItems = adapter.getSelectedCount() > 0;

            if (hasCheckedItems && mActionMode == null) {
                // Requires the host activity to be an AppCompatActivity; the callback receives the
                // adapter and this fragment as toolbar listener.
                mActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new SimplifiedToolbarActionModeCallback(getActivity(), adapter, this));
            } else if (!hasCheckedItems && mActionMode != null) {
                mActionMode.finish();
                mActionMode = null;
            }

            // While the mode is open, the banner is hidden and the title is formatted with the
            // current selected count.
            if (mActionMode != null) {
                newResultsLayout.setVisibility(View.GONE);
                mActionMode.setTitle(Sentence.from(SimplifiedSearchListFragment.this, R.string.search_toolbar_title)
                        .put("total", adapter.getSelectedCount())
                        .format());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed filter change clears the banner, shows the spinner at the top of the list
        // and reloads.
        if (requestCode == RETURN_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.v("Need to refresh search results, filter changed");
                newResultsLayout.setVisibility(View.GONE);
                // The spinner and scroll are posted to run later on the UI thread, while the load
                // itself starts immediately below.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setRefreshing(true);
                        acSearchList.scrollToPosition(0);
                    }
                });
                loadData(true);
            }
        } else if (requestCode == PICK_AVATAR) {
            // The upload screen returns its attempt under "EXTRA_ATTEMPT". Its photo becomes the
            // stored user's avatar in the view state, and then the list reloads.
            if (resultCode == Activity.RESULT_OK && data.hasExtra("EXTRA_ATTEMPT")) {
                UploadPhotoAttempt attempt = (UploadPhotoAttempt) data.getSerializableExtra("EXTRA_ATTEMPT");

                ((SimplifiedSearchViewState) viewState).getUser().setAvatar(attempt.getPhoto());

                loadData(true);
            }
        } else if (requestCode == THEIR_PROFILE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Every id defaults to 0, which the chain below treats as no action.
                int actionLikeUserId = 0, actionSuperLikeUserId = 0, actionMatchUserId = 0, actionDislikeUserId = 0, actionHideUserId = 0, actionBlockUserId = 0, actionUnhideUserId = 0, actionUnblockUserId = 0;
                Serializable reactPayload;
                // A result can carry a HashMap under "payload" whose ids are Doubles, which
                // intValue truncates (42.0 becomes 42). Without such a map, each id is read as an
                // int extra with 0 as default.
                if ((reactPayload = data.getSerializableExtra("payload")) != null && reactPayload instanceof HashMap) {
                    HashMap parsedReactPayload = (HashMap) reactPayload;
                    if (parsedReactPayload.containsKey("likeUser")) {
                        actionLikeUserId = ((Double) parsedReactPayload.get("likeUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("superLikeUser")) {
                        actionSuperLikeUserId = ((Double) parsedReactPayload.get("superLikeUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("matchUser")) {
                        actionMatchUserId = ((Double) parsedReactPayload.get("matchUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("dislikeUser")) {
                        actionDislikeUserId = ((Double) parsedReactPayload.get("dislikeUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("hideUser")) {
                        actionHideUserId = ((Double) parsedReactPayload.get("hideUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("blockUser")) {
                        actionBlockUserId = ((Double) parsedReactPayload.get("blockUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("unhideUser")) {
                        actionUnhideUserId = ((Double) parsedReactPayload.get("unhideUser")).intValue();
                    }
                    if (parsedReactPayload.containsKey("unblockUser")) {
                        actionUnblockUserId = ((Double) parsedReactPayload.get("unblockUser")).intValue();
                    }
                } else {
                    actionLikeUserId = data.getIntExtra("likeUser", 0);
                    actionSuperLikeUserId = data.getIntExtra("superLikeUser", 0);
                    actionMatchUserId = data.getIntExtra("matchUser", 0);
                    actionDislikeUserId = data.getIntExtra("dislikeUser", 0);
                    actionHideUserId = data.getIntExtra("hideUser", 0);
                    actionBlockUserId = data.getIntExtra("blockUser", 0);
                    actionUnhideUserId = data.getIntExtra("unhideUser", 0);
                    actionUnblockUserId = data.getIntExtra("unblockUser", 0);
                }

                // Only the first positive id in this order is applied: hide, unhide, block,
                // unblock, match, super like, like, dislike. For example, a result with likeUser 5
                // and hideUser 9 only hides user 9. Each branch updates the matching card if it is
                // on screen and clears the presenter cache. Only the first four branches change
                // the local sets.
                if (actionHideUserId > 0) {
                    hiddenUsers.append(actionHideUserId, true);
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionHideUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.hideUser();
                    }
                    getPresenter().clearCache();
                } else if (actionUnhideUserId > 0) {
                    hiddenUsers.delete(actionUnhideUserId);
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionUnhideUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.unhideUser();
                    }
                    getPresenter().clearCache();
                } else if (actionBlockUserId > 0) {
                    blockedUsers.append(actionBlockUserId, true);
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionBlockUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.blockUser();
                    }
                    getPresenter().clearCache();
                } else if (actionUnblockUserId > 0) {
                    blockedUsers.delete(actionUnblockUserId);
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionUnblockUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.unblockUser();
                    }
                    getPresenter().clearCache();
                } else if (actionMatchUserId > 0) {
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionMatchUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.matchUser();
                    }
                    getPresenter().clearCache();
                } else if (actionSuperLikeUserId > 0) {
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionSuperLikeUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.superLikeUser();
                    }
                    getPresenter().clearCache();
                } else if (actionLikeUserId > 0) {
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionLikeUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.likeUser();
                    }
                    getPresenter().clearCache();
                } else if (actionDislikeUserId > 0) {
                    SearchCardUserViewHolder searchCardUserViewHolder = getUserCard(actionDislikeUserId);
                    if (searchCardUserViewHolder != null) {
                        searchCardUserViewHolder.dislikeUser();
                    }
                    getPresenter().clearCache();
                }
            }
        }
    }

    /**
     * Scans only the views currently attached to the list, so a user whose card is off screen
     * yields null and callers skip the visual update.
     */
    private SearchCardUserViewHolder getUserCard(int userId) {
        for (int i = 0; i < acSearchList.getChildCount(); i++) {
            View child = acSearchList.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = acSearchList.getChildViewHolder(child);
            if (viewHolder instanceof SearchCardUserViewHolder) {
                if (((SearchCardUserViewHolder) viewHolder).getUserId() == userId) {
                    return (SearchCardUserViewHolder) viewHolder;
                }
            }
        }
        return null;
    }

    /**
     * Hiding the fragment finishes any open action mode. Showing it again asks the presenter to
     * check for new results in this tab's order, if a presenter exists yet.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
        if (!hidden && getPresenter() != null) {
            getPresenter().checkForNewResults(getOrder());
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Runs the first new-results check for this tab once the activity is created.
        getPresenter().checkForNewResults(getOrder());
    }

    /**
     * Unregisters the receiver registered in onCreateView, then releases the bound views; after
     * unbind the bound fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcaster.unregister(getContext(), receiver);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // acSearchList is null here once onDestroyView has unbound it, so the adapter is detached
        // only while the view field is still set.
        if (acSearchList != null) {
            acSearchList.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is removed before reloading, so returning to this fragment later does not
        // trigger the reload again.
        if (getActivity().getIntent().hasExtra(ACTION_RELOAD) && getActivity().getIntent().getBooleanExtra(ACTION_RELOAD, false)) {
            getActivity().getIntent().removeExtra(ACTION_RELOAD);
            Timber.v("Need to reload");
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    contentView.setRefreshing(true);
                    acSearchList.scrollToPosition(0);
                }
            });
            loadData(true);
        }
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new SearchModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public SimplifiedSearchTabPresenter createPresenter() {
        // Depends on component having been set in initializeAndInject.
        return component.simplifiedSearchTabPresenter();
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        if (!isVisibleToUser && mActionMode != null) {
            adapter.removeSelection();

            mActionMode.finish();
            mActionMode = null;
        }
    }

    @Override
    public void loadData(boolean isUserAction) {
        getPresenter().loadData(getType(), isUserAction);
    }

    @Override
    public void onDestroyActionMode() {
        mActionMode = null;
    }

    @Override
    public void displayFis(FirstInSearchResponse firstInSearchResponse) {
        if (firstInSearchResponse.getState() == 6) {
            if (firstInSearchResponse.getCard() != null) {
                FisSuccessDialog dialog = DialogFactory.getFisSuccessDialog(
                        ((SimplifiedSearchViewState) viewState).getUser().getAvatar().getThumbnailUrl(),
                        firstInSearchResponse,
                        new DialogListener() {
                            @Override
                            public void onAction(DialogAction dialogAction) {
                                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                                    getPresenter().activateDailyFis();
                                }
                            }
                        }
                );
                dialog.show(getFragmentManager());
            }
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    contentView.setRefreshing(true);
                    acSearchList.scrollToPosition(0);
                }
            });
            loadData(true);
        }
    }

    @Override
    public void displayFisDailyDialog(FisDailyInitResponse fisDailyInitResponse) {
        DailyFisDialog dialog = DialogFactory.getDailyFisDialog(
                ((SimplifiedSearchViewState) viewState).getUser().getAvatar().getThumbnailUrl(),
                fisDailyInitResponse, new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            getPresenter().activateDailyFis();
                        }
                    }
                }
        );
        dialog.show(getFragmentManager());
    }

    @Override
    public void showBuyBoost(boolean hasFreeBoost, boolean isBoosting, int cost) {
        BoostDialog dialog = DialogFactory.getBoostDialog(hasFreeBoost, isBoosting, cost, new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            getPresenter().buyBoost();
                        }
                    }
                }
        );
        dialog.show(getFragmentManager());
    }

    @Override
    public void onFisClick(PersonModel personModel) {
        getPresenter().fisPromo();
    }

    @Override
    public void showFisDialog(int cost) {
        FisDialog dialog = DialogFactory.getFisDialog(
                cost,
                new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            getPresenter().activeFis();
                        }
                    }
                }
        );
        dialog.show(getFragmentManager());
    }

    @Override
    public void setData(PageBundle<List<SearchCard>> page) {
        if (page != null && page.data != null) {
            Timber.i("Got new Page : " + page);
            if (page.page == 0) {
                adapter.clear();
                contentView.setRefreshing(false);
            }
            Timber.v(page.data.toString());

            if (!adapter.getHasReachedEnd() || page.page <= 0) {
                this.setData(page.data);
            }
        }
    }

    @Override
    protected void onErrorViewClicked() {
        contentView.post(new Runnable() {
            @Override
            public void run() {
                contentView.setRefreshing(true);
                acSearchList.scrollToPosition(0);
            }
        });
        loadData(true);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        changeNewDataAvailable(false);
        loadData(true);
    }

    @OnClick(R.id.ac_search_new_data_button)
    protected void onClickNewDataAvailable() {
        getPresenter().showLatestResults(getOrder());
        acSearchList.scrollToPosition(0);
    }

    @Override
    public void changeNewDataAvailable(boolean isAvailable) {
        newResultsLayout.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUser(UserModel user) {
        ((SimplifiedSearchViewState) viewState).setUser(user);
        adapter.setUser(user);
    }

    @Override
    public void showSuccess(int type) {
        switch (type) {
            case SimplifiedSearchTabPresenter.ACTIONSTATE_HIDEUSERS_SUCCESS:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.search_hideusers_success));
                break;
            case 3:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.search_boostpromo_title));
                break;
            default:
                Timber.e("Unknown code %d", type);
        }
    }

    @Override
    public void showError(int type) {
        switch (type) {
            case SimplifiedSearchTabPresenter.ACTIONSTATE_HIDEUSERS_ERROR:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.search_hideusers_error));
                break;
            case SimplifiedSearchTabPresenter.ACTIONSTATE_BLOCKUSERS_ERROR:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.search_blockusers_error));
                break;
            case SimplifiedSearchTabPresenter.ACTIONSTATE_UNHIDEUSERS_ERROR:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.photobox_userunhide_failure));
                break;
            case SimplifiedSearchTabPresenter.ACTIONSTATE_UNBLOCKUSERS_ERROR:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.photobox_userunblock_failure));
                break;
            case SimplifiedSearchTabPresenter.ACTIONSTATE_GENERIC_ERROR:
                Snacks.toast(getContext(), Sentence.get(getActivity(), R.string.all_oops_noretry));
                break;
            default:
                Timber.e("Unknown code %d", type);
        }
    }

    @NonNull
    @Override
    public LceViewState<List<SearchCard>, SimplifiedSearchTabView> createViewState() {
        return new SimplifiedSearchViewState<>();
    }

    @Override
    public List<SearchCard> getData() {
        return adapter == null ? null : adapter.getData();
    }

    @Override
    public void setData(List<SearchCard> persons) {
        if (shouldUpdate) {
            showLoading(false);
            loadData(true);
            shouldUpdate = false;
        } else {
            try {
                UserModel userModel = ((SimplifiedSearchViewState) viewState).getUser();
                if (userModel != null) {
                    adapter.setUser(userModel);
                }
                if (persons != null) {
                    adapter.add(persons);
                }
            } catch (Exception e) {
                loadData(true);
            }
        }
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return errorMessageFactory.create(getContext(), e);
    }

    @Override
    public void hideUsers(SparseBooleanArray selectedIds) {

        mActionMode = null;

        for (int i = 0; i < selectedIds.size(); i++) {
            hiddenUsers.append(selectedIds.keyAt(i), true);
        }

        SparseBooleanArray hiddenUsersPositions = adapter.getHiddenUserIds();
        for (int i = 0; i < hiddenUsersPositions.size(); i++) {
            int position = hiddenUsersPositions.keyAt(i);
            // Returns null for positions not currently laid out, and those are skipped.
            SearchCardUserViewHolder searchCardUserViewHolder = (SearchCardUserViewHolder) acSearchList.findViewHolderForAdapterPosition(position);
            if (searchCardUserViewHolder != null) {
                searchCardUserViewHolder.hideUser();
            }

        }
        getPresenter().hideUsers(selectedIds);
    }

    @Override
    public void onDoYouMatchClick(PersonModel person) {
        // Opens the profile screen on a fixed route, without waiting for a result.
        Flow.gotoTheirProfileActivity(person.getUserid(), getVisitSource()).route("twoo://matches/profile/qa?userid={userid}").launch(getActivity());
    }

    @Override
    public void onUndoHideClick(PersonModel person) {
        hiddenUsers.delete(person.getUserid());
        getPresenter().unhideUser(person);
    }

    @Override
    public void onUndoBlockClick(PersonModel person) {
        blockedUsers.delete(person.getUserid());
        getPresenter().unblockUser(person);
    }

    @Override
    public boolean isHidden(int userid) {
        return hiddenUsers.get(userid);
    }

    @Override
    public boolean isBlocked(int userid) {
        return blockedUsers.get(userid);
    }

    @Override
    public void onDailyFisClick(FisSearchCardData data) {
        getPresenter().initDailyFis(data);
    }

    @Override
    public void onActivateFis() {
        getPresenter().activeFis();
    }

    @Override
    public void startUploadPhoto() {
        Flow.launchUploadPhotoActivityForResult(this, PICK_AVATAR, false, true);
    }

    @Override
    public void onPromoClick(String type) {
        Timber.v("Click Promo " + type);
        if (type.equals("Boost")) {
            getPresenter().boostPromo();
        }
    }

    @Override
    public void onEndOfResults() {
        Flow.launchSimplifiedSearchFilterActivityForResult(this, RETURN_FILTER);
    }

    @Override
    public void onBoostClick(PersonModel personModel) {
        getPresenter().boostPromo();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(true);
        }
    };
}
