/*
 * Describes one user shown in a spotlight list: ids, avatar, first name, gender string, age and an
 * online flag.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SpotlightItemModel implements Serializable {

    @Expose
    private int userId;
    @Expose
    private PhotoModel avatar;
    @Expose
    private String firstName;
    @Expose
    private String gender;
    @Expose
    private int age;
    /**
     * The field is named isOnline, so Gson reads and writes the JSON key isOnline, while the bean
     * accessors are isOnline() and setOnline().
     */
    @Expose
    private boolean isOnline;
    /**
     * spotlightId is kept apart from userId, and both are 0 when absent.
     */
    @Expose
    private int spotlightId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public PhotoModel getAvatar() {
        return avatar;
    }

    public void setAvatar(PhotoModel avatar) {
        this.avatar = avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * The parameter is named online, so the bare assignment reaches the field without needing
     * this.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getSpotlightId() {
        return spotlightId;
    }

    public void setSpotlightId(int spotlightId) {
        this.spotlightId = spotlightId;
    }

}
