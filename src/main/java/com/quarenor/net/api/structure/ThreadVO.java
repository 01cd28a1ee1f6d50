/*
 * Carries one message thread: the other participant, read state, date and message text, thread id,
 * reply permission and several flags. Identity is the thread id alone, since equals and hashCode
 * both look only at threadid, so two instances with different text or flags count as one entry in
 * sets and maps.
 */
package com.quarenor.net.api.structure;

import com.google.gson.annotations.SerializedName;

public class ThreadVO
{
	/**
	 * Gson reads and writes this field under the JSON key "otheruser" instead of "other".
	 */
	@SerializedName("otheruser")
	private PersonVO other;
	private boolean  unread;
	private String   date, message;
	private long     threadid;
	/**
	 * canreply starts true, so a new instance allows replies until setCanreply(false) runs.
	 */
	private boolean  canreply = true;
	private boolean  replied;
	private int      notificationType;
	private boolean  premium;
	private boolean isFavorite;
	private boolean isHiReply;
	private boolean isThanksReply;
	private boolean isPending;

	public boolean isFavorite()
	{
		return isFavorite;
	}

	public void setFavorite(boolean favorite)
	{
		isFavorite = favorite;
	}

	public PersonVO getOther()
	{
		return other;
	}

	public void setOther(PersonVO _other)
	{
		other = _other;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String _date)
	{
		date = _date;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String _message)
	{
		message = _message;
	}

	public boolean isUnread()
	{
		return unread;
	}

	public void setUnread(boolean _unread)
	{
		unread = _unread;
	}

	public long getThreadid()
	{
		return threadid;
	}

	public void setThreadid(long _threadid)
	{
		threadid = _threadid;
	}

	public boolean isCanreply()
	{
		return canreply;
	}

	public void setCanreply(boolean _canreply)
	{
		canreply = _canreply;
	}

	public int getNotificationType()
	{
		return notificationType;
	}

	public void setNotificationType(int _notificationType)
	{
		notificationType = _notificationType;
	}

	public boolean isReplied()
	{
		return replied;
	}

	public void setReplied(boolean _replied)
	{
		replied = _replied;
	}

	public boolean isPremium()
	{
		return premium;
	}

	public void setPremium(boolean _premium)
	{
		premium = _premium;
	}

	public boolean isHiReply()
	{
		return isHiReply;
	}

	public void setHiReply(boolean _isHiReply)
	{
		isHiReply = _isHiReply;
	}

	public boolean isThanksReply()
	{
		return isThanksReply;
	}

	public void setThanksReply(boolean _isThanksReply)
	{
		isThanksReply = _isThanksReply;
	}

	public boolean isPending()
	{
		return isPending;
	}

	public void setPending(boolean pending)
	{
		isPending = pending;
	}

	@Override
	public boolean equals(Object obj)
	{
		// instanceof is false for null, so equals(null) returns false with no separate check; a
		// subclass with the same threadid also counts as equal.
		boolean t = false;
		if (obj instanceof ThreadVO)
		{
			ThreadVO store = (ThreadVO) obj;
			if (threadid == store.threadid)
			{
				t = true;
			}
		}
		return t;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// Multiplication binds tighter than ^, so this is 1000003 ^ (int) threadid; the cast keeps
		// the low 32 bits, e.g. threadid 5 gives 1000006, and ids differing only above bit 31
		// share a hash.
		result = 1000003 * result ^ (int) threadid;
		return result;
	}
}
