/*
 * Tags Sentry error reports with the logged-in user, identified only by the user id converted to a
 * string. unsetUser clears the user by passing null.
 */
package com.quarenor.logging;

import com.quarenor.proto.UserModel;

import io.sentry.Sentry;
import io.sentry.event.User;
import io.sentry.event.UserBuilder;

/**
 * Set some values for debugging purpose
 */
public class LogContextImpl implements LogContext {


    @Override
  public void setUser(UserModel loggedInUser) {


    UserBuilder userBuilder = new UserBuilder();
        userBuilder.setId(Integer.toString(loggedInUser.getUserid()));
    User sentryUser = userBuilder.build();
    Sentry.setUser(sentryUser);

  }

  @Override
  public void unsetUser() {
        Sentry.setUser(null);
  }


}
