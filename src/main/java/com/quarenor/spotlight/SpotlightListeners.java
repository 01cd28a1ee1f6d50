/*
 * Callbacks for spotlight purchase outcomes: buy flow, success, upload, moderation and
 * missing-photo prompts.
 */
package com.quarenor.spotlight;

public interface SpotlightListeners {

  void launchSpotlightBuyFlow();

  void showSpotlightSuccess(AddSpotlightResponse addSpotlightResponse);

  void launchUploadFlow();

  void showPhotoBeingModerated();

  void showRequirePhoto();
}
