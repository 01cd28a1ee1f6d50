/*
 * Holds the numbers and flags behind one card: a product id, credits, two enable flags, people and
 * visit counts, and two time values. All are primitives that default to zero or false when absent
 * from the JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FirstInSearchCardDataModel implements Serializable {
    @Expose
    private int productId;
    public int getProductId() { return this.productId; }
    public void setProductId(int productId) { this.productId = productId; }

    @Expose
    private int credits;
    public int getCredits() { return this.credits; }
    public void setCredits(int credits) { this.credits = credits; }

    /**
     * The field keeps its is prefix, so by default Gson reads and writes the key isFirstInSearch,
     * while the accessors drop that prefix in setFirstInSearch.
     */
    @Expose
    private boolean isFirstInSearch;
    public boolean isFirstInSearch() { return this.isFirstInSearch; }
    public void setFirstInSearch(boolean isFirstInSearch) { this.isFirstInSearch = isFirstInSearch; }

    @Expose
    private boolean isDailyFirstInSearchEnabled;
    public boolean isDailyFirstInSearchEnabled() { return this.isDailyFirstInSearchEnabled; }
    public void setDailyFirstInSearchEnabled(boolean isDailyFirstInSearchEnabled) { this.isDailyFirstInSearchEnabled = isDailyFirstInSearchEnabled; }

    @Expose
    private int countPeople;
    public int getCountPeople() { return this.countPeople; }
    public void setCountPeople(int countPeople) { this.countPeople = countPeople; }

    @Expose
    private int countVisited;
    public int getCountVisited() { return this.countVisited; }
    public void setCountVisited(int countVisited) { this.countVisited = countVisited; }

    /**
     * timeLeft and timeEnd are stored independently, and nothing here derives one from the other.
     */
    @Expose
    private int timeLeft;
    public int getTimeLeft() { return this.timeLeft; }
    public void setTimeLeft(int timeLeft) { this.timeLeft = timeLeft; }

    @Expose
    private int timeEnd;
    public int getTimeEnd() { return this.timeEnd; }
    public void setTimeEnd(int timeEnd) { this.timeEnd = timeEnd; }
}
