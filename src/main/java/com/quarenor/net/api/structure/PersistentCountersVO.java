package com.quarenor.net.api.structure;

/**
 * Holds each counter twice, as an int and as preformatted text. The setters never convert between
 * them, so a caller updating a count must also set its formatted string or the two will disagree.
 */
public class PersistentCountersVO {

	/**
	 * An unset count reads as 0 and its formatted counterpart as null.
	 */
	private int likesCount;

	private int visitorCount;

	private int matchesCount;

	/**
	 * The formatted strings are stored verbatim; this class never parses them back into numbers.
	 */
	private String formattedLikesCount;

	private String formattedVisitorCount;

	private String formattedMatchesCount;

	/**
	 * @return the likesCount
	 */
	public int getLikesCount() {
		return likesCount;
	}

	/**
	 * @param likesCount
	 *            the likesCount to set
	 */
	public void setLikesCount(final int likesCount) {
		this.likesCount = likesCount;
	}

	/**
	 * @return the visitorCount
	 */
	public int getVisitorCount() {
		return visitorCount;
	}

	/**
	 * @param visitorCount
	 *            the visitorCount to set
	 */
	public void setVisitorCount(final int visitorCount) {
		this.visitorCount = visitorCount;
	}

	/**
	 * @return the matchesCount
	 */
	public int getMatchesCount() {
		return matchesCount;
	}

	/**
	 * @param matchesCount
	 *            the matchesCount to set
	 */
	public void setMatchesCount(final int matchesCount) {
		this.matchesCount = matchesCount;
	}

	/**
	 * @return the formattedLikesCount
	 */
	public String getFormattedLikesCount() {
		return formattedLikesCount;
	}

	/**
	 * @param formattedLikesCount
	 *            the formattedLikesCount to set
	 */
	public void setFormattedLikesCount(final String formattedLikesCount) {
		this.formattedLikesCount = formattedLikesCount;
	}

	/**
	 * @return the formattedVisitorCount
	 */
	public String getFormattedVisitorCount() {
		return formattedVisitorCount;
	}

	/**
	 * @param formattedVisitorCount
	 *            the formattedVisitorCount to set
	 */
	public void setFormattedVisitorCount(final String formattedVisitorCount) {
		this.formattedVisitorCount = formattedVisitorCount;
	}

	/**
	 * @return the formattedMatchesCount
	 */
	public String getFormattedMatchesCount() {
		return formattedMatchesCount;
	}

	/**
	 * @param formattedMatchesCount
	 *            the formattedMatchesCount to set
	 */
	public void setFormattedMatchesCount(final String formattedMatchesCount) {
		this.formattedMatchesCount = formattedMatchesCount;
	}
}
