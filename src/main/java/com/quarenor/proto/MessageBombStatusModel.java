/*
 * Carries a status string, a remaining waiting time and a needs-to-pay flag as one Gson-mapped
 * object. A fresh instance holds null, 0 and false until a setter or deserialization fills it.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MessageBombStatusModel implements Serializable {

	 @Expose
	  private String messagebombStatus;
	 /**
	  * Plain int with no unit attached in this class; it is stored and returned exactly as given.
	  */
	 @Expose
	  private int messagebombWaitingTimeLeft;
	 @Expose
	  private boolean messagebombNeedsToPay; 

	  public MessageBombStatusModel()
	  {
	  }

	  public String getMessagebombStatus()
	  {
	    return this.messagebombStatus;
	  }

	  public void setMessagebombStatus(String messagebombStatus)
	  {
	    this.messagebombStatus = messagebombStatus;
	  }

	  public int getMessagebombWaitingTimeLeft()
	  {
	    return this.messagebombWaitingTimeLeft;
	  }

	  public void setMessagebombWaitingTimeLeft(int messagebombWaitingTimeLeft)
	  {
	    this.messagebombWaitingTimeLeft = messagebombWaitingTimeLeft;
	  }

	  public boolean isMessagebombNeedsToPay()
	  {
	    return this.messagebombNeedsToPay;
	  }

	  public void setMessagebombNeedsToPay(boolean messagebombNeedsToPay)
	  {
	    this.messagebombNeedsToPay = messagebombNeedsToPay;
	  }
}
