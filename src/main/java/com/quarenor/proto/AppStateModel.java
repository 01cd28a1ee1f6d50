/*
 * Gson-mapped flag telling whether the app is in the foreground, false when the key is absent.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AppStateModel implements Serializable {
    @Expose
    private boolean inForeground;

    public boolean isInForeground() {
        return inForeground;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }
}
