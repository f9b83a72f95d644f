/*
 * Round-trips a small config JSON through the app's encrypt and decrypt top-level functions in
 * StringEncryptionExtensionKt and StringEncryptionKt. It checks that each file's decrypt reads
 * what encrypt produced. The second test flips one bit of a valid encrypted text and also passes
 * plain Base64 text; both must fail the cipher's tag check with AEADBadTagException.
 */
package com.valsarix.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import javax.crypto.AEADBadTagException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The config decryption of com.valsarix.extension: a config text encrypted with the app's own
 * encrypt() comes back unchanged from decrypt(); an altered or foreign text makes decrypt() throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringEncryptionTest {

    /**
     * A known plaintext shaped like the app's language config.
     */
    private static final String CONFIG_JSON =
            "{\"appName\":\"Alvanix\",\"langConfiguraion\":[{\"language\":\"Kannada\",\"channelID\":\"kannada\"}]}";

    @Test
    public void decryptGivesBackTheConfigThatEncryptMade() throws Exception {
        String encrypted = StringEncryptionExtensionKt.encrypt(CONFIG_JSON);

        assertNotEquals(CONFIG_JSON, encrypted);
        assertEquals(CONFIG_JSON, StringEncryptionExtensionKt.decrypt(encrypted));
        assertEquals(CONFIG_JSON, StringEncryptionKt.decrypt(encrypted));
    }

    @Test
    public void decryptRejectsATextNotMadeWithTheAppKey() throws Exception {
        // Base64 decoding gives the raw encrypted bytes; XOR with 0x01 flips the lowest bit of the
        // first byte, so the result differs from a valid text by one bit.
        byte[] encrypted = Base64.decode(StringEncryptionKt.encrypt(CONFIG_JSON), Base64.DEFAULT);
        encrypted[0] ^= 0x01;
        String altered = Base64.encodeToString(encrypted, Base64.DEFAULT);
        // Plain UTF-8 bytes wrapped in Base64 are validly encoded but were never encrypted, so
        // they carry no valid tag.
        String foreign = Base64.encodeToString(CONFIG_JSON.getBytes("UTF-8"), Base64.DEFAULT);

        assertThrows(AEADBadTagException.class, () -> StringEncryptionKt.decrypt(altered));
        assertThrows(AEADBadTagException.class, () -> StringEncryptionExtensionKt.decrypt(foreign));
    }
}
