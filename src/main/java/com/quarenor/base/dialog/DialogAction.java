package com.quarenor.base.dialog;

/**
 * Class that contains the action that has been pressed with the data that has been supplied.
 * Used by {@link DialogListener }
 */
public class DialogAction {
  
  /** The action type */
  public final Action action;
  
  /** Optional data that came with the click. */
  private final Object data;
  
  
  /**
   * Use this for plain button actions; data is null and toString prints "null".
   */
  public DialogAction(Action action) {
    this.action = action;
    this.data = null;
  }
  
  /**
   * Item can be any object, such as the Calendar from DateDialog or the trimmed text from
   * FillInSomethingDialog.
   */
  public DialogAction(Action action, Object item) {
    this.action = action;
    this.data = item;
  }

  public Object getData() {
    return data;
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("DialogAction{");
    sb.append("action=").append(action);
    sb.append(", item=").append(data != null ? data.toString() : "null");
    sb.append('}');
    return sb.toString();
  }

  public enum Action {POSITIVE, NEGATIVE, NEUTRAL, ITEM_SELECT}
}
