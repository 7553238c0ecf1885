@file:JvmMultifileClass
@file:JvmName("AccountScreensKt")

package app.board.ui

// The account sheets' divider in the shape Java calls (changed, defaults, composer, inset): bit 1
// of defaults leaves it full width; inset indents it as the rows' dividers are.
fun SheetDivider(changed: Int, defaults: Int, composer: c2.s_2, inset: Boolean) =
    composeWith(composer.delegate) { RowDivider(if (defaults and 1 == 0 && inset) 16f else 0f) }

// BoardContentLambda3's default selector (the search that collects watches) calls this; nothing
// builds that selector, and no file holds its screen: it fails.
fun searchScreen(modifier: androidx.compose.ui.Modifier?, onBack: wb.a_2<*>, onSelect: wb.c_2<*, *>, composer: c2.s_2, changed: Int): Unit =
    throw UnsupportedOperationException("searchScreen: BoardContentLambda3's default selector is built by nothing")
