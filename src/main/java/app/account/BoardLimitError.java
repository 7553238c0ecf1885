/*
 * Singleton error that SendRequestCoroutine throws for a 402 response whose error message is
 * LIMIT_BOARDS.
 */
package app.account;

import errors.ApiError;

public final class BoardLimitError extends ApiError {

    public static final BoardLimitError INSTANCE = new BoardLimitError("boardLimit");

    public BoardLimitError(String str) {
        super(str);
    }
}
