package app.watch2

import android.content.Context
import com.dalrinia.airportboard.BoardApp

/** BoardApp's companion: the application context under the names its callers use. */
class AppContext {
    companion object {
        @JvmStatic
        fun get(): BoardApp = BoardApp.instance

        @JvmStatic
        fun instance(): BoardApp = BoardApp.instance

        @JvmStatic
        val context: Context get() = BoardApp.instance
    }
}
