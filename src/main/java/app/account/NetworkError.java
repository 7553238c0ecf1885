/*
 * Error for network failures; INSTANCE is a shared copy whose message is network.
 */
package app.account;

import app.errors.AppError;

public final class NetworkError extends AppError {
    public static final NetworkError INSTANCE = new NetworkError("network");

    public NetworkError(String message) {
        super(message);
    }
}
