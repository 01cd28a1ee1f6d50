/*
 * Turns a growing list of search cards into RecyclerView rows, choosing a layout and view holder
 * from each card's type string. add() shapes every incoming page. It may prepend a photo-upload
 * card, drops the old trailing loading card, collapses back-to-back end-of-results cards, drops
 * promo cards that would land on an odd row, and appends a fresh loading card. getItemViewType()
 * maps type strings to the CARD_* ids that newView(), newViewHolder() and bindViewHolder() switch
 * on. Selection of user cards lives in sparse arrays read back through getters, and each change
 * rebinds every row.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.R;
import com.quarenor.base.adapter.BindableArrayRecyclerAdapter;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.PromoSearchCardCollection;
import com.quarenor.search.SearchCard;
import com.quarenor.util.AdsView;
import com.quarenor.util.BigAdView;

import java.util.List;
import java.util.ListIterator;

public class SearchListAdapter extends BindableArrayRecyclerAdapter<SearchCard, RecyclerView.ViewHolder>
        implements SearchListAdapterListener {

    /**
     * View type ids returned by getItemViewType and switched on in newView, newViewHolder and
     * bindViewHolder. Each value is distinct, and any type string not mapped to another id becomes
     * CARD_USER.
     */
    public static final int CARD_END_RESULTS = 2;
    public static final int CARD_UPLOAD = -1;
    public static final int CARD_LOADING = -2;
    public static final int CARD_FIS = 1;
    public static final int CARD_USER = 0;
    public static final int CARD_PROMO = 3;
    public static final int CARD_PROMO_BIG = 4;

    /**
     * Selection flags keyed by user id. Deselecting deletes the key rather than storing false, so
     * size() equals the number of selected users.
     */
    private SparseBooleanArray mSelectedItemsIds;

    /**
     * Keyed by adapter position and set or cleared together with the selection in selectView. User
     * rows read their hidden and blocked state from the listeners instead.
     */
    private SparseBooleanArray mHiddenUserIds;
    private SparseBooleanArray mBlockedUserIds;
    /**
     * Set to true when an end-of-results card is bound; clear() sets it back to false
     * for the next result list.
     */
    private boolean endReached = false;

    private Context context;

    private UserModel user;

    /**
     * Rows counted across add() calls for the current result list, with each kept promo worth two.
     * Its parity decides whether a promo card is kept, and clear() resets it to zero.
     */
    private int cardRenderCount = 0;
    private final SearchCardListeners listeners;

    private int viewType = 0;


    public SearchListAdapter(Context context, SearchCardListeners listeners) {
        this.context = context;
        this.listeners = listeners;
        mSelectedItemsIds = new SparseBooleanArray();
        mHiddenUserIds = new SparseBooleanArray();
        mBlockedUserIds = new SparseBooleanArray();
    }

    public SearchListAdapter(Context context, SearchCardListeners listeners, int viewType) {
        this(context, listeners);
        this.viewType = viewType;
    }

    /**
     * user must be non-null, because its avatar is read without a check. Once an avatar exists, an
     * upload card at the top is removed; that check matches the type "UPLOAD" exactly.
     */
    public void setUser(UserModel user) {
        this.user = user;

        // user has updated his avatar
        // remove upload card if present
        if (user.getAvatar() != null && getItemCount() > 0 &&
                get(0).getType().equals("UPLOAD")) {
            remove(0);
        }
    }

    /**
     * Unknown types get a user holder. Creating an end-of-results holder already marks the end as
     * reached, before any binding.
     */
    @Override
    public RecyclerView.ViewHolder newViewHolder(View root, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case CARD_END_RESULTS:
                endReached = true;
                holder = new SearchCardEndResultViewHolder(root);
                break;
            case CARD_LOADING:
                holder = new SearchCardLoadingViewHolder(root);
                break;
            case CARD_UPLOAD:
                holder = new SearchCardUploadViewHolder(root);
                break;
            case CARD_FIS:
                holder = new SearchCardFISViewHolder(root);
                break;
            case CARD_USER:
                holder = new SearchCardUserViewHolder(root);
                break;
            case CARD_PROMO:
                holder = new SearchCardPromoViewHolder(root);
                break;
            case CARD_PROMO_BIG:
                holder = new SearchCardBigPromoViewHolder(root);
                break;
            default:
                holder = new SearchCardUserViewHolder(root);
        }

        return holder;
    }


    @Override
    public void clear() {
        super.clear();
        cardRenderCount = 0;
        endReached = false;
    }


    /**
     * mList is changed in place (cards are inserted and removed), so it must be a modifiable list.
     * The old loading card is removed before filtering, so a loading card only ever sits last.
     */
    @Override
    public void add(List<SearchCard> mList) {

        // An upload prompt is added only when the adapter is empty, the user is set with no
        // avatar, and the page does not already start with an upload card. The inserted card then
        // counts as the first row below.
        if (getItemCount() == 0 &&
                user != null &&
                user.getAvatar() == null &&
                !(mList.size() > 0 && mList.get(0).getType().equalsIgnoreCase("UPLOAD"))) {

            mList.add(0, SearchCard.newInstanceUploadPhoto());
        }

        // remove any previous loading card
        if (getItemCount() > 0 && getItemViewType(getItemCount() - 1) == CARD_LOADING) {
            remove(getItemCount() - 1);
        }

        ListIterator<SearchCard> it = mList.listIterator();


        while (it.hasNext()) {
            SearchCard card = it.next();

            // Remove duplicates
            if (card.getType().equalsIgnoreCase("ENDOFRESULTS")) {
                // After next(), previousIndex() is the current card's index, so minus one is the
                // card before it in this page. Example: [USER, ENDOFRESULTS, ENDOFRESULTS] keeps
                // the first end card and removes the second. A card at index 0 compares with
                // itself and is never removed, and end cards already in the adapter are not
                // checked.
                int prevIndex = it.previousIndex() - 1;
                SearchCard previous = prevIndex >= 0 ? mList.get(prevIndex) : card;
                if (previous.getType().equalsIgnoreCase("ENDOFRESULTS") && previous != card) {
                    it.remove();
                    continue;
                }
            }

            // Ensure we don't end up with single ads
            if (card.getType().equalsIgnoreCase("PROMO") || card.getType().equalsIgnoreCase("PROMO_BIG")) {
                cardRenderCount += 2; // a promo card is counted as two rows
                // Worked example from zero: USER makes 1, then PROMO makes 3, which is odd, so it
                // is removed and the count drops to 2. USER makes 3, USER makes 4, then PROMO
                // makes 6, which is even, so it stays.
                if (cardRenderCount % 2 != 0) {
                    it.remove();
                    cardRenderCount--;
                }
            } else {
                cardRenderCount++;
            }
        }

        // add the results to the array adapter
        super.add(mList);

        // append a loading card unless the last card marks the end of results
        if (!isEmpty() && getItemViewType(getItemCount() - 1) != CARD_END_RESULTS) {
            add(SearchCard.newInstanceLoading());
        }
    }


    @Override
    public View newView(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case CARD_END_RESULTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_searchcardendresult, parent, false);
                break;
            case CARD_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_searchcardloading, parent, false);
                break;
            case CARD_UPLOAD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_searchcardupload, parent, false);
                break;
            case CARD_FIS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_searchcardfis, parent, false);
                break;
            case CARD_PROMO:
                view = new AdsView(parent.getContext());
                break;
            case CARD_PROMO_BIG:
                view = new BigAdView(parent.getContext());
                break;
            case CARD_USER:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_searchcarduser, parent, false);
                break;
        }
        return view;
    }


    /**
     * Holder and card data are cast by view type, so a card whose data class does not match its
     * type string throws ClassCastException here.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, SearchCard item, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case CARD_END_RESULTS:
                endReached = true;
                ((SearchCardEndResultViewHolder) holder).bindTo(listeners);
                break;
            case CARD_LOADING:
                ((SearchCardLoadingViewHolder) holder).bindTo();
                break;
            case CARD_UPLOAD:
                ((SearchCardUploadViewHolder) holder).bindTo(context, listeners, user);
                break;
            case CARD_FIS:
                ((SearchCardFISViewHolder) holder).bindTo((FisSearchCardData) item.getData(), listeners, user);
                break;
            case CARD_PROMO:
                ((SearchCardPromoViewHolder) holder).bindTo(context, (PromoSearchCardCollection) item.getData(),
                        listeners, user, this);
                break;
            case CARD_PROMO_BIG:
                ((SearchCardBigPromoViewHolder) holder).bindTo(context, (PromoSearchCardCollection) item.getData(),
                        listeners, user, this);
                break;
            case CARD_USER:
            default:
                // Selection is looked up by user id, while the hidden and blocked flags passed on
                // come from the listeners, not this adapter's arrays.
                SearchCard<PersonModel> card = get(position);
                final int userid = card.getData().getUserid();

                boolean isSelected = mSelectedItemsIds.get(userid);

                ((SearchCardUserViewHolder) holder).bindTo(context, (PersonModel) item.getData(), listeners, isSelected,
                        listeners.isHidden(userid), listeners.isBlocked(userid));
                break;
        }

    }

    /**
     * Only valid for positions holding a person card. A missing key reads as false, so an
     * unselected user becomes selected, and the new state is returned.
     */
    public boolean toggleSelection(int position) {
        SearchCard<PersonModel> card = get(position);
        boolean value = !mSelectedItemsIds.get(card.getData().getUserid());
        return selectView(position, value);
    }

    /**
     * New empty arrays replace the old ones, so arrays fetched earlier through the getters keep
     * their old entries.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        mHiddenUserIds = new SparseBooleanArray();
        mBlockedUserIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * True once an end-of-results holder has been created or bound since the last clear().
     */
    public boolean getHasReachedEnd() {
        return endReached;
    }

    public SparseBooleanArray getHiddenUserIds() {
        return mHiddenUserIds;
    }

    public SparseBooleanArray getBlockedUserIds() {
        return mBlockedUserIds;
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    /**
     * Sets or clears the same flag in all three arrays for the card at position and returns value.
     * notifyDataSetChanged rebinds every row, not just this one.
     */
    public boolean selectView(int position, boolean value) {

        SearchCard<PersonModel> card = get(position);
        final int userid = card.getData().getUserid();

        if (value) {
            mHiddenUserIds.put(position, value); // keyed by adapter position
            mBlockedUserIds.put(position, value);
            mSelectedItemsIds.put(userid, value);  // keyed by user id
        } else {
            mHiddenUserIds.delete(position);
            mBlockedUserIds.delete(position);
            mSelectedItemsIds.delete(userid);
        }
        notifyDataSetChanged();

        return value;
    }


    /**
     * Type strings are matched exactly and case-sensitively. Any string not listed maps to
     * CARD_USER, and a null type throws NullPointerException from the string switch.
     */
    @Override
    public int getItemViewType(int position) {
        String type = get(position).getType();

        int viewType;

        switch (type) {
            case "ENDOFRESULTS":
                viewType = CARD_END_RESULTS;
                break;
            case "FIRSTINSEARCH":
                viewType = CARD_FIS;
                break;
            case "PROMO":
                viewType = CARD_PROMO;
                break;
            case "PROMO_BIG":
                viewType = CARD_PROMO_BIG;
                break;
            case "UPLOAD":
                viewType = CARD_UPLOAD;
                break;
            case "LOADING":
                viewType = CARD_LOADING;
                break;
            default:
                viewType = CARD_USER;
                break;
        }

        return viewType;
    }

    /**
     * Any exception from remove is swallowed, so deleting a position that is already gone does
     * nothing.
     */
    @Override
    public void deleteViewHolder(int position) {
        try {
            this.remove(position);
        } catch (Exception e) {
            //position item already deleted
        }
    }
}
