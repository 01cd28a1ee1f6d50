/*
 * Assembles the parts of one dialog: main and secondary icons, title and message text models, an
 * array of buttons, a deal model, an input model and a cancelable flag. Each nested part is null
 * when the JSON omits it, so code that shows the dialog must check it first. cancelable defaults
 * to false when its key is missing.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogRequestModel implements Serializable {
    @Expose
    private GenericDialogRequestIconModel icon;
    public GenericDialogRequestIconModel getIcon() { return this.icon; }
    public void setIcon(GenericDialogRequestIconModel icon) { this.icon = icon; }

    /**
     * subIcon uses the same type as icon, so it carries the same file and url pair.
     */
    @Expose
    private GenericDialogRequestIconModel subIcon;
    public GenericDialogRequestIconModel getSubIcon() { return this.subIcon; }
    public void setSubIcon(GenericDialogRequestIconModel subIcon) { this.subIcon = subIcon; }

    @Expose
    private GenericDialogRequestTextModel title;
    public GenericDialogRequestTextModel getTitle() { return this.title; }
    public void setTitle(GenericDialogRequestTextModel title) { this.title = title; }

    @Expose
    private GenericDialogRequestTextModel message;
    public GenericDialogRequestTextModel getMessage() { return this.message; }
    public void setMessage(GenericDialogRequestTextModel message) { this.message = message; }

    /**
     * Buttons keep their JSON order. The array may be null or empty, and duplicate keys are not
     * rejected here.
     */
    @Expose
    private GenericDialogRequestButtonModel[] buttons;
    public GenericDialogRequestButtonModel[] getButtons() { return this.buttons; }
    public void setButtons(GenericDialogRequestButtonModel[] buttons) { this.buttons = buttons; }

    @Expose
    private GenericDialogRequestDealModel deal;
    public GenericDialogRequestDealModel getDeal() { return this.deal; }
    public void setDeal(GenericDialogRequestDealModel deal) { this.deal = deal; }

    @Expose
    private GenericDialogRequestInputModel input;
    public GenericDialogRequestInputModel getInput() { return this.input; }
    public void setInput(GenericDialogRequestInputModel input) { this.input = input; }

    @Expose
    private boolean cancelable;
    public boolean isCancelable() { return this.cancelable; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }
}
