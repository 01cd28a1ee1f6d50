/*
 * Wraps the int array a location picker returns; the getter passes back the stored array, not a
 * copy, and a missing key leaves it null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LocationPickerResponseModel implements Serializable {

    @Expose
    private int[] value;


    public int[] getValue() {
        return value;
    }

    public void setValue(int[] value) {
        this.value = value;
    }
}
