/*
 * Shows a WhoLikesMeResultSet as a recycler list of person rows mixed with up to three header rows
 * whose positions the set reports. The rows are rebuilt from the set whenever put or remove
 * changes it. View types are picked by comparing a position with the set's header positions. The
 * outside-filter header shows a count of filtered-out likes, and that count can be updated after
 * the header is inflated.
 */
package com.quarenor.discover.wholikesyou;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.base.adapter.BindableArrayRecyclerAdapter;
import com.quarenor.l18n.Sentence;
import com.quarenor.likes.WhoLikesMeResultSet;
import com.quarenor.proto.PersonModel;

class WhoLikesYouListAdapter extends BindableArrayRecyclerAdapter<PersonModel, RecyclerView.ViewHolder> {

    /**
     * Nonzero view-type codes; a base-class type of 0 is what triggers the header lookup in
     * getItemViewType.
     */
    private final int OUTSIDE_FILTER_HEADER = 1;
    private final int ITEM = 2;
    private final int INSIDE_FILER_HEADER = 3;
    private final int SUPER_LIKES_HEADER = 4;

    private WhoLikesMeResultSet set;
    /**
     * Holds only the most recently inflated outside-filter divider, kept so setFilteredOutLikes
     * can update it in place.
     */
    private TextView updateAbleDividerTextView;
    private short filteredOutLikes = 0;
    private final WhoLikesYouItemListener itemListener;

    public WhoLikesYouListAdapter(WhoLikesYouItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * If no divider exists yet, the amount is kept and applied when newView inflates it.
     */
    public void setFilteredOutLikes(short amount) {
        this.filteredOutLikes = amount;
        if (updateAbleDividerTextView != null) {
            updateAbleDividerTextView.setText(Sentence
                            .from(updateAbleDividerTextView.getContext(), R.string.wholikesyou_filter_divider_body)
                            .put("amount", filteredOutLikes)
                            .format()
            );
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are removed.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View root, int i) {
        switch (i) {
            case OUTSIDE_FILTER_HEADER:
            case INSIDE_FILER_HEADER:
            case SUPER_LIKES_HEADER:
                // Header rows need no binding, so a bare holder is enough; it is an anonymous
                // subclass because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(root) {
                };
            default:
                return new WhoLikesYouViewHolder(root);
        }
    }

    @Override
    public View newView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case OUTSIDE_FILTER_HEADER: { // divider showing the amount of filtered out likes
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_wholikesyoufilterdivider, parent, false);
                updateAbleDividerTextView = (TextView) view.findViewById(R.id.card_wholikesyou_filtered_body);
                updateAbleDividerTextView.setText(Sentence.from(updateAbleDividerTextView.getContext(), R.string.wholikesyou_filter_divider_body)
                        .put("amount", filteredOutLikes)
                        .format());
                return view;
            }
            case INSIDE_FILER_HEADER: { // header inside who likes you list
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_wholikesyoudivider, parent, false);
                TextView dividerView = ((TextView) view.findViewById(R.id.card_wholikesyou_divider_title));
                dividerView.setText(Sentence.get(dividerView.getContext(), R.string.wholikesyou_divider_likes));
                return view;
            }
            case SUPER_LIKES_HEADER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_wholikesyoudivider, parent, false);
                TextView dividerView = ((TextView) view.findViewById(R.id.card_wholikesyou_divider_title));
                dividerView.setText(Sentence.get(dividerView.getContext(), R.string.wholikesyou_divider_superlikes));
                return view;
            }
            default:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.card_wholikesyou, parent, false);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, PersonModel item, int position) {
        // Header holders are skipped. The set must already have been put, since canSeeLikes is
        // read from it.
        if (holder instanceof WhoLikesYouViewHolder) {
            ((WhoLikesYouViewHolder) holder).bind(item, set.canSeeLikes(), itemListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a base type of 0 is replaced. The checks run in order, so if two header positions
        // coincide the super-likes header wins; for example, position 0 equal to
        // getSuperLikesHeaderPosition gives 4.
        int ret = super.getItemViewType(position);
        if (ret == 0) {

            if (position == set.getSuperLikesHeaderPosition()) {
                ret = SUPER_LIKES_HEADER;
            } else if (position == set.getInsideFilterHeaderPosition()) {
                ret = INSIDE_FILER_HEADER;
            } else if (position == set.getOutsideFilterHeaderPosition()) {
                ret = OUTSIDE_FILTER_HEADER;
            } else {
                ret = ITEM;
            }
        }
        return ret;
    }

    public void put(WhoLikesMeResultSet whoLikesMeResultSet) {
        this.set = whoLikesMeResultSet;
        // The set is stored before swap, since getItemViewType and bindViewHolder read it for the
        // new rows.
        this.swap(whoLikesMeResultSet.entireList());
    }

    public WhoLikesMeResultSet getSet() {
        return set;
    }

    @Override
    public PersonModel remove(int position) {
        // Removal goes through the set so its header positions stay consistent, and then the whole
        // list is rebuilt from the set instead of one element being dropped.
        PersonModel person = set.remove(position);
        this.swap(set.entireList());
        return person;
    }

    @Override
    public void clear() {
        // After clear, a new put is needed before any row is typed or bound, because both read the
        // set.
        set = null;
        super.clear();
    }
}
