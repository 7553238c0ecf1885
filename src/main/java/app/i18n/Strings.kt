package app.i18n

import app.account.LocaleResources

/**
 * Texts by key: the string resource that LocaleResources names after the key, in the app's
 * language, formatted with args; a key without a resource shows as itself.
 */
object Strings {
    @JvmStatic
    fun text(key: String, vararg args: Any?): String {
        val id = LocaleResources.getResourceId(key, "string")
        if (id == 0) return key
        return LocaleResources.currentContext().getString(id, *args)
    }

    @JvmStatic
    operator fun get(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun format(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun localized(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun lookup(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun localize(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun getString(key: String, vararg args: Any?): String = text(key, *args)

    @JvmStatic
    fun tr(key: String, vararg args: Any?): String = text(key, *args)

    /** text under the R8 letter (g0.g_2.c) that some screens call it by. */
    @JvmStatic
    fun c(key: String, vararg args: Any?): String = text(key, *args)
}

/** The text of this key (Strings.text), formatted with args. */
fun String.loc(vararg args: Any?): String = Strings.text(this, *args)
