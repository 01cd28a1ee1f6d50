/*
 * Declares four spotlight bridge calls, each taking a React Native Promise that the implementation
 * settles with its result.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface SpotlightModuleInterface {
    public void pressedAddMyselfToSpotlight(Promise promise);
    public void getSpotlight(Promise promise);
    public void pressedUserSpotlightWithUserId(int userId, Promise promise);
    public void getLoggedInUser(Promise promise);
}
