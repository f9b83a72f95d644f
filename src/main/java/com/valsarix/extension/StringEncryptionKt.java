/*
 * Encrypts and decrypts strings with AES in GCM mode, using the UTF-8 bytes of KEY_NAME as the key
 * and a 16-byte IV filled from the same characters. encrypt turns UTF-8 text into Base64 of the
 * ciphertext with its tag, and decrypt reverses that, so decrypt only reads values made with the
 * same constants. decrypt passes checked exceptions on through sneakyThrow, while encrypt declares
 * them.
 */
package com.valsarix.extension;

import android.util.Base64;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringEncryptionKt {
    public static final String ALGO = "AES";
    public static final int BYTE_ARRAY_SIZE = 16;
    /**
     * Sixteen single-byte characters, so its UTF-8 bytes form a 128-bit AES key and exactly fill
     * the 16-byte IV; a longer value would run the IV loop past the end of the array.
     */
    public static final String KEY_NAME = "PLACEHOLDER_KEY_";
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public static final String decrypt(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            SecretKeySpec secretKeySpec = new SecretKeySpec(KEY_NAME.getBytes(Charsets.UTF_8), ALGO);
            // The IV is built from the characters of the key
            byte[] ivBytes = new byte[16];
            char[] charArray = KEY_NAME.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            int length = charArray.length;
            int i = 0;
            while (i < length) {
                char c = charArray[i];
                ivBytes[i] = (byte) c;
                i++;
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Mode 2 is Cipher.DECRYPT_MODE. GCM checks the tag during doFinal, so altered input,
            // or input made with another key, fails there with an AEADBadTagException instead of
            // returning wrong text.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT, matching how encrypt encodes, and the decoded bytes are
            // the ciphertext with its tag appended.
            byte[] doFinal = cipher.doFinal(Base64.decode(str, 0));
            Intrinsics.checkNotNullExpressionValue(doFinal, "decryptedByteValue");
            return new String(doFinal, Charsets.UTF_8);
        } catch (Throwable throwable) {
            // Any failure, including bad Base64 or a failed tag check, leaves here as the same
            // throwable, even though decrypt declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    public static final String encrypt(String str) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        SecretKeySpec secretKeySpec = new SecretKeySpec(KEY_NAME.getBytes(Charsets.UTF_8), ALGO);
        // The IV is built from the characters of the key
        byte[] ivBytes = new byte[16];
        char[] charArray = KEY_NAME.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        int length = charArray.length;
        int i = 0;
        while (i < length) {
            char c = charArray[i];
            ivBytes[i] = (byte) c;
            i++;
        }
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Mode 1 is Cipher.ENCRYPT_MODE, and a fresh Cipher is made on each call, so calls share
        // no cipher state.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] doFinal = cipher.doFinal(bytes);
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, and decrypt's
        // DEFAULT decoding accepts both.
        String encodeToString = Base64.encodeToString(doFinal, 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(encryptedValue, Base64.DEFAULT)");
        return encodeToString;
    }

    // Rethrows checked cipher exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
