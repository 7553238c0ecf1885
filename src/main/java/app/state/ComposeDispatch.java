/*
 * Packs a kind number and two captured values into one callable that, when e is called with arg1
 * and arg2, runs the body that kind selects and returns kotlin.Unit.INSTANCE. Kind 0 sorts a
 * remembered event by its runtime type and hands it to the RememberManager held in first, calling
 * w_2.f with the SlotWriter held in second for some types. Every other kind treats arg1 as the
 * composer s_2 and arg2 as a Number. Most of them forward first and second to one board
 * composable, while kinds 5, 6, 8, 9 and 12 lay out content themselves, but only when composer.S
 * allows.
 */
package app.state;

import c2.c0_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.MutableState;
import c2.l_2;
import androidx.compose.runtime.RememberObserverHolder;
import app.state.o_2;
import app.state.s_2;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import app.state.w_2;

// Composable lambda bodies, selected by kind.
public final class ComposeDispatch implements wb.e_2 {
    /**
     * Selects the body that e runs: 0 to 15 each pick a case, and any other value, negative ones
     * included, runs the PlaceLabel default.
     */
    public final int kind;
    /**
     * Read as v1 and v2 in e and cast there, so their types must match the kind, for example two
     * Strings for kind 3 or a String and a Modifier for kind 13, or the casts throw
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores its three arguments as given; nothing checks that kind is in range or that p1 and p2
     * fit it.
     */
    public ComposeDispatch(int kind, Object p1, Object p2) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
    }

    // The first argument is ignored.
    public ComposeDispatch(int ignored, int kind, Object p1, Object p2) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
    }

    /**
     * Runs the body chosen by kind with arg1 and arg2 and always returns kotlin.Unit.INSTANCE. Any kind
     * outside 0 to 15 falls to the default case.
     */
    @Override
    public final Object e(Object arg1, Object arg2) {
        int flag = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object v2 = second;
        Object v1 = first;
        switch (flag) {
            case 0: {
                androidx.compose.runtime.composer.RememberManager slot = (androidx.compose.runtime.composer.RememberManager) v1;
                androidx.compose.runtime.composer.gapbuffer.SlotWriter board = (androidx.compose.runtime.composer.gapbuffer.SlotWriter) v2;
                // arg1 must be a Number here; its int value becomes the second argument of each
                // w_2.f call below.
                int hashCode = ((Number) arg1).intValue();
                Object event = arg2;
                // The instanceof tests run in this order, so an event that matches several types
                // takes only the first matching branch; an event of none of these types, or a null
                // arg2, is passed over and Unit is still returned.
                if (event instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback source = (ComposeNodeLifecycleCallback) event;
                    slot.releasing(source);
                } else if (event instanceof androidx.compose.runtime.RememberObserverHolder) {
                    androidx.compose.runtime.RememberObserverHolder updateEvent = (androidx.compose.runtime.RememberObserverHolder) event;
                    // A RememberObserverHolder whose wrapped observer is an o_2 is ignored entirely; otherwise w_2.f runs
                    // before slot.d receives the event.
                    if (!(updateEvent.getWrapped() instanceof o_2)) {
                        w_2.f(board, hashCode, arg2);
                        slot.forgetting(updateEvent);
                    }
                } else if (event instanceof androidx.compose.runtime.RecomposeScopeImpl) {
                    androidx.compose.runtime.RecomposeScopeImpl disposableEvent = (androidx.compose.runtime.RecomposeScopeImpl) event;
                    // w_2.f is called before the disposable's d, the same order as in the RememberObserverHolder
                    // branch.
                    w_2.f(board, hashCode, arg2);
                    // Only this branch calls a method on the event itself; the other two hand the
                    // event to the RememberManager.
                    disposableEvent.release();
                }
                return unit;
            }
            case 1: {
                wb.a_2 function0 = (wb.a_2) v1;
                wb.a_2 function02 = (wb.a_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                // The number given to c2.c0_2.D differs by kind: 55 for kinds 1 and 14, 1 for
                // kinds 2, 3 and 11, 7 for kind 4 and the default, and 49 for kinds 7, 10, 13 and
                // 15.
                app.board.ui.BoardComponents.AccountButtons(function0, function02, composer, c2.c0_2.D(55));
                return unit;
            }
            case 2: {
                app.account.StageInfo flight = (app.account.StageInfo) v1;
                app.board.ui.FlightSide side = (app.board.ui.FlightSide) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.FlightStatusTimeline(flight, side, composer, c2.c0_2.D(1));
                return unit;
            }
            case 3: {
                String label = (String) v1;
                String value = (String) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.showLabeledText(label, value, composer, c2.c0_2.D(1));
                return unit;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) v1;
                wb.a_2 function03 = (wb.a_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.ActionButtons(modifier, function03, composer, c2.c0_2.D(7));
                return unit;
            }
            case 5: {
                com.dalrinia.airportboard.core.model.FlightRef flight = (com.dalrinia.airportboard.core.model.FlightRef) v1;
                app.board.ui.BoardColors colors = (app.board.ui.BoardColors) v2;
                s_2 composer = (s_2) arg1;
                // changed comes from arg2, and only its lowest two bits are tested below.
                int changed = ((Number) arg2).intValue();
                // Worked values: changed 2 gives S(0, false), changed 3 gives S(1, true) and
                // changed 0 gives S(0, true); whenever S returns false, only composer.V() runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text comes from DateTimeUtils.separateFlightNumber applied to
                    // flight.getNumber(), so flight must not be null.
                    String raw = app.account.DateTimeUtils.separateFlightNumber(flight.getNumber());
                    androidx.compose.ui.text.font.FontWeight weight = b4.l_2.Q;
                    xb.k_2.e(weight, "weight");
                    // The style is built from c0.d_2.z(24), the weight read above and b4.q_2.c;
                    // every other argument is a constant.
                    x3.o0_2 style = new x3.o0_2(0L, c0.d_2.z(24), weight, b4.q_2.c, 0L, 0, 0L, 16777113);
                    // The text is drawn in colors.flightNumberText with the style built above, and
                    // composer is passed right after the style.
                    y1.z5_2.b(raw, null,
                            colors.flightNumberText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 3072, 57338);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                app.board.ui.BoardColors colors = (app.board.ui.BoardColors) v1;
                java.util.List terminals = (java.util.List) v2;
                s_2 composer = (s_2) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String building = "building.2";
                    String section = app.i18n.Strings.localized("airport.terminals");
                    // Exactly one terminal selects the airport.oneTerminal string and leaves the
                    // names out. Zero, two or more terminals select the lists.terminals %@
                    // template, filled from kb.m_2.n0 applied to the list with ", " as separator.
                    // For example, a list of A and B takes the template branch, while a list
                    // holding only A takes the single-terminal string.
                    String list = terminals.size() == 1 ? app.i18n.Strings.localized("airport.oneTerminal") : app.i18n.Strings.localized("lists.terminals %@", kb.m_2.n0(terminals, ", ", null, null, null, 62));
                    // The row receives the literal building.2, the secondaryText colour, the
                    // airport.terminals title and the text chosen above, followed by false, null
                    // and the trailing ints 6 and 48.
                    app.board.ui.BoardComposablesKt.RowWithAction(building, colors.secondaryText, section, list, false, null, composer, 6, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                String actionName = (String) v1;
                wb.a_2 action = (wb.a_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.ActionRow(actionName, action, composer, c2.c0_2.D(49));
                return unit;
            }
            case 8: {
                wb.a_2 function04 = (wb.a_2) v1;
                app.board.ui.BoardColors colors = (app.board.ui.BoardColors) v2;
                s_2 composer = (s_2) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // function04 is passed first. A new ContentLambda is built from colors with
                    // kind 3 on each pass through this branch, and k2.i_2.d receives it with a
                    // fixed number before y1.v4_2.f gets the result.
                    y1.v4_2.f(function04,
                            null, false, null, null, null, k2.i_2.d(1983388714, new app.board.ui.ContentLambda(colors, 3), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                app.board.ui.UserProfile2 user = (app.board.ui.UserProfile2) v1;
                app.board.ui.BoardColors colors = (app.board.ui.BoardColors) v2;
                s_2 composer = (s_2) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // A null user falls into the not-linked branch, so no field of user is read
                    // when it is null; only a non-null user with hasApple true shows SuccessIcon.
                    if (user == null || !user.hasApple) {
                        // Each branch opens with its own constant passed to b0 and closes with
                        // p(false), and these two calls must stay paired if a branch is edited.
                        composer.b0(-865544698);
                        y1.z5_2.b(app.i18n.Strings.localized("merge_not_linked"), null,
                                colors.secondaryText, c0.d_2.z(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.p(false);
                    } else {
                        composer.b0(803362721);
                        app.board.ui.AccountMergeKt.SuccessIcon(0, composer);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                wb.c_2 function1 = (wb.c_2) v1;
                wb.a_2 function05 = (wb.a_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.AccountMergeKt.QrScannerHost(function1, function05, composer, c2.c0_2.D(49));
                return unit;
            }
            case 11: {
                com.dalrinia.airportboard.core.model.FoundAirline airline = (com.dalrinia.airportboard.core.model.FoundAirline) v1;
                wb.a_2 action = (wb.a_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.showAirlineItem(airline, action, composer, c2.c0_2.D(1));
                return unit;
            }
            case 12: {
                com.dalrinia.airportboard.core.model.FlightWatch flightWatch = (com.dalrinia.airportboard.core.model.FlightWatch) v1;
                androidx.compose.runtime.MutableState showOnFlightCard = (androidx.compose.runtime.MutableState) v2;
                s_2 composer = (s_2) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Remembered click handlers; the first is rebuilt when the watch changes.
                    boolean watchChanged = composer.h(flightWatch);
                    Object value = composer.P();
                    java.lang.Object empty = c2.l_2.a;
                    if (watchChanged || value == empty) {
                        // A new FlightWatchAction with kind 1 is built for the current watch and
                        // passed to m0 before the next P() read.
                        value = new app.board.ui.FlightWatchAction(flightWatch, 1);
                        composer.m0(value);
                    }
                    // value2 is built only when composer.P() returns the marker c2.l_2.a. Unlike the
                    // first handler, a change of flightWatch or of showOnFlightCard does not
                    // rebuild it.
                    Object value2 = composer.P();
                    if (value2 == empty) {
                        // The second handler is a StateSetter2 over showOnFlightCard with kind 21.
                        value2 = new app.board.ui.StateSetter2(showOnFlightCard, 21);
                        composer.m0(value2);
                    }
                    // value is the second argument and value2 the third, after the modifier
                    // o2.o_2.L, and both are cast to wb.a_2.
                    androidx.compose.ui.Modifier clickable = app.board.ui.BoardComponents.combinedClickable(o2.o_2.L, (wb.a_2) value, (wb.a_2) value2, composer);
                    k3.n0_2 placer = g1.m_2.d(o2.c_2.L, false);
                    // The key hash and the scope are read before the node is created or reused.
                    // Placer, scope, keyHash and the modifier are then applied in that order,
                    // WatchRow is emitted last, and p(true) closes the node.
                    int keyHash = c2.c0_2.q(composer);
                    BoardScope scope = composer.l();
                    androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, clickable);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 applier = m3.i_2.b;
                    composer.f0();
                    // The field composer.S chooses between k(applier) and p0(); in both cases f0()
                    // has already run.
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, placer, m3.i_2.e);
                    c2.c0_2.A(composer, scope, m3.i_2.d);
                    kotlin.jvm.functions.Function2 nodeSetter = m3.i_2.f;
                    // keyHash reaches u1.a_2.s only when S is true or when xb.k_2.a does not match
                    // P() with keyHash; otherwise this step is skipped.
                    if (composer.S || !xb.k_2.a(composer.P(), keyHash)) {
                        u1.a_2.s(keyHash, composer, keyHash, nodeSetter);
                    }
                    c2.c0_2.A(composer, materialized, m3.i_2.c);
                    app.board.ui.BoardComponents.WatchRow(flightWatch, composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                String title = (String) v1;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                // Among the forwarding kinds, only this one passes a trailing 0 after the D value.
                app.board.ui.BoardScreens.SectionHeader(title, modifier, composer, c2.c0_2.D(49), 0);
                return unit;
            }
            case 14: {
                wb.a_2 function06 = (wb.a_2) v1;
                k2.d_2 content = (k2.d_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                // Here and in kind 15, content is a k2.d_2 that is passed through without being
                // invoked in this class.
                app.board.ui.BoardComposablesKt.BackScaffold(function06, content, composer, c2.c0_2.D(55));
                return unit;
            }
            case 15: {
                String header = (String) v1;
                k2.d_2 content = (k2.d_2) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardScreens.SettingsSection(header, content, composer, c2.c0_2.D(49));
                return unit;
            }
            // Reached for kind 16 and above and for any negative kind; v1 must be a TerminalPlace
            // and v2 a String.
            default: {
                app.board.ui.TerminalPlace place = (app.board.ui.TerminalPlace) v1;
                String terminalNumber = (String) v2;
                s_2 composer = (s_2) arg1;
                ((Number) arg2).intValue();
                app.board.ui.BoardComponents.PlaceLabel(place, terminalNumber, composer, c2.c0_2.D(7));
                return unit;
            }
        }
    }
}
