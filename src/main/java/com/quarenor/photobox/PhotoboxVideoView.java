/*
 * Shows one video item in the photobox pager: a thumbnail with a play button that gives way to a
 * VideoView on tap, plus a question text. The constructor inflates and binds the layout. bind then
 * fills it from a VideoBioQuestion and installs the tap handlers that switch between playing and
 * stopped, and unbind releases the click subscription and the player.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.quarenor.R;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;
import com.quarenor.videobio.VideoBioQuestion;

import rx.Subscription;
import rx.functions.Action1;

public class PhotoboxVideoView extends RelativeLayout implements PhotoboxViewPagerView {

    @BindView(R.id.photobox_video)
    VideoView mVideo;

    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    @BindView(R.id.photobox_thumb)
    ImageView mThumb;

    @BindView(R.id.photobox_playbutton)
    ImageView playButton;

    @BindView(R.id.videoText)
    TextView videoText;

    private Subscription thumbClickSubscriber;


    public PhotoboxVideoView(Context context) {
        super(context);
        inflate(context, R.layout.photobox_videoitem, this);
        ButterKnife.bind(this);

        LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // Sets this item's margins through UIUtil, with one non-zero value of 5, then applies them
        // as its layout params.
        UIUtil.setMargins(iv_params, 0, 0, 5, 0);
        this.setLayoutParams(iv_params);
    }

    @Override
    public void unbind() {
        if (thumbClickSubscriber != null)
            thumbClickSubscriber.unsubscribe();
        // Because mVideo is set to null here, a repeated unbind skips stopPlayback.
        if (mVideo != null) {
            mVideo.stopPlayback();
            mVideo = null;
        }
    }

    private void startVideo() {
        mThumb.setVisibility(INVISIBLE);
        playButton.setVisibility(INVISIBLE);
        mVideo.setVisibility(VISIBLE);
        mVideo.start();
    }

    private void stopVideo() {
        mThumb.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
        mVideo.setVisibility(INVISIBLE);
        mVideo.pause();
        // Besides pausing, seeking to 0 makes the next start play from the beginning.
        mVideo.seekTo(0);
    }

    public void bind(PhotoboxViewPagerListeners listeners, VideoBioQuestion videoBioQuestion) {
        videoText.setText(videoBioQuestion.getQuestion());
        Painter.paint(getContext(), videoBioQuestion.getThumbUrl()).into(mThumb);
        // The spinner is hidden as soon as the URI is set, not when the video becomes ready.
        loadingView.setVisibility(GONE);
        mVideo.setVideoURI(Uri.parse(videoBioQuestion.getVideoUrl()));

        // While the video plays, mThumb is INVISIBLE and gets no taps, so stopping goes through
        // the touch listener on mVideo below.
        thumbClickSubscriber = RxView.clicks(mThumb).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mVideo.isPlaying()) {
                    stopVideo();
                } else {
                    startVideo();
                }
            }
        });

        mVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mVideo.isPlaying()) {
                    stopVideo();
                } else {
                    startVideo();
                }
                // Returning false leaves the event to the VideoView's own touch handling.
                return false;
            }
        });
    }

}
