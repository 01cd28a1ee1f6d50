/*
 * Wraps the int array a job picker returns; the getter hands back the same array, so edits to it
 * change this model.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class JobPickerResponseModel implements Serializable {

    @Expose
    private int[] value;


    public int[] getValue() {
        return value;
    }

    public void setValue(int[] value) {
        this.value = value;
    }
}
