/*
 * Builds the body of the account-merge sheet page as a vertically scrolling column with two
 * sections. Each section is a header, a card inside IconBox, and a footer label. The instance
 * carries many MutableState handles: the first card receives thirteen captured values, and the
 * second card receives onLink and onUnlink through BoardContentLambda. invoke must run with a
 * ColumnScope receiver, a Composer and Integer flags; it lays out the column node, fills it, and
 * closes it with endGroup(true).
 */
package app.board.ui;

import android.content.Context;
import app.lambda.ComposableLambdas;
import app.layout.Arrangement2;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.ColumnArrangement;
import app.layout.ColumnFn;
import app.node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import app.node.ComposeUi;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeRecomposer;
import app.state.BoardScope;
import app.state.Composer;
import app.state.ComposeHelpers;
import androidx.compose.runtime.MutableState;
import res.Strings;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.board.BoardContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSheetPage implements Function3 {
    /**
     * Despite its name, this holds a CoroutineScope. It is passed through to LinkedAccountsCard.
     */
    public final kotlinx.coroutines.CoroutineScope accounts;
    public final Context context;
    public final BoardColors settings;
    public final MutableState linkedAccounts;
    public final MutableState unlinkedAccounts;
    public final MutableState onAdd;
    public final MutableState onSelect;
    public final MutableState onSwitch;
    public final MutableState onMerge;
    public final MutableState onCancel;
    public final MutableState onClose;
    public final MutableState onHelp;
    public final MutableState onRetry;
    public final MutableState onLink;
    public final MutableState onUnlink;

    /**
     * The parameters come as linked, unlinked, colors, coroutine scope, context, then the nine
     * callback states and onLink, onUnlink.
     */
    public MergeSheetPage(MutableState linkedAccounts, MutableState unlinkedAccounts,
                          BoardColors settings, kotlinx.coroutines.CoroutineScope accounts, Context context,
                          MutableState onAdd, MutableState onSelect, MutableState onSwitch,
                          MutableState onMerge, MutableState onCancel, MutableState onClose,
                          MutableState onHelp, MutableState onRetry, MutableState onLink,
                          MutableState onUnlink) {
        this.linkedAccounts = linkedAccounts;
        this.unlinkedAccounts = unlinkedAccounts;
        this.settings = settings;
        this.accounts = accounts;
        this.context = context;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onSwitch = onSwitch;
        this.onMerge = onMerge;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.onHelp = onHelp;
        this.onRetry = onRetry;
        this.onLink = onLink;
        this.onUnlink = onUnlink;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int flagsInt = (Integer) flags;
        // The receiver must be a non-null ColumnScope; the message names it $this$SheetPage.
        Intrinsics.checkNotNullParameter((ColumnScope) scope, "$this$SheetPage");
        // Keeps bits 0 and 4 of the flags, so totalFlags is 0, 1, 16 or 17. For example, flags 16
        // passes (0, false) to shouldCompose and flags 17 passes (1, true).
        int totalFlags = flagsInt & 0x11;
        if (c.shouldCompose(flagsInt & 1, totalFlags != 16)) {
            // The scroll state is remembered in this composer, so the scroll position survives
            // recomposition. true is passed as the third argument.
            Modifier base = Strings.verticalScroll(androidx.compose.foundation.layout.d_2.c, Strings.rememberScrollState(c), true);
            Modifier padded = androidx.compose.foundation.layout.c_2.j(base, 16, 0.0F, 2);
            Modifier outer = androidx.compose.foundation.layout.c_2.l(padded, 0.0F, 0.0F, 0.0F, 40, 7);
            HorizontalAlignment h = Alignment.horizontal;
            ColumnArrangement arr = ColumnFn.column(Arrangement2.vertical, h, c, 0);
            // The hash and scope are read before the node starts, then written onto it after
            // startNode.
            int hash = ComposeHelpers.currentHash(c);
            BoardScope scope2 = c.currentScope();
            Modifier composed = ComposedModifier.materialize(c, outer);
            ComposeUi.Companion.getClass();
            Function0 nodeFactory = AlignmentKt.nodeFactory;
            c.startNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposeHelpers.set(c, arr, AlignmentKt.setArrangement);
            ComposeHelpers.set(c, scope2, AlignmentKt.setScope);
            Function2 setHash = AlignmentKt.setKeyHash;
            // The hash setter runs on insertion, or when the remembered hash no longer equals the
            // current one.
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                ComposeRecomposer.updateHash(hash, c, hash, setHash);
            }
            ComposeHelpers.set(c, composed, AlignmentKt.setModifier);

            // Section 1: Linked Accounts
            AccountMergeKt.SectionHeader(Strings.get("merge_linked_accounts_header"), c, 0);
            // The first card gets every captured value except onLink and onUnlink. The lambda key
            // and the trailing ints are passed through as they are.
            BoardComponents.IconBox(0.0F, null, ComposableLambdas.composableLambda(910556316,
                    new LinkedAccountsCard(linkedAccounts, unlinkedAccounts, settings,
                            accounts, context, onAdd, onSelect, onSwitch,
                            onMerge, onCancel, onClose, onHelp,
                            onRetry), c), c, 384, 3);
            BoardComposablesKt.SectionLabel(Strings.get("merge_linked_accounts_footer"), c, 0);

            // Section 2: Merge
            AccountMergeKt.SectionHeader(Strings.get("merge_section_header"), c, 0);
            // The second card is a BoardContentLambda with kind 4 and only the link and unlink
            // states.
            BoardComponents.IconBox(0.0F, null,
                    ComposableLambdas.composableLambda(-2126879675,
                            new BoardContentLambda(4, onLink, onUnlink), c), c, 384, 3);
            BoardComposablesKt.SectionLabel(Strings.get("merge_section_footer"), c, 0);

            // Closes the node opened before the sections; everything emitted since startNode
            // becomes this column's children.
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
