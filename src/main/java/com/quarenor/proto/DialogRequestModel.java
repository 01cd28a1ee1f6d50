/*
 * Describes a dialog as plain JSON-mapped fields: a type, an int id, title, message and
 * placeholder texts, a prefilled value, up to three button labels and a cost held as a String.
 * Gson writes the type by enum constant name, such as INPUT_TEXT, not by the int that getValue
 * returns.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Json mapping: <br>
 * Dialog request, can vary between text input or confirmation type of dialogs
 */
public class DialogRequestModel implements Serializable {
	@Expose private DialogTypeEnum type;
	@Expose private int id;
	@Expose private String title;
	@Expose private String message;
	@Expose private String placeholder;
	@Expose private String value;
	@Expose private String okButton;
	@Expose private String cancelButton;
	/**
	 * Any String field here is null when its key is absent, so a request with no neutralButton key
	 * carries a null label rather than an empty one.
	 */
	@Expose private String neutralButton;
	@Expose private String cost;

	/**** methods ****/
	public DialogTypeEnum getType() {
		return type;
	}
	public void setType(DialogTypeEnum type) {
		this.type = type;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getPlaceholder() {
		return placeholder;
	}
	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getOkButton() {
		return okButton;
	}
	public void setOkButton(String okButton) {
		this.okButton = okButton;
	}
	public String getCancelButton() {
		return cancelButton;
	}
	public void setCancelButton(String cancelButton) {
		this.cancelButton = cancelButton;
	}

	public String getNeutralButton() {
		return neutralButton;
	}
	public void setNeutralButton(String neutralButton) {
		this.neutralButton = neutralButton;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}
}
