/*
 * Holds one path string for camera output; Gson reads and writes it through the @Expose field, and
 * it stays null until set.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CameraOutputModel implements Serializable {

    // -- Variables

    @Expose
    private String path;

    // -- Getters/setters

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
