package com.quarenor.net.api.structure;

import java.util.Map;

/**
 * An editable profile detail with its options and current value.
 */
public class ProfileDetailEditEntryVO {

    private String id;
    private String label;
    private String type;

    /**
     * Null for entries without options.
     */
    private Integer maxSelectedOptions;

    private String optionClearsAllElse;

    /**
     * Untyped: text for most types, a LocationVO for "location" and a JobVO for "job".
     */
    private Object value;

    private Map<String, String> possibleOptions;
    private Map<String, String> selectedOptions;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMaxSelectedOptions() {
        return maxSelectedOptions;
    }

    public void setMaxSelectedOptions(Integer maxSelectedOptions) {
        this.maxSelectedOptions = maxSelectedOptions;
    }

    public String getOptionClearsAllElse() {
        return optionClearsAllElse;
    }

    public void setOptionClearsAllElse(String optionClearsAllElse) {
        this.optionClearsAllElse = optionClearsAllElse;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Map<String, String> getPossibleOptions() {
        return possibleOptions;
    }

    public void setPossibleOptions(Map<String, String> possibleOptions) {
        this.possibleOptions = possibleOptions;
    }

    public Map<String, String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(Map<String, String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }
}
