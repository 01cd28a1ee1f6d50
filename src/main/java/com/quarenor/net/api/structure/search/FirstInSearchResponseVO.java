/*
 * Pairs an int state with a FisSearchCardVO card and an UpsellVO through plain accessors; card and
 * upsell stay null, and state stays 0, until set.
 */
package com.quarenor.net.api.structure.search;

public class FirstInSearchResponseVO {
	
	private FisSearchCardVO card;
	private int state;
	private UpsellVO upsell;

	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public FisSearchCardVO getCard() {
		return card;
	}
	public void setCard(FisSearchCardVO card) {
		this.card = card;
	}
	public UpsellVO getUpsell() {
		return upsell;
	}
	public void setUpsell(UpsellVO upsell) {
		this.upsell = upsell;
	}
	
	
}
