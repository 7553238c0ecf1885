package app.board.ui

/**
 * The add-flight sheet's preview search: idle, loading, not found, found (Found) or, when only the
 * search fallback ran and found nothing, the unverified hint (Empty = SearchHint).
 */
abstract class SearchState {
    companion object {
        val Idle: SearchState get() = SearchIdle.INSTANCE
        val Loading: SearchState get() = SearchLoading.INSTANCE
        val NotFound: SearchState get() = SearchNotFound.INSTANCE
        val Empty: SearchState get() = SearchHint.INSTANCE

        fun Found(list: List<*>): SearchState = app.board.ui.Found(list)
    }
}
