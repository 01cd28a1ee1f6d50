/*
 * Serializable bag of counters and flags for a first-in-search card, which SearchCard wraps as a
 * FIRSTINSEARCH card. Every field is a plain int or boolean with a matching getter and setter and
 * no validation, so any field not yet set reads as 0 or false.
 */
package com.quarenor.search;

import java.io.Serializable;

public class FisSearchCardData implements Serializable {


    private int countPeople;
    private int credits;
    /**
     * Both boolean fields keep an is prefix that their setters drop, so a serializer that reads
     * fields by name sees the prefixed names; renaming a field changes that name.
     */
    private boolean isDailyFirstInSearchEnabled;
    private boolean isFirstInSearch;
    private int productId;

    /**
     * The fields below follow the same plain pattern; no relation between timeLeft and timeEnd is
     * enforced.
     */
    private int countVisited;
    private int timeLeft;
    private int timeEnd;


    public int getCountPeople() {
        return countPeople;
    }

    public void setCountPeople(int countPeople) {
        this.countPeople = countPeople;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public boolean isDailyFirstInSearchEnabled() {
        return isDailyFirstInSearchEnabled;
    }

    public void setDailyFirstInSearchEnabled(boolean dailyFirstInSearchEnabled) {
        isDailyFirstInSearchEnabled = dailyFirstInSearchEnabled;
    }

    public boolean isFirstInSearch() {
        return isFirstInSearch;
    }

    public void setFirstInSearch(boolean firstInSearch) {
        isFirstInSearch = firstInSearch;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }



    public int getCountVisited() {
        return countVisited;
    }

    public void setCountVisited(int countVisited) {
        this.countVisited = countVisited;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(int timeEnd) {
        this.timeEnd = timeEnd;
    }
}
