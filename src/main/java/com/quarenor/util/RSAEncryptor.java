/*
 * RSA-encrypts strings with the public key of an X.509 certificate read once from assets, and
 * returns the result as Base64. encryptToBase64 takes the certificate's key, encrypts the string's
 * bytes through encryptRSA and encodes the result; decryptRSA is the matching private-key step.
 * Both cipher helpers return null for a null key, and also return null after logging when the
 * cipher throws.
 */
package com.quarenor.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.inject.Inject;

import timber.log.Timber;

public class RSAEncryptor {
	private static final String RSA_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
	private X509Certificate cert;


	/**
	 * If the certificate cannot be read, the error is only logged and cert stays null.
	 * encryptToBase64 then fails on its first call.
	 */
	@Inject
	public RSAEncryptor(Context context) {
		AssetManager assets = context.getAssets();
		CertificateFactory certFactory;
		try {
			certFactory = CertificateFactory.getInstance("X.509");
			// try-with-resources closes the asset stream even when parsing fails.
			try (InputStream inStream = assets.open("twoo-cert.pem")) {
				cert = (X509Certificate) certFactory.generateCertificate(inStream);
			}
		} catch (Exception e) {
			Timber.e(e, "can't read cert");
		}
	}

	public byte[] encryptRSA(PublicKey publicKey, byte[] inpBytes) {
		if(publicKey == null) {
			return null;
		} else {
			byte[] ret = null;

			try {
				// A new Cipher is made on each call, so calls share no cipher state.
				Cipher cipher = Cipher.getInstance(RSA_PKCS1_PADDING);
				cipher.init(Cipher.ENCRYPT_MODE, publicKey);
				ret = cipher.doFinal(inpBytes);
			} catch (Exception ex) {
				Timber.e(ex," Can't encode");
			}

			return ret;
		}
	}

	public byte[] decryptRSA(PrivateKey privateKey, byte[] encBytes) {
		if(privateKey == null) {
			return null;
		} else {
			byte[] ret = null;

			try {
				Cipher cipher = Cipher.getInstance(RSA_PKCS1_PADDING);
				cipher.init(Cipher.DECRYPT_MODE, privateKey);
				ret = cipher.doFinal(encBytes);
			} catch (Exception ex) {
				Timber.e(ex ,"can't decode");
			}

			return ret;
		}
	}

	public String encryptToBase64(String input) {
		PublicKey publicKey = cert.getPublicKey();
		// With PKCS#1 v1.5 padding the input may be at most the key size minus 11 bytes, for
		// example 245 bytes for a 2048-bit key; longer input makes doFinal throw.
		byte[] encryptedKey = encryptRSA(publicKey, input.getBytes());
		// Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline.
		return Base64.encodeToString(encryptedKey, Base64.DEFAULT);
	}

}
