/*
 * Draws three settings sections chosen by mode from two shared state holders and a color set: a
 * card with two toggle inputs, a clickable delete-account row with an optional progress indicator,
 * and a row showing a count with an optional total. The two MutableState fields carry different
 * types per mode: Booleans for the toggles, a Boolean flag and a click target for the delete row,
 * and numbers for the counter. invoke takes a scope, a composer and a changed int, and c forwards
 * to it. Each branch draws only when composer.S returns true and otherwise just calls V.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }


    // 0: reminder and calendar toggles, 1: delete-account row, other: counter row
    public final int mode;
    /**
     * Mode 0 reads it as the reminders Boolean, mode 1 as a Boolean that turns the click off and
     * shows the indicator, and the default mode as a Number to display.
     */
    public final androidx.compose.runtime.MutableState remindersEnabled;
    /**
     * Mode 0 reads it as the calendar Boolean, mode 1 hands it to the click handler, and the
     * default mode reads it as an Integer total.
     */
    public final androidx.compose.runtime.MutableState calendarEnabled;
    public final BoardColors theme;

    /**
     * Fixes mode at 1, the delete row.
     */
    public NotificationSettingsContent(androidx.compose.runtime.MutableState remindersEnabled, androidx.compose.runtime.MutableState calendarEnabled, BoardColors theme) {
        this.mode = 1;
        this.remindersEnabled = remindersEnabled;
        this.calendarEnabled = calendarEnabled;
        this.theme = theme;
    }

    /**
     * The caller supplies the mode; 1 matches the other constructor, while 0 or any other value
     * gives the toggle card or the counter row.
     */
    public NotificationSettingsContent(BoardColors theme, androidx.compose.runtime.MutableState remindersEnabled, androidx.compose.runtime.MutableState calendarEnabled, int mode) {
        this.mode = mode;
        this.theme = theme;
        this.remindersEnabled = remindersEnabled;
        this.calendarEnabled = calendarEnabled;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                // The second argument is true unless bits 0 and 4 of changed give 16; changed 16
                // gives false and changed 17 gives true.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    BoardColors colors = this.theme;
                    long warning = colors.warning;
                    String title = g0.g_2.c("add.reminders");
                    String subtitle = g0.g_2.c("add.reminders.sub");
                    androidx.compose.runtime.MutableState reminders = this.remindersEnabled;
                    boolean remindersOn = (Boolean) reminders.getValue();
                    // The handler is built once, when P returns the c2.l_2.a object, and is stored
                    // with m0; the calendar handler below follows the same rule and compares
                    // against the same object read here. Each handler wraps its own state,
                    // reminders with code 2 and calendar with 3.
                    Object remindersHandler = composer.P();
                    java.lang.Object empty = c2.l_2.a;
                    if (remindersHandler == empty) {
                        remindersHandler = new SettingsActionHandler(reminders, 2);
                        composer.m0(remindersHandler);
                    }
                    // Both inputs pass flags 196614 and take their icon color from the theme:
                    // warning for reminders, link for calendar.
                    AddFlightSheetKt.InputField("bell", warning, title, subtitle, remindersOn, (wb.c_2) remindersHandler, composer, 196614);
                    BoardComponents.showIconBox(14, composer, 6, 0);
                    long link = colors.link;
                    String calendarTitle = g0.g_2.c("add.calendar");
                    String calendarSubtitle = g0.g_2.c("add.calendar.sub");
                    androidx.compose.runtime.MutableState calendar = this.calendarEnabled;
                    boolean calendarOn = (Boolean) calendar.getValue();
                    Object calendarHandler = composer.P();
                    if (calendarHandler == empty) {
                        calendarHandler = new SettingsActionHandler(calendar, 3);
                        composer.m0(calendarHandler);
                    }
                    AddFlightSheetKt.InputField("calendar", link, calendarTitle, calendarSubtitle, calendarOn, (wb.c_2) calendarHandler, composer, 196614);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(boxScope, "$this$AccGroup");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The row modifier chain starts from d_2.h applied to d_2.a with 60, then
                    // wraps it in clickableDimmed and finally c_2.j with 16.
                    androidx.compose.ui.Modifier minHeight = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a,
                            60, 0.0F, 2);
                    androidx.compose.runtime.State loading = this.remindersEnabled;
                    // True only while the state holds false; the same state later decides whether
                    // the indicator is drawn, so the click turns off exactly when the indicator
                    // appears.
                    boolean clickable = !(Boolean) loading.getValue();
                    Object onClick = composer.P();
                    // The StateSetter for the second state, with code 18, is built once when P
                    // returns the c2.l_2.a object and is stored via m0.
                    if (onClick == c2.l_2.a) {
                        onClick = new StateSetter(this.calendarEnabled, 18);
                        composer.m0(onClick);
                    }
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(
                            BoardComponents.clickableDimmed(minHeight, (Function0) onClick, clickable, composer, 0, 0), 16,
                            0.0F, 2);
                    o2.i_2 verticalAlignment = o2.c_2.V;
                    g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(14), verticalAlignment, composer, 54);
                    int rowKeyHash = c2.c0_2.q(composer);
                    c2.y1_2 rowLocals = composer.l();
                    androidx.compose.ui.Modifier rowMaterialized = o2.a_2.c(composer, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                    // Every layout node here (row, box, column) follows the same order: f0, then k
                    // with the node factory when composer.S is true or p0 otherwise, then policy,
                    // locals, key hash and modifier are applied through c2.c0_2.A. The key hash is
                    // written only when S is true or the value from P differs from it.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
                    c2.c0_2.A(composer, rowLocals, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        u1.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A(composer, rowMaterialized, setModifier);
                    o2.o_2 modifierCompanion = o2.o_2.L;
                    androidx.compose.ui.Modifier iconBoxModifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, 26);
                    // The icon box holds the trash icon, drawn in the theme error color at size
                    // 20.
                    k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
                    int boxKeyHash = c2.c0_2.q(composer);
                    c2.y1_2 boxLocals = composer.l();
                    androidx.compose.ui.Modifier boxMaterialized = o2.a_2.c(composer, iconBoxModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
                    c2.c0_2.A(composer, boxLocals, setLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
                        u1.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    c2.c0_2.A(composer, boxMaterialized, setModifier);
                    BoardColors colors = this.theme;
                    long error = colors.error;
                    float iconSize = 20;
                    BoardComponents.AirlineLogo("trash", error, iconSize, null, 0.0F, composer, 390, 24);
                    // Closes the icon box, so the text column that follows becomes its sibling
                    // inside the row, not its child.
                    composer.p(true);
                    boolean validWeight = false;
                    if (((double) 1.0f) > ((double) 0.0f)) {
                        validWeight = true;
                    }
                    if (!validWeight) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set lets the text column take the row width left over
                    // after the icon box and the optional indicator.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    float spacing = 2;
                    g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(spacing), o2.c_2.X, composer, 6);
                    int columnKeyHash = c2.c0_2.q(composer);
                    c2.y1_2 columnLocals = composer.l();
                    androidx.compose.ui.Modifier columnMaterialized = o2.a_2.c(composer, weight);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
                    c2.c0_2.A(composer, columnLocals, setLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                        u1.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    c2.c0_2.A(composer, columnMaterialized, setModifier);
                    String title = g0.g_2.c("account.delete");
                    long titleSize = c0.d_2.z(16);
                    androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.P;
                    // Title and subtitle text come from g0.g_2.c keys; the title uses the error
                    // color and size z(16), the subtitle the outline color and size z(13).
                    y1.z5_2.b(title, null, colors.error, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String subtitle = g0.g_2.c("acc.delete.sub");
                    long subtitleSize = c0.d_2.z(13);
                    y1.z5_2.b(subtitle, null, colors.outline, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the text column, so the indicator block below lands in the row after
                    // it.
                    composer.p(true);
                    // The indicator is drawn in the surface color at size 20, only while the first
                    // state holds true; each side opens b0 with its own constant, and the shared
                    // p(false) closes it.
                    if ((Boolean) loading.getValue()) {
                        composer.b0(906010482);
                        y1.t4_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, iconSize), colors.surface, spacing, 0L, 0, composer, 390, 24);
                    } else {
                        composer.b0(-2009283068);
                    }
                    composer.p(false);
                    // Closes the row opened first; the three p(true) calls close box, column and
                    // row in that nested order.
                    composer.p(true);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$SetRow");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The first state must hold a Number; its int value is shown as text, so 3
                    // shows as "3".
                    String count = String.valueOf(((Number) this.remindersEnabled.getValue()).intValue());
                    long countSize = c0.d_2.z(17);
                    androidx.compose.ui.text.font.FontWeight countWeight = b4.l_2.Q;
                    BoardColors colors = this.theme;
                    y1.z5_2.b(count, null, colors.onSurface, countSize, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // A missing or non-positive total is treated as absent, so for 0 or -1 only
                    // the count is shown.
                    Number total = (Integer) this.calendarEnabled.getValue();
                    if (total == null || total.intValue() <= 0) {
                        total = null;
                    }
                    if (total == null) {
                        composer.b0(1627287094);
                    } else {
                        composer.b0(1627287095);
                        // For a positive total, " / " and the total go to i1.v_2.E, and the result
                        // is drawn in the outline color at the same size as the count.
                        String totalText = i1.v_2.E(" / ", total.intValue());
                        long totalSize = c0.d_2.z(17);
                        y1.z5_2.b(totalText, null, colors.outline, totalSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
        }
    }
}
