/*
 * Encrypts a hash followed by a password under an RSA public key given as PEM text, and returns
 * the ciphertext as Base64. The PEM header, footer and line breaks are removed first, so that only
 * the Base64 body is left to decode into an X.509 key.
 */
package com.ralvotro.anxinbang.base.functional

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSACrypt {
    private val transformation = "RSA"

    fun encode(password: String, hash: String, publicKey: String): String {
        // The hash comes first in the plaintext, so the receiver has to split it in that order.
        val data = hash + password
        var online = publicKey
            .replace("-----BEGIN PUBLIC KEY-----", "")

        online = online.replace(System.lineSeparator().toRegex(), "").replace("-----END PUBLIC KEY-----", "")

        val decoded = Base64.decode(online,0)

        val factory = KeyFactory.getInstance(transformation)
        val keySpce = X509EncodedKeySpec(decoded)
        val key = factory.generatePublic(keySpce)

        val cipher = Cipher.getInstance(transformation + "/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val output = cipher.doFinal(data.toByteArray())
        return Base64.encodeToString(output, 0)
    }
}
