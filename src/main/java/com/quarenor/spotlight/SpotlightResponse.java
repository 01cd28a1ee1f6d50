/*
 * Serializable holder for two person lists, users and newUsers, both marked for Gson exposure.
 */
package com.quarenor.spotlight;

import com.google.gson.annotations.Expose;
import com.quarenor.proto.PersonModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotlightResponse implements Serializable {

  @Expose private List<PersonModel> users;

  @Expose private List<PersonModel> newUsers;

  /**
   * The given lists are stored as they are, so later changes to them show through the getters.
   */
  public SpotlightResponse(ArrayList<PersonModel> oldList, ArrayList<PersonModel> newList) {
    this.users = oldList;
    this.newUsers = newList;
  }

  public List<PersonModel> getUsers() {
    return users;
  }

  public void setUsers(List<PersonModel> users) {
    this.users = users;
  }

  public List<PersonModel> getNewUsers() {
    return newUsers;
  }

  public void setNewUsers(List<PersonModel> newUsers) {
    this.newUsers = newUsers;
  }
}
