package com.quarenor.discover.game;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.quarenor.discover.GameUnlockTriggers;

/**
 * Counts down the yes votes still needed to unlock a feature in the game. It keeps its own copy of
 * the counts: bind takes them from the triggers and each addVote counts one more yes vote. Tapping
 * it asks the listener to explain what voting unlocks.
 */
public class GameUnlockCounter extends AppCompatTextView implements View.OnClickListener {

    public interface GameUnlockCounterListener {
        void onShowPlaywallExplanation();
    }

    private GameUnlockCounterListener listener;
    private int votesDone;
    private int votesNecessaryToUnlock;
    private boolean finalVote;

    public GameUnlockCounter(Context context) {
        super(context);
        init();
    }

    public GameUnlockCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameUnlockCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOnClickListener(this);
        update();
    }

    public void setListener(GameUnlockCounterListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting from the given triggers and forgets any earlier final vote.
     */
    public void bind(GameUnlockTriggers triggers) {
        votesDone = triggers.getVotesDone();
        votesNecessaryToUnlock = triggers.getVotesNecessaryToUnlock();
        finalVote = false;
        update();
    }

    /**
     * Counts one yes vote. It is the final vote when it takes the remaining count to zero.
     */
    public void addVote() {
        boolean neededVotes = needToVote();
        votesDone++;
        finalVote = neededVotes && !needToVote();
        update();
    }

    public boolean needToVote() {
        return (votesNecessaryToUnlock - votesDone) > 0;
    }

    /**
     * True only right after the addVote that unlocked the feature.
     */
    public boolean wasFinalVote() {
        return finalVote;
    }

    private void update() {
        setText(String.valueOf(Math.max(votesNecessaryToUnlock - votesDone, 0)));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onShowPlaywallExplanation();
        }
    }
}
