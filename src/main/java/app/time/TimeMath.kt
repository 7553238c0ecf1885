@file:JvmName("TimeMath")

package app.time

import java.time.Duration
import java.time.Instant

/** Minutes from [from] to [to], with the fraction; negative when [to] is earlier. */
fun minutesBetween(from: Instant, to: Instant): Double = Duration.between(from, to).toMillis() / 60_000.0
