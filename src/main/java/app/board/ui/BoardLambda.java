/*
 * Renders six kinds of card and sheet content from one Function3 class: a clickable flight list
 * with dividers, an enter-code screen, a QR panel with a link code and countdown, an account
 * summary with an optional badge, an airport header sheet that hands a selection callback to
 * nested content, and a list of recent airports with per-row dropdown menus. A constructor fixes
 * the kind and fills four untyped slots, and invoke switches on the kind, casts the slots back and
 * emits nodes through the composer. Each node goes through the same steps: start a reusable node,
 * create or reuse it, set measure policy, locals, key hash and modifier, emit children, then end
 * it. Callbacks and per-row state are cached with rememberedValue and updateRememberedValue, so
 * they are rebuilt only on first composition or when the inputs they depend on report a change.
 */
package app.board.ui;

import android.graphics.Bitmap;

import modifier.BackgroundKt;
import androidx.compose.ui.Modifier;
import layout.PaddingKt;
import layout.SizeKt;

import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.Flight;

import node.ComposeUi;
import node.NodeSetters;

import m8.SubscriptionInfo;

import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.HorizontalAlignment;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import res.Strings;
import layout.Arrangements;
import layout.BoxLayouts;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.SpacedArrangement;

import clip.Clipping;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import measure.MeasurePolicy;
import collections.Iterables;
import collections.Lists;
import callbacks.TerminalSelection;
import shape.CornerShapes;
import androidx.compose.ui.focus.FocusManager;
import composition.KeyHashes;
import graphics.BitmapPainter;
import graphics.Color;
import graphics.Shapes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.DropdownMenus;
import material.Text;
import checks.IndexChecks;
import strings.StringSplits;
import units.TextUnits;
import font.FontFamilies;
import font.FontWeight;
import image.Images;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One content-function type whose behaviour is chosen by kind. Each kind keeps its four inputs in
 * slot0 to slot3, and a slot means something different in each kind, so a slot may only be cast
 * the way the matching case in invoke casts it. Kinds 0, 1, 2 and 5 have their own constructors.
 * Kinds 3 and 4, and every other value, go through the five-argument constructor. A kind outside
 * 0 to 5 throws: its default detail row, the VPN card, moved to VpnCardContent.
 */
public final class BoardLambda implements Function3 {
    /**
     * Set once per instance. Kinds 0, 1, 2 and 5 come from the typed constructors, while 3, 4 or
     * any other int come through the five-argument one, so a bad value is accepted at construction
     * and only fails later, when invoke reaches the default case.
     */
    public final int kind;
    /**
     * Holds the flights list (kind 0), the coroutine scope (1), the code state (2), the first
     * argument of the five-argument constructor (3 and 4) and the recents list (5).
     */
    public final Object slot1;
    /**
     * Holds the airlines list (kind 0), the second flag state (1), the colors (2), the second
     * five-argument constructor argument (3 and 4) and the focus manager (5).
     */
    public final Object slot2;
    /**
     * Holds the board response (kind 0), the third flag state (1), the seconds state (2), the
     * third five-argument constructor argument (3 and 4) and the settings (5).
     */
    public final Object slot3;
    /**
     * Holds the selected state (kind 0), the first flag state (1), the QR state (2), the fourth
     * five-argument constructor argument (3 and 4) and the colors (5).
     */
    public final Object slot0;

    /**
     * Kind 0, the flight list. Invoke iterates flights as Flight objects and reads the direction
     * and airport timezone from response. It uses the airlines size and the selected value only to
     * work out one boolean per row.
     */
    public BoardLambda(List flights, BoardResponse response, List airlines, MutableState selected) {
        kind = 0;
        WatchRepository watchRepo = WatchRepository.INSTANCE;
        this.slot1 = flights;
        this.slot3 = response;
        this.slot2 = airlines;
        this.slot0 = selected;
    }

    /**
     * Kind 1. flagA lands in slot0, so invoke reads it under the name openLink, flagB as linkCode
     * and flagC as mergeCode. All three go, with the scope, into a single MergeCodeAction.
     */
    public BoardLambda(CoroutineScope coroutineScope, MutableState flagA, MutableState flagB, MutableState flagC) {
        kind = 1;
        this.slot1 = coroutineScope;
        this.slot0 = flagA;
        this.slot2 = flagB;
        this.slot3 = flagC;
    }

    /**
     * Kind 2. Invoke reads qrState as a nullable Bitmap, codeState as a nullable String and
     * secondsState as a Number of seconds left. The colors supply the divider, onSurface, surface
     * and error tints.
     */
    public BoardLambda(MutableState qrState, MutableState codeState, BoardColors colors, MutableState secondsState) {
        kind = 2;
        this.slot0 = qrState;
        this.slot1 = codeState;
        this.slot2 = colors;
        this.slot3 = secondsState;
    }

    /**
     * Argument order differs from slot order: first goes to slot1, second to slot2, third to slot3
     * and fourth to slot0. Kind 3 expects subscription info, colors, platform icon name and
     * product text. Kind 4 expects settings, airport code, selection callback and colors (the
     * default row's colors, title, subtitle and detail row went to VpnCardContent). Passing them
     * in slot order breaks the casts in invoke.
     */
    public BoardLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.slot1 = first;
        this.slot2 = second;
        this.slot3 = third;
        this.slot0 = fourth;
    }

    /**
     * Kind 5. items must hold String paths, since invoke casts each element. tab and settings go
     * into each row's open action, and colors go into each row's dropdown content.
     */
    public BoardLambda(List items, FocusManager tab, SettingsHolder settings, BoardColors colors) {
        kind = 5;
        WatchRepository watchRepo = WatchRepository.INSTANCE;
        this.slot1 = items;
        this.slot2 = tab;
        this.slot3 = settings;
        this.slot0 = colors;
    }

    /**
     * The composer calls this with a ColumnScope receiver, the Composer and the changed flags as an
     * Integer. Any other types fail at the casts with ClassCastException. A null receiver fails
     * the not-null check, and the string only names it in the message. Every branch returns Unit.
     * When shouldExecute declines, skipToGroupEnd keeps the earlier output and the slots are not
     * read at all.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // rememberedValue returns this marker for a cache slot that was never written. Every cache
        // below treats it like a change and builds the value, so first composition always fills
        // the cache.
        java.lang.Object empty = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        // Only kind 2 uses str. It stays null unless the link code is non-empty, and that null
        // picks the empty replace group instead of the code column.
        String str = null;
        switch (kind) {
            case 0: {
                List flights = (List) slot1;
                WatchRepository watchRepo = WatchRepository.INSTANCE;
                BoardResponse response = (BoardResponse) slot3;
                List airlines = (List) slot2;
                State selected = (MutableState) slot0;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                // The first argument is bits & 1. The second is false only when bits & 0x11 equals
                // 16: bits 16 gives false, while 0, 1 and 17 give true. The same test guards every
                // kind below.
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // An empty flights list emits nothing, not even a divider. Otherwise each
                    // flight emits one box node followed by one replace group.
                    Iterator iterator = flights.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only when index + 1 wraps past Integer.MAX_VALUE, so
                        // this stops the loop rather than going on with a bad index. The throw
                        // null ends the branch even if the call returns.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        Flight flight = (Flight) item;
                        // The non-short-circuit | makes all three changedInstance calls run on
                        // every pass whatever the earlier results. A new OpenFlightAction is built
                        // only when the repository, flight or response instance changed, or on
                        // first composition; otherwise the remembered one is reused.
                        boolean changed = composer.changedInstance(watchRepo) | composer.changedInstance(flight)
                                | composer.changedInstance(response);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new OpenFlightAction(flight, response, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The box node below takes this clickable modifier, which wraps the cached
                        // callback, and FlightRow is its only child, so a tap anywhere in the box
                        // fires the action.
                        androidx.compose.ui.Modifier rowModifier = BoardComponents.clickableDimmed(1, composer, companion, (Function0) onClick, false);
                        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.TOP_START, false);
                        int compKey = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope boardScope = composer.currentLocals();
                        Modifier cm = ComposedModifier.materialize(composer, rowModifier);
                        ComposeUi.COMPANION.getClass();
                        Function0 applier = NodeSetters.CONSTRUCTOR;
                        // Node steps: start the node, create it on insertion or reuse the existing
                        // one, then set measure policy, locals, key hash and modifier, emit
                        // children, and close with end(true). Every node in this class repeats
                        // this order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeHelpers.set(composer, boardScope, NodeSetters.SET_LOCALS);
                        Function2 setter = NodeSetters.SET_KEY_HASH;
                        // The key hash setter runs only on insertion or when the remembered value
                        // differs from compKey, so an unchanged node skips the write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                            KeyHashes.applyKeyHash(compKey, composer, compKey, setter);
                        }
                        ComposeHelpers.set(composer, cm, NodeSetters.SET_MODIFIER);
                        // The fourth argument is true only when nothing is selected and there are
                        // at least two airlines. With selected null and one airline it is false,
                        // and any non-null selection makes it false whatever the airline count.
                        BoardComponents.FlightRow(flight, response.getDir(), response.getAirport().getTimezone(),
                                (String) selected.getValue() == null && airlines.size() >= 2, null, false, composer, 0, 48);
                        // end(true) closes the reusable box node opened above. Throughout,
                        // end(true) pairs with startReusableNode and end(false) pairs with
                        // startReplaceGroup, and the pairs must stay balanced.
                        composer.end(true);
                        // divider between rows, none after the last one
                        if (index < flights.size() - 1) {
                            // The two branches use distinct group keys, so the composer can tell a
                            // row that has a divider from the last row. For three flights, indices
                            // 0 and 1 take this branch and index 2 takes the empty one.
                            composer.startReplaceGroup(1628476781);
                            BoardComposablesKt.showIconBox(0.0F, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(-1066722911);
                        }
                        // Closes whichever replace group the if opened, so each iteration leaves
                        // the groups balanced.
                        composer.end(false);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) slot1;
                MutableState openLink = (MutableState) slot0;
                MutableState linkCode = (MutableState) slot2;
                MutableState mergeCode = (MutableState) slot3;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoardSheet");
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // Only a change in the scope instance, or first composition, builds a new
                    // MergeCodeAction. The three state objects are captured at that moment and are
                    // not part of the check.
                    boolean changed = composer.changedInstance(coroutineScope);
                    Object nextValue = composer.rememberedValue();
                    if (changed || nextValue == empty) {
                        MergeCodeAction action = new MergeCodeAction(coroutineScope, openLink, linkCode, mergeCode, 1);
                        composer.updateRememberedValue(action);
                        nextValue = action;
                    }
                    // The cached action is the only input the screen gets besides the composer.
                    AccountMergeKt.EnterCodeScreen((Function0) nextValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                State qrImage = (MutableState) slot0;
                State linkCode = (MutableState) slot1;
                BoardColors colors = (BoardColors) slot2;
                State expiresInSec = (MutableState) slot3;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                // The countdown row and the expired row below both use this vertical alignment.
                VerticalAlignment alignment = Alignment.CENTER_VERTICALLY;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // The outer column fills the width and uses the 14 in spacing twice, as
                    // padding and as the gap between children, which are centered horizontally.
                    Modifier pad = SizeKt.FillWholeMaxWidth;
                    float spacing = 14;
                    Modifier dim17 = PaddingKt.paddingSymmetric(pad, spacing, 18);
                    HorizontalAlignment centerX = Alignment.CENTER_HORIZONTALLY;
                    ColumnPolicy m0 = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(spacing), centerX, composer, 54);
                    int compKey = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope boardScope = composer.currentLocals();
                    Modifier cm = ComposedModifier.materialize(composer, dim17);
                    ComposeUi.COMPANION.getClass();
                    Function0 applier = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeHelpers.set(composer, m0, setPolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    ComposeHelpers.set(composer, boardScope, setLocals);
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                        KeyHashes.applyKeyHash(compKey, composer, compKey, setKeyHash);
                    }
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    ComposeHelpers.set(composer, cm, setModifier);

                    // QR box: a 228 size, clipped to 16 rounded corners, with a white background
                    // and then 14 of padding, its content centered. The modifier calls nest in the
                    // order clip, background, padding.
                    Modifier dim44 = PaddingKt.paddingAll(BackgroundKt.background(Clipping.clip(SizeKt.size(companion,
                            228), CornerShapes.rounded(16)), Color.WHITE, Shapes.RECTANGLE), spacing);
                    MeasurePolicy m1 = BoxLayouts.boxMeasurePolicy(Alignment.CENTER, false);
                    int boxKey = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope boxScope2 = composer.currentLocals();
                    Modifier cm2 = ComposedModifier.materialize(composer, dim44);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, m1, setPolicy);
                    ComposeHelpers.set(composer, boxScope2, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                        KeyHashes.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
                    }
                    ComposeHelpers.set(composer, cm2, setModifier);
                    // The bitmap branch and the placeholder branch use separate group keys, so
                    // going from null to a bitmap replaces the placeholder group rather than
                    // reusing it.
                    Bitmap bitmap = (Bitmap) qrImage.getValue();
                    if (bitmap != null) {
                        composer.startReplaceGroup(1248226521);
                        Images.image(new BitmapPainter(bitmap), SizeKt.FillWholeMaxSize, composer, 432, 120);
                        composer.end(false);
                    } else {
                        // placeholder icon while the QR image is not ready
                        composer.startReplaceGroup(1248230711);
                        BoardComposablesKt.AirlineLogo("qrcode", Color.withAlpha(0.25F, Color.BLACK), 60, null, 0.0F, composer, 438, 24);
                        composer.end(false);
                    }
                    // Closes the QR box node. The code block and the expiry block that follow are
                    // its siblings inside the outer column.
                    composer.end(true);

                    // Null and empty both leave str null, so the code column is skipped. Any
                    // non-empty value is shown as it stands.
                    String displayCode = (String) linkCode.getValue();
                    if (displayCode != null && displayCode.length() > 0) {
                        str = displayCode;
                    }
                    // The empty group keeps a group in place when no code is shown, so the expiry
                    // block after it keeps the same position.
                    if (str == null) {
                        composer.startReplaceGroup(-1129263984);
                    } else {
                        composer.startReplaceGroup(-1129263983);
                        // Code column: a 13sp caption in the divider color above the code, set in
                        // 30sp bold monospace with 2sp letter spacing. Both are centered and 4
                        // apart.
                        ColumnPolicy m2 = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(4), centerX, composer, 54);
                        int cKey = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope codeScope = composer.currentLocals();
                        Modifier cm3 = ComposedModifier.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, m2, setPolicy);
                        ComposeHelpers.set(composer, codeScope, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cKey)) {
                            KeyHashes.applyKeyHash(cKey, composer, cKey, setKeyHash);
                        }
                        ComposeHelpers.set(composer, cm3, setModifier);
                        String caption = Strings.localized("merge_or_enter_code");
                        long textSize = TextUnits.sp(13);
                        Text.text(caption, null, colors.divider, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131058);
                        long textSize2 = TextUnits.sp(30);
                        androidx.compose.ui.text.font.FontWeight bold = FontWeight.BOLD;
                        long letterSpacing = TextUnits.sp(2);
                        Text.text(str, null, colors.onSurface, textSize2, bold, FontFamilies.MONOSPACE, letterSpacing, null, null,
                                0L, 0, false, 0, 0, null, composer, 12782592, 0, 130834);
                        // Closes the code column node. The end(false) after the if then closes
                        // whichever replace group was opened.
                        composer.end(true);
                    }
                    composer.end(false);

                    // Positive seconds show the countdown row. Zero or negative shows the expired
                    // row, so a count that runs down to 0 switches groups on the next
                    // recomposition.
                    if (((Number) expiresInSec.getValue()).intValue() > 0) {
                        composer.startReplaceGroup(-1128648726);
                        // The outer row holds the timer row and the validity text, 8 apart and
                        // vertically centered. The timer row nests inside it with a gap of 4.
                        RowPolicy m = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(8), alignment, composer, 54);
                        int rk = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope scope = composer.currentLocals();
                        Modifier cm4 = ComposedModifier.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, m, setPolicy);
                        ComposeHelpers.set(composer, scope, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rk)) {
                            KeyHashes.applyKeyHash(rk, composer, rk, setKeyHash);
                        }
                        ComposeHelpers.set(composer, cm4, setModifier);
                        // More than 60 seconds uses surface, and 60 or fewer uses error: 61 keeps
                        // surface and 60 switches to error. The icon and the time text share this
                        // tint.
                        long tint = ((Number) expiresInSec.getValue()).intValue() > 60 ? colors.surface : colors.error;
                        RowPolicy m3 = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(4), alignment, composer, 54);
                        int rk2 = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope scope2 = composer.currentLocals();
                        Modifier cm5 = ComposedModifier.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, m3, setPolicy);
                        ComposeHelpers.set(composer, scope2, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rk2)) {
                            KeyHashes.applyKeyHash(rk2, composer, rk2, setKeyHash);
                        }
                        ComposeHelpers.set(composer, cm5, setModifier);
                        // The time text uses seconds / 60 for minutes and seconds % 60 padded to
                        // two digits, so 125 gives 2:05 and 9 gives 0:09. copyOf with length 2
                        // passes both values on unchanged.
                        BoardComposablesKt.AirlineLogo("clock", tint, 13, null, 0.0F, composer, 390, 24);
                        // remaining time as minutes:seconds
                        Text.text(String.format("%d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(((Number) expiresInSec.getValue()).intValue()
                                / 60), Integer.valueOf(((Number) expiresInSec.getValue()).intValue() % 60)}, 2)), null, tint,
                                TextUnits.sp(14), FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 131026);
                        // Closes the inner timer row. The validity text that follows sits in the
                        // outer row.
                        composer.end(true);
                        String validity = Strings.localized("merge_code_valid_30min");
                        long ts3 = TextUnits.sp(13);
                        Text.text(validity, null, colors.divider, ts3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131058);
                        // Closes the outer row, then end(false) closes the countdown replace
                        // group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Expired row: a clock icon and a medium-weight message, both in the error
                        // color and 6 apart.
                        composer.startReplaceGroup(-1127925837);
                        RowPolicy m = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(6), alignment, composer, 54);
                        int rk = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope scope = composer.currentLocals();
                        Modifier cm4 = ComposedModifier.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, m, setPolicy);
                        ComposeHelpers.set(composer, scope, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rk)) {
                            KeyHashes.applyKeyHash(rk, composer, rk, setKeyHash);
                        }
                        ComposeHelpers.set(composer, cm4, setModifier);
                        // The icon size here is the 14 held in spacing, while the countdown icon
                        // uses 13.
                        BoardComposablesKt.AirlineLogo("clock", colors.error, spacing, null, 0.0F, composer, 390, 24);
                        String expired = Strings.localized("merge_code_expired");
                        long ts4 = TextUnits.sp(14);
                        androidx.compose.ui.text.font.FontWeight medium = FontWeight.MEDIUM;
                        Text.text(expired, null, colors.error, ts4, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 131026);
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the outer column opened first in this kind, which wraps the QR box,
                    // the code block and the expiry block.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // These casts depend on the five-argument constructor's order: first is the
                // subscription info, second the colors, third the icon name and fourth the product
                // text. Any other order fails here with ClassCastException.
                SubscriptionInfo noAccount = (SubscriptionInfo) slot1;
                BoardColors colors = (BoardColors) slot2;
                String linkedPlatform = (String) slot3;
                String linkedProduct = (String) slot0;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // The outer column fills the width, is padded by 16, and its start-aligned
                    // children sit 8 apart.
                    Modifier cm0 = PaddingKt.paddingAll(SizeKt.FillWholeMaxWidth, 16);
                    ColumnPolicy measure0 = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(8), Alignment.START, composer, 6);
                    int key0 = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope scope0 = composer.currentLocals();
                    Modifier cm0b = ComposedModifier.materialize(composer, cm0);
                    ComposeUi.COMPANION.getClass();
                    Function0 applier0 = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier0);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeHelpers.set(composer, measure0, setPolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    ComposeHelpers.set(composer, scope0, setLocals);
                    Function2 setRev0 = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key0)) {
                        KeyHashes.applyKeyHash(key0, composer, key0, setRev0);
                    }
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    ComposeHelpers.set(composer, cm0b, setModifier);
                    VerticalAlignment centerY = Alignment.CENTER_VERTICALLY;
                    float spacingRow = 6;
                    // First row: an icon named by linkedPlatform and the 12sp product text, both
                    // in the outline color, 6 apart and vertically centered.
                    RowPolicy mRow = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(spacingRow), centerY, composer, 54);
                    int keyRow = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope scopeRow = composer.currentLocals();
                    Modifier cmRow = ComposedModifier.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier0);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, mRow, setPolicy);
                    ComposeHelpers.set(composer, scopeRow, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyRow)) {
                        KeyHashes.applyKeyHash(keyRow, composer, keyRow, setRev0);
                    }
                    ComposeHelpers.set(composer, cmRow, setModifier);
                    long outline = colors.outline;
                    float t = 13;
                    BoardComposablesKt.AirlineLogo(linkedPlatform, outline, t, null, 0.0F, composer, 384, 24);
                    long tc = TextUnits.sp(12);
                    Text.text(linkedProduct, null, colors.outline, tc, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058);
                    composer.end(true);
                    // displayName is shown below the first row in semi-bold onSurface, as a direct
                    // child of the outer column.
                    String keys = noAccount.displayName;
                    androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.SEMI_BOLD;
                    Text.text(keys, null, colors.onSurface, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131034);
                    // Only a subscription info with hasSubscription set gets the badge row: a seal
                    // icon and a 12sp localized label in the surface color. Otherwise an empty
                    // group with its own key takes its place.
                    if (noAccount.hasSubscription) {
                        composer.startReplaceGroup(1521588537);
                        RowPolicy mRow2 = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(spacingRow), centerY, composer, 54);
                        int keyRow2 = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope scopeRow2 = composer.currentLocals();
                        Modifier cmRow2 = ComposedModifier.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier0);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, mRow2, setPolicy);
                        ComposeHelpers.set(composer, scopeRow2, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyRow2)) {
                            KeyHashes.applyKeyHash(keyRow2, composer, keyRow2, setRev0);
                        }
                        ComposeHelpers.set(composer, cmRow2, setModifier);
                        BoardComposablesKt.AirlineLogo("checkmark.seal.fill", colors.surface, t, null, 0.0F, composer, 390, 24);
                        String badge = Strings.localized("link_code_account_has_subscription");
                        long tc2 = TextUnits.sp(12);
                        Text.text(badge, null, colors.surface, tc2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131058);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(1476483599);
                    }
                    // Closes the badge group, then end(true) closes the outer column.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SettingsHolder settings = (SettingsHolder) slot1;
                String airportCode = (String) slot2;
                Function2 onSelect = (Function2) slot3;
                BoardColors colors = (BoardColors) slot0;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoardSheet");
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // Content modifier chain: vertical scrolling with a remembered scroll state,
                    // then padding with 20, then padding with 24 and 16. The trailing 2 and 5 go
                    // to the padding helpers unchanged.
                    Modifier scrolled = PaddingKt.paddingSymmetricDefaults(Strings.verticalScroll(companion,
                            Strings.rememberScrollState(composer), true), 20, 0.0F, 2);
                    float spacing = 16;
                    Modifier contentModifier = PaddingKt.paddingDefaults(scrolled, 0.0F, 24, 0.0F, spacing, 5);
                    SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
                    HorizontalAlignment start = Alignment.START;
                    // The outer column is start-aligned and its children sit 16 apart: a header
                    // column first, then the IconBox.
                    ColumnPolicy measure0 = ColumnLayouts.columnMeasurePolicy(arrangement, start, composer, 6);
                    int key0 = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope scope0 = composer.currentLocals();
                    Modifier cm0 = ComposedModifier.materialize(composer, contentModifier);
                    ComposeUi.COMPANION.getClass();
                    Function0 applier = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeHelpers.set(composer, measure0, setPolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    ComposeHelpers.set(composer, scope0, setLocals);
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key0)) {
                        KeyHashes.applyKeyHash(key0, composer, key0, setKeyHash);
                    }
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    ComposeHelpers.set(composer, cm0, setModifier);
                    ColumnPolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(4), start, composer, 6);
                    int headerKey = ComposeHelpers.compositeKeyHash(composer);
                    BoardScope headerScope = composer.currentLocals();
                    Modifier headerModifier = ComposedModifier.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, headerPolicy, setPolicy);
                    ComposeHelpers.set(composer, headerScope, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                        KeyHashes.applyKeyHash(headerKey, composer, headerKey, setKeyHash);
                    }
                    ComposeHelpers.set(composer, headerModifier, setModifier);
                    AirportCatalog catalog = AirportCatalog.INSTANCE;
                    // When getAirportName returns null, the raw airport code becomes the title, so
                    // an unknown code is shown as passed in.
                    String airportName = AirportCatalog.getAirportName(airportCode);
                    String title = airportName == null ? airportCode : airportName;
                    long titleSize = TextUnits.sp(24);
                    androidx.compose.ui.text.font.FontWeight bold = FontWeight.BOLD;
                    Text.text(title, null, colors.onSurface, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026);
                    String question = Strings.localized("terminal.ask");
                    long questionSize = TextUnits.sp(16);
                    Text.text(question, null, colors.outline, questionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131058);
                    // Closes the header column, which holds the 24sp bold title and the 16sp
                    // question. The selection callback and the IconBox come next, inside the outer
                    // column.
                    composer.end(true);
                    // A new TerminalSelection is built when settings, the airport code or onSelect
                    // changed, or on first composition. The | keeps all three checks running each
                    // pass.
                    boolean changed = composer.changed(settings) | composer.changed(airportCode) | composer.changed(onSelect);
                    Object selection = composer.rememberedValue();
                    if (changed || selection == empty) {
                        selection = new TerminalSelection(settings, airportCode, onSelect, 2);
                        composer.updateRememberedValue(selection);
                    }
                    Function1 onTerminal = (Function1) selection;
                    // The IconBox content is a BoardContentLambda of kind 5 holding the airport
                    // code and the terminal callback, passed through rememberLambda with the fixed
                    // key 371192079.
                    BoardComponents.IconBox(0.0F, null, ComposableLambdas.rememberLambda(371192079,
                            new app.ui.board.BoardContentLambda(5, airportCode, onTerminal), composer), composer, 384, 3);
                    // Closes the scrolling outer column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                List recents = (List) slot1;
                WatchRepository watchRepo = WatchRepository.INSTANCE;
                FocusManager tab = (FocusManager) slot2;
                SettingsHolder settings = (SettingsHolder) slot3;
                BoardColors colors = (BoardColors) slot0;
                ColumnScope boxScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    // Each recent path emits one box node holding an info row and its dropdown
                    // menu, followed by a divider group as in kind 0. An empty list emits nothing.
                    Iterator iterator = recents.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        String path = (String) item;
                        // The airport code comes from the repository's parsing of the whole path,
                        // apart from the split below.
                        String code = WatchRepository.airportCodeOf(path);
                        // the part after "/" is the terminal, if any
                        List slugParts = StringSplits.split(path, new String[]{"/"}, 2);
                        // Only exactly two parts yield a terminal: a path like ABC/T1 gives T1,
                        // while a path without a slash gives one part, so slugParts becomes null
                        // and tz stays null.
                        if (slugParts.size() != 2) {
                            slugParts = null;
                        }
                        String tz;
                        if (slugParts != null) {
                            tz = (String) slugParts.get(1);
                        } else {
                            tz = null;
                        }
                        // Each row remembers its own menu-open flag, and it resets to false
                        // whenever the path at this position changes. So a reordered or edited
                        // list does not carry an open menu over to a different airport.
                        boolean track = composer.changed(path);
                        Object nextValue7 = composer.rememberedValue();
                        if (track || nextValue7 == empty) {
                            nextValue7 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(nextValue7);
                        }
                        MutableState selected = (MutableState) nextValue7;
                        MeasurePolicy m0 = BoxLayouts.boxMeasurePolicy(Alignment.TOP_START, false);
                        int compKey = ComposeHelpers.compositeKeyHash(composer);
                        BoardScope boardScope = composer.currentLocals();
                        Modifier cm = ComposedModifier.materialize(composer, companion);
                        ComposeUi.COMPANION.getClass();
                        Function0 applier = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, m0, NodeSetters.SET_MEASURE_POLICY);
                        ComposeHelpers.set(composer, boardScope, NodeSetters.SET_LOCALS);
                        Function2 setter = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                            KeyHashes.applyKeyHash(compKey, composer, compKey, setter);
                        }
                        ComposeHelpers.set(composer, cm, NodeSetters.SET_MODIFIER);
                        AirportCatalog catalog = AirportCatalog.INSTANCE;
                        String airportName = AirportCatalog.getAirportName(code);
                        String title = airportName == null ? code : airportName;
                        // listOfNotNull drops a missing location or terminal label and joins the
                        // rest with a middle dot. With both present it reads location · terminal
                        // text, with one only that part, and with neither it is empty.
                        String subtitle = Iterables.joinToString(Lists.listOfNotNull(new String[]{AirportCatalog.locationOf(code),
                                tz != null ? Strings.localized("recents.terminal %@", tz) : null}), " \u00b7 ", null, null,
                                null, 62);
                        // The open action is rebuilt when the focus manager or repository instance
                        // changed, or when settings, code or tz changed, or on first composition.
                        boolean changed = composer.changedInstance(tab) | composer.changedInstance(watchRepo)
                                | composer.changed(settings) | composer.changed(code) | composer.changed(tz);
                        Object nextValue9 = composer.rememberedValue();
                        if (changed || nextValue9 == empty) {
                            nextValue9 = new TripActionCoroutine(code, tz, tab, settings);
                            composer.updateRememberedValue(nextValue9);
                        }
                        Function0 onOpen = (Function0) nextValue9;
                        // Two StateSetter callbacks share the selected flag. The one built with 6
                        // goes to InfoRow and the one built with 7 goes to the menu, and each is
                        // rebuilt only when the flag's state object changes.
                        boolean menuChanged = composer.changed(selected);
                        Object nextValue11 = composer.rememberedValue();
                        if (menuChanged || nextValue11 == empty) {
                            nextValue11 = new StateSetter(selected, 6);
                            composer.updateRememberedValue(nextValue11);
                        }
                        BoardComponents.InfoRow(code, title, subtitle, onOpen, (Function0) nextValue11, composer, 0, 0);
                        // The menu's first argument reads the flag at this composition, so it
                        // follows whatever the two callbacks write into the state.
                        boolean checked = (Boolean) selected.getValue();
                        boolean dismissChanged = composer.changed(selected);
                        Object nextValue12 = composer.rememberedValue();
                        if (dismissChanged || nextValue12 == empty) {
                            nextValue12 = new StateSetter(selected, 7);
                            composer.updateRememberedValue(nextValue12);
                        }
                        // The menu content is a remembered AirportMenuContent holding the row's
                        // flag, its path and the colors.
                        DropdownMenus.menu(checked, (Function0) nextValue12, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                ComposableLambdas.rememberLambda(978810398, new AirportMenuContent(selected, path, colors), composer),
                                composer, 0, 2044);
                        // Closes the row's box node before the divider group.
                        composer.end(true);
                        // Same divider rule as kind 0 but with its own group keys: for two
                        // recents, only the first is followed by a divider.
                        if (index < recents.size() - 1) {
                            composer.startReplaceGroup(998808565);
                            BoardComposablesKt.showIconBox(0.0F, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(892546425);
                        }
                        composer.end(false);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind outside 0 to 5, such as 6 or -1, fails here with the kind in the message.
            // This happens only when invoke runs, not when the object is built.
            default:
                // The default kind, the VPN card, moved to VpnCardContent.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
