/*
 * Holds unlock state as three vote counts, two text fields and three boolean flags, each with its
 * own getter and setter and no logic linking them.
 */
package com.quarenor.net.api.structure;

public class GameUnlockTriggersVO {

    private boolean applyLogic;
    /**
     * justUnlocked and locked are Strings, distinct from the boolean isLocked below: setLocked
     * writes the String and setIsLocked writes the boolean.
     */
    private String justUnlocked;
    private String locked;
    /**
     * The vote counts are stored separately, and votesNeeded is not computed from
     * votesNecessaryToUnlock minus votesDone; with 10 necessary and 4 done, it reads 0 until it is
     * set.
     */
    private int votesDone;
    private int votesNecessaryToUnlock;
    private int votesNeeded;
    /**
     * isLocked is read through getIsLocked rather than an is-prefixed getter, and it is
     * independent of lockActive.
     */
    private boolean isLocked;
    private boolean lockActive;

    public boolean isApplyLogic() {
        return applyLogic;
    }

    public void setApplyLogic(boolean applyLogic) {
        this.applyLogic = applyLogic;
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

    public boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isLockActive() {
        return lockActive;
    }

    public void setLockActive(boolean lockActive) {
        this.lockActive = lockActive;
    }

}
