package com.quarenor.logging;

import com.quarenor.proto.UserModel;

/**
 *  Simple interface to bundle all methods that set information for error reports
 */
public interface LogContext {

  /**
   * Later error reports carry this user.
   */
  void setUser(UserModel loggedInUser);

  /**
   * Reports then carry no user.
   */
  void unsetUser();

}
