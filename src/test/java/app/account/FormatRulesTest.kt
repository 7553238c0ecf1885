/*
 * Plain JUnit checks, with no Robolectric, of pure helpers: UTC offset labels, flight number
 * spacing, clock skew detection and language code mapping. Each test feeds fixed inputs and
 * compares exact outputs, so the tests share no state.
 */
package app.account

import java.time.Instant
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** DateTimeUtils' and LanguageCodes' rules that need no Android. */
class FormatRulesTest {
    @Test
    fun utcOffsetsShowMinutesOnlyWhenThereAreSome() {
        // 19800 seconds is 5 h 30 min, so the minutes show. -18000 is exactly 5 h, so only the
        // hour shows, after a U+2212 minus sign rather than an ASCII hyphen.
        assertEquals("UTC+5:30", DateTimeUtils.shortUtcOffset(19800))
        assertEquals("UTC\u22125", DateTimeUtils.shortUtcOffset(-18000))
        assertEquals("UTC+0", DateTimeUtils.shortUtcOffset(0))
    }

    @Test
    fun flightNumbersGetASpaceAfterATwoLetterAirline() {
        assertEquals("AB 123", DateTimeUtils.separateFlightNumber("AB123"))
        assertEquals("ABC12", DateTimeUtils.separateFlightNumber("ABC12"))
        assertEquals("AB", DateTimeUtils.separateFlightNumber("AB"))
    }

    @Test
    fun timeIsSkewedOnlyPastFiveMinutes() {
        val now = Instant.parse("2026-06-10T12:00:00Z")
        // 300 seconds apart is not skewed but 301 is, so five minutes is the inclusive limit, and
        // a past time counts like a future one. A null time is never skewed.
        assertFalse(DateTimeUtils.isTimeSkewed(now.plusSeconds(300), now))
        assertTrue(DateTimeUtils.isTimeSkewed(now.minusSeconds(301), now))
        assertFalse(DateTimeUtils.isTimeSkewed(null, now))
    }

    @Test
    fun languageCodesNormaliseToTheSupportedOnes() {
        assertEquals("zh", LanguageCodes.normalizeCode("zh-Hant"))
        assertEquals("fil", LanguageCodes.normalizeCode("tl"))
        assertEquals("id", LanguageCodes.normalizeCode("in"))
        assertEquals("pt", LanguageCodes.normalizeCode("pt-BR"))
        // A code outside the supported set gives null, not a fallback.
        assertNull(LanguageCodes.normalizeCode("ja"))
        // toLocale maps back the other way, so fil turns into the tl Locale that normalizeCode
        // accepts as input.
        assertEquals(Locale("tl"), LanguageCodes.toLocale("fil"))
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageCodes.toLocale("zh"))
    }
}
