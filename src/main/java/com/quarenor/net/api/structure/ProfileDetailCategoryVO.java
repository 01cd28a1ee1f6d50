package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.Map;

/**
 * A category of profile details, keyed by detail id.
 */
public class ProfileDetailCategoryVO implements Serializable {

    private String id;
    private String category;
    private Map<String, ProfileDetailEntryVO> details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Map<String, ProfileDetailEntryVO> getDetails() {
        return details;
    }

    public void setDetails(Map<String, ProfileDetailEntryVO> details) {
        this.details = details;
    }
}
