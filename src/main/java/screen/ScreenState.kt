package screen

import androidx.compose.runtime.mutableStateOf
import com.dalrinia.airportboard.core.model.FlightPreview
import java.time.Instant

/**
 * A flight screen's state that its effect (PanelFlightCoroutine) fills: the flight's preview, loaded
 * when nothing else describes the flight (FlightWatchCoroutine kind 17), and the clock that its
 * stage and times are shown against (PanelCoroutine).
 */
class ScreenState {
    val preview = mutableStateOf<FlightPreview?>(null)
    val now = mutableStateOf(Instant.now())
}
