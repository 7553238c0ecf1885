@file:JvmMultifileClass
@file:JvmName("AccountMergeKt")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Strings
import m8.SubscriptionInfo

// The merge sheet's pieces that the Java dispatchers call on the facade (ScreenContent2,
// ComposableDispatcher, ComposeDispatch), written small from their call sites and texts.

/** An account's card (BoardLambda kind 3): the [platform] symbol and [product], the account's name and its subscription. */
@Composable
fun AccountCard(info: SubscriptionInfo, platform: String, product: String) {
    val colors = LocalAppColors.current
    IconBox { BoardLambda(info, colors.board, platform, product, 3).invoke(this, c2.s_2.of(currentComposer), 0) }
}

/** The row that opens the merge: "Merge accounts" and its footer text; a tap runs [onClick]. */
@Composable
fun MergePrompt(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().heightIn(min = 56.dp).clickableDimmed(onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(Strings.get("merge_section_header"), color = colors.primaryText, fontSize = 16.sp)
        Text(Strings.get("merge_section_footer"), color = colors.secondaryText, fontSize = 13.sp)
    }
}

/** The banner of the linked accounts; a tap runs [onClick]. */
@Composable
fun MergeBanner(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().background(colors.accentSoft).clickableDimmed(onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon("link", colors.accent, 18)
        Text(Strings.get("merge_info_title"), Modifier.weight(1f), color = colors.primaryText, fontSize = 15.sp)
        SymbolIcon("chevron.right", colors.secondaryText, 13)
    }
}
