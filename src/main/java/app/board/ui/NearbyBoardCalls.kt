@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrinia.airportboard.core.model.BoardDirection
import java.time.Instant

// The Java screens' shapes (the nearby board, a flight's stages) of composables that this file's
// facade holds under other names: each hands on to the composable that does the job.

/** [Modifier.clickableDimmed] in the shape (defaults, composer, modifier, onClick, enabled); bit 1 of defaults leaves it enabled. */
fun clickableDimmed(defaults: Int, composer: c2.s_2, modifier: Modifier, onClick: () -> Unit, enabled: Boolean): Modifier =
    composeWith(composer.delegate) { modifier.clickableDimmed(onClick, if (defaults and 1 != 0) true else enabled) }

/** The airport's watch toggle: [FavoriteIconButton]. */
@Composable
fun WatchButton(watched: Boolean, onToggle: () -> Unit) = FavoriteIconButton(watched, onToggle)

/** The board's "updated at" line with its refresh: [UpdatedAtRow]. */
@Composable
fun UpdatedIndicator(fetchedAt: Instant?, stale: Boolean, refreshing: Boolean, onRetry: () -> Unit) =
    UpdatedAtRow(fetchedAt, stale, refreshing, onRetry)

/** The departures/arrivals tabs: [SelectableItemList]. */
@Composable
fun DirectionTabs(tabs: List<Pair<BoardDirection, String>>, selected: BoardDirection, onSelect: (BoardDirection) -> Unit, modifier: Modifier = Modifier) =
    SelectableItemList(tabs, selected, onSelect, modifier)

/** The banner of a board whose data the server no longer updates: [PausedBanner]. */
fun StaleBanner(changed: Int, composer: c2.s_2) = composeWith(composer.delegate) { PausedBanner() }

/** A flight row's loading placeholder: [FooterBar]. */
fun FlightRowPlaceholder(changed: Int, composer: c2.s_2) = composeWith(composer.delegate) { FooterBar() }

/** The separator between rows, indented by [indent] dp: [showIconBox]. */
@Composable
fun RowDivider(indent: Float = 0f) = showIconBox(indent.dp)

/** [IconBadge] with the colours as the boxed colour adapter and the size in dp as a number. */
fun IconBadge(icon: String, tint: v2.t_2?, background: v2.t_2?, size: Float, composer: c2.s_2, changed: Int, defaults: Int) =
    composeWith(composer.delegate) { IconBadge(icon, tint?.color, background?.color, size.dp) }

/** A vertical gap of [height] dp. */
fun VerticalGap(height: Int, composer: c2.s_2, changed: Int, defaults: Int) =
    composeWith(composer.delegate) { Spacer(Modifier.height(height.dp)) }

/** A stage row's trailing time: [showTimeText], the colour as the boxed colour adapter. */
@Composable
fun rememberTimeText(instant: Instant?, zone: String, color: v2.t_2?): (@Composable () -> Unit)? =
    showTimeText(instant, zone, color?.color)
