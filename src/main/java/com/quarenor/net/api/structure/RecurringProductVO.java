/*
 * Mutable holder for a product id, a days-remaining count and a recurring flag, with a getter and
 * setter for each.
 */
package com.quarenor.net.api.structure;

public class RecurringProductVO {
	
	private int daysRemaining;
	
	private boolean isRecurring;
	
	private String productId;
	
	public int getDaysRemaining() {
		return daysRemaining;
	}
	
	public void setDaysRemaining(int daysRemaining) {
		this.daysRemaining = daysRemaining;
	}
	
	public String getProductId() {
		return productId;
	}
	
	public void setProductId(String productId) {
		this.productId = productId;
	}

	public boolean isRecurring() {
		return isRecurring;
	}

	/**
	 * Unlike the other setters, its name keeps the Is prefix of the field.
	 */
	public void setIsRecurring(boolean isRecurring) {
		this.isRecurring = isRecurring;
	}
}
