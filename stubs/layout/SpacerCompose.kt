package layout

import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Adapter: foundation-layout's size and insets modifiers as FlightsPaneContent calls them (R8-merged SizeKt / WindowInsetsPaddingKt) and Spacer. */
object SpacerCompose {
    /** Modifier.fillMaxSize(). */
    @JvmStatic fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.displayCutoutPadding() (the wide layout's content box beside the rail). */
    @JvmStatic fun inset(modifier: Modifier): Modifier = modifier.displayCutoutPadding()

    /** Spacer(modifier), the composer first (layouts.Spacers). */
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) = layouts.Spacers.spacer(composer, modifier)
}
