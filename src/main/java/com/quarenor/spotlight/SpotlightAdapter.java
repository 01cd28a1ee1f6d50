package com.quarenor.spotlight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.R;
import com.quarenor.base.adapter.BindableArrayRecyclerAdapter;
import com.quarenor.proto.SpotlightItemModel;

/**
 * Shows spotlight users; an item without an avatar is drawn as a loading placeholder, any other as
 * a photo.
 */
class SpotlightAdapter
    extends BindableArrayRecyclerAdapter<SpotlightItemModel, RecyclerView.ViewHolder> {

    private static final int TYPE_PHOTO = 1;

    private static final int TYPE_PLACEHOLDER_LOADING = 2;

    private Context context;

    private final int currentUserId;

    SpotlightAdapter(Context context, int currentUserId) {

        this.context = context;
        this.currentUserId = currentUserId;
    }

    /**
     * Return the appropriate {@link RecyclerView.ViewHolder} for this
     * viewType. The item view passed in has already been inflated with {@link
     * #newView}.
     *
     * @param view     a recently inflated {@link View}
     * @param viewType an integer that may represent one of many
     *                 view holder types.
     * @return a view holder maching the query
     */
    @Override
    public RecyclerView.ViewHolder newViewHolder(final View view, final int viewType) {

        // Any type other than the placeholder, including TYPE_PHOTO, gets a photo holder.
        switch (viewType) {

            case TYPE_PLACEHOLDER_LOADING:
                return new SpotlightLoadingViewHolder(view);

            default:
                return new SpotlightPhotoViewHolder(view);

        }
    }

    /**
     * Inflate the base {@link View} for row item
     *
     * @param parent   parent for the view that will be inflated
     * @param viewType integer representing the {@link View} to be inflated
     * @return newly infalted view
     */
    @Override
    public View newView(final ViewGroup parent, final int viewType) {

        // Both view types inflate the same row layout; only the holder differs.
        return LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_item_spotlight_photo, parent, false);
    }

    /**
     * Bind some data to the {@link RecyclerView.ViewHolder} at the provided
     * position.
     *
     * @param holder       the view holder to bind
     * @param item         the domain model used to drive the binding
     * @param position     the position the view holder is shown at (needed for
     *                     animations)
     */
    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final SpotlightItemModel item, final int position) {
        // Recomputes the type from the item so the cast below matches the holder made in
        // newViewHolder.
        final int viewType = getItemViewType(position);

        switch (viewType) {

            case TYPE_PLACEHOLDER_LOADING:
                ((SpotlightLoadingViewHolder) holder).bindTo(context, item);
                break;

            default:
                ((SpotlightPhotoViewHolder) holder).bindTo(context, item, currentUserId);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the avatar is null; changing this rule needs matching
        // changes in both switches.
        return get(position).getAvatar() == null ? TYPE_PLACEHOLDER_LOADING : TYPE_PHOTO;
    }
}
