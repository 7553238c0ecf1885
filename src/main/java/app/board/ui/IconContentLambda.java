/*
 * Draws one label or icon of the board screens, picked by the index given at construction, in
 * colors taken from the BoardColors it holds; e forwards to invoke. Text cases pass a localized
 * string from Strings to z5_2.b, and icon cases pass an icon name to BoardComponents.AirlineLogo.
 * Every case first asks the composer, through S, whether to draw, and calls V when it declines.
 * Cases 11 and 12 read VpnDetector on every call, so their text, color and icon follow the current
 * VPN state.
 */
package app.board.ui;

import app.account.VpnDetector;
import app.i18n.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    /**
     * Values 0 to 13 pick a case; any other value, negatives included, draws the trash icon like
     * case 6.
     */
    public final int index;
    public final BoardColors context;

    /**
     * The index is kept as given, with no range check.
     */
    public IconContentLambda(BoardColors context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Always false, so the tests below that are written as a conditional of true or z reduce
        // to the plain check that the low two bits of changed differ from 2.
        boolean z = false;
        // Read once per call; every case takes its color from this instance, so the same index
        // draws differently under different BoardColors.
        BoardColors boardColors = this.context;
        switch (i) {
            case 0: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                // Example: changed 1 gives S(1, true), and changed 2 gives S(0, false); V runs
                // whenever S returns false.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Both section titles, this one and case 1, share the onSurface color and the
                    // same styling arguments.
                    y1.z5_2.b(Strings.get("mine.past.title"), null, boardColors.onSurface, c0.d_2.z(17), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y1.z5_2.b(Strings.get("trip.title"), null, boardColors.onSurface, c0.d_2.z(17), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Only this icon uses the highlight color; the other plain icons use
                    // onSurface, outline or error.
                    BoardComponents.AirlineLogo("plus", boardColors.highlight, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("minus.circle", boardColors.onSurface, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("pencil", boardColors.onSurface, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Destructive actions, here and in cases 6, 13 and the default, are drawn in
                    // boardColors.error.
                    y1.z5_2.b(Strings.get("trip.delete"), null, boardColors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("trash", boardColors.error, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The settings and account labels in cases 7 and 9 use onSurface, while their
                    // icons in cases 8 and 10 use outline.
                    y1.z5_2.b(Strings.get("header.settings"), null, boardColors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("gearshape.fill", boardColors.outline, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y1.z5_2.b(Strings.get("header.account"), null, boardColors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("person.fill", boardColors.outline, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    VpnDetector vpnDetector = VpnDetector.INSTANCE;
                    // The key is vpn.on when a VPN is active, vpn.install when hasVpnState holds
                    // false, and vpn.turnOn otherwise; the color is statusLate only when active.
                    // isVpnActive is called twice, once for the key and once for the color.
                    y1.z5_2.b(Strings.get(VpnDetector.isVpnActive() ? "vpn.on" : !((Boolean) VpnDetector.hasVpnState.getValue()).booleanValue() ? "vpn.install" : "vpn.turnOn"), null, VpnDetector.isVpnActive() ? boardColors.statusLate : boardColors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    VpnDetector vpnDetector2 = VpnDetector.INSTANCE;
                    // Both icon names use statusLate; only the name follows isVpnActive, and
                    // hasVpnState is not consulted here.
                    BoardComponents.AirlineLogo(VpnDetector.isVpnActive() ? "checkmark.circle.fill" : "checkmark.shield.fill", boardColors.statusLate, 18, null, 0.0F, composer, 384, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the same styling as the trip.delete text in case 5; only the string key
                    // differs.
                    y1.z5_2.b(Strings.get("home.removeRecent"), null, boardColors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Also reached for out-of-range indexes, so a bad index still draws the trash icon
            // instead of failing.
            default: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                    BoardComponents.AirlineLogo("trash", boardColors.error, 18, null, 0.0F, composer, 390, 24);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
