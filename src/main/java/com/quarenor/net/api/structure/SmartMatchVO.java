/*
 * Holds the state of one smart match as mutable fields with direct getters and setters: an expiry
 * flag and timestamp, the requested PersonVO with its own expiry flag, and yes and no vote flags.
 */
package com.quarenor.net.api.structure;

public class SmartMatchVO
{
	private boolean expired;
	private long    expiryDate;
	private PersonVO requestedUser;
	private boolean  requestedUserExpired;
	/**
	 * votedNo and votedYes are separate booleans; nothing stops both being true or both false, so
	 * callers must decide which wins.
	 */
	private boolean  votedNo;
	private boolean  votedYes;

	public boolean isExpired()
	{
		return expired;
	}

	public void setExpired(boolean _expired)
	{
		expired = _expired;
	}

	public long getExpiryDate()
	{
		return expiryDate;
	}

	public void setExpiryDate(long _expiryDate)
	{
		expiryDate = _expiryDate;
	}

	public PersonVO getRequestedUser()
	{
		return requestedUser;
	}

	public void setRequestedUser(PersonVO _requestedUser)
	{
		requestedUser = _requestedUser;
	}

	public boolean isRequestedUserExpired()
	{
		return requestedUserExpired;
	}

	public void setRequestedUserExpired(boolean _requestedUserExpired)
	{
		requestedUserExpired = _requestedUserExpired;
	}

	public boolean isVotedNo()
	{
		return votedNo;
	}

	public void setVotedNo(boolean votedNo)
	{
		this.votedNo = votedNo;
	}

	public boolean isVotedYes()
	{
		return votedYes;
	}

	public void setVotedYes(boolean votedYes)
	{
		this.votedYes = votedYes;
	}
}
