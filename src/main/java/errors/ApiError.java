package errors;

import app.errors.AppError;

/** The name NetworkError2, LimitError and BoardLimitError extend; one hierarchy with AppError. */
public class ApiError extends AppError {
    public ApiError(String message) {
        super(message);
    }
}
