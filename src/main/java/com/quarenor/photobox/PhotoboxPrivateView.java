package com.quarenor.photobox;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.BlurTransform;
import com.quarenor.util.Painter;

/**
 * Photobox page that stands for the private photos the viewer has no access to. It offers to ask
 * for access or to start a chat.
 */
public class PhotoboxPrivateView extends RelativeLayout implements PhotoboxViewPagerView {

    @BindView(R.id.photo_page_private_background)
    ImageView background;

    @BindView(R.id.photo_page_private_text)
    TextView text;

    @BindView(R.id.photo_page_private_request)
    Button request;

    @BindView(R.id.photo_page_private_chat)
    Button chat;

    private PhotoboxViewPagerListeners listeners;

    public PhotoboxPrivateView(Context context) {
        super(context);
        inflate(context, R.layout.layout_photo_page_private, this);
        ButterKnife.bind(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        this.setLayoutParams(params);
    }

    /**
     * Must run before any click, because the clicks use the listeners stored here.
     */
    public void bind(PhotoboxViewPagerListeners listeners, PersonModel person) {
        this.listeners = listeners;

        if (person.getAvatar() != null) {
            Painter.paint(getContext(), person.getAvatar().getFullUrl())
                    .transform(BlurTransform.get(getContext()))
                    .into(background);
        }

        text.setText(Sentence.from(getContext(), R.string.photo_page_private_text)
                .put("username", person.getFirstName())
                .put("count", person.getPhotos().getPhotoCountPrivate())
                .format());
        request.setText(Sentence.get(getContext(), R.string.photo_page_private_request));
        chat.setText(Sentence.get(getContext(), R.string.theirprofile_button_chat));
    }

    @OnClick(R.id.photo_page_private_request)
    protected void onClickRequest() {
        listeners.onRequestPrivatePhotoClick();
    }

    @OnClick(R.id.photo_page_private_chat)
    protected void onClickChat() {
        listeners.onChatPrivatePhotoClick();
    }

    /**
     * The page holds no playback or subscription.
     */
    @Override
    public void unbind() {
    }
}
