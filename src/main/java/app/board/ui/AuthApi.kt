package app.board.ui

/** The merge sheet's link reader (LaunchTaskAction kind 1). */
object AuthApi {
    /** Nothing builds LaunchTaskAction kind 1, and no file shows the link's form: it fails. */
    @JvmStatic
    fun parseLink(link: String): Pair<String, String> =
        throw UnsupportedOperationException("AuthApi.parseLink: LaunchTaskAction kind 1 is built by nothing")
}
