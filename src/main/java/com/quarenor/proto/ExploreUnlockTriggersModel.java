package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * This model represents the explore unlock triggers
 */
public class ExploreUnlockTriggersModel implements Serializable
{
    @Expose private boolean applyLogic;
    /**
     * The field is named isLocked, so that is its JSON key, while the String field below uses the
     * key locked. The two share accessor names: isLocked() and setLocked(boolean) reach this
     * field, and getLocked() and setLocked(String) reach the String one.
     */
    @Expose private boolean isLocked;
    @Expose private String locked;
    @Expose private String justUnlocked;
    @Expose private boolean lockActive;
    /**
     * The three counts are independent ints, 0 when their key is missing. No check keeps votesDone
     * within votesNeeded or votesNecessaryToUnlock, or keeps any of them non-negative.
     */
    @Expose private int votesDone;
    @Expose private int votesNeeded;
    @Expose private int votesNecessaryToUnlock;
    
    /**
     * Returns if logic should be applied
     * 
     * @return should apply logic
     */
    public boolean isApplyLogic()
    {
        return applyLogic;
    }
    
    /**
     * Sets if logic should be applied
     * 
     * @param newApplyLogic
     */
    public void setApplyLogic(boolean newApplyLogic)
    {
        if (this.applyLogic != newApplyLogic)
        {
            this.applyLogic = newApplyLogic;
        }
    }
    
    /**
     * Returns if locked
     * 
     * @return is locked
     */
    public boolean isLocked()
    {
        return isLocked;
    }
    
    /**
     * Sets if locked
     * 
     * @param newIsLocked
     */
    public void setLocked(boolean newIsLocked)
    {
        if (this.isLocked != newIsLocked)
        {
            this.isLocked = newIsLocked;
        }
    }
    
    /**
     * Returns locked
     * 
     * @return locked
     */
    public String getLocked()
    {
        return locked;
    }
    
    /**
     * Sets locked
     * 
     * @param newLocked
     */
    public void setLocked(String newLocked)
    {
        // setLocked(null) lands here, because a boolean parameter cannot take null. It sets only
        // this String and leaves isLocked as it was.
        if (this.locked != newLocked)
        {
            this.locked = newLocked;
        }
    }
    
    /**
     * Returns just unlocked
     * 
     * @return just unlocked
     */
    public String getJustUnlocked()
    {
        return justUnlocked;
    }
    
    /**
     * Sets just unlocked
     * 
     * @param newJustUnlocked
     */
    public void setJustUnlocked(String newJustUnlocked)
    {
        if (this.justUnlocked != newJustUnlocked)
        {
            this.justUnlocked = newJustUnlocked;
        }
    }
    
    /**
     * Returns if lock is active
     * 
     * @return if lock is active
     */
    public boolean isLockActive()
    {
        return lockActive;
    }
    
    /**
     * Sets if lock is active
     * 
     * @param newLockActive
     */
    public void setLockActive(boolean newLockActive)
    {
        if (this.lockActive != newLockActive)
        {
            this.lockActive = newLockActive;
        }
    }
    
    /**
     * Returns votes done
     * 
     * @return votes done
     */
    public int getVotesDone()
    {
        return votesDone;
    }
    
    /**
     * Sets votes done
     * 
     * @param newVotesDone
     */
    public void setVotesDone(int newVotesDone)
    {
        if (this.votesDone != newVotesDone)
        {
            this.votesDone = newVotesDone;
        }
    }
    
    /**
     * Returns votes needed
     * 
     * @return votes needed
     */
    public int getVotesNeeded()
    {
        return votesNeeded;
    }
    
    /**
     * Sets votes needed
     * 
     * @param newVotesNeeded
     */
    public void setVotesNeeded(int newVotesNeeded)
    {
        if (this.votesNeeded != newVotesNeeded)
        {
            this.votesNeeded = newVotesNeeded;
        }
    }
    
    /**
     * Returns votes necessary to unlock
     * 
     * @return votes necessary to unlock
     */
    public int getVotesNecessaryToUnlock()
    {
        return votesNecessaryToUnlock;
    }
    
    /**
     * Sets votes necessary to unlock
     * 
     * @param newVotesNecessaryToUnlock
     */
    public void setVotesNecessaryToUnlock(int newVotesNecessaryToUnlock)
    {
        if (this.votesNecessaryToUnlock != newVotesNecessaryToUnlock)
        {
            this.votesNecessaryToUnlock = newVotesNecessaryToUnlock;
        }
    }
}
