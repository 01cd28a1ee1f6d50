/*
 * Serializable description of which Discover feature is locked behind votes and how far the user
 * is from unlocking it. The locked string is matched without regard to case against "likes",
 * "visitors" and "info", and a null string makes all three checks false.
 */
package com.quarenor.discover;

import java.io.Serializable;

public class GameUnlockTriggers implements Serializable {

    private boolean lockActive;
    private String locked;
    private boolean isLocked;
    private int votesDone;
    private int votesNecessaryToUnlock;
    /**
     * Stored as given and not derived from the two counts above; the playwall dialog shows this
     * value.
     */
    private int votesNeeded;
    private boolean applyLogic;
    private String justUnlocked;

    public boolean isLikesLocked() {
        return locked != null && locked.equalsIgnoreCase("likes");
    }

    public boolean isVisitorsLocked() {
        return locked != null && locked.equalsIgnoreCase("visitors");
    }

    public boolean isInfoLocked() {
        return locked != null && locked.equalsIgnoreCase("info");
    }

    public boolean needToVote() {
        // Example: 10 necessary and 7 done gives 3, so voting is still needed. With 10 done the
        // result is 0, and with 12 done it is -2, so both return false.
        return (votesNecessaryToUnlock - votesDone) > 0;
    }

    public boolean isApplyLogic() {
        return applyLogic;
    }

    public void setApplyLogic(boolean applyLogic) {
        this.applyLogic = applyLogic;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * This overload sets the boolean isLocked, while the String overload sets locked. The argument
     * type therefore decides which field changes.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public String getJustUnlocked() {
        return justUnlocked;
    }

    public void setJustUnlocked(String justUnlocked) {
        this.justUnlocked = justUnlocked;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public int getVotesDone() {
        return votesDone;
    }

    public void setVotesDone(int votesDone) {
        this.votesDone = votesDone;
    }

    public int getVotesNecessaryToUnlock() {
        return votesNecessaryToUnlock;
    }

    public void setVotesNecessaryToUnlock(int votesNecessaryToUnlock) {
        this.votesNecessaryToUnlock = votesNecessaryToUnlock;
    }

    public int getVotesNeeded() {
        return votesNeeded;
    }

    public void setVotesNeeded(int votesNeeded) {
        this.votesNeeded = votesNeeded;
    }

    public boolean isLockActive() {
        return lockActive;
    }

    public void setLockActive(boolean lockActive) {
        this.lockActive = lockActive;
    }

}
