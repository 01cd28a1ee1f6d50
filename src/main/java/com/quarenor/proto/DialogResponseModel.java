/*
 * Pairs an action with an int id, both mapped by Gson from the JSON keys action and id; an absent
 * id reads as 0.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Json mapping: <br>
 * Dialog response
 */
public class DialogResponseModel implements Serializable {

	@Expose private DialogActionEnum action;
	@Expose private int id;
	/****** methods ******/
	public DialogActionEnum getAction() {
		return action;
	}
	public void setAction(DialogActionEnum action) {
		this.action = action;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	
}
