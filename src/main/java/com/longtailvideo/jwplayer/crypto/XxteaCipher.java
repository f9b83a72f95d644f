/*
 * Encrypts strings to raw bytes, and decrypts Base64 text back to strings, with a word-based block
 * cipher keyed by 16 bytes. Text and key are UTF-8 encoded and packed little-endian into 32-bit
 * words by toIntArray. The int-array encrypt or decrypt rounds then mix those words through MX,
 * and toBytes unpacks them again. Packing rounds up to whole words, so every output is a multiple
 * of four bytes, and decryptBase64 strips the trailing NUL padding this leaves.
 */
package com.longtailvideo.jwplayer.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

final public class XxteaCipher {
    /**
     * Added to the round sum once per encryption round; decryption starts at rounds times this
     * value and subtracts it, relying on int wraparound to land exactly back on zero.
     */
    private static final int DELTA = 0x9e3779b9;

    private static int MX(int sum, int y, int z, int p, int e, int[] k) {
        // Mixes the neighbouring words y and z with the round sum and one of four key words; (p &
        // 3) ^ e picks that key word, so p = 2 with e = 3 uses k[1].
        return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
    }

    public static final byte[] encrypt(String text, String key) {
        try {
            byte[] textArray = text.getBytes("UTF-8");
            byte[] keyArray = key.getBytes("UTF-8");
            return encrypt(textArray, keyArray);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // The empty case must return first, because the word routines read v[0].
        return toBytes(encrypt(toIntArray(data), toIntArray(padTo16(key))));
    }

    private static byte[] padTo16(byte[] key) {
        if (key.length == 16) {
            return key;
        }
        byte[] fixedkey = new byte[16];
        // A 20-byte key keeps its first 16 bytes, and a 5-byte key gets 11 zero bytes appended, so
        // the key always packs into exactly four words.
        System.arraycopy(key, 0, fixedkey, 0, key.length < 16 ? key.length : 16);
        return fixedkey;
    }

    private static int[] encrypt(int[] v, int[] k) {
        // a single block is padded to two words
        if (v.length <= 1) {
            v = new int[]{v[0], 0};
        }
        int n = v.length;
        int z = v[n - 1];
        int y = v[0];
        int sum = 0;
        int e;
        int p;
        // The round count shrinks as the data grows: 2 words give 32 rounds and 4 words give 19.
        int q = 6 + 52 / n;
        while (q-- > 0) {
            sum += DELTA;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p++) {
                y = v[(p + 1) % n];
                z = v[p] += MX(sum, y, z, p, e, k);
            }
        }
        return v;
    }

    public static final String decryptBase64(String armoredCiphertext, String key) {
        try {
            byte[] ciphertext = Base64.decode(armoredCiphertext, Base64.NO_WRAP);
            byte[] decrypted = decrypt(ciphertext, key);
            if (decrypted != null) {
                String decryptedString = new String(decrypted, "UTF-8");
                // Removes the zero bytes that toIntArray added to reach a word boundary; a
                // plaintext that itself ended in NUL characters loses them too.
                return decryptedString.replaceAll("\0+$", "");
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static byte[] decrypt(byte[] ciphertext, String keyarray) {
        try {
            byte[] keyBytes = keyarray.getBytes("UTF-8");
            if (ciphertext.length == 0) {
                return ciphertext;
            }
            return toBytes(decrypt(toIntArray(ciphertext), toIntArray(padTo16(keyBytes))));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length;
        int z = v[n - 1];
        int y = v[0];
        int e;
        int p;
        int q = 6 + 52 / n;
        // Starts where encryption ended, overflow included, so the loop runs exactly q rounds back
        // down to zero, walking the words in reverse order.
        int sum = q * DELTA;

        while (sum != 0) {
            e = (sum >>> 2) & 3;
            for (p = n - 1; p >= 0; p--) {
                z = v[p > 0 ? p - 1 : n - 1];
                y = v[p] -= MX(sum, y, z, p, e, k);
            }
            sum -= DELTA;
        }
        return v;
    }

    private static int[] toIntArray(byte[] data) {
        int n = (((data.length & 3) == 0) ? (data.length >>> 2) : ((data.length >>> 2) + 1));
        int[] result = new int[n];
        n = data.length;
        int i = 0;
        while (i < n) {
            // Masking with 0xff stops negative bytes from sign-extending, so bytes 0x41 0x42 0x43
            // pack into the single word 0x00434241 with the missing high byte left zero.
            result[i >>> 2] |= (0x0000_00ff & data[i]) << ((i & 3) << 3);
            i++;
        }
        return result;
    }

    private static byte[] toBytes(int[] data) {
        int n = data.length << 2;
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
