@file:JvmMultifileClass
@file:JvmName("AccountMergeKt")

package app.board.ui

// The account rows' marks that the Java screens call through the facade AccountMergeKt, in their
// Java shape (changed, composer); written from their callers.

/** A linked provider's mark in place of its link button: a check in the success colour. */
fun SuccessIcon(changed: Int, composer: c2.s_2) =
    composeWith(composer.delegate) { SymbolIcon("checkmark.circle.fill", LocalAppColors.current.success, 20) }
