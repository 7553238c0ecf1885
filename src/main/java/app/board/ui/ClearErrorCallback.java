/*
 * Clears the shown error by setting WatchRepository's shared pendingFlight value back to null.
 */
package app.board.ui;

import app.account.WatchRepository;
import app.state.ErrorClearer;

public final class ClearErrorCallback implements ErrorClearer {
    @Override
    public final void clearError() {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        WatchRepository.pendingFlight.setValue(null);
    }
}
