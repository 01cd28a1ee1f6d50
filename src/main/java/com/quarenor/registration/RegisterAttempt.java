/*
 * Immutable result of a registration request, built only through the two static factories failed()
 * and success(...). Callers check isSuccess() first, because a failed attempt carries a null
 * token, user and settings, and only a fixed default start page.
 */
package com.quarenor.registration;

import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

public final class RegisterAttempt {

   private final boolean success;

   private final String token;

   private final UserModel user;

   private final String startPage;

   private final SettingsModel settings;

   private RegisterAttempt(final boolean success, final String token, final UserModel user, final String startPage, final SettingsModel settings) {
      this.success = success;
      this.token = token;
      this.user = user;
      this.startPage = startPage;
      this.settings = settings;
   }

   public static RegisterAttempt failed() {
      // Even on failure the start page is non-null, so callers can navigate without a null check.
      return new RegisterAttempt(false, null, null, "twoo://discover", null);
   }

   public static RegisterAttempt success(final String token, final UserModel user, final String startPage, final SettingsModel settings) {
      return new RegisterAttempt(true, token, user, startPage, settings);
   }

   public boolean isSuccess() {
      return success;
   }

   public String getToken() {
      return token;
   }

   public UserModel getUser() {
      return user;
   }

   public String getStartPage() {
      return startPage;
   }

   public SettingsModel getSettings() {
      return settings;
   }
}
