/*
 * Identifies a split test and one of its variations, each by a name and by an int id, as a bean
 * that Gson fills.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SplitTestModel implements Serializable {

    @Expose
    private String name;
    @Expose
    private String variation;
    /**
     * The ids and names are stored separately, nothing checks that a name matches its id, and a
     * missing id reads 0.
     */
    @Expose
    private int testId;
    @Expose
    private int variationId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVariation() {
        return variation;
    }

    public void setVariation(String variation) {
        this.variation = variation;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getVariationId() {
        return variationId;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }

}
