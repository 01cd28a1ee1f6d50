/*
 * Mutable bean that collects a new user's registration answers field by field, to be read back
 * through its getters when the account is created. Nothing is validated here: ints left unset stay
 * 0, strings and the location stay null, and only loveState starts with a value.
 */
package com.quarenor.registration;

import com.quarenor.proto.LocationModel;

/**
 * Holds the data needed to create a user during registration.
 */
public class RegisterCreateData {

  /**
   * Written only through setHash or the two-argument setPassword, which stores it together with
   * the password.
   */
  private String hash;

  public String getHash() {
    return this.hash;
  }

  private String avatarFilePath;

  public String getAvatarFilePath() {
    return this.avatarFilePath;
  }

  public void setAvatarFilePath(final String avatarFilePath) {
    this.avatarFilePath = avatarFilePath;
  }

  private String gender;

  public String getGender() {
    return this.gender;
  }

  public void setGender(final String gender) {
    this.gender = gender;
  }

  /**
   * There is no range check, and the value is 0 until set.
   */
  private int searchOrientation;

  public int getSearchOrientation() {
    return this.searchOrientation;
  }

  public void setSearchOrientation(final int searchOrientation) {
    this.searchOrientation = searchOrientation;
  }

  /**
   * The birth date is kept as three separate ints with no calendar check, so a date like 31
   * February is accepted as set.
   */
  private int birthday;

  public int getBirthday() {
    return this.birthday;
  }

  public void setBirthday(final int birthday) {
    this.birthday = birthday;
  }

  private int birthmonth;

  public int getBirthmonth() {
    return this.birthmonth;
  }

  public void setBirthmonth(final int birthmonth) {
    this.birthmonth = birthmonth;
  }

  private int birthyear;

  public int getBirthyear() {
    return this.birthyear;
  }

  public void setBirthyear(final int birthyear) {
    this.birthyear = birthyear;
  }

  private String relationshipstatus;

  public String getRelationshipstatus() {
    return this.relationshipstatus;
  }

  public void setRelationshipstatus(final String relationshipstatus) {
    this.relationshipstatus = relationshipstatus;
  }

  private LocationModel location;

  public LocationModel getLocation() {
    return this.location;
  }

  public void setLocation(final LocationModel location) {
    this.location = location;
  }

  private String workstatus;

  public String getWorkstatus() {
    return this.workstatus;
  }

  public void setWorkstatus(final String workstatus) {
    this.workstatus = workstatus;
  }

  private String education;

  public String getEducation() {
    return this.education;
  }

  public void setEducation(final String education) {
    this.education = education;
  }

  private String educationdescription;

  public String getEducationdescription() {
    return this.educationdescription;
  }

  public void setEducationdescription(final String educationdescription) {
    this.educationdescription = educationdescription;
  }

  private String email;

  public String getEmail() {
    return this.email;
  }

  public void setEmail(final String email) {
    this.email = email;
  }

  private String password;

  public String getPassword() {
    return this.password;
  }

  /**
   * Sets the password and then the hash through the single-field setters; neither value is checked
   * or derived from the other, so the caller must pass a matching pair.
   */
  public void setPassword(final String password, final String hash) {
    this.setPassword(password);
    this.setHash(hash);
  }

  /**
   * Starts as SINGLE, so a create request has a love state even if the flow never asks for it;
   * setLoveState(null) removes it.
   */
  private String loveState = "SINGLE"; // Default value

  public String getLoveState() {
    return this.loveState;
  }

  public void setLoveState(final String loveState) {
    this.loveState = loveState;
  }

  private String userSegmentation;

  public String getUserSegmentation() {
    return this.userSegmentation;
  }

  public void setUserSegmentation(final String userSegmentation) {
    this.userSegmentation = userSegmentation;
  }

  private String firstname;

  public String getFirstname() {
    return this.firstname;
  }

  public void setFirstname(final String firstname) {
    this.firstname = firstname;
  }

  /**
   * Replaces only the password and leaves any stored hash unchanged.
   */
  public void setPassword(final String password) {
    this.password = password;
  }

  public void setHash(final String hash) {
    this.hash = hash;
  }
}
