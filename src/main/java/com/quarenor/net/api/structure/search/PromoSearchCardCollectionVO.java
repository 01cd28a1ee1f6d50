/*
 * Wraps a single list of PromoSearchCardDataVO; the list starts null and the setter stores the
 * caller's list itself.
 */
package com.quarenor.net.api.structure.search;

import java.io.Serializable;
import java.util.List;

public class PromoSearchCardCollectionVO implements Serializable{
	private List<PromoSearchCardDataVO> promos;

	public List<PromoSearchCardDataVO> getPromos() {
		return promos;
	}
	public void setPromos(List<PromoSearchCardDataVO> promos) {
		this.promos = promos;
	}
}
