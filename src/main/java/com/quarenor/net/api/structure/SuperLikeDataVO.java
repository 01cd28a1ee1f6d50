/*
 * Holds three primitive values read and written directly: whether a free one is available, an int
 * cost, and whether a modal was seen; being Serializable, default Java serialization writes all
 * three.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;

public class SuperLikeDataVO implements Serializable
{
	private boolean hasFree;
	private int     cost;
	private boolean hasSeenModal;

	public boolean isHasFree()
	{
		return hasFree;
	}

	public void setHasFree(boolean _hasFree)
	{
		hasFree = _hasFree;
	}

	public int getCost()
	{
		return cost;
	}

	public void setCost(int _cost)
	{
		cost = _cost;
	}

	public boolean isHasSeenModal()
	{
		return hasSeenModal;
	}

	public void setHasSeenModal(boolean _hasSeenModal)
	{
		hasSeenModal = _hasSeenModal;
	}
}
