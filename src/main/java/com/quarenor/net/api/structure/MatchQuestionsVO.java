/*
 * Holds answered and mutually answered question counts plus a map of named integer stats, and
 * implements Serializable so the whole record can be serialised.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.HashMap;

public class MatchQuestionsVO implements Serializable {

    private int answeredCount;
    private int answeredMutualCount;
    /**
     * Starts as an empty map, so getStats stays non-null until setStats passes null; the getter
     * hands out the live map, so edits by a caller change this object.
     */
    private HashMap<String,Integer> stats = new HashMap<>();


    public int getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public int getAnsweredMutualCount() {
        return answeredMutualCount;
    }

    public void setAnsweredMutualCount(int answeredMutualCount) {
        this.answeredMutualCount = answeredMutualCount;
    }

    public HashMap<String,Integer> getStats() {
        return stats;
    }

    public void setStats(HashMap<String,Integer> stats) {
        this.stats = stats;
    }
}
