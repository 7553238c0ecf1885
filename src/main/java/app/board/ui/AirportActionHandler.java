/*
 * Renders one contact row of an airport info panel, picked by kind: 0 is the address row, 1 the
 * phone row, 2 and 3 are website rows, and any other value is the airline support row. Each branch
 * reads its tint from the captured BoardColors, looks up localized labels, and keeps a
 * ContactAction bound to the captured context and target in the composer's remembered slot. That
 * action is reused until the context or target changes. Branches 0 to 2 draw through
 * BoardComposablesKt.RowWithAction with a (button text, action) pair. Branch 3 and the default
 * draw through BoardComponents.showInfoRow with the action alone.
 */
package app.board.ui;

import android.content.Context;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.ComposeHolders;
import app.i18n.Strings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AirportActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    /**
     * Holds the panel's BoardColors, whatever the field name says. Each branch reads one tint from
     * it: mapTint, phoneTint or siteTint.
     */
    public final BoardColors airport;
    public final Context context;
    /**
     * The address, phone number or URL. Cases 0, 1 and the default show it as is, cases 2 and 3
     * show only its bare domain, and every case hands the full string to ContactAction.
     */
    public final String target;
    /**
     * Picks the switch branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;

    /**
     * The arguments come in the order colors, target, context, kind, which is not the order of the
     * fields.
     */
    public AirportActionHandler(BoardColors colors, String str, Context ctx, int kind) {
        this.kind = kind;
        this.airport = colors;
        this.target = str;
        this.context = ctx;
    }

    @Override
    public final Object invoke(Object obj, Object i2) {
        int i = this.kind;
        String url = target;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is stored in the slot yet. It is
        // compared by reference.
        java.lang.Object emptyMarker = ComposeHolders.EMPTY;
        Context ctx = context;
        BoardColors colors = airport;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) i2;
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 passes (0, false) and flags 3 passes (1, true). The same test
                // opens every branch.
                if (composer.shouldCompose(1 & intValue, (intValue & 3) != 2)) {
                    long color = colors.mapTint;
                    String label = Strings.get("airport.address");
                    String btnText = Strings.get("info.map");
                    boolean changed = composer.changedInstance(ctx);
                    // The non-short-circuit | makes changed(url) run even when the context check
                    // already returned true, so both checks run on every pass.
                    boolean composed = changed | composer.changed(url);
                    Object next = composer.rememberedValue();
                    // A new action is built on the first pass (the marker) or when the context or
                    // url changed. Otherwise the cached instance is cast back and handed on
                    // unchanged.
                    if (composed || next == emptyMarker) {
                        // The first ContactAction argument differs per case. Keep it matched
                        // to the case when copying a branch.
                        next = new ContactAction(5, ctx, url);
                        composer.updateRememberedValue(next);
                    }
                    Function0 onAction = (Function0) next;
                    // The icon key is "map", the value text is the raw url, and the boolean flag
                    // is false. The trailing ints are passed through as they are.
                    BoardComposablesKt.RowWithAction("map", color, label, url, false, new Pair(btnText, onAction), composer, 6, 16);
                } else {
                    // When shouldCompose declines, the composer skips this group's content and
                    // nothing is drawn or remembered.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer phoneComposer = (Composer) obj;
                int phoneIntValue = (Integer) i2;
                if (phoneComposer.shouldCompose(1 & phoneIntValue, (phoneIntValue & 3) != 2)) {
                    long color = colors.phoneTint;
                    String label = Strings.get("airport.phone");
                    String btnText = Strings.get("info.call");
                    boolean changed = phoneComposer.changedInstance(ctx);
                    boolean composed = changed | phoneComposer.changed(url);
                    Object next = phoneComposer.rememberedValue();
                    if (composed || next == emptyMarker) {
                        next = new ContactAction(3, ctx, url);
                        phoneComposer.updateRememberedValue(next);
                    }
                    Function0 onAction = (Function0) next;
                    // Unlike cases 0 and 2, the phone row passes true for the boolean flag and
                    // different trailing ints.
                    BoardComposablesKt.RowWithAction("iphone", color, label, url, true, new Pair(btnText, onAction), phoneComposer, 24582, 0);
                } else {
                    phoneComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int numIntValue = (Integer) i2;
                if (composer2.shouldCompose(numIntValue & 1, (numIntValue & 3) != 2)) {
                    long color = colors.siteTint;
                    String label = Strings.get("info.site");
                    String stripped = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(url, "https://"), "http://"), "www.");
                    // Keeps the text before the first slash, or the whole string if there is none:
                    // "example.org/a/b" gives "example.org" and "example.org" stays "example.org".
                    String domain = StringsKt.substringBefore(stripped, '/', stripped);
                    String btnText = Strings.get("info.open");
                    boolean composed = composer2.changedInstance(ctx) | composer2.changed(url);
                    Object next = composer2.rememberedValue();
                    if (composed || next == emptyMarker) {
                        next = new ContactAction(4, ctx, url);
                        composer2.updateRememberedValue(next);
                    }
                    Function0 onAction = (Function0) next;
                    // Only the shortened domain is displayed; the remembered action still holds
                    // the full url.
                    BoardComposablesKt.RowWithAction("globe", color, label, domain, false, new Pair(btnText, onAction), composer2, 6, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int numIntValue3 = (Integer) i2;
                if (composer3.shouldCompose(numIntValue3 & 1, (numIntValue3 & 3) != 2)) {
                    long color = colors.siteTint;
                    String label = Strings.get("info.site");
                    String stripped = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(url, "https://"), "http://"), "www.");
                    String domain = StringsKt.substringBefore(stripped, '/', stripped);
                    boolean composed = composer3.changedInstance(ctx) | composer3.changed(url);
                    Object next = composer3.rememberedValue();
                    if (composed || next == emptyMarker) {
                        next = new ContactAction(1, ctx, url);
                        composer3.updateRememberedValue(next);
                    }
                    Function0 onAction = (Function0) next;
                    // Shows the same shortened domain as case 2 but draws through showInfoRow with
                    // no button label, and its action uses a different first ContactAction
                    // argument.
                    BoardComponents.showInfoRow("globe", color, label, domain, onAction, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int numIntValue4 = (Integer) i2;
                if (composer4.shouldCompose(numIntValue4 & 1, (numIntValue4 & 3) != 2)) {
                    long color = colors.phoneTint;
                    String label = Strings.get("airline.support");
                    boolean composed = composer4.changedInstance(ctx) | composer4.changed(url);
                    Object next = composer4.rememberedValue();
                    if (composed || next == emptyMarker) {
                        next = new ContactAction(2, ctx, url);
                        composer4.updateRememberedValue(next);
                    }
                    Function0 onAction = (Function0) next;
                    // The default row uses the phone icon and the support label, and shows the raw
                    // target string.
                    BoardComponents.showInfoRow("phone", color, label, url, onAction, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
