/*
 * Describes one editable profile field: an id, a label, a value of any JSON type, a type string,
 * maps of selected and possible options and a cap on how many options may be selected.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class ProfileDetailEditEntryModel implements Serializable {
    @Expose
    private String id;
    @Expose
    private String label;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON: strings stay String, booleans
     * become Boolean, arrays become List and every number becomes Double, so 3 arrives as 3.0.
     */
    @Expose
    private Object value;
    @Expose
    private Map<String,String> selectedOptions;
    @Expose
    private String type;
    @Expose
    private Map<String,String> possibleOptions;
    /**
     * Reads 0 when absent; this class does not compare it with selectedOptions.size().
     */
    @Expose
    private int maxSelectedOptions;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Map<String,String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(Map<String,String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String,String> getPossibleOptions() {
        return possibleOptions;
    }

    public void setPossibleOptions(Map<String,String> possibleOptions) {
        this.possibleOptions = possibleOptions;
    }

    public int getMaxSelectedOptions() {
        return maxSelectedOptions;
    }

    public void setMaxSelectedOptions(int maxSelectedOptions) {
        this.maxSelectedOptions = maxSelectedOptions;
    }

}
