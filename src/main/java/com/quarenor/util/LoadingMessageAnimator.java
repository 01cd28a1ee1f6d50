package com.quarenor.util;

import android.support.annotation.StringRes;
import android.widget.TextView;

import com.quarenor.l18n.Sentence;

import java.util.Random;

/**
 * While started, shows one of the messages in the text view and fades over to another one, picked
 * at random but never the same twice in a row, every {@link #INTERVAL} milliseconds.
 */
public class LoadingMessageAnimator {

    public static final long INTERVAL = 3000;
    private static final long FADE_DURATION = 300;

    private final TextView textView;
    private final int[] messages;
    private final Random random = new Random();
    private int current = -1;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            textView.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    showNextMessage();
                    textView.animate().alpha(1f).setDuration(FADE_DURATION);
                }
            });
            textView.postDelayed(this, INTERVAL);
        }
    };

    public LoadingMessageAnimator(TextView textView, @StringRes int... messages) {
        this.textView = textView;
        this.messages = messages;
    }

    /**
     * Shows a message at once; starting again restarts the interval.
     */
    public void start() {
        stop();
        showNextMessage();
        textView.setAlpha(1f);
        textView.postDelayed(next, INTERVAL);
    }

    public void stop() {
        textView.removeCallbacks(next);
        textView.animate().cancel();
        textView.setAlpha(1f);
    }

    private void showNextMessage() {
        if (messages.length == 0) {
            return;
        }
        int index = random.nextInt(messages.length);
        if (index == current && messages.length > 1) {
            index = (index + 1) % messages.length;
        }
        current = index;
        textView.setText(Sentence.get(textView.getContext(), messages[index]));
    }
}
