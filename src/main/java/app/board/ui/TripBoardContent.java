/*
 * Holds five composable bodies in one class. Each of the five constructors fixes the variant field
 * to a value from 0 to 4, and c() switches on that value and reads the four captured slots with
 * the types that variant stored. Variant 0 shows a retry button. Variant 1 shows a menu item whose
 * callback is a TripActionCoroutine, and variant 2 shows a trip legs screen. Variant 3 shows a
 * trip card with a dropdown menu whose content is a nested variant-1 instance, and the remaining
 * branch shows a list of account settings info cards. In every body, callbacks are cached in
 * composer slots and rebuilt only when a dependency check reports true or the slot still holds the
 * ComposeHolders.a marker.
 */
package app.board.ui;

import layout.PaddingKt;
import app.account.AccountManager;
import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightStatus;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.TripFlightRef;
import com.dalrinia.airportboard.core.model.WatchSide;

import app.i18n.Strings;
import g1.BoxLayouts;
import kotlinx.coroutines.CoroutineScope;
import java.time.Instant;
import kotlin.Unit;
import k2.ComposableContent;
import k2.ComposableLambdas;
import k3.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import m3.ComposeUi;
import kotlin.jvm.functions.Function2;
import m3.UiNodes;
import o2.Alignments;
import o2.ComposedModifier;
import androidx.compose.ui.Modifier;
import o2.ModifierCompanion;
import u1.ComposeRecomposer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import xb.Intrinsics;
import y1.Menus;

public final class TripBoardContent implements wb.f_2 {
    // Selects which composable body c() runs; set by the constructor that was used.
    public final int variant;
    /**
     * The slots change type by variant. captured1, for example, is a String code in variants 0 and
     * 2, a FlightWatch in 1, a BoardTrip in 3 and BoardColors in 4.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * This is the scope handed to the cached actions of every variant, and variant 3 passes it on
     * to its nested menu content.
     */
    public final CoroutineScope viewModel;
    public final Object captured4;

    /**
     * Builds variant 3 with the trip, watch and colors in captured1 to captured3. captured4 holds
     * the callback that the nested variant-1 menu item later receives as onDone.
     */
    public TripBoardContent(BoardTrip boardTrip, FlightWatch flightWatch, BoardColors boardColors, CoroutineScope coroutineScope, Function0 function0) {
        this.variant = 3;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.captured1 = boardTrip;
        this.captured2 = flightWatch;
        this.captured3 = boardColors;
        this.viewModel = coroutineScope;
        this.captured4 = function0;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.L;
        CoroutineScope viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        boolean flagFalse = false;
        // Starts as true. Only variant 2 clears it, and only when findTrip returns null for the
        // code.
        boolean tripFound = true;
        java.lang.Object empty = ComposeHolders.a;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured4 = this.captured4;
        Object captured1 = this.captured1;
        switch (variant) {
            case 0:
                {
                    String code = (String) captured1;
                    MutableState state1 = (MutableState) captured2;
                    MutableState state2 = (MutableState) captured3;
                    MutableState state3 = (MutableState) captured4;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // With changed = 16 the second argument is false. With 17 or 0 it is true,
                    // because 17 & 0x11 is 17 and 0 & 0x11 is 0.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String label = Strings.c("common.retry");
                        Modifier modifier = PaddingKt.j(modifierCompanion, 20, 0.0F, 2);
                        CoroutineScope scope = this.viewModel;
                        // Only the scope and the code are checked. Swapping one of the three
                        // MutableState references alone does not rebuild the cached RetryAction.
                        boolean invalid = composer.h(scope) | composer.f(code);
                        Object cached = composer.P();
                        if (invalid || cached == empty) {
                            // The new action is stored with m0 and also kept locally, so this pass
                            // uses it without reading the slot again.
                            RetryAction retryAction = new RetryAction(scope, code, state1, state2, state3);
                            composer.m0(retryAction);
                            cached = retryAction;
                        }
                        BoardComposablesKt.ActionButton(label, modifier, false, null, false, (Function0) cached, composer, 48, 28);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // The repository singleton is read here so that it can be part of the rebuild
                    // check below.
                    WatchRepository watchRepository = WatchRepository.INSTANCE;
                    FlightWatch watch = (FlightWatch) captured1;
                    Function0 onDone = (Function0) captured3;
                    MutableState expanded = (MutableState) captured2;
                    BoardColors colors = (BoardColors) captured4;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // This is the same bit test as in the other variants, written as a ternary
                    // whose false side comes from flagFalse.
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : flagFalse)) {
                        ComposableContent itemText = BoardComponents.getMenuItemText();
                        boolean scopeChanged = composer.h(viewModel);
                        // The repository, the scope, the watch and onDone all feed the check.
                        // expanded and colors do not, so a new colors object alone leaves the
                        // cached coroutine in place.
                        boolean invalid = composer.h(watchRepository) | scopeChanged | composer.h(watch) | composer.f(onDone);
                        Object cached = composer.P();
                        if (invalid || cached == empty) {
                            cached = new TripActionCoroutine(viewModel, expanded, watch, onDone);
                            composer.m0(cached);
                        }
                        // The icon content gets a new IconContentLambda(colors, 3) on each pass,
                        // wrapped by ComposableLambdas.d under a fixed key. Only the click
                        // callback comes from the slot.
                        Menus.b(itemText, (Function0) cached, null, ComposableLambdas.d(1795362977, new IconContentLambda(colors, 3), composer), false, null, null,
                                composer, 3078);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // In this variant the trip sits in captured4, not captured1, which holds the
                    // code.
                    BoardTrip trip = (BoardTrip) captured4;
                    WatchRepository watchRepository = WatchRepository.INSTANCE;
                    String code = (String) captured1;
                    MutableState state1 = (MutableState) captured2;
                    MutableState state2 = (MutableState) captured3;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The lookup runs on every pass that is not skipped. Its result only
                        // decides the flag passed to TripLegsScreen, while the given trip is shown
                        // either way.
                        if (WatchRepository.findTrip(code) == null) {
                            tripFound = false;
                        }
                        boolean invalid = composer.h(viewModel) | composer.f(code);
                        // The repository check is added on top of the scope and code checks.
                        // state1 and state2 are not checked.
                        boolean invalidAll = composer.h(watchRepository) | invalid;
                        Object cached = composer.P();
                        if (invalidAll || cached == empty) {
                            cached = new TripActionCoroutine(viewModel, code, state1, state2);
                            composer.m0(cached);
                        }
                        BoardComponents.TripLegsScreen(trip, tripFound, (Function0) cached, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    BoardTrip trip = (BoardTrip) captured1;
                    FlightWatch watch = (FlightWatch) captured2;
                    WatchRepository watchRepository = WatchRepository.INSTANCE;
                    BoardColors colors = (BoardColors) captured3;
                    Function0 onDone = (Function0) captured4;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        TripFlightRef current = trip.getCurrent();
                        // isCurrent compares the watch id with the current ref's id, using null
                        // when the trip has no current ref, through Intrinsics.a.
                        boolean isCurrent = Intrinsics.a(current != null ? current.getId() : null, watch.getId());
                        boolean finished;
                        // finished is worked out only for a watch other than the current one. The
                        // current watch always gets false.
                        if (!isCurrent) {
                            Instant instant = Instant.now();
                            // A CANCELLED or LANDED status counts as finished without looking at
                            // any time. For other statuses, the arrival side's actual time
                            // decides.
                            if (watch.getStatus() != FlightStatus.CANCELLED && watch.getStatus() != FlightStatus.LANDED) {
                                WatchSide arr = watch.getArr();
                                if (arr == null) {
                                    finished = false;
                                } else {
                                    Instant actual = arr.getActual();
                                    // The flight is finished only when the actual arrival is at or
                                    // before now. With an actual arrival of 10:00 and now at
                                    // 10:05, compareTo is negative, so finished is true. A missing
                                    // or future actual time leaves it false.
                                    if (actual == null || actual.compareTo(instant) > 0) {
                                        finished = false;
                                    } else {
                                        finished = true;
                                    }
                                }
                            } else {
                                finished = true;
                            }
                        } else {
                            finished = false;
                        }
                        // The slot is filled only while it holds the marker, and there is no
                        // dependency check. The same expanded state is therefore reused on every
                        // later pass.
                        Object cached = composer.P();
                        if (cached == empty) {
                            cached = ComposeHelpers.v(Boolean.FALSE);
                            composer.m0(cached);
                        }
                        MutableState expanded = (MutableState) cached;
                        // The measure policy, composer locals, hash and modifier gathered here are
                        // handed to ComposeHelpers.A below, each paired with one of the UiNodes
                        // values.
                        MeasurePolicy measurePolicy = BoxLayouts.d(Alignments.L, false);
                        int hash = ComposeHelpers.q(composer);
                        BoardScope locals = composer.l();
                        Modifier modifier = ComposedModifier.c(composer, modifierCompanion);
                        ComposeUi.K.getClass();
                        Function0 factory = UiNodes.b;
                        // The calls from f0 to p(true) at the end of this branch enclose the
                        // SectionCard and the menu. k receives the UiNodes.b factory only when the
                        // composer's S flag is set, and p0 runs otherwise.
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        ComposeHelpers.A(composer, measurePolicy, UiNodes.e);
                        ComposeHelpers.A(composer, locals, UiNodes.d);
                        Function2 setHash = UiNodes.f;
                        // The hash goes through ComposeRecomposer.s only when S is set, or when
                        // Intrinsics.a finds that the slot value differs from the hash.
                        if (composer.S || !Intrinsics.a(composer.P(), hash)) {
                            ComposeRecomposer.s(hash, composer, hash, setHash);
                        }
                        ComposeHelpers.A(composer, modifier, UiNodes.c);
                        // The card lambda gets the watch, the trip, the expanded state and both
                        // flags worked out above, so its content can depend on whether the flight
                        // is current or finished.
                        BoardComponents.SectionCard(isCurrent, ComposableLambdas.d(134722604, new TripCardContent(watch, trip, expanded, isCurrent, finished, colors), composer), composer, 48, 0);
                        boolean booleanValue = (Boolean) expanded.getValue();
                        Object dismiss = composer.P();
                        // StateSetter2(expanded, 18) is built once and never rebuilt, which is why
                        // it depends only on the expanded state from the same slot sequence.
                        if (dismiss == empty) {
                            dismiss = new StateSetter2(expanded, 18);
                            composer.m0(dismiss);
                        }
                        // The menu gets the expanded value read on this pass. Its content is a
                        // variant-1 instance, so the menu item shares this scope, watch, onDone,
                        // expanded state and colors.
                        Menus.a(booleanValue, (Function0) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                ComposableLambdas.d(325806862, new TripBoardContent(this.viewModel, watch, onDone, expanded, colors), composer), composer, 48, 2044);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Only the constructor that sets variant 4 leads here, because the other four set 0 to
            // 3. The branch reads captured1 as BoardColors and captured4 as Function1.
            default:
                {
                    BoardColors colors = (BoardColors) captured1;
                    Function1 navigate = (Function1) captured4;
                    MutableState state1 = (MutableState) captured2;
                    MutableState state2 = (MutableState) captured3;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        AccountManager accountManager = AccountManager.INSTANCE;
                        // A non-null token shows the account label with a NavigationAction (6)
                        // that is rebuilt when navigate changes. Without a token, the value is the
                        // sign-in string and the callback is an ActionDispatcher(16), built once.
                        if (AccountManager.getToken() != null) {
                            composer.b0(956523603);
                            long surface = colors.surface;
                            String title = Strings.c("settings.account");
                            String value = (String) AccountManager.accountLabel.getValue();
                            boolean invalid = composer.f(navigate);
                            Object cached = composer.P();
                            if (invalid || cached == empty) {
                                cached = new NavigationAction(navigate, 6);
                                composer.m0(cached);
                            }
                            BoardScreens.InfoCard("person.crop.circle", surface, title, value, (Function0) cached, BoardComponents.getTrailingChevron(), composer, 196614, 0);
                            composer.p(false);
                        } else {
                            composer.b0(956528165);
                            long surface = colors.surface;
                            String title = Strings.c("settings.account");
                            String value = Strings.c("settings.signIn");
                            Object cached = composer.P();
                            if (cached == empty) {
                                cached = new ActionDispatcher(16);
                                composer.m0(cached);
                            }
                            BoardScreens.InfoCard("person.crop.circle", surface, title, value, (Function0) cached, BoardComponents.getTrailingChevron(), composer, 221190, 0);
                            composer.p(false);
                        }
                        // showIconBox is called between every pair of info cards, three times in
                        // all.
                        BoardComponents.showIconBox(0.0F, composer, 0, 1);
                        long surface = colors.surface;
                        String mergeTitle = Strings.c("merge_title");
                        // The merge row is shown whether or not a token exists. Its action, a
                        // NavigationAction (7), depends only on navigate.
                        boolean invalid = composer.f(navigate);
                        Object cached = composer.P();
                        if (invalid || cached == empty) {
                            cached = new NavigationAction(navigate, 7);
                            composer.m0(cached);
                        }
                        BoardScreens.InfoCard("link", surface, mergeTitle, null, (Function0) cached, BoardComponents.getTrailingChevron(), composer, 199686, 0);
                        BoardComponents.showIconBox(0.0F, composer, 0, 1);
                        // Granted access shows the active subscription text with a
                        // NavigationAction (8). Otherwise the text says there is none, and the
                        // callback is an ActionDispatcher(17) that is never rebuilt.
                        if (AccountManager.isAccessGranted()) {
                            composer.b0(956542190);
                            long subSurface = colors.surface;
                            String subTitle = Strings.c("sub.name");
                            String subValue = Strings.c("sub.active.short");
                            boolean subInvalid = composer.f(navigate);
                            Object subCached = composer.P();
                            if (subInvalid || subCached == empty) {
                                subCached = new NavigationAction(navigate, 8);
                                composer.m0(subCached);
                            }
                            BoardScreens.InfoCard("checkmark.seal", subSurface, subTitle, subValue, (Function0) subCached, BoardComponents.getTrailingChevron(), composer, 196614, 0);
                            composer.p(false);
                        } else {
                            composer.b0(956546563);
                            long subSurface = colors.surface;
                            String subTitle = Strings.c("sub.name");
                            String subValue = Strings.c("sub.none");
                            Object subCached = composer.P();
                            if (subCached == empty) {
                                subCached = new ActionDispatcher(17);
                                composer.m0(subCached);
                            }
                            BoardScreens.InfoCard("checkmark.seal", subSurface, subTitle, subValue, (Function0) subCached, BoardComponents.getTrailingChevron(), composer, 221190, 0);
                            composer.p(false);
                        }
                        BoardComponents.showIconBox(0.0F, composer, 0, 1);
                        long restoreSurface = colors.surface;
                        String restoreTitle = Strings.c("set.restore");
                        // The restore action is rebuilt only when the scope changes, even though
                        // it also captures state1 and state2.
                        boolean scopeChanged = composer.h(viewModel);
                        Object restoreCached = composer.P();
                        if (scopeChanged || restoreCached == empty) {
                            // LaunchTaskAction receives selector 2 together with both states.
                            // state1 also goes to RestoreIconContent, the trailing content of this
                            // card.
                            restoreCached = new LaunchTaskAction(viewModel, state1, state2, 2);
                            composer.m0(restoreCached);
                        }
                        BoardScreens.InfoCard("arrow.clockwise", restoreSurface, restoreTitle, null, (Function0) restoreCached,
                                ComposableLambdas.d(2091924516, new RestoreIconContent(colors, state1), composer), composer, 199686, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 2 puts the trip in captured4 and the code in captured1. The legs screen can then
     * look the code up in the repository while it shows the given trip.
     */
    public TripBoardContent(BoardTrip boardTrip, String str, CoroutineScope coroutineScope, MutableState mutableValue, MutableState mutableValue2) {
        this.variant = 2;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.captured4 = boardTrip;
        this.captured1 = str;
        this.viewModel = coroutineScope;
        this.captured2 = mutableValue;
        this.captured3 = mutableValue2;
    }

    /**
     * Variant 1 is the form that variant 3 builds for its menu. It holds the watch in captured1,
     * expanded in captured2, onDone in captured3 and colors in captured4.
     */
    public TripBoardContent(CoroutineScope coroutineScope, FlightWatch flightWatch, Function0 function0, MutableState mutableValue, BoardColors boardColors) {
        this.variant = 1;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.viewModel = coroutineScope;
        this.captured1 = flightWatch;
        this.captured3 = function0;
        this.captured2 = mutableValue;
        this.captured4 = boardColors;
    }

    /**
     * Variant 0 holds the code in captured1 and three states in captured2 to captured4. All of
     * them are forwarded unchanged to RetryAction.
     */
    public TripBoardContent(CoroutineScope coroutineScope, String str, MutableState mutableValue, MutableState mutableValue2,
            MutableState mutableValue3) {
        this.variant = 0;
        this.viewModel = coroutineScope;
        this.captured1 = str;
        this.captured2 = mutableValue;
        this.captured3 = mutableValue2;
        this.captured4 = mutableValue3;
    }

    /**
     * Variant 4 holds colors in captured1 and navigate in captured4. captured2 and captured3 hold
     * the two states used by the restore row.
     */
    public TripBoardContent(BoardColors boardColors, Function1 function1, CoroutineScope coroutineScope, MutableState mutableValue,
            MutableState mutableValue2) {
        this.variant = 4;
        this.captured1 = boardColors;
        this.captured4 = function1;
        this.viewModel = coroutineScope;
        this.captured2 = mutableValue;
        this.captured3 = mutableValue2;
    }
}
