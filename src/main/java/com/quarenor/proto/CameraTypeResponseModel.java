/*
 * Reports a default CameraTypeEnum value; Gson maps it by constant name and leaves it null when
 * the JSON value names no constant.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CameraTypeResponseModel implements Serializable {
    // -- Variables
    @Expose
    private CameraTypeEnum defaultType;

    // -- Getters/Setters
    public CameraTypeEnum getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(CameraTypeEnum type) {
        this.defaultType = type;
    }
}
