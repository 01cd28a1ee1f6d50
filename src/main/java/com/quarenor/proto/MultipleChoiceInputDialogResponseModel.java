/*
 * Carries the outcome of a multiple-choice dialog: the chosen DialogActionEnum and an int array of
 * values, both null until set or filled by Gson.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MultipleChoiceInputDialogResponseModel implements Serializable {
	 @Expose
	  private DialogActionEnum action;
	 @Expose
	  private int[] value;

	  public MultipleChoiceInputDialogResponseModel()
	  {
	  }

	  public DialogActionEnum getAction()
	  {
	    return this.action;
	  }

	  public void setAction(DialogActionEnum action)
	  {
	    this.action = action;
	  }

	  public int[] getValue()
	  {
	    return this.value;
	  }

	  public void setValue(int[] values)
	  {
	    this.value = values;
	  }
}
