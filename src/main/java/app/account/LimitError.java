/*
 * Singleton error that SendRequestCoroutine throws for a 402 response whose message is not
 * LIMIT_BOARDS.
 */
package app.account;

import errors.ApiError;

public final class LimitError extends ApiError {

    public static final LimitError INSTANCE = new LimitError("limit");

    public LimitError(String str) {
        super(str);
    }
}
