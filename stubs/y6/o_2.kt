package y6

import okhttp3.ResponseBody

/** Adapter: okhttp3.ResponseBody under its R8 name: s() string(), c() bytes(). */
class o_2(@JvmField val body: ResponseBody) {
    fun s(): String = body.string()

    fun c(): ByteArray = body.bytes()
}
