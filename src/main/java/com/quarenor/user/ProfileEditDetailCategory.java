package com.quarenor.user;

import java.io.Serializable;
import java.util.Map;

/**
 * A category of the user's editable profile details.
 */
public class ProfileEditDetailCategory implements Serializable {

    private String id;
    private String category;

    /**
     * Entries keyed by their detail id.
     */
    private Map<String, ProfileDetailEditEntry> details;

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

    public Map<String, ProfileDetailEditEntry> getDetails() {
        return details;
    }

    public void setDetails(Map<String, ProfileDetailEditEntry> details) {
        this.details = details;
    }
}
