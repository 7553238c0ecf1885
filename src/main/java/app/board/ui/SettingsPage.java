/*
 * Builds the scrollable settings screen as one padded column. invoke creates or reuses the column
 * node and sets its measure policy, locals, key hash and modifier. It then emits five titled
 * sections in a fixed order: account, flights, app, permissions and help. Each section body is a
 * remembered composable lambda given only the fields it needs. A padded box holding the title
 * block and a version line follow inside the same column, and the final end(true) closes the
 * column node.
 */
package app.board.ui;

import android.content.Context;
import layout.PaddingKt;
import layout.SizeKt;
import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import composable.ComposableLambdas;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.Arrangement2;
import layout.BoxFn;
import layout.ColumnFn;
import layout.ColumnMeasurePolicy;
import material.Text;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ComposeRecomposer;
import res.Strings;
import style.TextAlign;
import kotlin.jvm.internal.Intrinsics;
import units.ColorUtils;

public final class SettingsPage implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    public final MutableState accountState;
    public final MutableState alertState;
    public final BoardColors model;
    public final MutableState extraState;
    public final MutableState flightState;
    public final CoroutineScope scope;
    public final Function1 onNavigate;
    public final boolean showPremium;
    public final Context context;
    public final MutableState permissionState;

    /**
     * Only stores its arguments; all ten fields are handed to the section bodies or the version
     * text in invoke.
     */
    public SettingsPage(BoardColors model, Function1 onNavigate, CoroutineScope scope, MutableState accountState, MutableState alertState, MutableState flightState, MutableState extraState, boolean showPremium, Context context, MutableState permissionState) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.model = model;
        this.onNavigate = onNavigate;
        this.scope = scope;
        this.accountState = accountState;
        this.alertState = alertState;
        this.flightState = flightState;
        this.extraState = extraState;
        this.showPremium = showPremium;
        this.context = context;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        Composer _composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // flags = 16 makes the second argument false; when shouldExecute returns false the whole
        // page is skipped.
        if (_composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier column = SizeKt.FILL_MAX_SIZE;
            // The fill-size modifier is made scrollable with a scroll state obtained from the
            // composer, and padding is chained after the scroll modifier.
            Modifier modifierC = Strings.scrollable(column, Strings.rememberScroll(_composer), true);
            Modifier modifierL = PaddingKt.padding(PaddingKt.padding(modifierC, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            ColumnMeasurePolicy measurePolicy = ColumnFn.measurePolicy(Arrangement2.DEFAULT, Alignment.COLUMN_DEFAULT, _composer, 0);
            int currentCompositeKeyHash = ComposeHelpers.currentKeyHash(_composer);
            BoardScope currentCompositionLocalMap = _composer.currentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifier.materialize(_composer, modifierL);
            Function0 factory = AlignmentKt.CONSTRUCTOR;
            // Opens the outer column node, which stays open until the last end(true), so every
            // section, the box and the version text become its children.
            _composer.startReusableNode();
            if (_composer.inserting) {
                _composer.createNode(factory);
            } else {
                _composer.useNode();
            }
            Function2 setMeasurePolicy = AlignmentKt.SET_MEASURE_POLICY;
            ComposeHelpers.set(_composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = AlignmentKt.SET_LOCAL_MAP;
            ComposeHelpers.set(_composer, currentCompositionLocalMap, setLocalMap);
            Function2 function2 = AlignmentKt.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (_composer.inserting || !Intrinsics.areEqual(_composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeRecomposer.updateKeyHash(currentCompositeKeyHash, _composer, currentCompositeKeyHash, function2);
            }
            Function2 setModifier = AlignmentKt.SET_MODIFIER;
            ComposeHelpers.set(_composer, modifierMaterialized, setModifier);
            // Sections are emitted in this order, each remembered under its own constant key; the
            // account body gets the coroutine scope plus the account and alert states.
            BoardScreens.SettingsSection(Strings.get("set.sec.account"), ComposableLambdas.remember(-2005706341, new TripBoardContent(this.model, this.onNavigate, this.scope, this.accountState, this.alertState), _composer), _composer, 48);
            BoardColors appColors = this.model;
            Function1 navigate = this.onNavigate;
            MutableState flightState = this.flightState;
            MutableState extraState = this.extraState;
            // The flights body receives the flight and extra states along with colours and
            // navigation.
            BoardScreens.SettingsSection(Strings.get("set.sec.flights"), ComposableLambdas.remember(212875972, new SettingsSection(appColors, navigate, flightState, extraState, 0), _composer), _composer, 48);
            // The app body needs only showPremium besides the colours and navigation callback.
            BoardScreens.SettingsSection(Strings.get("set.sec.app"), ComposableLambdas.remember(1395108707, new BoardSectionContent(this.model, this.onNavigate, this.showPremium), _composer), _composer, 48);
            BoardColors appColors2 = this.model;
            Context context = this.context;
            MutableState permissionState = this.permissionState;
            // Permissions and help both use BoardContentLambda, differing by their trailing tag,
            // 14 or 15, and their third argument: the permission state versus the navigation
            // callback.
            BoardScreens.SettingsSection(Strings.get("set.sec.perms"), ComposableLambdas.remember(-1717625854, new BoardContentLambda(appColors2, context, permissionState, 14), _composer), _composer, 48);
            BoardColors appColors3 = this.model;
            Context context2 = this.context;
            Function1 function1 = this.onNavigate;
            BoardScreens.SettingsSection(Strings.get("set.sec.help"), ComposableLambdas.remember(-535393119, new BoardContentLambda(appColors3, context2, function1, 15), _composer), _composer, 48);
            // Second node: a box that reuses the factory and setters captured for the column,
            // opened while the column is still open, so it nests inside it.
            Modifier spacerAction = PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 22, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy2 = BoxFn.measurePolicy(Alignment.BOX_DEFAULT, false);
            int currentCompositeKeyHash2 = ComposeHelpers.currentKeyHash(_composer);
            BoardScope currentCompositionLocalMap2 = _composer.currentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifier.materialize(_composer, spacerAction);
            _composer.startReusableNode();
            if (_composer.inserting) {
                _composer.createNode(factory);
            } else {
                _composer.useNode();
            }
            ComposeHelpers.set(_composer, measurePolicy2, setMeasurePolicy);
            ComposeHelpers.set(_composer, currentCompositionLocalMap2, setLocalMap);
            // Compared against this box's own hash, not the column's.
            if (_composer.inserting || !Intrinsics.areEqual(_composer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeRecomposer.updateKeyHash(currentCompositeKeyHash2, _composer, currentCompositeKeyHash2, function2);
            }
            ComposeHelpers.set(_composer, modifierMaterialized2, setModifier);
            BoardScreens.TitleBlock(0, _composer);
            // Closes only the box; the column stays open for the version text.
            _composer.end(true);
            Modifier offsetSpacer = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0.0f, 20, 0.0f, 0.0f, 13);
            long fontSize = ColorUtils.sp(14);
            // Fixed version text, drawn full width in the model's text colour at 14 sp.
            String versionText = "Airport Board 1.0.0 (3)";
            Text.draw(versionText, offsetSpacer, this.model.textColor, fontSize, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, _composer, 3120, 0, 130544);
            // Closes the column opened by the first startReusableNode, after the version line has
            // been added to it.
            _composer.end(true);
        } else {
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
