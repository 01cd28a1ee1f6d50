package com.quarenor.net.api.structure;

import java.util.Map;

/**
 * A category of editable profile details, keyed by detail id.
 */
public class ProfileEditDetailCategoryVO {

    private String id;
    private String category;
    private Map<String, ProfileDetailEditEntryVO> details;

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

    public Map<String, ProfileDetailEditEntryVO> getDetails() {
        return details;
    }

    public void setDetails(Map<String, ProfileDetailEditEntryVO> details) {
        this.details = details;
    }
}
