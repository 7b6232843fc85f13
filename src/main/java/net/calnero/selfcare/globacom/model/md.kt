/*
 * Appends a salt from Encryption to a string, hashes the result with the algorithm that Encryption
 * names, and returns the digest as lowercase hex, two characters per byte.
 */
package net.calnero.selfcare.globacom.model

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import net.calnero.selfcare.globacom.utils.encryption.Encryption

object md {
    fun md5(s: kotlin.String): kotlin.String {
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance(Encryption.getHashingAlgorithm())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // If getInstance threw, digest is still null here and the !! throws.
        digest!!.update((s + Encryption.getSHA256SaltValue()).toByteArray())
        val messageDigest = digest.digest()

        //Create Hex String
        val hexString = StringBuilder()
        for (i in messageDigest.indices) {
            // Masking maps a signed byte to 0..255, so -1 becomes ff, and a byte of 10 gives a,
            // which the loop pads to 0a.
            var h = Integer.toHexString(0xFF and messageDigest[i].toInt())
            while (h.length < 2)
                h = "0$h"
            hexString.append(h)
        }
        return hexString.toString()
    }
}
