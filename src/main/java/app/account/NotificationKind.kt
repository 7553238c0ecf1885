package app.account

/**
 * A kind of flight push the user can turn on or off; [key] is its wire name and text key (the
 * kinds that the notification history's rows tell apart, in their order).
 */
enum class NotificationKind(@JvmField val key: String) {
    TIME("time"),
    CHECKIN("checkin"),
    BAGGAGE("baggage"),
    GATE("gate"),
    CANCEL("cancel"),
    DEP_ARR("depArr");

    companion object {
        /** No kinds: the setting before the user chose any. */
        @JvmField
        val none: Set<NotificationKind> = emptySet()
    }
}
