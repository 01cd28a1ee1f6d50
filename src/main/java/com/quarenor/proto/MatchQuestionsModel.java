/*
 * Holds question-answer statistics as a map from string keys to Integer counts, plus two int
 * totals, all filled by Gson from JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class MatchQuestionsModel implements Serializable {

    /**
     * Map values are boxed Integers, so a null entry throws when unboxed to int; the whole map is
     * null if its key is missing.
     */
    @Expose
    private Map<String,Integer> stats;

    @Expose
    private int answeredCount;

    @Expose
    private int answeredMutualCount;


    public Map<String, Integer> getStats() {
        return stats;
    }

    public void setStats(Map<String, Integer> stats) {
        this.stats = stats;
    }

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
}
