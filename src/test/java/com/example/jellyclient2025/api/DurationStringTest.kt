/*
 * Checks that toDurationString turns a number of minutes into text that has an hours part only
 * when there is a whole hour: 135 gives 2h 15m, and 45 gives 45m.
 */
package com.example.jellyclient2025.api

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DurationStringTest {
    @Test
    fun runtimeTextShowsHoursOnlyWhenThereAreAny() {
        assertEquals("2h 15m", 135.toDurationString())
        assertEquals("45m", 45.toDurationString())
    }
}
