@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.Strings
import composables.ComposableBlock

// The search, lists and contact screens' members that Java calls on the facade, written from their
// call sites: the list items' slots (LazyItemScope content), a contact row, the search pane.

/** A lazy list item's slot (content with a LazyItemScope receiver) holding [content]. */
internal fun itemSlot(key: Int, content: @Composable () -> Unit): ComposableBlock =
    ComposableBlock(key, { _: Any?, composer: Any?, _: Any? -> composeWith(composer as Composer, content) }, true)

/**
 * The countries and airlines lists' placeholders (ContentLambdaSwitch kinds 6, 7, 10, 11): a spinner
 * while there is no data at all, the not-found text when nothing matches the search.
 */
val emptyMapContent: ComposableBlock = ComposableBlock(-101, ContentLambdaSwitch(6), true)
val emptyListContent: ComposableBlock = ComposableBlock(-102, ContentLambdaSwitch(7), true)
val emptySectionsContent: ComposableBlock = ComposableBlock(-103, ContentLambdaSwitch(10), true)
val emptyTripsContent: ComposableBlock = ComposableBlock(-104, ContentLambdaSwitch(11), true)

/** The dialogs' buttons (SearchHandler cases 3 to 5) that close them: a text button's label. */
private fun closeText(key: Int, textKey: String): ComposableBlock = itemSlot(key) {
    Text(Strings.get(textKey), color = LocalAppColors.current.accent)
}
val bodyContent: ComposableBlock = closeText(-105, "common.ok")
val headerStyle: ComposableBlock = closeText(-106, "common.close")
val bodyStyle: ComposableBlock = closeText(-107, "common.cancel")

/** A contact row (icon, label, value) that runs [onClick] when tapped: [RowWithAction] without a button. */
@Composable
fun showInfoRow(icon: String, tint: Long, title: String, value: String, onClick: () -> Unit) =
    Box(Modifier.clickableDimmed(onClick)) { RowWithAction(icon, tint, title, value) }

/** A list page's header item holding [content] (the search bar). */
@Composable
fun ListItem(content: k2.d_2) =
    Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { content.e(currentComposer, 0) }

/** The search tab's pane: [SearchScreen]. */
fun SearchContent(changed: Int, composer: c2.s_2) = composeWith(composer.delegate) { SearchScreen() }

/** A list's loading spinner, centred in a padded box. */
@Composable
private fun Spinner() =
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = LocalAppColors.current.secondaryText, strokeWidth = 2.dp)
    }

fun LoadingIndicator(changed: Int, composer: c2.s_2) = composeWith(composer.delegate) { Spinner() }

