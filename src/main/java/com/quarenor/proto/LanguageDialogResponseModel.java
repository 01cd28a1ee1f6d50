/*
 * Holds the selected options as an int array that Gson fills from JSON; the getter returns the
 * array itself, not a copy, and a missing key leaves it null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LanguageDialogResponseModel implements Serializable {

    @Expose
    private int[] selectedOptions;

    public int[] getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(int[] selectedOptions) {
        this.selectedOptions = selectedOptions;
    }
}
