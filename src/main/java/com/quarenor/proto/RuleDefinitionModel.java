package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * How a rule is enforced: its name, the kind of enforcement and the dialog options.
 */
public class RuleDefinitionModel implements Serializable {

    @Expose
    private String name;

    @Expose
    private String type;

    @Expose
    private RuleOptionsModel options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RuleOptionsModel getOptions() {
        return options;
    }

    public void setOptions(RuleOptionsModel options) {
        this.options = options;
    }
}
