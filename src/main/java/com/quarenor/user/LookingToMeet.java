package com.quarenor.user;

/**
 * One "looking to meet" option of registration: its id (the search orientation), its label and
 * the gender it stands for.
 */
public class LookingToMeet {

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
