/*
 * Builds a device list for an account sheet as a three-argument composable function, with the
 * branch chosen by kind. Kind 0 lays out a scrollable column and puts a second instance of this
 * class, with kind 1, inside BoardComponents.IconBox, handing on every captured field. Any other
 * kind draws one row per JsonObject in listState: an icon picked from the platform text, the name
 * and a details line, and then one trailing control. That control is a label when the row id
 * equals selectedId, a progress indicator when it equals selectedState, and otherwise a
 * minus-circle button running a LaunchCoroutineAction.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.ComposerEmpty;
import app.state.Composer;
import app.state.LocalValueMap;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionsKt;
import collections.CollectionsKt2;
import font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import indices.ArrayUtils;
import kotlinx.serialization.json.JsonObject;
import lambda.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangement2;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnFn;
import layout.ColumnMeasure;
import layout.LayoutKt;
import layout.RowFn;
import layout.RowMeasure;
import material.ProgressIndicators;
import material.Text;
import measure.MeasurePolicy;
import node.AlignmentKt;
import node.ComposeUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import checks.ComposePreconditions;
import recompose.ComposeRecomposer;
import res.Strings;
import semantics.SemanticsModifiers;
import strings.StringSplitKt;
import style.TextAlignment;
import ui.Alignment;
import ui.BoxAlignment;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import util.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AccountSheetContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Delegates to invoke, so both entry points run the same kind switch.
        return invoke(p1, p2, p3);
    }

    /**
     * 0 selects the outer column; every other value draws the device rows, which is how the nested
     * instance built with 1 is handled.
     */
    public final int kind;
    /**
     * Supplies the secondaryText, primaryText, accent and destructive colors used by the texts and
     * icons.
     */
    public final BoardColors colors;
    /**
     * Holds a List whose elements are cast to JsonObject. It is read afresh for the empty check,
     * for the loop and for each row's last-index test, so each read sees the current value.
     */
    public final MutableState listState;
    /**
     * Boolean read only when the list is empty: true shows the acc.dev.none string and false an
     * ellipsis. It is also handed to each row's LaunchCoroutineAction.
     */
    public final MutableState filterState;
    /**
     * A row whose id equals this string gets the acc.dev.this label and no button. A null value
     * matches no row, because equals is called on the row id.
     */
    public final String selectedId;
    /**
     * Captured by each row's LaunchCoroutineAction; the h check on it lets a different scope cause
     * a new action to be built.
     */
    public final CoroutineScope scope;
    /**
     * String compared with each row id; a match that is not selectedId shows a progress indicator
     * in place of the button.
     */
    public final MutableState selectedState;

    /**
     * The kind argument comes last, unlike in the field order; the nested instance created in
     * branch 0 passes 1 here.
     */
    public AccountSheetContent(BoardColors boardColors, MutableState mutableValue, MutableState mutableValue2, String str, CoroutineScope coroutineScope, MutableState mutableValue3, int i) {
        this.kind = i;
        this.colors = boardColors;
        this.listState = mutableValue;
        this.filterState = mutableValue2;
        this.selectedId = str;
        this.scope = coroutineScope;
        this.selectedState = mutableValue3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                ColumnScope boxScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$SheetPage");
                // When the S call returns false, only V() runs and nothing is emitted. Its second
                // argument is false only when bits 0 and 4 of changedFlags read exactly 16; for
                // example, flags 16 gives (16 & 17) == 16.
                if (!composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.V();
                } else {
                    // Applies a scroll from Strings.rememberScroll on top of d_2.c, then two c_2
                    // steps carrying the literals 16, 8 and 24.
                    Modifier sheetModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(Strings.scrollable(androidx.compose.foundation.layout.d_2.c, Strings.rememberScroll(composer), true), 16, 0.0f, 2), 0.0f, 8, 0.0f, 24, 5);
                    ColumnMeasure columnMeasure = ColumnFn.columnMeasurePolicy(Arrangement2.top, Alignment.X, composer, 0);
                    int keyHash = ComposeHelpers.currentKeyHash(composer);
                    LocalValueMap localValues = composer.l();
                    Modifier materialized = ComposedModifier.materialize(composer, sheetModifier);
                    ComposeUi.COMPANION.getClass();
                    Function0 nodeFactory = AlignmentKt.nodeFactory;
                    composer.f0();
                    // When composer.S is true, a node is made from nodeFactory through k;
                    // otherwise p0 is called instead. Every node in this file is opened this way
                    // and is matched by a later p(true).
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposeHelpers.setNodeValue(composer, columnMeasure, AlignmentKt.setMeasurePolicy);
                    ComposeHelpers.setNodeValue(composer, localValues, AlignmentKt.setLocals);
                    Function2 setKeyHash = AlignmentKt.setKeyHash;
                    // The key hash is written only when composer.S is true or when P() differs
                    // from the boxed keyHash, so an unchanged hash skips updateKeyHash.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.setNodeValue(composer, materialized, AlignmentKt.setModifier);
                    // The inner instance has kind 1 and so runs the default branch, reading the
                    // same MutableState objects as this one.
                    BoardComponents.IconBox(0.0f, null, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(1112572234, new AccountSheetContent(this.colors, this.listState, this.filterState, this.selectedId, this.scope, this.selectedState, 1), composer), composer, 384, 3);
                    // Pairs with the f0 call made for the column node above.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope boxScope2 = (ColumnScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Number) flagsObject).intValue();
                BoxAlignment topStart = Alignment.P;
                Intrinsics.checkNotNullParameter(boxScope2, "$this$CardBox");
                // Same skip test as branch 0, applied to the incoming flags.
                if (!composer2.S(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    composer2.V();
                } else {
                    List list = (List) this.listState.getValue();
                    BoardColors boardColors = this.colors;
                    MutableState mutableValue = this.filterState;
                    // An empty list shows a single message; the loop below then runs zero times,
                    // so no rows and no separators follow.
                    if (list.isEmpty()) {
                        composer2.b0(376846023);
                        Text.show(((Boolean) mutableValue.getValue()).booleanValue() ? Strings.get("acc.dev.none") : "…", androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.a, 16), boardColors.secondaryText, ColorUtils.sp(15), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer2, 3120, 0, 130544);
                    } else {
                        // Both branches call b0 with different constants and share the p(false)
                        // below, so each path makes exactly one b0 call and one p(false).
                        composer2.b0(342926040);
                    }
                    composer2.p(false);
                    // Iterates over a new read of listState rather than the list variable read
                    // above.
                    Iterator it = ((List) this.listState.getValue()).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only turn negative after wrapping past Integer.MAX_VALUE, and
                        // in that case throwIndexOverflow is called.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a JsonObject; any other element fails this cast.
                        JsonObject jsonObject = (JsonObject) next;
                        String idField = ColorUtils.stringField(jsonObject, "id");
                        // A missing id becomes the empty string, which is then compared against
                        // selectedId and selectedState like any other id.
                        if (idField == null) {
                            idField = "";
                        }
                        String platform = ColorUtils.stringField(jsonObject, "platform");
                        // Falls back from platform to type and then to the empty string; for
                        // example, {"type":"Android"} ends up as "android".
                        if (platform == null && (platform = ColorUtils.stringField(jsonObject, "type")) == null) {
                            platform = "";
                        }
                        // Locale.ROOT keeps the lowercase form the same on every device locale, so
                        // the substring checks below match reliably.
                        String lowerCase = platform.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 60, 0.0f, 2), 16, 0.0f, 2);
                        // The icon, the text column and the trailing control are spaced with
                        // Arrangement2.spacedBy(14).
                        RowMeasure rowMeasure = RowFn.rowMeasurePolicy(Arrangement2.spacedBy(14), Alignment.V, composer2, 54);
                        int rowKeyHash = ComposeHelpers.currentKeyHash(composer2);
                        LocalValueMap rowLocals = composer2.l();
                        Modifier rowMaterialized = ComposedModifier.materialize(composer2, rowModifier);
                        ComposeUi.COMPANION.getClass();
                        Function0 nodeFactory2 = AlignmentKt.nodeFactory;
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeFactory2);
                        } else {
                            composer2.p0();
                        }
                        // The setters are held in locals so the icon box and the text column
                        // nested in this row reuse them.
                        Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
                        ComposeHelpers.setNodeValue(composer2, rowMeasure, setMeasurePolicy);
                        Function2 setLocals = AlignmentKt.setLocals;
                        ComposeHelpers.setNodeValue(composer2, rowLocals, setLocals);
                        Function2 setKeyHash2 = AlignmentKt.setKeyHash;
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(rowKeyHash))) {
                            ComposeRecomposer.updateKeyHash(rowKeyHash, composer2, rowKeyHash, setKeyHash2);
                        }
                        Function2 setModifier = AlignmentKt.setModifier;
                        ComposeHelpers.setNodeValue(composer2, rowMaterialized, setModifier);
                        // Copied to a separate local that the trailing-control branch and the
                        // action use.
                        String deviceId = idField;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier iconModifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, 26);
                        MeasurePolicy iconMeasure = LayoutKt.boxMeasurePolicy(topStart, false);
                        int iconKeyHash = ComposeHelpers.currentKeyHash(composer2);
                        LocalValueMap iconLocals = composer2.l();
                        Modifier iconMaterialized = ComposedModifier.materialize(composer2, iconModifier);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeFactory2);
                        } else {
                            composer2.p0();
                        }
                        ComposeHelpers.setNodeValue(composer2, iconMeasure, setMeasurePolicy);
                        ComposeHelpers.setNodeValue(composer2, iconLocals, setLocals);
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(iconKeyHash))) {
                            ComposeRecomposer.updateKeyHash(iconKeyHash, composer2, iconKeyHash, setKeyHash2);
                        }
                        ComposeHelpers.setNodeValue(composer2, iconMaterialized, setModifier);
                        // The checks run in order, so "mac" wins first, then "windows", then
                        // "android". Anything else, including an empty platform, gets "iphone";
                        // for example, "macos" yields "laptopcomputer".
                        BoardComponents.AirlineLogo(StringSplitKt.contains(lowerCase, "mac") ? "laptopcomputer" : StringSplitKt.contains(lowerCase, "windows") ? "pc" : StringSplitKt.contains(lowerCase, "android") ? "candybarphone" : "iphone", boardColors.accent, 20, null, 0.0f, composer2, 384, 24);
                        // Closes the icon box opened above.
                        composer2.p(true);
                        // The weight is the literal 1.0f, so this check always passes.
                        if (!(1.0f > 0.0d)) {
                            ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set lets the text column take the row width left over
                        // beside the icon and the trailing control.
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                        // Used here as the column spacing and again as the third argument to
                        // ProgressIndicators.circular.
                        float spacing = 2;
                        ColumnMeasure textColumnMeasure = ColumnFn.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignment.X, composer2, 6);
                        int textKeyHash = ComposeHelpers.currentKeyHash(composer2);
                        LocalValueMap textLocals = composer2.l();
                        Modifier textMaterialized = ComposedModifier.materialize(composer2, weightElement);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeFactory2);
                        } else {
                            composer2.p0();
                        }
                        ComposeHelpers.setNodeValue(composer2, textColumnMeasure, setMeasurePolicy);
                        ComposeHelpers.setNodeValue(composer2, textLocals, setLocals);
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(textKeyHash))) {
                            ComposeRecomposer.updateKeyHash(textKeyHash, composer2, textKeyHash, setKeyHash2);
                        }
                        ComposeHelpers.setNodeValue(composer2, textMaterialized, setModifier);
                        String name = ColorUtils.stringField(jsonObject, "name");
                        if (name == null) {
                            // A missing name is shown as a dash.
                            name = "—";
                        }
                        Text.show(name, null, boardColors.primaryText, ColorUtils.sp(16), FontWeight.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                        // Builds the details line from platform, osVersion and appVersion. The
                        // platform field is read directly here, without the type fallback used for
                        // the icon.
                        String[] versionParts = new String[3];
                        versionParts[0] = ColorUtils.stringField(jsonObject, "platform");
                        versionParts[1] = ColorUtils.stringField(jsonObject, "osVersion");
                        versionParts[2] = ColorUtils.stringField(jsonObject, "appVersion");
                        // Nulls are dropped first and empty strings in the loop below, so absent
                        // and blank fields both leave no gap.
                        ArrayList presentParts = CollectionsKt.filterNotNull(versionParts);
                        ArrayList nonEmptyParts = new ArrayList<>();
                        int size = presentParts.size();
                        int partIndex = 0;
                        while (partIndex < size) {
                            Object part = presentParts.get(partIndex);
                            partIndex++;
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        // Joins the parts with " · "; for example, platform "iOS", osVersion ""
                        // and appVersion "2.1" give "iOS · 2.1".
                        String details = CollectionsKt2.joinToString(nonEmptyParts, " · ", null, null, null, 62);
                        Text.show(details, null, boardColors.secondaryText, ColorUtils.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        // Closes the text column; the trailing control that follows is the row's
                        // last child.
                        composer2.p(true);
                        // The three cases are exclusive and checked in order: the selectedId label
                        // first, then the selectedState indicator, then the button.
                        if (deviceId.equals(this.selectedId)) {
                            composer2.b0(-1927660336);
                            Text.show(Strings.get("acc.dev.this"), null, boardColors.accent, ColorUtils.sp(13), FontWeight.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                            composer2.p(false);
                        } else {
                            MutableState mutableValue2 = this.selectedState;
                            if (Intrinsics.areEqual((String) mutableValue2.getValue(), deviceId)) {
                                composer2.b0(1600389834);
                                ProgressIndicators.circular(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 22), boardColors.accent, spacing, 0L, 0, composer2, 390, 24);
                                composer2.p(false);
                            } else {
                                composer2.b0(1600394146);
                                Modifier buttonModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 44);
                                // The action is rebuilt when f reports a change in deviceId, when
                                // h reports a change in scope, or when P() returns
                                // ComposeHolders.EMPTY. Otherwise the instance stored earlier is
                                // reused.
                                boolean idChanged = composer2.f(deviceId);
                                CoroutineScope coroutineScope = this.scope;
                                boolean inputsChanged = idChanged | composer2.h(coroutineScope);
                                Object onRemove = composer2.P();
                                java.lang.Object empty = ComposeHolders.EMPTY;
                                if (inputsChanged || onRemove == empty) {
                                    // The action captures the row id together with selectedState,
                                    // listState and filterState.
                                    onRemove = new LaunchCoroutineAction(deviceId, coroutineScope, mutableValue2, this.listState, this.filterState);
                                    composer2.m0(onRemove);
                                }
                                // Wraps the 44-size modifier so that a tap runs the stored action.
                                Modifier nonFocusableModifier = BoardComponents.clickableDimmed(buttonModifier, (Function0) onRemove, false, composer2, 0, 2);
                                Object semanticsBlock = composer2.P();
                                // ActionLambda(19) takes no inputs from this row, so it is created
                                // only while P() still returns ComposeHolders.EMPTY.
                                if (semanticsBlock == empty) {
                                    semanticsBlock = new ActionLambda(19);
                                    composer2.m0(semanticsBlock);
                                }
                                Modifier nonFocusableModifier2 = SemanticsModifiers.semantics(nonFocusableModifier, false, (Function1) semanticsBlock);
                                MeasurePolicy buttonMeasure = LayoutKt.boxMeasurePolicy(topStart, false);
                                int buttonKeyHash = ComposeHelpers.currentKeyHash(composer2);
                                LocalValueMap buttonLocals = composer2.l();
                                Modifier buttonMaterialized = ComposedModifier.materialize(composer2, nonFocusableModifier2);
                                ComposeUi.COMPANION.getClass();
                                Function0 nodeFactory3 = AlignmentKt.nodeFactory;
                                composer2.f0();
                                if (composer2.S) {
                                    composer2.k(nodeFactory3);
                                } else {
                                    composer2.p0();
                                }
                                ComposeHelpers.setNodeValue(composer2, buttonMeasure, AlignmentKt.setMeasurePolicy);
                                ComposeHelpers.setNodeValue(composer2, buttonLocals, AlignmentKt.setLocals);
                                Function2 setKeyHash3 = AlignmentKt.setKeyHash;
                                if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(buttonKeyHash))) {
                                    ComposeRecomposer.updateKeyHash(buttonKeyHash, composer2, buttonKeyHash, setKeyHash3);
                                }
                                ComposeHelpers.setNodeValue(composer2, buttonMaterialized, AlignmentKt.setModifier);
                                // The minus-circle icon is drawn in the destructive color at size
                                // 24.
                                BoardComponents.AirlineLogo("minus.circle.fill", boardColors.destructive, 24, null, 0.0f, composer2, 390, 24);
                                // This p(true) closes the button box, and the p(false) after it
                                // ends this branch's b0 bracket.
                                composer2.p(true);
                                composer2.p(false);
                            }
                        }
                        // Closes the row node.
                        composer2.p(true);
                        // The extra showIconBox element goes only between rows: with three rows,
                        // indices 0 and 1 get one and index 2 does not.
                        if (index < ArrayUtils.lastIndex((List) this.listState.getValue())) {
                            composer2.b0(-705810458);
                            BoardComponents.showIconBox(0.0f, composer2, 0, 1);
                        } else {
                            composer2.b0(-441536760);
                        }
                        composer2.p(false);
                        // nextIndex was taken before the overflow check, so the counter advances
                        // once per element.
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
