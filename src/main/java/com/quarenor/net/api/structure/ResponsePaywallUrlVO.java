package com.quarenor.net.api.structure;

/**
 * Class to hold our answer related to the paywall urls
 */

public class ResponsePaywallUrlVO
{
	/**
	 * Both urls stay null until their setters are called.
	 */
	private String url;
	private String perksUrl;

	public String getPerksUrl()
	{
		return perksUrl;
	}

	public void setPerksUrl(String perksUrl)
	{
		this.perksUrl = perksUrl;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
