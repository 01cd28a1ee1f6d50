/*
 * Declares the calls a bridge module exposes for invites. Each method takes its inputs plus a
 * React Native Promise, which the implementation resolves or rejects to hand its result back
 * asynchronously.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public interface SegmentViralityModuleInterface {
    public void pressedInviteType(String inviteType, String source, String version, Promise promise);
    public void getInstalledInviteTypes(Promise promise);
    public void inviteContactsSms(ReadableArray contacts, String msg, Promise promise);
    public void inviteContactsEmail(ReadableArray contacts, String subject, String message, String emailContactType, Promise promise);
    public void getInviteInfo(Promise promise);
}
