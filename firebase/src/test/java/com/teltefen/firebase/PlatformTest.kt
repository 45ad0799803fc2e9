/*
 * Checks that Platform reports ANDROID for both its platform and its platformType value.
 */
package com.teltefen.firebase

import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformTest {
    @Test
    fun androidAnswersAndroid() {
        assertEquals(Platform.ANDROID, Platform.platform)
        assertEquals(PlatformType.ANDROID, Platform.platformType)
    }
}
