/*
 * Successful authentication outcome carrying a non-null idToken; two successes are equal when
 * their tokens are equal, and the hash is the token's hash.
 */
package app.account;

import xb.Intrinsics;

public final class AuthSuccess extends AuthResult {
    public final String idToken;

    public AuthSuccess(String idToken) {
        // A null token is rejected here, so hashCode can call idToken.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthSuccess)) {
            return false;
        }
        AuthSuccess authSuccess = (AuthSuccess) other;
        return Intrinsics.areEqual(this.idToken, authSuccess.idToken);
    }

    @Override
    public final int hashCode() {
        return this.idToken.hashCode();
    }

    @Override
    public final String toString() {
        return i1.v_2.F("Success(idToken=", this.idToken, ")");
    }
}
