package com.quarenor.spotlight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.proto.SpotlightItemModel;

/**
 * Placeholder in the spotlight strip for an entry without an avatar, shown while the strip loads.
 * It does not react to taps.
 */
class SpotlightLoadingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.spotlight_photo)
    ImageView photo;

    SpotlightLoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo(Context context, SpotlightItemModel item) {
        photo.setImageResource(R.drawable.spotlight_no_avatar);
        itemView.setOnClickListener(null);
    }
}
