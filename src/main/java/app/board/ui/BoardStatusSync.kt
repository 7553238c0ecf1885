/*
 * Generates the pairing QR code when the screen first composes and again on each later change of
 * refreshKey, passing the caller's pairing states to generateQrCode. It also provides a launcher
 * that reloads location, pairing states and watches under a busy flag. The two effects share the
 * work: the Unit effect covers the initial code, and the keyed effect skips its own first launch
 * so that only one generation runs at startup.
 */
package app.board.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.NearbyAirportCache
import app.account.WatchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// region board-status
@Composable
internal fun BoardStatusSync(
    refreshKey: Any?,
    setPairQrBitmap: MutableState<Bitmap?>,
    setPairQrVisible: MutableState<Boolean>,
    setCodeInput: MutableState<String>,
    setAutoPairErrorMessage: MutableState<String?>,
    setAutoPairErrorVisible: MutableState<Boolean>,
    setIsAutoPairing: MutableState<Boolean>,
) {
    // Runs exactly once per entry into composition, independent of refreshKey.
    LaunchedEffect(Unit) {
        generateQrCode(
            setPairQrBitmap,
            setPairQrVisible,
            setCodeInput,
            setAutoPairErrorMessage,
            setAutoPairErrorVisible,
            setIsAutoPairing
        )
    }
    // The effect above makes the first code; each later change of refreshKey cancels a generation
    // of this effect in progress and starts a new one.
    val firstRun = remember { mutableStateOf(true) }
    LaunchedEffect(refreshKey) {
        // firstRun is remembered across recompositions, so only the keyed effect's initial launch
        // is skipped; without this, startup would generate twice.
        if (firstRun.value) {
            // The flag is flipped before returning so the next key change falls through to
            // generation.
            firstRun.value = false
            return@LaunchedEffect
        }
        generateQrCode(
            setPairQrBitmap,
            setPairQrVisible,
            setCodeInput,
            setAutoPairErrorMessage,
            setAutoPairErrorVisible,
            setIsAutoPairing
        )
    }
}

// Requests the location, reloads the given states and the watches while busy is set.
internal fun CoroutineScope.launchStatusReload(
    busy: MutableState<Boolean>,
    setPairQrVisible: MutableState<Boolean>,
    setCodeInput: MutableState<String>,
    setAutoPairErrorMessage: MutableState<String?>,
    setAutoPairErrorVisible: MutableState<Boolean>,
    setIsAutoPairing: MutableState<Boolean>,
) = launch {
    // The steps run in order on one coroutine: location is requested, then the states are
    // reloaded, then watches load; busy is cleared only after all three finish.
    busy.value = true
    NearbyAirportCache.requestLocation()
    reloadStates(
        setPairQrVisible,
        setCodeInput,
        setAutoPairErrorMessage,
        setAutoPairErrorVisible,
        setIsAutoPairing
    )
    WatchRepository.loadWatches()
    busy.value = false
}
// endregion
