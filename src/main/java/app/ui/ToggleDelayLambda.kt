/*
 * Passes hideMs as toggle's first or second argument by current, zeroing the other.
 */
package app.ui

private suspend fun toggleDelay(current: Boolean, host: ToggleHost, hideMs: Long) {
    if (current) {
        host.metrics.toggle(hideMs, 0L)
    } else {
        host.metrics.toggle(0L, hideMs)
    }
}
