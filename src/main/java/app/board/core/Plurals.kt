package app.board.core

import app.account.LocaleResources

/** Plural texts by key (missing, written from its callers): the plurals resource of the key, for a count. */
object Plurals {
    fun text(key: String, count: Int): String = LocaleResources.getPluralString(key, count)
}
