package dd

import okhttp3.Call
import zc.t_2

/** Adapter: okhttp3.Call under its R8 name: e() execute, d() cancel. */
class i_2(@JvmField val call: Call) {
    fun e(): t_2 = t_2(call.execute())

    fun d() = call.cancel()
}
