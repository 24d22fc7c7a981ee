/*
 * Checks that starting the androidx.startup provider registers a KeyManagerService with
 * MediatorService, and that each getter returns its expected build value.
 */
package com.cylerex.keymanager

import androidx.startup.InitializationProvider
import com.tapla.mediator.MediatorService
import com.tapla.mediator.keys.KeyManagerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyInitializerTest {
    @Test
    fun startRegistersKeyManagerServiceServingEachKey() {
        // Creating InitializationProvider runs the startup initializers, so the lookup below
        // depends on this step coming first.
        Robolectric.setupContentProvider(InitializationProvider::class.java)

        // The cast throws if another implementation was registered, or if get returned null
        // because nothing was.
        val service = MediatorService.get(KeyManagerService::class.java) as KeyManagerServiceImpl
        assertEquals("YOUR_SERVER_KEY", service.getServerKey())
        assertEquals("YOUR_SERVER_SECRET", service.getServerSecret())
        assertEquals("YOUR_FLURRY_KEY", service.getFlurryKey())
        assertEquals("YOUR_YOUTUBE_KEY", service.getYouTubeKey())
        assertEquals("YOUR_CLOUD_VISION_API_KEY", service.getVisionApiKey())
        assertEquals("YOUR_STRIPE_PUBLISH_KEY", service.stripePublishKey)
        assertEquals("KeyManagerService", service.name)
    }
}
