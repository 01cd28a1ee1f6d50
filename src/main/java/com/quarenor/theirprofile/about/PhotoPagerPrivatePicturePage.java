package com.quarenor.theirprofile.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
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
 * Last page of the profile photo pager when the person has private photos the viewer may not see.
 * It offers to ask for access or to start a chat.
 */
public class PhotoPagerPrivatePicturePage extends RelativeLayout {

    @BindView(R.id.photo_page_private_background)
    ImageView background;

    @BindView(R.id.photo_page_private_text)
    TextView text;

    @BindView(R.id.photo_page_private_request)
    Button request;

    @BindView(R.id.photo_page_private_chat)
    Button chat;

    private PhotoPagerListener listener;

    public PhotoPagerPrivatePicturePage(Context context) {
        super(context);
        init(context);
    }

    public PhotoPagerPrivatePicturePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoPagerPrivatePicturePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, or the bound views are not found.
     */
    public void init(Context context) {
        inflate(context, R.layout.layout_photo_page_private, this);
        setBackgroundResource(R.color.app_background_grey100);
        ButterKnife.bind(this);
    }

    /**
     * Must run before any click, because the clicks use the listener stored here.
     */
    public void bind(PhotoPagerListener listener, PersonModel person) {
        this.listener = listener;

        // The person's avatar, blurred, stands behind the text.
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
        listener.requestPrivateAccess();
    }

    @OnClick(R.id.photo_page_private_chat)
    protected void onClickChat() {
        listener.startChat();
    }
}
