package y1

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** Adapter: androidx.compose.material3.ColorSchemeKt under its R8 name. */
object z_2 {
    /**
     * LocalColorScheme; in material3 1.5 the colour scheme travels in MaterialTheme's values,
     * so this stands for that local.
     */
    @JvmField val a = c2.f3_2(MaterialTheme.LocalMaterialTheme)

    /** lightColorScheme(primary, background, surface); the other colours keep their defaults. */
    @JvmStatic fun e(primary: Long, background: Long, surface: Long, mask: Int): x_2 =
        x_2(lightColorScheme(primary = Color(primary.toULong()), background = Color(background.toULong()), surface = Color(surface.toULong())))
}
