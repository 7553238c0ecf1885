/*
 * Sends authenticated POST requests and turns a session response into stored account state. post
 * gets a token from AccountManager and throws ApiException(401) before sending anything if there
 * is none. It drops null parameters, keeps numbers and booleans as JSON primitives and stringifies
 * every other value. A status outside 200..299 raises ApiException; otherwise the body is
 * returned. syncSession saves the account only when the token is non-empty, then always refreshes
 * the subscription status.
 */
package app.board.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.account.AccountManager
import app.account.RestClient
import app.json.getBoolean
import app.json.getObject
import app.json.getString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object ApiClient {
  suspend fun post(path: String, params: Map<String, Any?>): JsonObject {
    val token = AccountManager.getToken() ?: throw ApiException(status = 401)
    val jsonBody = params.filterValues { it != null }.mapValues { (_, value) ->
      when (value) {
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
      }
    }
    return RestClient.requestOrEmpty(
      path = path,
      method = "POST",
      body = JsonObject(jsonBody),
      token = token,
    ).also { (status, body) ->
      if (status !in 200..299) {
        // The message is taken from "error" first and falls back to "message".
        throw ApiException(
          code = body.getString("code"),
          status = status,
          apiMessage = body.getString("error") ?: body.getString("message"),
        )
      }
    }.second
  }

  suspend fun syncSession(json: JsonObject) {
    val sessionToken = json.getString("token").orEmpty()
    if (sessionToken.isNotEmpty()) {
      val user = json.getObject("user")
      // A placeholder email is stored as null.
      val email = if (user?.getBoolean("emailIsPlaceholder") == true) {
        null
      } else {
        user?.getString("email")
      }
      // The user id comes from user.id when that parses as an Int, else from the top-level
      // survivorUserId; the provider falls back to "vpn".
      AccountManager.saveAccount(
        token = sessionToken,
        userId = user?.getString("id")?.toIntOrNull() ?: (json.get("survivorUserId") as? JsonPrimitive)?.intOrNull,
        email = email,
        authProvider = AccountManager.method.value ?: "vpn",
      )
    }
    // This also runs when the token was empty and no account was saved.
    AccountManager.refreshSubscriptionStatus()
  }
}

fun TextUnit.weight(weight: FontWeight): TextStyle {
  return TextStyle(fontSize = this, fontWeight = weight, fontFamily = b4.q_2.c)
}
