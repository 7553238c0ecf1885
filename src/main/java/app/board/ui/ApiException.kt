package app.board.ui

/**
 * A Mobile API call that came back with a status outside 2xx: the server's error code, the status
 * and the server's message (ApiClient.post throws it; status 401 when no token is stored).
 */
class ApiException(
    val code: String? = null,
    val status: Int,
    val apiMessage: String? = null,
) : app.api.ApiException(apiMessage ?: "HTTP $status")
