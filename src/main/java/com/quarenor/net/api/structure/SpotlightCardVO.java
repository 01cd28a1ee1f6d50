/*
 * Pairs a PersonVO with an int spotlightId; both start unset, as null and 0, and are read and
 * written directly.
 */
package com.quarenor.net.api.structure;

public class SpotlightCardVO
{
	private PersonVO user;
	private int      spotlightId;

	public PersonVO getUser()
	{
		return user;
	}

	public void setUser(PersonVO _user)
	{
		user = _user;
	}

	public int getSpotlightId()
	{
		return spotlightId;
	}

	public void setSpotlightId(int _spotlightId)
	{
		spotlightId = _spotlightId;
	}
}
