package com.quarenor.base.dialog;

/**
 * Generic interface that listens to dialog actions
 */
public interface DialogListener {
  /** Called when a action has happened in the dialog */ 

  void onAction(DialogAction action);
}
