package app.tasks

import android.content.Context
import app.account.VpnDetector

/**
 * A network change that VpnNetworkCallback posts to the main looper: kind 4 (capabilities
 * changed) and kind 5 (network lost) both refresh the VPN detector with its context.
 */
class ContextTask(
    private val detector: VpnDetector,
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() = detector.refresh(context)
}
