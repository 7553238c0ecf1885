package app.api;

import app.errors.AppError;

/** The name the Board API's status errors extend (NotFoundError, ServerError2, ...); one hierarchy with AppError. */
public class ApiException extends AppError {
    public ApiException(String message) {
        super(message);
    }
}
