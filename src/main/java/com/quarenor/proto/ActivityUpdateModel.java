/*
 * Gson-mapped reply saying whether newer activity exists, with the new ActivityModel page attached
 * as data. With no hasUpdate key, the flag reads as false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityUpdateModel implements Serializable {

    @Expose
    private boolean hasUpdate;
    @Expose
    private ActivityModel data;

    /**
     * The getter keeps the "is" prefix on a field already named hasUpdate; the JSON key is still
     * hasUpdate.
     */
    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public ActivityModel getData() {
        return data;
    }

    public void setData(ActivityModel data) {
        this.data = data;
    }
}
