package com.quarenor.net.api.structure;

/**
 * The registration answers given so far, as cached and sent to the register call.
 */
public class RegisterCreateDataVO {

    private String hash;
    private String avatarFilePath;
    private String gender;
    private int searchOrientation;
    private int birthday;
    private int birthmonth;
    private int birthyear;
    private String relationshipstatus;
    private LocationVO location;
    private String workstatus;
    private String education;
    private String educationdescription;
    private String email;
    private String password;
    private String loveState;
    private String userSegmentation;
    private String firstname;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getAvatarFilePath() {
        return avatarFilePath;
    }

    public void setAvatarFilePath(String avatarFilePath) {
        this.avatarFilePath = avatarFilePath;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getSearchOrientation() {
        return searchOrientation;
    }

    public void setSearchOrientation(int searchOrientation) {
        this.searchOrientation = searchOrientation;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getBirthmonth() {
        return birthmonth;
    }

    public void setBirthmonth(int birthmonth) {
        this.birthmonth = birthmonth;
    }

    public int getBirthyear() {
        return birthyear;
    }

    public void setBirthyear(int birthyear) {
        this.birthyear = birthyear;
    }

    public String getRelationshipstatus() {
        return relationshipstatus;
    }

    public void setRelationshipstatus(String relationshipstatus) {
        this.relationshipstatus = relationshipstatus;
    }

    public LocationVO getLocation() {
        return location;
    }

    public void setLocation(LocationVO location) {
        this.location = location;
    }

    public String getWorkstatus() {
        return workstatus;
    }

    public void setWorkstatus(String workstatus) {
        this.workstatus = workstatus;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationdescription() {
        return educationdescription;
    }

    public void setEducationdescription(String educationdescription) {
        this.educationdescription = educationdescription;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoveState() {
        return loveState;
    }

    public void setLoveState(String loveState) {
        this.loveState = loveState;
    }

    public String getUserSegmentation() {
        return userSegmentation;
    }

    public void setUserSegmentation(String userSegmentation) {
        this.userSegmentation = userSegmentation;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }
}
