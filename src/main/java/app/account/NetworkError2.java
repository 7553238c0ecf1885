/*
 * Singleton error that SendRequestCoroutine throws in place of any IOException during a request.
 */
package app.account;

import errors.ApiError;

public final class NetworkError2 extends ApiError {

    public static final NetworkError2 INSTANCE = new NetworkError2("network");

    public NetworkError2(String str) {
        super(str);
    }
}
