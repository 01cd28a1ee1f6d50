package com.quarenor.net.api.structure;

/**
 * One "looking to meet" option of registration: its id, label and the gender it stands for.
 */
public class LookingToMeetVO {

    private int id;

    /**
     * The label shown for this option.
     */
    private String string;

    private String gender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
