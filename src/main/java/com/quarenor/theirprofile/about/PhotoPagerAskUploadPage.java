/*
 * Page that asks the person to upload an avatar. Every constructor inflates the layout into this
 * view and binds its fields. `bind` shows a male or female placeholder image and then one of two
 * states: an "ask" text with a visible button, or an "already asked" text with the button gone. A
 * button click notifies the listener and rebinds in the already-asked state, which hides the
 * button.
 */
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

public class PhotoPagerAskUploadPage extends RelativeLayout {

    @BindView(R.id.photo_page_ask_upload_action)
    Button action;

    @BindView(R.id.photo_page_ask_upload_background)
    ImageView background;

    @BindView(R.id.photo_page_ask_upload_text)
    TextView text;

    private PhotoPagerListener listener;

    private boolean hasAskedToUpload;
    private String userName;
    private boolean isMale;


    public PhotoPagerAskUploadPage(Context context) {
        super(context);
        init(context);
    }

    public PhotoPagerAskUploadPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoPagerAskUploadPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflation must come before `ButterKnife.bind`, since binding looks the fields up by id in
     * the inflated layout.
     */
    public void init(Context context) {
        inflate(context, R.layout.layout_photo_page_ask_upload, this);
        setBackgroundResource(R.color.app_background_grey100);
        ButterKnife.bind(this);
    }

    /**
     * The listener is set only here, so the page must be bound before the button can be clicked
     * without a null listener.
     */
    public void bind(PhotoPagerListener listener, boolean hasAskedToUpload, String userName, boolean isMale) {
        this.listener = listener;
        this.hasAskedToUpload = hasAskedToUpload;
        this.userName = userName;
        this.isMale = isMale;

        if (isMale) {
            background.setImageResource(R.drawable.ic_avatar_male);
        } else {
            background.setImageResource(R.drawable.ic_avatar_female);
        }

        // Both texts fill a `username` placeholder with the given name; only the string resource
        // and the button visibility differ between the states.
        if (hasAskedToUpload) {
            action.setVisibility(GONE);
            text.setText(
                    Sentence.from(getContext(), R.string.theirprofile_asked_to_upload_avatar)
                            .put("username", userName)
                            .format()
            );
        } else {
            text.setText(
                    Sentence.from(getContext(), R.string.theirprofile_ask_to_upload_avatar)
                            .put("username", userName)
                            .format()
            );
            action.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.photo_page_ask_upload_action)
    protected void onClickAsk() {
        listener.onAskToUploadAvatar();
        hasAskedToUpload = true;
        bind(listener, true, userName, isMale);
    }
}
