package app.board.core

/** Why the paywall sheet opened: the free plan's limit that was reached (missing, written from AccountScreens' paywall). */
sealed class LimitReason {
    /** The watched-flights limit, reached when adding a flight from [airport] (null: unknown). */
    class Flights(val airport: String?) : LimitReason()
    object Boards : LimitReason()
    object Favorites : LimitReason()
    object Ai : LimitReason()
}
