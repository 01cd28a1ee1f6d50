/*
 * Pairs a value string with a display text string for Gson mapping; the two are independent and
 * both start null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MessageBombSuggestionModel implements Serializable {
	 @Expose
	  private String value;
	  @Expose
	  private String text;

	  public MessageBombSuggestionModel()
	  {
	  }

	  public String getValue()
	  {
	    return this.value;
	  }

	  public void setValue(String value)
	  {
	    this.value = value;
	  }

	  public String getText()
	  {
	    return this.text;
	  }

	  public void setText(String text)
	  {
	    this.text = text;
	  }
}
