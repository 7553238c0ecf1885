package app.account

/** A kind of flight push the user can turn on or off; [key] is its wire name and text key. */
enum class NotificationKind(@JvmField val key: String) {
    DEP_ARR("depArr");

    companion object {
        /** No kinds: the setting before the user chose any. */
        @JvmField
        val none: Set<NotificationKind> = emptySet()
    }
}
