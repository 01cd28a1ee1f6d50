/*
 * Holds an int state (0 until set) and an UpsellVO (null until set) behind plain getters and
 * setters.
 */
package com.quarenor.net.api.structure.search;

public class FisDailyInitResponseVO {

	private int state;
	private UpsellVO upsell;

	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public UpsellVO getUpsell() {
		return upsell;
	}
	public void setUpsell(UpsellVO upsell) {
		this.upsell = upsell;
	}
	
}
