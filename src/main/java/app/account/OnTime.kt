package app.account

/** The delay state of a flight on time (LateStatusFactory.of gives it up to 5 minutes). */
object OnTime : DelayOffset() {
    override fun toString(): String = "OnTime"
}
