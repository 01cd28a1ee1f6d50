/*
 * Holds a float score, a total count and an array of PersonModel entries, each read as decoded.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QaHighestMatchPossibleModel implements Serializable {
    @Expose
    private float score;
    /**
     * totalCount is separate from highestMatches.length, so it may exceed the number of people
     * actually returned.
     */
    @Expose
    private int totalCount;
    @Expose
    private PersonModel[] highestMatches;


    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public PersonModel[] getHighestMatches() {
        return highestMatches;
    }

    public void setHighestMatches(PersonModel[] highestMatches) {
        this.highestMatches = highestMatches;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
