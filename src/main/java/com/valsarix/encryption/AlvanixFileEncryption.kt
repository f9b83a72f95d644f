package com.valsarix.encryption

import com.valsarix.utility.runCodeInTryCatch
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AlvanixFileEncryption {

    private val keyValue = byteArrayOfChars('p', 'l', 'a', 'c', 'e', 'h', 'o', 'l', 'd', 'e', 'r', 'k', 'e', 'y', '1', '6')

    private fun generateKey(): Key {
        return SecretKeySpec(keyValue, "AES")
    }

    // Each char is narrowed to a single byte
    fun byteArrayOfChars(vararg chars: Char): ByteArray =
        ByteArray(chars.size) { chars[it].code.toByte() }

    fun decodeFile(fileData: String?) : String? {
        var decodeString: String? = null
        runCodeInTryCatch {
            val fileDataBytes = fileData?.toByteArray(Charsets.UTF_8)
            // Generate the key
            val key: Key = generateKey()

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            cipher.init(Cipher.DECRYPT_MODE, key)

            // Decrypt the ByteArray
            val decodedByteArray = cipher.doFinal(fileDataBytes)

            decodeString = String(decodedByteArray, Charsets.UTF_8)
        }
        return decodeString
    }

    fun decodeFile(fileData: ByteArray?): ByteArray? {
        var decodedByteArray: ByteArray? = null
        runCodeInTryCatch {
        // Generate the key
            val key: Key = generateKey()

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            cipher.init(Cipher.DECRYPT_MODE, key)

            // Decrypt the ByteArray
            decodedByteArray = cipher.doFinal(fileData)

            decodedByteArray?.toString()
        }
        return decodedByteArray
    }

    fun encodeFile(fileData: String?): String? {
        var encodedStringValue: String? = null
        runCodeInTryCatch {
            val fileDataBytes = fileData?.toByteArray(Charsets.UTF_8)
            // Generate the key
            val key: Key = generateKey()

            // Get an instance of the cipher and set it to encrypt mode
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // Encrypt the ByteArray
            val encodedByteArray = cipher.doFinal(fileDataBytes)
            encodedStringValue = String(encodedByteArray, Charsets.UTF_8)
        }
        return encodedStringValue
    }

    fun encodeFile(fileData: ByteArray?): ByteArray? {
        var encodedByteArray: ByteArray? = null
        runCodeInTryCatch {
            // Generate the key
            val key: Key = generateKey()

            // Get an instance of the cipher and set it to encrypt mode
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // Encrypt the ByteArray
            encodedByteArray = cipher.doFinal(fileData)
            encodedByteArray?.toString()
        }
        return encodedByteArray
    }

}
