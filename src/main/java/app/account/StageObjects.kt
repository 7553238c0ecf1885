@file:JvmName("StageObjects")

package app.account

// The stateless stages are Java classes with INSTANCE; Kotlin callers read them as objects.
val UpcomingPlan: UpcomingPlan get() = app.account.UpcomingPlan.INSTANCE
val CheckinClosed: CheckinClosed get() = app.account.CheckinClosed.INSTANCE
val NotDeparted: NotDeparted get() = app.account.NotDeparted.INSTANCE
val Cancelled: Cancelled get() = app.account.Cancelled.INSTANCE
val Diverted: Diverted get() = app.account.Diverted.INSTANCE
