/*
 * Holds shared constants naming an AES-GCM cipher transformation, a UTF-8 charset name, a provider
 * name and a tag key.
 */
package com.valsarix.encryption;

public final class AlvanixFileEncryptionKt {
    public static final String ALGO = "AES";
    public static final String CHARACTER_SET_UTF_8 = "UTF-8";
    public static final String FILE_ENCRYPTION_TAG = "fileEncryptionTag";
    public static final String PROVIDER = "Crypto";
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";
}
