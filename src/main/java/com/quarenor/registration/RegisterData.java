/*
 * Bundles the registration create-data bean with two option lists, storing each reference as given
 * without copying or validation.
 */
package com.quarenor.registration;

import com.quarenor.user.LookingToMeet;
import com.quarenor.user.WorkStatus;

import java.util.List;

public class RegisterData {

  private RegisterCreateData registerCreateData;

  /**
   * The no-argument form starts with an empty create-data bean but leaves both lists null until
   * their setters run.
   */
  public RegisterData() {
    this.registerCreateData = new RegisterCreateData();
  }

  public RegisterData(RegisterCreateData registerCreateData,
      List<LookingToMeet> lookingToMeet, List<WorkStatus> workStatusList) {
    // All three arguments are stored directly, so null is accepted, and later changes to the
    // passed lists are visible through the getters.
    this.registerCreateData = registerCreateData;
    this.lookingToMeet = lookingToMeet;
    this.workStatusList = workStatusList;
  }

  public RegisterCreateData getRegisterCreateData() {
    return this.registerCreateData;
  }

  public void setRegisterCreateData(final RegisterCreateData registerCreateData) {
    this.registerCreateData = registerCreateData;
  }

  private List<LookingToMeet> lookingToMeet;

  public List<LookingToMeet> getLookingToMeet() {
    return lookingToMeet;
  }

  public void setLookingToMeet(List<LookingToMeet> lookingToMeet) {
    this.lookingToMeet = lookingToMeet;
  }

  private List<WorkStatus> workStatusList;

  public List<WorkStatus> getWorkStatusList() {
    return workStatusList;
  }

  public void setWorkStatusList(List<WorkStatus> workStatusList) {
    this.workStatusList = workStatusList;
  }
}
