/*
 * Holds five BuildConfig strings only as RSA ciphertext. In init, each string is Base64-decoded
 * and AES-decrypted, and its UTF-8 bytes are then encrypted with the public half of an RSA pair
 * generated for this instance. Each getter reverses the last step with the private half and
 * rebuilds the string, so the plaintext is recreated on every call. The companion helpers pass
 * keys around as encoded bytes and rebuild them with KeyFactory on each use. stripePublishKey
 * bypasses this path entirely.
 */
package com.cylerex.keymanager

import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.tapla.mediator.keys.KeyManagerService
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class KeyManagerServiceImpl : KeyManagerService {
    /**
     * Generated fresh for each instance and kept private, so only this object's getters can turn
     * the stored ciphertext back into text.
     */
    private val keyPair: KeyPair

    // Each key is AES-decoded once and then kept encrypted with a per-instance RSA public key
    private val serverKey: ByteArray
    private val serverSecret: ByteArray
    private val flurryKey: ByteArray
    private val youTubeKey: ByteArray
    private val visionApiKey: ByteArray

    init {
        // This must be assigned first, because every encryption below reads its public key from
        // this pair.
        keyPair = generateRSAKeyPair(KEY_LENGTH)
        // With PKCS1 padding and a 1024-bit key, the input is capped at 117 bytes (128 minus 11).
        // A longer decoded value makes doFinal throw here, and the instance is never built.
        serverKey =
            encryptByPublicKey(
                aesDecode(
                    BuildConfig.SERVER_KEY
                ).toByteArray(), getPublicKey(keyPair)
            )
        serverSecret =
            encryptByPublicKey(
                aesDecode(
                    BuildConfig.SERVER_SECRET
                ).toByteArray(), getPublicKey(keyPair)
            )
        flurryKey =
            encryptByPublicKey(
                aesDecode(BuildConfig.FLURRY_KEY)
                    .toByteArray(), getPublicKey(keyPair)
            )
        youTubeKey =
            encryptByPublicKey(
                aesDecode(BuildConfig.YOUTUBE_KEY)
                    .toByteArray(), getPublicKey(keyPair)
            )
        visionApiKey =
            encryptByPublicKey(
                aesDecode(BuildConfig.CLOUD_VISION_API_KEY)
                    .toByteArray(), getPublicKey(keyPair)
            )
    }

    /**
     * Each getter does the same round trip: it re-parses the private key, RSA-decrypts, and
     * decodes UTF-8. This matches the default UTF-8 toByteArray used in init.
     */
    override fun getServerKey(): String =
        String(
            decryptByPrivateKey(serverKey, getPrivateKey(keyPair)),
            StandardCharsets.UTF_8
        )

    override fun getServerSecret(): String =
        String(
            decryptByPrivateKey(serverSecret, getPrivateKey(keyPair)),
            StandardCharsets.UTF_8
        )

    override fun getFlurryKey(): String =
        String(
            decryptByPrivateKey(flurryKey, getPrivateKey(keyPair)),
            StandardCharsets.UTF_8
        )

    override fun getYouTubeKey(): String =
        String(
            decryptByPrivateKey(youTubeKey, getPrivateKey(keyPair)),
            StandardCharsets.UTF_8
        )

    override fun getVisionApiKey(): String =
        String(
            decryptByPrivateKey(visionApiKey, getPrivateKey(keyPair)),
            StandardCharsets.UTF_8
        )

    override val name: String
        get() = "KeyManagerService"

    /**
     * Returned straight from BuildConfig, with no decoding or encryption.
     */
    override val stripePublishKey: String
        get() = BuildConfig.STRIPE_PUBLISH_KEY

    companion object {
        const val TAG: String = "KeyManagerService"

        private const val RSA = "RSA"

        @Suppress("SpellCheckingInspection")
        const val TRANSFORMATION: String = "RSA/None/PKCS1Padding"

        @VisibleForTesting
        const val KEY_LENGTH: Int = 1024


        /**
         * AES/GCM 解密，内容的前 12 字节为 IV
         */
        @VisibleForTesting
        internal fun aesDecode(content: String): String {
            val byteContent: ByteArray = Base64.decode(content, Base64.DEFAULT)
            // The tag length is 128 bits, and the IV is read from byteContent starting at index 0
            // for PARAMETER_SPEC_LEN bytes.
            val parameterSpec = GCMParameterSpec(128, byteContent, 0, BuildConfig.PARAMETER_SPEC_LEN)
            val cipher: Cipher = Cipher.getInstance(BuildConfig.CIPHER_TYPE)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(BuildConfig.AES_KEY, BuildConfig.ENCRYPT_NAME), parameterSpec)
            // Only the bytes after the IV are decrypted. For example, 40 decoded bytes with a
            // 12-byte IV give offset 12 and length 28. A tag mismatch makes doFinal throw.
            val byteDecode = cipher.doFinal(
                byteContent, BuildConfig.PARAMETER_SPEC_LEN, byteContent.size - BuildConfig.PARAMETER_SPEC_LEN
            )
            return String(byteDecode, StandardCharsets.UTF_8)
        }

        /**
         * 公钥加密
         *
         * @param data      需要加密的内容
         * @param publicKey 公钥
         * @return 加密后的内容
         */
        @Suppress("GetInstance")
        internal fun encryptByPublicKey(data: ByteArray, publicKey: ByteArray): ByteArray {
            // Takes the X.509-encoded bytes produced by getPublicKey and rebuilds the key on every
            // call.
            val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(publicKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance(RSA)
            val pubKey: PublicKey = keyFactory.generatePublic(keySpec)
            val cp: Cipher = Cipher.getInstance(TRANSFORMATION)
            cp.init(Cipher.ENCRYPT_MODE, pubKey)
            return cp.doFinal(data)
        }

        /**
         * 私钥解密
         *
         * @param encrypted  需要解密的内容
         * @param privateKey 私钥
         * @return 解密后的内容
         */
        @Suppress("GetInstance")
        internal fun decryptByPrivateKey(encrypted: ByteArray, privateKey: ByteArray): ByteArray {
            // Expects the PKCS#8 bytes produced by getPrivateKey.
            val keySpec: PKCS8EncodedKeySpec = PKCS8EncodedKeySpec(privateKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance(RSA)
            val keyPrivate: PrivateKey = keyFactory.generatePrivate(keySpec)
            val cp: Cipher = Cipher.getInstance(TRANSFORMATION)
            cp.init(Cipher.DECRYPT_MODE, keyPrivate)
            return cp.doFinal(encrypted)
        }

        internal fun generateRSAKeyPair(keyLength: Int): KeyPair {
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(RSA)
            // Only the size is set, so the provider chooses its default randomness and public
            // exponent.
            kpg.initialize(keyLength)
            return kpg.genKeyPair()
        }

        internal fun getPublicKey(keyPair: KeyPair): ByteArray {
            // The cast holds for pairs from generateRSAKeyPair; a pair of another algorithm would
            // throw ClassCastException.
            val publicKey: RSAPublicKey = keyPair.getPublic() as RSAPublicKey
            return publicKey.getEncoded()
        }

        /**
         * The encoded form returned here is what decryptByPrivateKey parses back with
         * PKCS8EncodedKeySpec.
         */
        internal fun getPrivateKey(keyPair: KeyPair): ByteArray {
            val privateKey: RSAPrivateKey = keyPair.getPrivate() as RSAPrivateKey
            return privateKey.getEncoded()
        }
    }
}
