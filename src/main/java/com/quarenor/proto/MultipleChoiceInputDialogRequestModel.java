/*
 * Holds the contents of a multiple-choice dialog request for Gson mapping: title, message, option
 * labels, preselected indices, a selection cap and three button labels. Nothing here checks the
 * fields against each other, so they can be set in any order.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MultipleChoiceInputDialogRequestModel  implements Serializable {

	@Expose
	private String title;
	@Expose
	private String message;
	@Expose
	private String[] options;
	@Expose
	private int[] selectedOptions;
	/**
	 * No check here ties this cap to the length of selectedOptions or options, and an unset value
	 * reads 0, so any limit must be applied by the code that fills or reads the model.
	 */
	@Expose
	private int maxOptions;
	@Expose
	private String okButton;
	@Expose
	private String cancelButton;
	@Expose
	private String neutralButton;

	public MultipleChoiceInputDialogRequestModel()
	{
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	/**
	 * The options and selectedOptions accessors hand over the array reference itself, so a caller
	 * that changes the array after getting or setting it changes this model too.
	 */
	public String[] getOptions()
	{
		return options;
	}

	public void setOptions(String[] options)
	{
		this.options = options;
	}

	public int[] getSelectedOptions()
	{
		return selectedOptions;
	}

	public void setSelectedOptions(int[] selectedOptions)
	{
		this.selectedOptions = selectedOptions;
	}

	public int getMaxOptions()
	{
		return maxOptions;
	}

	public void setMaxOptions(int maxOptions)
	{
		this.maxOptions = maxOptions;
	}

	public String getOkButton()
	{
		return okButton;
	}

	public void setOkButton(String okButton)
	{
		this.okButton = okButton;
	}

	public String getCancelButton()
	{
		return cancelButton;
	}

	public void setCancelButton(String cancelButton)
	{
		this.cancelButton = cancelButton;
	}

	public String getNeutralButton() 
	{
		return neutralButton;
	}

	public void setNeutralButton(String neutralButton) 
	{
		this.neutralButton = neutralButton;
	}


}
