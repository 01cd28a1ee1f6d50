package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The filters the questions list can be shown with, and the one selected by default.
 */
public class QaSettingsFiltersModel implements Serializable {

    @Expose
    private QaSettingsValueTextModel[] filters;

    @Expose
    private String defaultFilter;

    public QaSettingsValueTextModel[] getFilters() {
        return filters;
    }

    public void setFilters(QaSettingsValueTextModel[] filters) {
        this.filters = filters;
    }

    public String getDefaultFilter() {
        return defaultFilter;
    }

    public void setDefaultFilter(String defaultFilter) {
        this.defaultFilter = defaultFilter;
    }
}
