package app.errors;

/**
 * Base of the app's request errors (NetworkError, ServerError, UnauthorizedError, and through
 * errors.ApiError and app.api.ApiException the Board API's); the message is the error's short name.
 */
public class AppError extends Exception {
    public AppError(String message) {
        super(message);
    }
}
