/*
 * Runs one of many three-argument wb.f_2 bodies, picked by the int fixed in the constructor.
 * Selectors 0 to 11 draw a chevron in a row, and 12 and 13 lay out favourite airports and airlines
 * in chunked rows. 14 shows a sheet over WatchRepository.subscriptionList, 15 shows
 * AddFlightSheet, and any other value shows a sheet over a list stored locally. Each body is gated
 * the same way: when composer.S(...) returns false, it only calls V() and draws nothing.
 */
package app.board.ui;

import app.board.ui.WatchItem;
import app.account.WatchRepository;
import java.util.List;

// Composable lambda bodies for the board screens; selector picks the body.
public final class BoardContentLambda3 implements wb.f_2 {

    /**
     * Any int is accepted, and values outside 0 to 15 all reach the default branch. A negative or
     * large selector therefore gives the pending-list sheet, not an error.
     */
    public final int selector;

    public BoardContentLambda3(int i) {
        this.selector = i;
    }

    /**
     * scope is cast to a different type per selector (androidx.compose.foundation.layout.RowScope, androidx.compose.foundation.lazy.LazyItemScope or androidx.compose.foundation.layout.ColumnScope), so a lambda only
     * works where its selector's receiver type is passed; a mismatch throws ClassCastException.
     * changedArg must be a non-null Integer. Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override // wb.f_2
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit result;
        switch (this.selector) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer = (c2.s_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The scope cast above and this call both run before the guard. A wrong receiver
                // type fails even on a pass that would draw nothing.
                xb.k_2.e(rowScope, "$this$SetRow");
                // The guard passes changed & 1 and whether bits 0 and 4 differ from the pattern
                // 16. changed = 16 gives (0, false), changed = 0 gives (0, true) and changed = 17
                // gives (1, true).
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Selectors 0, 1 and 3 to 11 all make exactly this call; only selector 2
                    // differs.
                    BoardScreens.ChevronIcon(0, 1, composer, false);
                } else {
                    composer.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer2 = (c2.s_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope2, "$this$SetRow");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer2, false);
                } else {
                    composer2.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 2:
                androidx.compose.foundation.layout.RowScope rowScope3 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer3 = (c2.s_2) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope3, "$this$SetRow");
                if (composer3.S(changed3 & 1, (changed3 & 17) != 16)) {
                    // This is the one chevron with other arguments: 6, 0 and true instead of 0, 1
                    // and false.
                    BoardScreens.ChevronIcon(6, 0, composer3, true);
                } else {
                    composer3.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 3:
                androidx.compose.foundation.layout.RowScope rowScope4 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer4 = (c2.s_2) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope4, "$this$SetRow");
                if (composer4.S(changed4 & 1, (changed4 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer4, false);
                } else {
                    composer4.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 4:
                androidx.compose.foundation.layout.RowScope rowScope5 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer5 = (c2.s_2) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope5, "$this$SetRow");
                if (composer5.S(changed5 & 1, (changed5 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer5, false);
                } else {
                    composer5.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 5:
                androidx.compose.foundation.layout.RowScope rowScope6 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer6 = (c2.s_2) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope6, "$this$SetRow");
                if (composer6.S(changed6 & 1, (changed6 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer6, false);
                } else {
                    composer6.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 6:
                androidx.compose.foundation.layout.RowScope rowScope7 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer7 = (c2.s_2) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope7, "$this$SetRow");
                if (composer7.S(changed7 & 1, (changed7 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer7, false);
                } else {
                    composer7.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 7:
                androidx.compose.foundation.layout.RowScope rowScope8 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer8 = (c2.s_2) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope8, "$this$SetRow");
                if (composer8.S(changed8 & 1, (changed8 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer8, false);
                } else {
                    composer8.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 8:
                androidx.compose.foundation.layout.RowScope rowScope9 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer9 = (c2.s_2) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope9, "$this$SetRow");
                if (composer9.S(changed9 & 1, (changed9 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer9, false);
                } else {
                    composer9.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 9:
                androidx.compose.foundation.layout.RowScope rowScope10 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer10 = (c2.s_2) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope10, "$this$SetRow");
                if (composer10.S(changed10 & 1, (changed10 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer10, false);
                } else {
                    composer10.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 10:
                androidx.compose.foundation.layout.RowScope rowScope11 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer11 = (c2.s_2) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope11, "$this$SetRow");
                if (composer11.S(changed11 & 1, (changed11 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer11, false);
                } else {
                    composer11.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 11:
                androidx.compose.foundation.layout.RowScope rowScope12 = (androidx.compose.foundation.layout.RowScope) scope;
                c2.s_2 composer12 = (c2.s_2) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                xb.k_2.e(rowScope12, "$this$SetRow");
                if (composer12.S(changed12 & 1, (changed12 & 17) != 16)) {
                    BoardScreens.ChevronIcon(0, 1, composer12, false);
                } else {
                    composer12.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 12:
                // Reads the favourite airports and keeps one ActionLambda for the ICAO code and
                // one for the name. It passes them, with the airports hint, to drawChunkedRows.
                WatchRepository repository = WatchRepository.INSTANCE;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                c2.s_2 composer13 = (c2.s_2) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                xb.k_2.e(itemScope, "$this$item");
                if (composer13.S(changed13 & 1, (changed13 & 17) != 16)) {
                    // The list is fetched on every drawing pass and is not stored, so what is
                    // handed on is the repository's current list.
                    List favAirports = WatchRepository.getFavAirports();
                    // A new ActionLambda(1) replaces the stored object when h(repository) is true
                    // or P() yields the c2.l_2.a marker. Otherwise the object from P() is reused.
                    boolean repositoryChanged = composer13.h(repository);
                    Object rememberedIcao = composer13.P();
                    // The marker is fetched once and compared for both stored values in this
                    // branch.
                    java.lang.Object empty = c2.l_2.a;
                    if (repositoryChanged || rememberedIcao == empty) {
                        rememberedIcao = new ActionLambda(1);
                        composer13.m0(rememberedIcao);
                    }
                    kotlin.jvm.functions.Function1 getAirportIcao = (kotlin.jvm.functions.Function1) rememberedIcao;
                    // The second value has its own condition. The two read-and-store steps run in
                    // this fixed order, ICAO first and name second.
                    boolean repositoryChanged2 = composer13.h(repository);
                    Object rememberedName = composer13.P();
                    if (repositoryChanged2 || rememberedName == empty) {
                        rememberedName = new ActionLambda(2);
                        composer13.m0(rememberedName);
                    }
                    // The ::invoke references wrap the stored Function1 objects as wb.c_2. The
                    // wrappers are new on each pass, but the Function1 objects inside are the
                    // stored ones.
                    BoardComponents.drawChunkedRows(favAirports, (wb.c_2) getAirportIcao::invoke, (wb.c_2) ((kotlin.jvm.functions.Function1) rememberedName)::invoke, BoardComponents.getFavAirportsHint(), composer13, 3072);
                } else {
                    composer13.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 13:
                // This works the same as selector 12 but for favourite airlines. It uses
                // ActionLambda(8) for the ICAO code, ActionLambda(0) for the name, and the
                // airlines hint.
                WatchRepository repository2 = WatchRepository.INSTANCE;
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                c2.s_2 composer14 = (c2.s_2) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                xb.k_2.e(itemScope2, "$this$item");
                if (composer14.S(changed14 & 1, (changed14 & 17) != 16)) {
                    List favAirlines = WatchRepository.getFavAirlines();
                    boolean repositoryChanged3 = composer14.h(repository2);
                    Object rememberedIcao2 = composer14.P();
                    java.lang.Object empty2 = c2.l_2.a;
                    if (repositoryChanged3 || rememberedIcao2 == empty2) {
                        rememberedIcao2 = new ActionLambda(8);
                        composer14.m0(rememberedIcao2);
                    }
                    kotlin.jvm.functions.Function1 getAirlineIcao = (kotlin.jvm.functions.Function1) rememberedIcao2;
                    boolean repositoryChanged4 = composer14.h(repository2);
                    Object rememberedName2 = composer14.P();
                    if (repositoryChanged4 || rememberedName2 == empty2) {
                        rememberedName2 = new ActionLambda(0);
                        composer14.m0(rememberedName2);
                    }
                    BoardComponents.drawChunkedRows(favAirlines, (wb.c_2) getAirlineIcao::invoke, (wb.c_2) ((kotlin.jvm.functions.Function1) rememberedName2)::invoke, BoardComponents.getFavAirlinesHint(), composer14, 3072);
                } else {
                    composer14.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 14:
                // Builds a sheet over the shared WatchRepository.subscriptionList. It shows
                // LegalScreen when kb.m_2.p0 gives null for that list, and otherwise a
                // watchItemSheet for the returned item.
                WatchRepository repository3 = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                c2.s_2 composer15 = (c2.s_2) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                xb.k_2.e(sheetScope, "$this$BoardSheet");
                if (composer15.S(changed15 & 1, (changed15 & 17) != 16)) {
                    androidx.compose.runtime.snapshots.SnapshotStateList subscriptions = WatchRepository.subscriptionList;
                    // This is false for an empty list, and it goes to a.a_2.H together with the
                    // RemoveLastItemAction(subscriptions, 0) below.
                    boolean hasSubscriptions = true ^ subscriptions.isEmpty();
                    // The condition here is f(subscriptions), not h(repository). Variant 0 goes to
                    // a.a_2.H, and variant 1 further down goes to the item sheet.
                    boolean listChanged = composer15.f(subscriptions);
                    Object rememberedBack = composer15.P();
                    java.lang.Object empty3 = c2.l_2.a;
                    if (listChanged || rememberedBack == empty3) {
                        rememberedBack = new RemoveLastItemAction(subscriptions, 0);
                        composer15.m0(rememberedBack);
                    }
                    a.a_2.H(hasSubscriptions, (wb.a_2) rememberedBack, composer15, 0, 0);
                    // The result must be null or an app.account.LegalItem; any other element type
                    // throws ClassCastException here.
                    app.account.LegalItem lastItem = (app.account.LegalItem) kb.m_2.p0(subscriptions);
                    if (lastItem == null) {
                        // Each branch opens with b0 and its own constant and closes with p(false).
                        // Keep the pair balanced when editing either branch.
                        composer15.b0(410905062);
                        boolean repositoryChanged5 = composer15.h(repository3);
                        Object rememberedEmptyAction = composer15.P();
                        if (repositoryChanged5 || rememberedEmptyAction == empty3) {
                            rememberedEmptyAction = new BoardActionHandler(26);
                            composer15.m0(rememberedEmptyAction);
                        }
                        BoardScreens.LegalScreen((wb.a_2) rememberedEmptyAction, composer15, 0);
                        composer15.p(false);
                    } else {
                        composer15.b0(410907306);
                        boolean listChanged2 = composer15.f(subscriptions);
                        Object rememberedRemove = composer15.P();
                        if (listChanged2 || rememberedRemove == empty3) {
                            rememberedRemove = new RemoveLastItemAction(subscriptions, 1);
                            composer15.m0(rememberedRemove);
                        }
                        // The third argument is null here, where the default branch passes a
                        // WatchCollector.
                        BoardComponents.watchItemSheet(lastItem, (wb.a_2) rememberedRemove, null, composer15, 0, 4);
                        composer15.p(false);
                    }
                } else {
                    composer15.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 15:
                // Shows AddFlightSheet with a stored ActionDispatcher(2) as its only action. That
                // action is rebuilt when h(repository4) is true or P() gives the c2.l_2.a marker.
                WatchRepository repository4 = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                c2.s_2 composer16 = (c2.s_2) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                xb.k_2.e(dialogScope, "$this$BoardDialog");
                if (composer16.S(changed16 & 1, (changed16 & 17) != 16)) {
                    boolean repositoryChanged6 = composer16.h(repository4);
                    Object rememberedDismiss = composer16.P();
                    if (repositoryChanged6 || rememberedDismiss == c2.l_2.a) {
                        rememberedDismiss = new ActionDispatcher(2);
                        composer16.m0(rememberedDismiss);
                    }
                    AddFlightSheetKt.AddFlightSheet((wb.a_2) rememberedDismiss, composer16, 0);
                } else {
                    composer16.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                // The sheet has the same shape as selector 14, but it works over a
                // SnapshotStateList created and stored here instead of
                // WatchRepository.subscriptionList. Its contents are therefore not shared with the
                // repository.
                WatchRepository repository5 = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope sheetScope2 = (androidx.compose.foundation.layout.ColumnScope) scope;
                c2.s_2 composer17 = (c2.s_2) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                xb.k_2.e(sheetScope2, "$this$BoardSheet");
                if (composer17.S(changed17 & 1, (changed17 & 17) != 16)) {
                    Object rememberedList = composer17.P();
                    java.lang.Object empty4 = c2.l_2.a;
                    // Unlike selector 14, only the marker test decides here, with no h or f
                    // condition. The stored list is never replaced because the repository changed.
                    if (rememberedList == empty4) {
                        rememberedList = new androidx.compose.runtime.snapshots.SnapshotStateList();
                        composer17.m0(rememberedList);
                    }
                    androidx.compose.runtime.snapshots.SnapshotStateList pending = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedList;
                    boolean hasPending = true ^ pending.isEmpty();
                    Object rememberedBack2 = composer17.P();
                    // Variant 2 goes to a.a_2.H and variant 3 further down goes to the item sheet.
                    // Neither depends on the repository.
                    if (rememberedBack2 == empty4) {
                        rememberedBack2 = new RemoveLastItemAction(pending, 2);
                        composer17.m0(rememberedBack2);
                    }
                    a.a_2.H(hasPending, (wb.a_2) rememberedBack2, composer17, 48, 0);
                    app.account.LegalItem lastPending = (app.account.LegalItem) kb.m_2.p0(pending);
                    // Both branches give the sheet a WatchCollector bound to the same pending
                    // list: variant 0 for searchScreen and variant 1 for watchItemSheet.
                    if (lastPending == null) {
                        composer17.b0(2000337746);
                        // Only the action passed to searchScreen depends on h(repository5); the
                        // collector depends solely on the marker.
                        boolean repositoryChanged7 = composer17.h(repository5);
                        Object rememberedAction = composer17.P();
                        if (repositoryChanged7 || rememberedAction == empty4) {
                            rememberedAction = new ActionDispatcher(1);
                            composer17.m0(rememberedAction);
                        }
                        wb.a_2 action = (wb.a_2) rememberedAction;
                        Object rememberedCollect = composer17.P();
                        if (rememberedCollect == empty4) {
                            rememberedCollect = new WatchCollector(pending, 0);
                            composer17.m0(rememberedCollect);
                        }
                        AccountScreensKt.searchScreen(null, action, (wb.c_2) rememberedCollect, composer17, 390);
                        composer17.p(false);
                    } else {
                        composer17.b0(2000341129);
                        Object rememberedRemove2 = composer17.P();
                        if (rememberedRemove2 == empty4) {
                            rememberedRemove2 = new RemoveLastItemAction(pending, 3);
                            composer17.m0(rememberedRemove2);
                        }
                        wb.a_2 removeAction = (wb.a_2) rememberedRemove2;
                        Object rememberedCollect2 = composer17.P();
                        if (rememberedCollect2 == empty4) {
                            rememberedCollect2 = new WatchCollector(pending, 1);
                            composer17.m0(rememberedCollect2);
                        }
                        // Unlike selector 14, the third argument is a collector instead of null.
                        BoardComponents.watchItemSheet(lastPending, removeAction, (wb.c_2) rememberedCollect2, composer17, 432, 0);
                        composer17.p(false);
                    }
                } else {
                    composer17.V();
                }
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
