/*
 * Checks a first name against fixed length and character rules, and exposes the numeric error
 * codes of each registration field grouped into steps 0, 1 and 2. The step lists are built by
 * concat from the per-field lists, so adding a code to a field method also adds it to its step.
 */
package com.quarenor.registration;

import com.quarenor.proto.ErrorCodeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterValidator {

   /**
    * A null name throws NullPointerException at the length call; length counts UTF-16 units, so 25
    * is a limit in chars, not in visible letters.
    */
   public static boolean isValidFirstName(String firstName) {
      //first name must not be empty or longer than 25 characters
      if (firstName.length() > 25 || firstName.length() == 0) {
         return false;
      }
      //first name must not contain any number
      Pattern pattern = Pattern.compile("\\d");
      Matcher match = pattern.matcher(firstName);

      if (match.find()) {
         return false;
      }
      //first name may only contain letters, marks, whitespace, apostrophe, minus and dot
      String regex = "[^\\p{L}\\p{M}\\'\\s\\.\\-]+";
      Pattern r = Pattern.compile(regex);
      Matcher m = r.matcher(firstName);
      if (m.find()) {
         return false;
      }
      else {
         return true;
      }
   }

   public static int[] getFirstNameErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_SPAM.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_EMPTY.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_FORMAT.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_TOOLONG.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_CONTAINS_BAD_WORDS.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_FIRSTNAME_INVALID_WORDS.getValue()};
   }

   public static int[] getStep1ErrorCodes() {
      int[] firstNameErrorCodes = getFirstNameErrorCodes();
      int[] genderErrorCodes = getGenderErrorCodes();

      // The result holds the six first-name codes followed by the gender code, seven entries in
      // that order.
      return concat(firstNameErrorCodes, genderErrorCodes);
   }

   public static int[] getGenderErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_GENDER_INVALID.getValue()};
   }

   public static int[] getBirthdayErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_BIRTHDATE_REQUIRED.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_BIRTHDATE_TOOYOUNG.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_BIRTHDATE_TOOOLD.getValue()};
   }

   public static int[] getLocationErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_LOCATION_REQUIRED.getValue()};
   }

   public static int[] getStep2ErrorCodes() {
      int[] birthdayErrorCodes = getBirthdayErrorCodes();
      int[] locationErrorCodes = getLocationErrorCodes();

      return concat(birthdayErrorCodes, locationErrorCodes);
   }

   public static int[] getEmailErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_LOGIN_EMAIL_INVALID.getValue()};
   }

   public static int[] getUnderAgeErrorCodes() {
      // TOOYOUNG also appears in the birthday codes, so any list that combines both would hold it
      // twice.
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_BIRTHDATE_TOOYOUNG.getValue(),
            ErrorCodeEnum.ERROR_REGISTRATION_UNDERAGED.getValue()};
   }

   public static int[] getPasswordErrorCodes() {
      return new int[]{ErrorCodeEnum.ERROR_REGISTRATION_PASSWORD_TOOSHORT.getValue()};
   }

   public static int[] getStep0ErrorCodes() {
      int[] emailErrorCodes = getEmailErrorCodes();
      int[] passwordErrorCodes = getPasswordErrorCodes();

      return concat(emailErrorCodes, passwordErrorCodes);
   }

   private static int[] concat(int[] first, int[] second) {
      // Copies first and then second into a fresh array; for example, step 2 gives the three
      // birthday codes then the location code, length 4.
      int[] errorCodes = new int[first.length + second.length];
      System.arraycopy(first, 0, errorCodes, 0, first.length);
      System.arraycopy(second, 0, errorCodes, first.length, second.length);
      return errorCodes;
   }
}
