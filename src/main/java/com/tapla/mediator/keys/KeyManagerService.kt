/*
 * Declares the named keys and secrets that a key manager hands out, each as a string.
 */
package com.tapla.mediator.keys

interface KeyManagerService {
    val name: String

    val stripePublishKey: String

    fun getServerKey(): String

    fun getServerSecret(): String

    fun getFlurryKey(): String

    fun getYouTubeKey(): String

    fun getVisionApiKey(): String
}
