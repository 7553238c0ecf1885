@file:JvmMultifileClass
@file:JvmName("AccountScreensKt")

package app.board.ui

import app.account.LegalItem

// The account sheets' divider in the shape Java calls (changed, defaults, composer, inset): bit 1
// of defaults leaves it full width; inset indents it as the rows' dividers are.
fun SheetDivider(changed: Int, defaults: Int, composer: c2.s_2, inset: Boolean) =
    composeWith(composer.delegate) { RowDivider(if (defaults and 1 == 0 && inset) 16f else 0f) }

// The account sheet's first page (BoardContentLambda3's default selector, the sheet that
// WatchRepository.hintVisible shows): the account page, whose rows push their pages onto the sheet's
// own list (onSelect); onBack closes the sheet. The page takes no modifier (the caller passes none).
@Suppress("UNCHECKED_CAST")
fun searchScreen(modifier: androidx.compose.ui.Modifier?, onBack: wb.a_2<*>, onSelect: wb.c_2<*, *>, composer: c2.s_2, changed: Int): Unit =
    composeWith(composer.delegate) { accountNavigation(null, { onBack() }) { (onSelect as (LegalItem) -> Unit)(it) } }
