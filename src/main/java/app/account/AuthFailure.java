/*
 * Failed authentication outcome carrying a non-null message; two failures are equal when their
 * messages are equal, and the hash is the message's hash.
 */
package app.account;

import xb.Intrinsics;

public final class AuthFailure extends AuthResult {
    public final String message;

    /**
     * A null message is rejected here, so hashCode can call message.hashCode without a null check.
     */
    public AuthFailure(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthFailure)) {
            return false;
        }
        AuthFailure authFailure = (AuthFailure) other;
        return Intrinsics.areEqual(this.message, authFailure.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return i1.v_2.F("Failure(message=", this.message, ")");
    }
}
