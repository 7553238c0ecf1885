package app.account

/** The account sheet's first step: sign in, or the subscription offer. */
enum class AuthScreen { SignIn, Subscribe }
