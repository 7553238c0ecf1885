package app.account

import android.content.Context
import java.util.UUID

/**
 * Interim stand-in (issue 3) for src/main/java/app/account/FlightBoardUtils.kt while that file is out of the
 * build: only the device id, from the same store (board_device / deviceId). Delete this file when it comes in.
 */
object FlightBoardUtils {
    fun getDeviceId(ctx: Context): String {
        val prefs = ctx.getSharedPreferences("board_device", Context.MODE_PRIVATE)
        return prefs.getString("deviceId", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("deviceId", it).apply() }
    }
}
