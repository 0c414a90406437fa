/*
 * Checks that RSACrypt.encode puts the hash in front of the password and encrypts the result with
 * a PEM public key. A fresh 1024-bit RSA pair is made, its public key is wrapped in PEM markers,
 * and the Base64 output is decrypted with the private key under PKCS#1 padding.
 */
package com.ralvotro.anxinbang.base.functional

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/**
 * Robolectric supplies the android.util.Base64 used both to build the PEM text and to decode the
 * result.
 */
@RunWith(RobolectricTestRunner::class)
class RSACryptTest {

    @Test
    fun encodesHashThenPasswordWithThePemKeyTheServerHandsOut() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // Base64.DEFAULT ends its output with a newline, so the END marker starts on its own line.
        val pem = "-----BEGIN PUBLIC KEY-----\n" +
            Base64.encodeToString(pair.public.encoded, Base64.DEFAULT) +
            "-----END PUBLIC KEY-----"

        val sent = RSACrypt.encode("secret12", "h4sh", pem)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, pair.private)
        assertEquals("h4shsecret12", String(cipher.doFinal(Base64.decode(sent, 0))))
    }
}
