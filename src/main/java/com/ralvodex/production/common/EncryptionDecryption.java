/*
 * encryptAsBase64 and decrypt share one byte layout and one key, which is derived once per
 * instance. Each call builds its own Cipher, so calls share no cipher state. Both methods log any
 * exception through Utils.showLog and return null, so callers must read null as failure.
 */
package com.ralvodex.production.common;

import android.util.Base64;

import com.ralvodex.production.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps a secret (the login password) in preferences in a form that can be read back. AES/CBC with
 * PKCS5 padding; the key is the SHA-256 of CommonKeyUtility.passphrase. A random IV is put in front
 * of the cipher text and the pair is Base64 encoded (NO_WRAP), so encrypting the same text twice
 * gives different strings that both decrypt to it.
 */
public class EncryptionDecryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * One AES block. CBC needs an IV of exactly this size, and decrypt relies on it to find where
     * the cipher text starts.
     */
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec secretKey;

    public EncryptionDecryption() {
        // SHA-256 yields 32 bytes, so this is an AES-256 key. Under a different passphrase, stored
        // values no longer decrypt to their text.
        secretKey = new SecretKeySpec(keyBytes(CommonKeyUtility.passphrase), "AES");
    }

    /**
     * Returns Base64(iv + AES(text)). A null text is returned as null.
     */
    public String encryptAsBase64(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            // PKCS5 pads to a whole block: a 5-byte text gives 16 bytes and a 16-byte text gives
            // 32. The stored result for 5 bytes is therefore Base64 of 32 bytes, 44 characters.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Utils.showLog("EncryptionDecryption", "encrypt -> " + e);
            return null;
        }
    }

    /**
     * Inverts encryptAsBase64. A null, empty or damaged value gives null.
     */
    public String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] in = Base64.decode(base64, Base64.NO_WRAP);
            // With nothing past the IV there is no cipher text to decrypt. Malformed Base64 has
            // already thrown above and is caught below.
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Utils.showLog("EncryptionDecryption", "decrypt -> " + e);
            return null;
        }
    }

    private static byte[] keyBytes(String passphrase) {
        try {
            // A null passphrase or a missing algorithm surfaces from the constructor as
            // IllegalStateException.
            return MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
