/*
 * Error for rejected authorization; INSTANCE is a shared copy with message unauthorized, and other
 * messages need a new instance.
 */
package app.account;

import app.errors.AppError;

public final class UnauthorizedError extends AppError {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError("unauthorized");

    public UnauthorizedError(String message) {
        super(message);
    }
}
