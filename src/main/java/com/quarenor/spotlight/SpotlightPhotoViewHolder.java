package com.quarenor.spotlight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.util.Painter;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

/**
 * A person in the spotlight strip, drawn as a round avatar. A tap opens that person's profile,
 * except on the current user's own entry.
 */
class SpotlightPhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.spotlight_photo)
    ImageView photo;

    SpotlightPhotoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo(final Context context, final SpotlightItemModel item, int currentUserId) {
        Transformation roundedTransformation = new RoundedTransformationBuilder().oval(true).build();
        Painter.paint(context, item.getAvatar().getSmallUrl())
                .transform(roundedTransformation)
                .into(photo);

        if (item.getUserId() == currentUserId) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Flow.gotoTheirProfileActivity(item.getUserId(), VisitSourceEnum.VS_SPOTLIGHT)
                            .launch(context);
                }
            });
        }
    }
}
