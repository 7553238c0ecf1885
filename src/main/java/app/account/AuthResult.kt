package app.account

/** The outcome of Google sign-in: AuthSuccess, AuthFailure (Java subclasses) or Cancelled. */
abstract class AuthResult {
    object Cancelled : AuthResult() {
        override fun toString(): String = "Cancelled"
    }
}
