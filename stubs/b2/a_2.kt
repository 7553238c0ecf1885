/*
 * Holds only part of ColorDarkTokens: tokens such as Primary, Background and Surface have no field
 * here. Each field keeps a token's Color as the Long of the same packed bits that Color.value
 * holds as a ULong.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import androidx.compose.material3.tokens.ColorDarkTokens

/**
 * Adapter: androidx.compose.material3.tokens.ColorDarkTokens (internal to material3) under its R8
 * name: the dark theme's colour tokens, as packed longs, in the tokens' alphabetical order.
 */
object a_2 {
    @JvmField val a: Long = ColorDarkTokens.Error.value.toLong()
    @JvmField val b: Long = ColorDarkTokens.ErrorContainer.value.toLong()
    @JvmField val c: Long = ColorDarkTokens.InverseOnSurface.value.toLong()
    @JvmField val d: Long = ColorDarkTokens.InversePrimary.value.toLong()
    @JvmField val e: Long = ColorDarkTokens.InverseSurface.value.toLong()
    @JvmField val f: Long = ColorDarkTokens.OnBackground.value.toLong()
    @JvmField val g: Long = ColorDarkTokens.OnError.value.toLong()
    @JvmField val h: Long = ColorDarkTokens.OnErrorContainer.value.toLong()
    @JvmField val i: Long = ColorDarkTokens.OnPrimary.value.toLong()
    @JvmField val j: Long = ColorDarkTokens.OnPrimaryContainer.value.toLong()
    @JvmField val k: Long = ColorDarkTokens.OnSecondary.value.toLong()
    @JvmField val l: Long = ColorDarkTokens.OnSecondaryContainer.value.toLong()
    @JvmField val m: Long = ColorDarkTokens.OnSurface.value.toLong()
    @JvmField val n: Long = ColorDarkTokens.OnSurfaceVariant.value.toLong()
    @JvmField val o: Long = ColorDarkTokens.OnTertiary.value.toLong()
    @JvmField val p: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val q: Long = ColorDarkTokens.Outline.value.toLong()
    @JvmField val r: Long = ColorDarkTokens.OutlineVariant.value.toLong()
    @JvmField val s: Long = ColorDarkTokens.PrimaryContainer.value.toLong()
    @JvmField val t: Long = ColorDarkTokens.Scrim.value.toLong()
    @JvmField val u: Long = ColorDarkTokens.Secondary.value.toLong()
    @JvmField val v: Long = ColorDarkTokens.SecondaryContainer.value.toLong()
    @JvmField val w: Long = ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val x: Long = ColorDarkTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val y: Long = ColorDarkTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val z: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val A: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val B: Long = ColorDarkTokens.SurfaceDim.value.toLong()
    @JvmField val C: Long = ColorDarkTokens.SurfaceContainer.value.toLong()
    @JvmField val D: Long = ColorDarkTokens.SurfaceVariant.value.toLong()
    @JvmField val E: Long = ColorDarkTokens.Tertiary.value.toLong()
    @JvmField val F: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
}
