package app.account

/** The board's tabs, in the tab bar's order; each keeps its own navigation list (WatchRepository). */
enum class BoardTab { NEARBY, MINE, SEARCH, SUBSCRIPTION }
