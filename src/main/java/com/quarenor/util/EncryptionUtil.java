/*
 * Hashes a string's UTF-8 bytes with a MessageDigest whose algorithm name is held in
 * MD5_ENCRYPTION, and returns the digest as lowercase hex. It returns an empty string if the
 * algorithm or the encoding is unavailable.
 */
package com.quarenor.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {

    private static final String MD5_ENCRYPTION;

    static {
        final char[] data = {};

        for (int i = 0; i < data.length; i++)
            data[i] ^= i;

        MD5_ENCRYPTION = new String(data, 36, 3);
    }

    public static String getMd5Encryption(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance(MD5_ENCRYPTION);
            digest.update(s.getBytes("utf-8"));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            // Masking with 0xFF turns negative bytes into 0–255, and padding keeps two digits for
            // each byte. For example, 0x0A gives "0a" and -1 gives "ff", so the output is twice as
            // long as the digest.
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            // Failures are only printed. Execution then falls through to the empty-string return,
            // so callers get no exception.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
