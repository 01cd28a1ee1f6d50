/*
 * Exposes a score and two missing-info flags through getters only; the class defines no setters,
 * and the fields start false, false and 0.
 */
package com.quarenor.net.api.structure;

public class MatchScoreVO {

    private boolean amIMissingInfo;
    private boolean isOtherMissingInfo;
    private int score;

    public boolean isAmIMissingInfo() {
        return amIMissingInfo;
    }

    public boolean isOtherMissingInfo() {
        return isOtherMissingInfo;
    }

    public int getScore() {
        return score;
    }
}
