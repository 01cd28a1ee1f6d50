/*
 * Declares a contact lookup whose result goes back through a React Native Promise, since the
 * method returns void.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface InviteModuleInterface {

    public void getAllLocalContacts(Promise promise);

}
