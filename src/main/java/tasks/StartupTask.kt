package tasks

import app.account.NearbyAirportCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The nearest airport card's start (`StartupTask(2, null, 2)`, the card's one-time effect in
 * BoardComposablesKt.nearestAirportCard, the only kind built): asks for the device's location,
 * which loads the nearest airports (without the location permission they load by country).
 */
class StartupTask(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NearbyAirportCache.requestLocation()
}
