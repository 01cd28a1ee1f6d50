package com.quarenor.discover;

import com.quarenor.proto.PersonModel;

import java.util.Map;

/**
 * Result of a vote in the game.
 */
public class GameVoteAttempt {

    private boolean success;

    /**
     * Error codes of a failed vote
     */
    private Map<String, Integer> error;

    private int creditsRemaining;
    private boolean newMatch;

    /**
     * The person voted on, once loaded.
     */
    private PersonModel user;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Map<String, Integer> getError() {
        return error;
    }

    public void setError(Map<String, Integer> error) {
        this.error = error;
    }

    public int getCreditsRemaining() {
        return creditsRemaining;
    }

    public void setCreditsRemaining(int creditsRemaining) {
        this.creditsRemaining = creditsRemaining;
    }

    public boolean isNewMatch() {
        return newMatch;
    }

    public void setNewMatch(boolean newMatch) {
        this.newMatch = newMatch;
    }

    public PersonModel getUser() {
        return user;
    }

    public void setUser(PersonModel user) {
        this.user = user;
    }
}
