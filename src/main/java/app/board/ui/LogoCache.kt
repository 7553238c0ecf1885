/*
 * Keeps an in-memory LRU cache of processed airline logos and produces them on demand. The cache
 * key is built from every input. On a miss, the loader builds the logo URL, downloads and decodes
 * it on the IO dispatcher, and finds the bounding box of visible pixels. It then recolors that box
 * according to the two background flags and returns a cropped bitmap. Only non-null results are
 * stored, so a missing URL, undecodable data or an invisible image is retried on the next call.
 */
package app.board.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.dalrinia.airportboard.core.AirportCatalog
import java.net.URL
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// region logos

internal const val LOGO_CACHE_SIZE = 120

/**
 * LruCache's default sizeOf counts each entry as 1, so this holds at most 120 bitmaps regardless
 * of their pixel size.
 */
internal val LogoCache = LruCache<String, Bitmap>(LOGO_CACHE_SIZE)

/**
 * Loads an airline logo, crops it to its visible pixels and recolors it; results are cached.
 *
 * @param forDarkBackground lightens the logo.
 * @param forLightBackground keeps the logo's colors (whitening dark pixels when [forDarkBackground]
 * is set) instead of turning it gray.
 */
internal suspend fun loadAirlineLogoBitmap(
    iata: String,
    icao: String,
    airlineIcao: String,
    forDarkBackground: Boolean,
    forLightBackground: Boolean,
): Bitmap? {
    // Both flags are part of the key, so one logo cached in different color modes occupies
    // separate entries.
    val key = buildString {
        append(iata); append('|'); append(icao); append('|'); append(airlineIcao); append('|')
        append(forDarkBackground); append('|'); append(forLightBackground)
    }
    LogoCache.get(key)?.let { return it }
    // A null URL returns null without touching the network and caches nothing.
    val url = AirportCatalog.buildLogoUrl(iata, icao, airlineIcao, maxWidpx = 64)
        ?: return null
    val bitmap = withContext(Dispatchers.IO) {
        // A failed download throws out of this function, and nothing is cached.
        val bytes = URL(url).readBytes()
        val src = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: return@withContext null
        // Find the bounding box of pixels that actually carry the logo (alpha > 16).
        val w = src.width; val h = src.height
        val px = IntArray(w * h)
        src.getPixels(px, 0, w, 0, 0, w, h)
        // The starting values are inverted, so if no pixel passes the test, max stays below min
        // and the check further down returns null.
        var minX = w; var minY = h; var maxX = -1; var maxY = -1
        var y = 0
        while (y < h) {
            var x = 0
            while (x < w) {
                // ushr reads the top byte of the ARGB int without sign extension.
                val a = (px[y * w + x] ushr 24) and 0xFF
                if (a > 16) { if (x < minX) minX = x; if (x > maxX) maxX = x; if (y < minY) minY = y; if (y > maxY) maxY = y }
                x++
            }
            y++
        }
        if (maxX < minX || maxY < minY) return@withContext null
        // Recolor the pixels inside the bounding box.
        y = minY
        while (y <= maxY) {
            var x = minX
            while (x <= maxX) {
                val i = y * w + x
                val p = px[i]
                val origAlpha = (p ushr 24) and 0xFF
                // Fully transparent pixels are left as they are.
                if (origAlpha != 0) {
                    val gr = ((p shr 16) and 0xFF) / 255.0
                    val gg = ((p shr 8) and 0xFF) / 255.0
                    val gb = (p and 0xFF) / 255.0
                    // With both flags set, dark pixels are blended toward white. With only the
                    // light flag set, pixels keep their colors. In every other case pixels become
                    // gray.
                    if (forLightBackground) {
                        if (forDarkBackground) {
                            val lum = 0.299 * gr + 0.587 * gg + 0.114 * gb
                            // Black (lum 0) gives dark 1 and intensity 0.75, so channel 0 becomes
                            // 191. lum 0.3 gives intensity 0.375. lum 0.6 or more gives 0, leaving
                            // the pixel unchanged.
                            val dark = ((0.60 - lum) / 0.60).coerceAtLeast(0.0)
                            val intensity = dark * 0.75
                            // Blends the channel toward white by the intensity.
                            fun blend(srcCh: Double): Int =
                                (((1 - srcCh) * intensity + srcCh).coerceIn(0.0, 1.0) * 255).toInt()
                            px[i] = (origAlpha shl 24) or (blend(gr) shl 16) or (blend(gg) shl 8) or blend(gb)
                        }
                    } else {
                        val maxC = max(gr, max(gg, gb)); val minC = minOf(gr, gg, gb)
                        val lum = (maxC + minC) / 2
                        // lum is HSL lightness. Dark backgrounds map it into 0.80–1.00, so black
                        // becomes c 204. Otherwise it maps into 0.12–0.50, so black becomes 30.
                        val tL = if (forDarkBackground) 0.80 + lum * 0.20 else 0.12 + lum * 0.38
                        val c = (tL * 255).toInt().coerceIn(0, 255)
                        px[i] = (origAlpha shl 24) or (c shl 16) or (c shl 8) or c
                    }
                }
                x++
            }
            y++
        }
        val cropWidth = maxX - minX + 1
        val cropHeight = maxY - minY + 1
        Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888).apply {
            // The offset minY*w+minX with stride w copies only the bounding box out of the
            // full-width pixel array.
            setPixels(px, minY * w + minX, w, 0, 0, cropWidth, cropHeight)
        }
    }
    bitmap?.let { LogoCache.put(key, it) }
    return bitmap
}
// endregion
