/*
 * Stand-in for the app's backend, which can't be had here: the key that opens the password hashes
 * the app sends. The app encrypts the typed password with the public key of the certificate it
 * reads from its assets as twoo-cert.pem (RSAEncryptor, RSA/ECB/PKCS1Padding, Base64); this is the
 * private key of the certificate stubs/stubserver/twoo-cert.pem, which the app's assets carry. Both
 * were made for this local stand-in only and guard nothing else.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class PasswordKey {

    private static final String PRIVATE_KEY =
            "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQDS2+ti3TkQyhYK" +
            "3nWugL+J+b6rKIzC0x0f7L57jiFLIHLD2HXNjIyUCwB5C9etxl0UVEoYrkFJ1NhI" +
            "rd7joeUCppfh3EWMlSM8KM2HYaS24Yh65uke71fJTN/ItopIM/4TGbHYFCYS79kI" +
            "pkPtfKPvTfrV4fQ/R5aDNjKKo91/ASgxw8M5/d9f6aT2dvxjaZUVCFjyyFrM808v" +
            "x4BEP+2W4iEPS/Wbo2VMgQQMlanII2+Ykq4DAdFn+QOaImKrjkMe0AfLAZm2hscx" +
            "viKoCqJk0qvzUzUuyECQ3tkA+CVcobrf0QwhHq/08ij+B8GniG0KAtbSMOgxNa26" +
            "4cwRq8ftAgMBAAECggEACdtE4Ay2R64ipKRsfNlA2trFSmvtVIgY0u62osDsln3w" +
            "T25VZ2PcCGmRPpdKoDFnFXWxNwEiRSjBaXhTNHHTajHOZLzutVkdWgkQPnVWhUP6" +
            "pMAZgpwujtbcmR3LTf+8LzliwlaCxxzWGNzozPeoFB4hjRDwYWrfwsdsSmXJi0+1" +
            "QZETZuBxjDeexb9jxPLjYr2JFu2PtApfiWGDfw0arOnjpkramOlv9bSBnaePGpr4" +
            "O6WPgXZ1vVaAE5mplHrxUBb/tywu9mb3wXkcsQ9lQ1bvkK3wDn1+Mo/nf9m6c2pV" +
            "dnubtWq8H48RAqWenFq/A+hlwSzqJ8IesG/kbyDHYwKBgQD5yezbF/rWYDgteg3I" +
            "U5BhvhWL+mo7z6W0hdYG5ax/rIBRKXj+ixe9aEFG/DzloqMO/2exKJzRtjikD8/A" +
            "9r/Wf7l73vElBmOumVsIXSpzhPz4Ba6hq8mQldmLVbyhp+pEp5bdweUClwwsuMSD" +
            "bEKmElyZx9ess1EC1e/QLtfjqwKBgQDYGi4mmfCdkCmMw6LciqIlNNxWBOPFhm0Z" +
            "/rcdUVKQd89GwM4AkZurTkuT78ijNVSvxBh3JdsvF6Ns3EeWCX9DoVwsDyt6R5qJ" +
            "1IXaDwlFFTdFvSInbU5EWEUu8AdjBSpfjBQPSKrnYLlFyh6UGKWi+t+3n59bcNWL" +
            "+H4XNb9qxwKBgQDxYnUFdLLuH6WqLNzMzhQkoHBqCOBIVG2pefxORfzglG6cABvw" +
            "v7F9VBZg5rhioTw57g7iYIDLF/C8epsluk3Al0VDszoNsZL60y/pcT7oy4c6lyMf" +
            "EMeEdYr43y2eeoolNl7QheMtEZKuVQ9ygVgW7H+YDEsblV2gA+XvpJT0aQKBgQC0" +
            "SSslcxolKUcws2okmdfqOG51qQCpIpvUqwbzg4vhEMMxINr76H45bUlqMwps9qof" +
            "NPbAOCni4NKrmB500pmEv5KZA1LfYetQf6fnotG1+5wwJzjeMbexFv8oyIExH/cY" +
            "3VFC6voBrFUFHzlhjippjOilVZrp+3l8m6P+Ew4NswKBgQDZFAAK6fr6+srIQ1P2" +
            "W/hFUgWb1wVrhjtNqHVt+yfX8pimrhsOkbG4iT3q1KLkFYqOIgpgg+dMOOQWpSSn" +
            "mfJ1irsT3Ja1jWVGIC69tKBTbqAHhr3KPsXvJDlszTCpvDmFFw0zVBvnSv+nLChS" +
            "AV9maR24k7alhLXr0U61HgtdeA==";

    private PasswordKey() {
    }

    /** The password inside a Base64 RSA hash from the app, or null when it is not one. */
    static String open(String hash) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(hash.trim())), StandardCharsets.UTF_8);
        } catch (Exception notAHash) {
            return null;
        }
    }
}
