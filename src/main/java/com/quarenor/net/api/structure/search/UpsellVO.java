/*
 * Holds two ProductPricepointVO values, alias and native, plus a hasAlias flag, all through plain
 * accessors.
 */
package com.quarenor.net.api.structure.search;

import com.quarenor.net.api.structure.ProductPricepointVO;

public class UpsellVO {
	
	private ProductPricepointVO aliasPricepoint;
	private ProductPricepointVO nativePricepoint;
	/**
	 * hasAlias is stored separately from aliasPricepoint; nothing here ties it to whether
	 * aliasPricepoint is null, so callers keep both in step.
	 */
	private boolean hasAlias;

	
	
	public ProductPricepointVO getAliasPricepoint() {
		return aliasPricepoint;
	}
	public void setAliasPricepoint(ProductPricepointVO aliasPricepoint) {
		this.aliasPricepoint = aliasPricepoint;
	}
	public ProductPricepointVO getNativePricepoint() {
		return nativePricepoint;
	}
	public void setNativePricepoint(ProductPricepointVO nativePricepoint) {
		this.nativePricepoint = nativePricepoint;
	}
	public boolean isHasAlias() {
		return hasAlias;
	}
	public void setHasAlias(boolean hasAlias) {
		this.hasAlias = hasAlias;
	}
	
	

}
