package com.peltaria.yinyuan.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES ("DES/ECB/PKCS5Padding", 8-byte key KEY) over UTF-8 text, carried as standard Base64. Used
 * for passwords, ID numbers and file paths exchanged with the backend, which uses the same key.
 */
public class Base64DESUtils {

    private static final byte[] KEY = "Yy@Pelt8".getBytes(StandardCharsets.UTF_8);
    private static final String ALGORITHM = "DES/ECB/PKCS5Padding";

    /**
     * Encrypts text; returns text unchanged if it cannot be encrypted (e.g. null).
     */
    public static String encryption(String text) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Decrypts text made by encryption; returns text unchanged if it is not such a value (e.g.
     * "" or a plain path).
     */
    public static String deciphering(String text) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "DES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }
}
