// The setting that points the app's servers at this machine: system property airportboard.api.base (the stub
// server's address, e.g. http://127.0.0.1:40123). Unset, every URL stays the one the code names.
package server

object ApiBase {
    const val PROPERTY = "airportboard.api.base"

    /** The code's URL with its scheme, host and port replaced by the setting, when it is set. */
    @JvmStatic
    fun of(url: String): String {
        val base = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val rest = url.substringAfter("://")
        return base + rest.substring(rest.indexOf('/').let { if (it < 0) rest.length else it })
    }
}
