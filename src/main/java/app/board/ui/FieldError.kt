package app.board.ui

/**
 * The sign-in provider of a pending account link or merge (GoogleAccountLinker names it
 * AuthProvider).
 */
enum class FieldError { Google, Email }
