/*
 * Sets the accessibility semantics of a terminal item: a content description, a role, and the
 * selected state.
 */
package app.board.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProps;
import app.i18n.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TerminalSemantics implements Function1 {
    public final String terminalName;
    public final boolean selected;

    public TerminalSemantics(String str, boolean z) {
        this.terminalName = str;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // A null name selects the all-terminals label. Otherwise the name fills the %@ placeholder
        // of the format key, so a terminal named "B" is formatted from "terminal.name %@" with
        // "B".
        String labelValue = terminalName != null
                ? Strings.format("terminal.name %@", terminalName)
                : Strings.get("terminal.all");
        SemanticsProps.contentDescription($this$semantics, labelValue);
        SemanticsProps.role($this$semantics, 4);
        // Passes the captured selected flag straight through, so the reported state matches the
        // value given when the instance was built.
        SemanticsProps.selected($this$semantics, selected);
        return Unit.INSTANCE;
    }
}
