/*
 * Provides symmetric encryption and hashing helpers whose key, IV, cipher transformation, salt and
 * hash algorithm name are all read from native functions once, when the object initializes.
 * encrypt and decrypt turn the hex MD5 of the native key into an AES key, run the native-named
 * transformation with a fixed IV, carry ciphertext as unwrapped Base64 and let exceptions
 * propagate. encryptValue and decryptValue do the same work but hand back their input on failure.
 * Separate helpers flatten JSON into a string of leaf values in sorted key order, and createSHA256
 * hex-encodes a SHA-256 digest.
 */
package net.calnero.selfcare.globacom.utils.encryption

import android.content.Context
import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

object Encryption {

    // The key material below is supplied by the native library, so it must be loaded first
    init {
        System.loadLibrary("native-lib")
    }

    /**
     * When false, encryptValue and decryptValue skip the cipher and return their input unchanged.
     */
    private var isEncrypt = true
    private val key1 = getPrivateKey()
    private val initVector = getPrivateVectorKey()
    private val cipherVal = getCipherTransformation()
    private val saltValue = getSaltValue()
    private val hashAlgorithm = getHashAlgoValue()
    private external fun getHashAlgoValue(): String
    private external fun getPrivateVectorKey(): String
    private external fun getPrivateKey(): String
    private external fun getSaltValue(): String
    private external fun getCipherTransformation(): String

    fun getSHA256SaltValue(): String {
        return saltValue
    }

    fun getHashingAlgorithm(): String {
        return hashAlgorithm
    }
    @Throws(Exception::class)
    fun encrypt(value: String): String {
        // The IV bytes are the UTF-8 encoding of the native string, so its length must match what
        // the transformation expects or init throws.
        val iv = IvParameterSpec(initVector.toByteArray(Charset.forName("UTF-8")))
        // The AES key is the hex MD5 digest of the native key
        val mainKey = MD5(key1)
        checkMainKeyNull(mainKey)
        // MD5 yields 32 hex characters, so the key is 32 ASCII bytes and AES runs with a 256-bit
        // key.
        val skeySpec = SecretKeySpec(mainKey.toByteArray(Charset.forName("UTF-8")), "AES")
        val cipher = Cipher.getInstance(cipherVal)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        // toByteArray() with no charset uses the platform default, which is UTF-8 on Android.
        val encrypted = cipher.doFinal(value.toByteArray())
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun decrypt(encrypted: String?): String {
        val iv = IvParameterSpec(initVector.toByteArray(Charset.forName("UTF-8")))
        val mainKey = MD5(key1)
        checkMainKeyNull(mainKey)
        val skeySpec = SecretKeySpec(mainKey.toByteArray(Charset.forName("UTF-8")), "AES")
        val cipher = Cipher.getInstance(cipherVal)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        val original = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))
        // Bytes are decoded with the default charset, mirroring the encoding used in encrypt.
        return String(original)
    }

    fun encryptValue(value: String): String? {
        var temp: String? = value
        if (isEncrypt) {
            try {
                val iv = IvParameterSpec(initVector.toByteArray(Charset.forName("UTF-8")))
                val mainKey = MD5(key1)
                checkMainKeyNull(mainKey)
                val skeySpec = SecretKeySpec(mainKey.toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance(cipherVal)
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
                val encrypted = cipher.doFinal(value.toByteArray())
                // temp is only replaced once doFinal has succeeded, so any exception leaves the
                // original value in place.
                temp = Base64.encodeToString(encrypted, Base64.NO_WRAP)
            } catch (ex: Exception) {
                // on failure the plain value is returned
            }

        }
        return temp
    }

    fun decryptValue(encrypted: String?): String? {
        if (isEncrypt) {
            try {
                val iv = IvParameterSpec(initVector.toByteArray(Charset.forName("UTF-8")))
                val mainKey = MD5(key1)
                checkMainKeyNull(mainKey)
                val skeySpec = SecretKeySpec(mainKey.toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance(cipherVal)
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
                val original = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))
                return String(original)
            } catch (ex: Exception) {
                // Any failure, such as invalid Base64 or bad padding, returns the input as given,
                // so callers cannot tell plaintext from a failed decrypt.
                return encrypted
            }

        }

        return encrypted
    }

    /**
     * Each byte is masked to 0..255 and OR-ed with 0x100 to force three hex digits before dropping
     * the first; 0x0A becomes "10a" and then "0a", and 0xFF becomes "1ff" and then "ff".
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun MD5(md5: String): String {
        val md = MessageDigest.getInstance("MD5")
        val array = md.digest(md5.toByteArray(Charset.forName("UTF-8")))

        val sb = StringBuffer()
        for (aArray in array) {
            sb.append(Integer.toHexString(aArray.toInt() and 0xFF or 0x100).substring(1, 3))
        }
        return sb.toString()
    }

    /**
     * Returns the code exactly as received.
     */
    fun decryptStatusCode(encryptedCode: Int, context: Context): Int {
        return encryptedCode
    }

    private fun checkMainKeyNull(mainKey: String?) {
        Objects.requireNonNull(mainKey)
    }

    /**
     * Handles one key: nested objects are walked recursively, arrays contribute only their object
     * elements, and any other value is appended as text.
     */
    private fun appendJsonValuesAsPerTypes(json: JSONObject, key: Any, builder: StringBuilder) {
        if (json[key.toString()] is JSONObject) {
            val j = json.get(key.toString()) as JSONObject
            getValuesInsideJsonObject(j, builder)
        } else if (json[key.toString()] is JSONArray) {
            val array = json[key.toString()] as JSONArray
            val size = array.length()
            for (i in 0 until size) {
                if (array[i] is JSONObject) {
                    val j = array.getJSONObject(i)
                    getValuesInsideJsonObject(j, builder)
                }
            }
        } else {
            appendValueAndIgnoreParamIfAny(builder, json, key.toString())
        }
    }

    private fun appendValueAndIgnoreParamIfAny(builder: StringBuilder, json: JSONObject, key: String) {
        // A "selfImage" key, matched without regard to case, adds an empty string instead of its
        // value.
        builder.append(if (key.equals("selfImage", ignoreCase = true)) "" else json[key].toString())
    }

    /**
     * Keys are sorted at every level, so insertion order does not matter; {"b":1,"a":{"c":2}}
     * visits a first and then b, producing "21".
     */
    private fun getValuesInsideJsonObject(jsonObject: JSONObject, builder: StringBuilder) {
        val keys = sortedIterator(jsonObject.keys())
        while (keys.hasNext()) {
            val key = keys.next()
            if (jsonObject[key.toString()] is JSONObject) {
                getValuesInsideJsonObject(jsonObject.get(key.toString()) as JSONObject, builder)
            } else if (jsonObject[key.toString()] is JSONArray) {
                val array = jsonObject[key.toString()] as JSONArray
                val size = array.length()
                for (i in 0 until size) {
                    if (array[i] is JSONObject) {
                        val j = array.getJSONObject(i)
                        getValuesInsideJsonObject(j, builder)
                    }
                }
            } else {
                appendValueAndIgnoreParamIfAny(builder, jsonObject, key)
            }
        }
    }

    /**
     * Drains the given iterator, so it cannot be reused; sorting uses natural String order, which
     * puts "B" before "a".
     */
    fun sortedIterator(it: Iterator<String>): Iterator<String> {
        val list = ArrayList<String>()

        while (it.hasNext()) {
            list.add(it.next())
        }

        list.sort()
        return list.iterator()
    }

    /**
     * Each byte becomes two hex digits, with a leading zero padded in where needed; 0x05 gives "5"
     * and then "05", so the result is always 64 characters.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun createSHA256(originalString: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(originalString.toByteArray(StandardCharsets.UTF_8))
        val hexString = StringBuffer()

        for (i in hash.indices) {
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }

}
