// Stand-in content server's tool: writes the app's bundled config assets from the server's config.
package com.cyleren.contentserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Writes the app's bundled config assets from the content server's config (stubs/contentserver/config.json),
 * so that the config the app ships with is the one the server serves. The assets are committed; run this
 * only after changing the config:
 *
 *     java stubs/java/com/cyleren/contentserver/ConfigAssets.java [project-dir]
 *
 * encrypted_config1.json / encrypted_staging_config.json are what com.valsarix.extension.StringEncryptionKt
 * decrypts: AES/GCM (128-bit tag) with key and IV from its KEY_NAME, Base64 as android.util.Base64.DEFAULT
 * writes it (76-character lines). LatestDecryptedConfig(_Staging).json are the plain texts the test screen
 * (com.test.ui.AlvanixTestActivity) encrypts itself.
 */
public final class ConfigAssets {
    /** com.valsarix.extension.StringEncryptionKt.KEY_NAME. */
    static final String KEY_NAME = "PLACEHOLDER_KEY_";

    private ConfigAssets() {}

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args.length > 0 ? args[0] : ".");
        String config = new String(Files.readAllBytes(project.resolve("stubs/contentserver/config.json")), StandardCharsets.UTF_8);
        Path assets = Files.createDirectories(project.resolve("src/main/assets"));
        String encrypted = encrypt(config);
        Files.write(assets.resolve("LatestDecryptedConfig.json"), config.getBytes(StandardCharsets.UTF_8));
        Files.write(assets.resolve("LatestDecryptedConfig_Staging.json"), config.getBytes(StandardCharsets.UTF_8));
        Files.write(assets.resolve("encrypted_config1.json"), encrypted.getBytes(StandardCharsets.US_ASCII));
        Files.write(assets.resolve("encrypted_staging_config.json"), encrypted.getBytes(StandardCharsets.US_ASCII));
        System.out.println("wrote the config assets in " + assets);
    }

    static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv()));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(sealed) + "\n";
    }

    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, iv()));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() {
        return new SecretKeySpec(KEY_NAME.getBytes(StandardCharsets.UTF_8), "AES");
    }

    /** The IV is built from the characters of the key, as StringEncryptionKt does. */
    private static byte[] iv() {
        byte[] iv = new byte[16];
        char[] chars = KEY_NAME.toCharArray();
        for (int i = 0; i < chars.length; i++) iv[i] = (byte) chars[i];
        return iv;
    }
}
