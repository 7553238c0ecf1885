package app.board.ui

// Written from their callers (BoardComponents.kt, BoardTextLambda.java, ComposeDispatch.java): the states
// that the board's rows, timeline steps and place labels are drawn in.

/** What a screen's title bar shows at its right: nothing, a running or a stopped indicator. */
enum class ActivityState { NONE, ACTIVE, INACTIVE }

/** A timeline step of a flight: still to come, now, or done. */
enum class StageState { FUTURE, ACTIVE, DONE }

/** Where in the terminal a place label points: check-in desks, gate or baggage belt. */
enum class TerminalPlace { DESKS, GATE, BELT }
