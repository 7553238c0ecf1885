/*
 * Runs one numbered refresh job as a coroutine body, choosing the work from an integer kind fixed
 * at construction. The call chain is invoke, then run(kind), and finally a single branch of the
 * when. Each branch calls into the account, watch, limits, catalog or subscription objects, which
 * hold the shared state. Calls inside a branch are sequential.
 */
package app.watch2

import app.account.AccountManager
import app.account.NearbyAirportCache
import app.account.PushNotifications
import app.account.ServicesLoader
import app.account.SubscriptionManager
import app.account.WatchRepository
import app.account.BoardLimitsRepository
import com.dalrinia.airportboard.core.AirportCatalog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One refresh job, launched as a coroutine body: `WatchPoller(arity, null, kind)` or
 * `WatchPoller(kind, null)` runs [run] with its kind.
 */
class WatchPoller(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Both secondary constructors keep only kind and discard arity and completion, so two pollers
     * built with the same kind behave the same.
     */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind)
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(kind)

    /**
     * The scope is ignored: the job runs in the caller's coroutine, so cancelling that coroutine
     * also cancels a pending delay.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(kind)

    companion object {
    // The test is strictly greater than zero, so 0 gives false.
    fun isPositive(value: Int): Boolean {
        return value > 0
    }
    
    // Kinds run from 0 to 17.
    const val KIND_REGISTER_DEVICE = 0
    const val KIND_POSITIVE_CHECK = 1
    const val KIND_SELECT_CREATED_WATCH = 2
    const val KIND_LOAD_BOARD_LIMITS = 3
    const val KIND_NEAREST_FORCE = 4
    const val KIND_NEAREST_FORCE_CLEAR = 5
    const val KIND_CATALOG_SEARCH = 6
    const val KIND_SCREEN_LOAD = 7
    const val KIND_LOAD_PAST_ONLY = 8
    const val KIND_CLEAR_PAST = 9
    const val KIND_SEARCH_COMMIT = 10
    const val KIND_FETCH_STATUS = 11
    const val KIND_LIMITS_AFTER_STATUS = 12
    const val KIND_SUBSCRIPTION_APPEAR = 13
    const val KIND_SUBSCRIPTION_TAB = 14
    const val KIND_LOAD_SERVICES = 15
    const val KIND_LOAD_PLANS = 16
    const val KIND_RESTORE = 17

    suspend fun run(kind: Int) {
        // Any kind outside 0–17, such as 18 or -1, goes to the else branch and refreshes
        // subscription status, just as kinds 11 and 14 do.
        when (kind) {
            KIND_REGISTER_DEVICE -> PushNotifications.registerDevice()
            // This kind only evaluates isPositive and suspends on nothing
            KIND_POSITIVE_CHECK -> Unit
            KIND_SELECT_CREATED_WATCH -> {
                // After waiting 5000 ms, the branch reads selectedWatch, so it removes whatever is
                // selected at that moment; if nothing is selected, nothing happens.
                delay(5000)
                WatchRepository.selectedWatch?.let { WatchRepository.removeWatch(it) }
            }
            KIND_LOAD_BOARD_LIMITS -> BoardLimitsRepository.loadLimits()
            // Kinds 4 and 5 make the identical call.
            KIND_NEAREST_FORCE -> NearbyAirportCache.fetchNearest(null, null)
            KIND_NEAREST_FORCE_CLEAR -> NearbyAirportCache.fetchNearest(null, null)
            // Kind 6 passes force = true, while kind 10 uses the default.
            KIND_CATALOG_SEARCH -> AirportCatalog.refreshCatalog(force = true)
            KIND_SCREEN_LOAD -> {
                // Past watches start loading only after current watches finish.
                WatchRepository.loadWatches()
                WatchRepository.loadPastWatches()
            }
            KIND_LOAD_PAST_ONLY -> WatchRepository.loadPastWatches()
            KIND_CLEAR_PAST -> WatchRepository.clearPastWatches()
            KIND_SEARCH_COMMIT -> AirportCatalog.refreshCatalog()
            KIND_FETCH_STATUS -> AccountManager.refreshSubscriptionStatus()
            KIND_LIMITS_AFTER_STATUS -> BoardLimitsRepository.loadLimits()
            KIND_SUBSCRIPTION_APPEAR -> {
                // Status is refreshed before limits are loaded.
                AccountManager.refreshSubscriptionStatus()
                BoardLimitsRepository.loadLimits()
            }
            KIND_SUBSCRIPTION_TAB -> AccountManager.refreshSubscriptionStatus()
            KIND_LOAD_SERVICES -> ServicesLoader.loadServices()
            KIND_LOAD_PLANS -> {
                // The error is reset before plans load, so an earlier attempt's error does not
                // survive the start of this load.
                SubscriptionManager.setError(null)
                SubscriptionManager.loadPlans()
            }
            KIND_RESTORE -> SubscriptionManager.restorePurchases()
            else -> AccountManager.refreshSubscriptionStatus()
        }
    }
}
}
