/*
 * Renders the first-in-search card: cost, avatar, title and activate buttons, in a layout chosen
 * from the card data. bindTo sets the shared fields and picks the layout. In the active non-daily
 * case it starts a once-per-second countdown on a Handler; the countdown shares timeEnd with
 * countDownTick and calls reset at the end time to restore the activate layout. The activate
 * button reports through a throttled RxView stream, and the daily button reports through
 * onActivateDaily.
 */
package com.quarenor.simplifiedsearch;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.UserModel;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Painter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

class SearchCardFISViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fis_avatar)
    ImageView fisAvatar;
    @BindView(R.id.fis_cost)
    TextView fisCost;
    @BindView(R.id.name)
    TextView text;
    @BindView(R.id.fis_countdown)
    TextView countdown;
    @BindView(R.id.fis_activate)
    Button activateFis;
    @BindView(R.id.fis_activate_daily)
    Button activateDailyFis;
    @BindView(R.id.search_fis_activate_daily)
    TextView upgradeDaily;
    @BindView(R.id.fis_content)
    LinearLayout fisContent;

    private FisSearchCardData data;
    private SearchCardListeners listeners;

    private Handler mHandler = new Handler();

    /**
     * End time in epoch seconds, compared with System.currentTimeMillis() / 1000.
     */
    private int timeEnd = 0;

    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            countDownTick();
        }
    };

    private void countDownTick() {
        // With the clock at 5000 s and timeEnd at 5090, secondsLeft is 90, so the text updates and
        // the next tick is queued. At 5090 or later it is 0 or less and the layout resets.
        int secondsLeft = (int)(timeEnd - (System.currentTimeMillis() / 1000));
        if (secondsLeft <= 0) {
            // Drops any tick still queued so no update follows the reset.
            mHandler.removeCallbacks(mCountDownRunnable);
            reset();
        } else {
            countdown.setText(DateUtil.formatCountDown(secondsLeft));
            mHandler.postDelayed(mCountDownRunnable, 1000);
        }

    }

    /**
     * Undoes what the countdown branch of bindTo changes: countdown and daily controls hidden,
     * activate button and cost shown again.
     */
    private void reset() {
        countdown.setVisibility(View.GONE);
        activateFis.setVisibility(View.VISIBLE);
        fisCost.setVisibility(View.VISIBLE);

        upgradeDaily.setVisibility(View.GONE);
        activateDailyFis.setVisibility(View.GONE);

        text.setText(Sentence.get(itemView, R.string.search_fis_title));
        fisContent.setGravity(Gravity.CENTER);
    }

    SearchCardFISViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.fis_activate_daily)
    public void onActivateDaily() {
        // data and listeners are those of the most recent bindTo.
        listeners.onDailyFisClick(data);
    }

    void bindTo(final FisSearchCardData data, final SearchCardListeners listeners, UserModel user) {
        this.data = data;
        this.listeners = listeners;
        // A recycled holder may still have a countdown from its previous card. It is stopped here
        // before a new one may start.
        mHandler.removeCallbacks(mCountDownRunnable);

        // throttleFirst passes the first click and drops others within 500 ms, so a double tap
        // calls onActivateFis once.
        RxView.clicks(activateFis)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        listeners.onActivateFis();
                    }
                });

        fisCost.setText(
                Sentence.from(itemView, R.string.search_fis_creditscost)
                        .put("credits", data.getCredits())
                        .format()
        );

        // Without a user avatar, the image view keeps whatever it showed before.
        if (user != null && user.getAvatar() != null)
            Painter.paint(itemView.getContext(), user.getAvatar().getFullUrl())
                    .into(fisAvatar);

        // An active boost whose daily mode is off gets the countdown layout. Daily mode takes the
        // second branch whatever isFirstInSearch says. With neither flag set, the views stay as
        // the layout or an earlier binding left them.
        if (data.isFirstInSearch() && !data.isDailyFirstInSearchEnabled()) {

            this.timeEnd = data.getTimeEnd();

            countdown.setVisibility(View.VISIBLE);
            activateFis.setVisibility(View.GONE);

            text.setText(
                    Sentence.from(itemView, R.string.search_fis_countpeople)
                    .put("total", data.getCountPeople())
                    .format()
            );
            fisCost.setVisibility(View.GONE);

            upgradeDaily.setVisibility(View.VISIBLE);
            activateDailyFis.setVisibility(View.VISIBLE);

            // Called last so the countdown text is filled before the first one-second delay, and an
            // already passed end time restores the activate layout.
            countDownTick();
        } else if (data.isDailyFirstInSearchEnabled()) {
            // The daily layout hides activation and cost and starts no countdown.
            activateFis.setVisibility(View.GONE);
            upgradeDaily.setVisibility(View.GONE);
            fisCost.setVisibility(View.GONE);

            text.setText(
                    Sentence.from(itemView, R.string.search_fis_countpeople_daily)
                    .put("total", data.getCountPeople())
                    .format()
            );
        }
    }
}
