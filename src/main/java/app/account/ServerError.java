/*
 * Error for a failed server response that keeps the status code, host and reason; its message is
 * built from server and the code.
 */
package app.account;

import app.errors.AppError;

public final class ServerError extends AppError {
    public final int code;
    public final String host;
    public final String reason;

    public ServerError(String host, int code, String reason) {
        super(i1.v_2.E("server ", code));
        this.code = code;
        this.host = host;
        this.reason = reason;
    }
}
