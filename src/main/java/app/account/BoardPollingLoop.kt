package app.account

import kotlinx.coroutines.delay

suspend fun pollAccessState(initialKey: String) { // EN: Poll access state until it changes; initialKey is the state fingerprint at start.
    try {
        var totalWaitMs = 0L // EN: Keep polling bounded to avoid infinite loading.
        var attempt = 0 // EN: Track poll attempt for backoff growth.
        // Only the summed delays count, not refresh time, so the real elapsed time exceeds ten
        // minutes.
        while (totalWaitMs < 600000L) { // EN: Stop after ten minutes as safety guard.
            // Past the end of retryDelays the last entry repeats, so waits stop growing.
            val delayMs = SubscriptionManager.retryDelays[minOf(attempt, SubscriptionManager.retryDelays.size - 1)] // EN: Pick next wait interval.
            attempt += 1 // EN: Advance attempt index.
            delay(delayMs) // EN: Wait before next poll.
            totalWaitMs += delayMs // EN: Accumulate wait time for safety guard.
            runCatching { AccountManager.refreshSubscriptionStatus() } // EN: Refresh account premium state; failures are ignored.
            // initialKey must use this same format, or polling ends at the first check where
            // access is granted.
            val currentKey = "${AccountManager.isAccessGranted()}|${AccountManager.expiresAt.value}" // EN: Capture current state fingerprint.
            if (AccountManager.isAccessGranted() && currentKey != initialKey) { // EN: Stop once premium becomes active.
                BoardLimitsRepository.loadLimits() // EN: Load limits so UI can update immediately.
                break // EN: Exit polling loop.
            }
        }
    } finally {
        // Runs on cancellation and errors too, so purchasing never stays set.
        SubscriptionManager.purchasing.value = false // EN: Clear loading state.
    }
}
