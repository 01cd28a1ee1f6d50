/*
 * Serializable holder for two string-keyed maps, one of events and one of chats. Both start empty
 * rather than null. The @Expose marks let Gson include these fields when it is set to honor only
 * exposed fields.
 */
package com.quarenor.loppy;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.HashMap;

public class LoppyMessage implements Serializable {

  @Expose
  private HashMap<String, LoppyEvent> event;

  @Expose
  private HashMap<String, LoppyChat> chat;

  public LoppyMessage() {
    event = new HashMap<>();
    chat = new HashMap<>();
  }

  public HashMap<String, LoppyChat> getChat() {
    return chat;
  }

  public void setChat(HashMap<String, LoppyChat> chat) {
    this.chat = chat;
  }

  public HashMap<String, LoppyEvent> getEvent() {
    return event;
  }

  public void setEvent(HashMap<String, LoppyEvent> event) {
    this.event = event;
  }
}
