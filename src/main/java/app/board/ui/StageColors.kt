package app.board.ui

import androidx.compose.ui.graphics.Color
import app.account.DelayOffset
import app.ui.util.FlightStage

// The Kotlin screens' calls of the stage and delay colours, which take AppColors and give Colors.

/** The stage's accent colour (FlightStage.accentColor). */
fun FlightStage.accentColor(colors: AppColors): Color = Color(accentColor(colors.board).toULong())

/** The delay's text colour (DelayOffset.toTime); null when on time. */
fun DelayOffset.color(colors: AppColors): Color? = toTime(colors.board)?.color
