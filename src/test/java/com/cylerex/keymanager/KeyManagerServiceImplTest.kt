package com.cylerex.keymanager

import javax.crypto.AEADBadTagException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyManagerServiceImplTest {
    @Test
    fun aesDecodeRefusesAlteredAndEmptyValues() {
        val key = BuildConfig.SERVER_KEY
        // Swaps the first character for a different one (A becomes B, anything else becomes A), so
        // the result always differs from the stored key.
        val altered = (if (key[0] == 'A') 'B' else 'A') + key.substring(1)
        // Any change to the encoded value must fail the authentication tag check.
        assertThrows(AEADBadTagException::class.java) { KeyManagerServiceImpl.aesDecode(altered) }
        assertThrows(IllegalArgumentException::class.java) { KeyManagerServiceImpl.aesDecode("") }
    }
}
