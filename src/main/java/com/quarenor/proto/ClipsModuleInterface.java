/*
 * Clip operations for a React Native module: marking seen, sending, buying a replay, fetching a
 * clip and tracking onboarding, each answering through its Promise.
 */
package com.quarenor.proto;

import com.facebook.react.bridge.Promise;

public interface ClipsModuleInterface {
    void setClipSeen(int clipId, Promise promise);

    void sendClip(int toId, String mimeType, boolean allowReplay, Promise promise);

    void buyPremiumClipReplay(int clipId, Promise promise);

    void getClip(int clipId, Promise promise);

    void hasSeenOnboarding(Promise promise);

    void setSeenOnboarding(Promise promise);
}
