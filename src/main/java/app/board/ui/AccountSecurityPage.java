/*
 * Renders the account security page as the body of a sheet page column. It is a vertically
 * scrolling column that holds a header row, six section cards and an optional error line. The
 * header row contains a round avatar with an initial, the display name and an optional ID. Display
 * values come from profileState first, then fall back to AccountManager's cached e-mail and id.
 * Every layout node follows one sequence: start it, create or reuse it, push measure policy, local
 * map, key hash and modifier, emit children, then close it with endGroup(true). The opens and
 * closes must therefore stay paired and in nesting order.
 */
package app.board.ui;

import align.TextAlign;
import modifier.BackgroundKt;
import layout.PaddingKt;
import layout.SizeKt;
import app.account.AccountManager;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.board.BoardContentLambda;
import kotlin.Unit;
import font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import lambdas.ComposableLambdas;
import layout.Arrangement2;
import layout.ArrangementVertical;
import layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnArrangement;
import layout.ColumnFn;
import layout.ColumnMeasure;
import layout.LayoutKt;
import material.Text;
import measure.MeasurePolicy;
import node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import node.ComposeUi;
import kotlin.jvm.functions.Function2;
import res.Strings;
import runtime.ComposeRecomposer;
import shape.Shapes;
import strings.StringSplitKt;
import text.HashUtil;
import ui.Alignment;
import ui.Alignment2;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import util.ColorUtils;

public final class AccountSecurityPage implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Forwards all three arguments unchanged to invoke, so a caller holding this object as a
        // wb.f_2 gets the same content.
        return invoke(p1, p2, p3);
    }

    /**
     * Holds a UserProfile2, or null while none is loaded. It is read once per pass and feeds the
     * name, initial, id, email and methods card.
     */
    public final MutableState profileState;
    public final BoardColors colors;
    /**
     * Handed, with deviceListState and deviceDialogState, to the devices card's SettingsSection.
     * This class never calls it itself.
     */
    public final Function1 onDeviceAction;
    public final MutableState deviceListState;
    public final MutableState deviceDialogState;
    /**
     * Passed, together with notificationDialogState, to the last card's
     * NotificationSettingsContent.
     */
    public final MutableState notificationState;
    public final MutableState notificationDialogState;
    /**
     * Holds a String or null. A non-null value adds an error line after all cards.
     */
    public final MutableState errorMessage;

    public AccountSecurityPage(MutableState profileState, BoardColors colors, Function1 onDeviceAction, MutableState deviceListState, MutableState deviceDialogState, MutableState notificationState, MutableState notificationDialogState, MutableState errorMessage) {
        this.profileState = profileState;
        this.colors = colors;
        this.onDeviceAction = onDeviceAction;
        this.deviceListState = deviceListState;
        this.deviceDialogState = deviceDialogState;
        this.notificationState = notificationState;
        this.notificationDialogState = notificationDialogState;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SheetPage");
        // Content is emitted only when shouldSkip returns true, given the low flag bit and whether
        // flags & 17 differs from 16. Otherwise skipToGroupEnd keeps the earlier output for this
        // group.
        if (composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            // The whole-size fill is made vertically scrollable with a scroll state remembered
            // through the composer, so the position survives recomposition. That scrollable
            // modifier is then padded.
            Modifier scrolled = PaddingKt.padding$default(Strings.verticalScroll(SizeKt.FillWholeMaxSize, Strings.rememberScrollState(composer), true), 16, 0.0f, 2);
            float topPadding = 8;
            // topPadding (8) and 24 are the values given here. The same 8 is reused later for the
            // header row.
            Modifier padded = PaddingKt.padding$default(scrolled, 0.0f, topPadding, 0.0f, 24, 5);
            ArrangementVertical top = Arrangement2.top;
            HorizontalAlignment start = Alignment.start;
            // Policy, key hash, current scope and materialized modifier are all gathered before
            // startNode, because they are pushed into the node right after it is created or
            // reused.
            ColumnArrangement columnPolicy = ColumnFn.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope columnScope = composer.currentScope();
            Modifier columnModifier = ComposedModifier.materialize(composer, padded);
            ComposeUi.Companion.getClass();
            Function0 nodeFactory = AlignmentKt.nodeFactory;
            composer.startNode();
            // In inserting mode a new node is built from nodeFactory. Otherwise the node already
            // in this slot is reused and only updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
            ComposeHelpers.update(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = AlignmentKt.setLocalMap;
            ComposeHelpers.update(composer, columnScope, setLocalMap);
            Function2 setKeyHash = AlignmentKt.setKeyHash;
            // The key hash is pushed only on first insertion or when the remembered value no
            // longer equals it, which avoids a repeat update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeRecomposer.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = AlignmentKt.setModifier;
            // The modifier goes last, after policy, locals and key hash. Every node in this method
            // uses the same order.
            ComposeHelpers.update(composer, columnModifier, setModifier);
            // The profile is read once here, and every later fallback uses this snapshot, so name,
            // initial, id and email come from the same profile value.
            UserProfile2 profile = (UserProfile2) this.profileState.getValue();
            String name;
            // The name comes from the profile, then the cached e-mail, then an empty string.
            if (profile == null || (name = profile.name) == null) {
                AccountManager accountManager = AccountManager.INSTANCE;
                name = (String) AccountManager.cachedEmail.getValue();
                if (name == null) {
                    name = "";
                }
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier headerPadding = PaddingKt.padding$default(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            Alignment2 centerVertically = Alignment.centerVertically;
            // Header row: 14 of spacing between avatar and name column, with children centered
            // vertically.
            BoxMeasurePolicy headerPolicy = ColumnMeasure.rememberMeasure(Arrangement2.spacedBy(14), centerVertically, composer, 54);
            int headerKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope headerScope = composer.currentScope();
            Modifier headerModifier = ComposedModifier.materialize(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, headerPolicy, setMeasurePolicy);
            ComposeHelpers.update(composer, headerScope, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                ComposeRecomposer.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, headerModifier, setModifier);
            Modifier avatarSize = SizeKt.size(modifierCompanion, 56);
            BoardColors colors = this.colors;
            // A 56-size box filled with avatarBackground in a circle shape. Its box policy centers
            // the single initial inside.
            Modifier avatarBackground = BackgroundKt.background(avatarSize, colors.avatarBackground, Shapes.circle);
            MeasurePolicy avatarPolicy = LayoutKt.boxMeasurePolicy(Alignment.center, false);
            int avatarKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope avatarScope = composer.currentScope();
            Modifier avatarModifier = ComposedModifier.materialize(composer, avatarBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, avatarPolicy, setMeasurePolicy);
            ComposeHelpers.update(composer, avatarScope, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(avatarKeyHash))) {
                ComposeRecomposer.applyKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, avatarModifier, setModifier);
            String initialSource;
            // Uses the same profile-then-cached-email chain as the name, but ends at "A" instead
            // of an empty string, so a fully absent identity still shows a letter. An empty
            // profile name still yields an empty initial.
            if (profile == null || (initialSource = profile.name) == null) {
                AccountManager accountManager = AccountManager.INSTANCE;
                initialSource = (String) AccountManager.cachedEmail.getValue();
                if (initialSource == null) {
                    initialSource = "A";
                }
            }
            // The value from StringSplitKt.take(initialSource, 1) is uppercased with Locale.ROOT,
            // so the result does not depend on the device's language rules.
            String upperCase = StringSplitKt.take(initialSource, 1).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            Text.text(upperCase, null, colors.onAvatar, ColorUtils.sp(24), FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the avatar box. The name column that follows is the header row's second
            // child.
            composer.endGroup(true);
            // Name and ID stack with 2 between them, aligned to the start.
            ColumnArrangement namePolicy = ColumnFn.columnMeasurePolicy(Arrangement2.spacedBy(2), start, composer, 6);
            int nameKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope nameScope = composer.currentScope();
            Modifier nameModifier = ComposedModifier.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, namePolicy, setMeasurePolicy);
            ComposeHelpers.update(composer, nameScope, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nameKeyHash))) {
                ComposeRecomposer.applyKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, nameModifier, setModifier);
            Text.text(name, null, colors.textPrimary, ColorUtils.sp(20), FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
            Number id;
            // The profile's userId wins when present. Otherwise AccountManager.cachedId is used,
            // and it may itself be null.
            if (profile == null || (id = profile.userId) == null) {
                id = AccountManager.cachedId;
            }
            // Each branch opens a replaceable group with its own key, so moving between hidden and
            // shown ID replaces the group rather than reusing its slots. The null branch emits
            // nothing inside it.
            if (id == null) {
                composer.startReplaceableGroup(581220931);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(581220932);
                // The id is narrowed with intValue before HashUtil.concat joins it to the "ID "
                // prefix.
                String idText = HashUtil.concat("ID ", id.intValue());
                Text.text(idText, null, colors.textSecondary, ColorUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.endGroup(false);
            }
            // Closes the name column, and the next endGroup closes the header row. The cards below
            // are children of the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
            String email;
            // The profile email is skipped when it is null or flagged as a placeholder. The cached
            // email is tried next, and only then the localized no-email text.
            if (profile == null || (email = profile.email) == null || profile.emailIsPlaceholder) {
                AccountManager accountManager = AccountManager.INSTANCE;
                email = (String) AccountManager.cachedEmail.getValue();
                if (email == null) {
                    email = Strings.localized("account.noEmail");
                }
            }
            // The untitled first card shows the resolved email through ScreenContent. Each card's
            // content is wrapped by composableLambda under its own fixed key.
            AccountScreensKt.SectionCard(null, (Function3) ComposableLambdas.composableLambda(1626772543, new ScreenContent(colors, email, 8, false), composer), composer, 54);
            AccountScreensKt.SectionCard(Strings.localized("acc.sec.methods"), (Function3) ComposableLambdas.composableLambda(-803513290, new BoardContentLambda(11, colors, profile), composer), composer, 48);
            AccountScreensKt.SectionCard(Strings.localized("acc.sec.sub"), (Function3) ComposableLambdas.composableLambda(1732094135, new ContentLambda(colors, 10), composer), composer, 48);
            // The devices card receives the action callback and both device states. This page only
            // passes them through.
            AccountScreensKt.SectionCard(Strings.localized("acc.sec.devices"), (Function3) ComposableLambdas.composableLambda(-27265736, new SettingsSection(colors, this.onDeviceAction, this.deviceListState, this.deviceDialogState, 1), composer), composer, 48);
            AccountScreensKt.SectionCard(null, (Function3) ComposableLambdas.composableLambda(-1786625607, new ContentLambda(colors, 11), composer), composer, 54);
            AccountScreensKt.SectionCard(null, (Function3) ComposableLambdas.composableLambda(748981818, new NotificationSettingsContent(this.notificationState, this.notificationDialogState, colors), composer), composer, 54);
            // Read after the cards, so the error text, when present, is the column's last child.
            String error = (String) this.errorMessage.getValue();
            // Both branches share the endGroup(false) after the if, so the group opened here is
            // closed whether or not text was added.
            if (error == null) {
                composer.startReplaceableGroup(937395582);
            } else {
                composer.startReplaceableGroup(937395583);
                // Error text fills the width, with 12 as the top padding value, in colors.error at
                // 14sp.
                Text.text(error, PaddingKt.padding$default(SizeKt.FillWholeMaxWidth, 0.0f, 12, 0.0f, 0.0f, 13), colors.error, ColorUtils.sp(14), null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
            }
            composer.endGroup(false);
            // Closes the outer scrolling column opened at the start of the content.
            composer.endGroup(true);
        } else {
            // Skipping leaves every child group untouched, which is why all emission sits inside
            // the if branch.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
