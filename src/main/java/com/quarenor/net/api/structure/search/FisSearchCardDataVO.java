/*
 * Holds eight plain values (two counts, credits, a product id, two flags and two time values),
 * each behind a getter and setter that stores and returns it unchanged.
 */
package com.quarenor.net.api.structure.search;

public class FisSearchCardDataVO {
	
	private int countPeople;
	private int credits;
	/**
	 * Accessors drop the is prefix (isDailyFirstInSearchEnabled()/setDailyFirstInSearchEnabled,
	 * isFirstInSearch()/setFirstInSearch), so bean property names are dailyFirstInSearchEnabled
	 * and firstInSearch, not the field names.
	 */
	private boolean isDailyFirstInSearchEnabled;
	private boolean isFirstInSearch;
	private int productId;
	private int countVisited;
	/**
	 * timeLeft and timeEnd are independent ints; nothing here computes one from the other or
	 * checks them, and this class fixes no unit for either.
	 */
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
	public void setDailyFirstInSearchEnabled(boolean isDailyFirstInSearchEnabled) {
		this.isDailyFirstInSearchEnabled = isDailyFirstInSearchEnabled;
	}
	public boolean isFirstInSearch() {
		return isFirstInSearch;
	}
	public void setFirstInSearch(boolean isFirstInSearch) {
		this.isFirstInSearch = isFirstInSearch;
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
