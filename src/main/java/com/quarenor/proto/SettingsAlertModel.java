/*
 * Describes one settings alert by name, an enabled flag, its SettingsAlertDataModel payload and a
 * map of rules, all filled by Gson through @Expose.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class SettingsAlertModel implements Serializable {

    @Expose
    private String name;
    @Expose
    private boolean enabled;
    @Expose
    private SettingsAlertDataModel data;
    /**
     * rules holds untyped values, so readers must cast each entry. Java serialization of the alert
     * also needs every value in it to be serializable.
     */
    @Expose
    private Map<String, Object> rules;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SettingsAlertDataModel getData() {
        return data;
    }

    public void setData(SettingsAlertDataModel data) {
        this.data = data;
    }

    public Map<String, Object> getRules() {
        return rules;
    }

    public void setRules(Map<String, Object> rules) {
        this.rules = rules;
    }

}
