package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.proto.UserModel;

/**
 * First card of the results for a user without an avatar. It shows the placeholder avatar of the
 * user's gender, and a tap on the card starts the photo upload.
 */
class SearchCardUploadViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avatar)
    ImageView avatar;

    SearchCardUploadViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo(Context context, final SearchCardListeners listeners, UserModel user) {
        // Without a user yet the male placeholder is shown.
        if (user != null && "FEMALE".equals(user.getGender())) {
            avatar.setImageResource(R.drawable.ic_avatar_female);
        } else {
            avatar.setImageResource(R.drawable.ic_avatar_male);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.startUploadPhoto();
            }
        });
    }
}
