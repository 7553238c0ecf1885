// Adapter: compose-ui's MotionDurationScaleImpl (internal there) and the animator duration scale
// flow of its window recomposer (private there), which AuthTask's copy of that recomposer uses.
package app.ui

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DurationScale : MotionDurationScale {
    val scaleState = mutableFloatStateOf(1f)
    override val scaleFactor: Float get() = scaleState.floatValue
}

/** The system's animator duration scale (1 when unset), updated when the setting changes. */
fun animationScaleFlow(context: Context): StateFlow<Float> {
    val resolver = context.contentResolver
    fun read() = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val flow = MutableStateFlow(read())
    resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                flow.value = read()
            }
        })
    return flow
}
