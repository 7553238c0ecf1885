/*
 * Holds one integer selector and, each time a() is called, runs the single branch that selector
 * picks. Cases 0 to 22, except 10 and 18, work on the AccountManager, WatchRepository and
 * BoardLimitsRepository singletons and then return kotlin.Unit. Cases 10, 18 and 23 onward return
 * a value instead. The selector is fixed at construction, so an instance repeats the same action
 * on every call.
 */
package app.board.ui;

import java.util.concurrent.TimeUnit;

import app.account.AccountManager;
import app.account.AuthScreen;
import app.account.BoardLimitsRepository;
import app.account.TabMine;
import app.account.TabSubscriptions;
import app.account.WatchRepository;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionDispatcher implements wb.a_2 {
    /**
     * Read by a() to pick a branch; 0 to 28 each have a case, and any other value takes the
     * default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its argument and always selects case 24, the branch that builds the kotlin.Unit
     * descriptor.
     */
    public ActionDispatcher(kotlinx.serialization.internal.ObjectSerializer $this$SerialDescriptor) {
        this.kind = 24;
    }

    @Override
    public final Object a() {
        // Returned by every branch that breaks out of the switch instead of returning its own
        // value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            
            case 0 :
                AccountManager am = AccountManager.INSTANCE;
                // Clears the subscription state; cases 16 and 19 set it to AuthScreen.SignIn
                // instead.
                AccountManager.setSubscriptionState(null);
                break;
            case 1 :
                WatchRepository repo30 = WatchRepository.INSTANCE;
                // Case 1 clears the hint flag that case 6 sets.
                WatchRepository.setHintShown(false);
                break;
            case 2 :
                WatchRepository repo2 = WatchRepository.INSTANCE;
                // Cases 2 and 5 set the same dialog flag to false and true.
                WatchRepository.setDialogOpen(false);
                break;
            case 3 :
                WatchRepository repo3 = WatchRepository.INSTANCE;
                // Cases 3 and 9 do the same thing: remove the last watch.
                WatchRepository.removeLastWatch();
                break;
            case 4 :
                AccountManager am4 = AccountManager.INSTANCE;
                AccountManager.loading.setValue(Boolean.FALSE);
                break;
            case 5:
                WatchRepository repo5 = WatchRepository.INSTANCE;
                WatchRepository.setDialogOpen(true);
                break;
            case 6 :
                WatchRepository repo6 = WatchRepository.INSTANCE;
                WatchRepository.setHintShown(true);
                break;
            case 7 :
                WatchRepository repo7 = WatchRepository.INSTANCE;
                // Case 7 sets the watch loading flag; cases 13, 14 and 15 all clear it.
                WatchRepository.setLoading(true);
                break;
            case 8 :
                BoardLimitsRepository limits = BoardLimitsRepository.INSTANCE;
                // Clears the flights state held by BoardLimitsRepository.
                BoardLimitsRepository.flightsState.setValue(null);
                break;
            case 9 :
                WatchRepository repo9 = WatchRepository.INSTANCE;
                WatchRepository.removeLastWatch();
                break;
            case 10 :
                return c2.c0_2.v("");
            case 11 :
                WatchRepository repo11 = WatchRepository.INSTANCE;
                // Cases 11 and 12 add a watch to the Mine and Subscriptions tabs respectively.
                WatchRepository.addWatchToTab(TabMine.INSTANCE);
                break;
            case 12 :
                WatchRepository repo12 = WatchRepository.INSTANCE;
                WatchRepository.addWatchToTab(TabSubscriptions.INSTANCE);
                break;
            case 13 :
                WatchRepository repo13 = WatchRepository.INSTANCE;
                WatchRepository.setLoading(false);
                break;
            case 14 :
                WatchRepository repo14 = WatchRepository.INSTANCE;
                WatchRepository.setLoading(false);
                break;
            case 15 :
                WatchRepository repo15 = WatchRepository.INSTANCE;
                WatchRepository.setLoading(false);
                break;
            case 16 :
                AccountManager am16 = AccountManager.INSTANCE;
                AccountManager.setSubscriptionState(AuthScreen.SignIn);
                break;
            case 17 :
                AccountManager am17 = AccountManager.INSTANCE;
                // Cases 17, 21 and 22 all call openSubscription.
                AccountManager.openSubscription();
                break;
            case 18:
                // Builds a new configuration object on every call, applies the value 20 to it and
                // returns it wrapped in a new q_2.
                zc.p_2 requestConfig18 = new zc.p_2();
                TimeUnit timeUnit18 = TimeUnit.SECONDS;
                requestConfig18.a(20L);
                return new zc.q_2(requestConfig18);
            case 19 :
                AccountManager am196 = AccountManager.INSTANCE;
                AccountManager.setSubscriptionState(AuthScreen.SignIn);
                break;
            case 20 :
                AccountManager am20 = AccountManager.INSTANCE;
                // The account is cleared first, then the subscription list is emptied and the hint
                // flag reset, so after case 20 the repository holds no subscriptions.
                AccountManager.clearAccount();
                WatchRepository.subscriptionList.clear();
                WatchRepository.setHintShown(false);
                break;
            case 21 :
                AccountManager am21 = AccountManager.INSTANCE;
                AccountManager.openSubscription();
                break;
            case 22 :
                AccountManager am22 = AccountManager.INSTANCE;
                AccountManager.openSubscription();
                break;
            case 23 :
                // Each call builds a new BoardColors with true. Case 25 also builds a new object
                // per call, while 26 to 28 and the default return shared static fields.
                return new BoardColors(true);
            case 24 :
                // Builds a descriptor named kotlin.Unit with no element descriptors. The two
                // checks throw IllegalArgumentException, with messages rejecting a blank name or
                // the CLASS kind, before any builder is created.
                tc.g_2 structureKind = tc.g_2.i;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                if (fc.l_2.C0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                } else if (structureKind.equals(tc.g_2.f)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    tc.a_2 builder = new tc.a_2("kotlin.Unit");
                    return new tc.e_2("kotlin.Unit", structureKind, builder.b.size(), kb.l_2.t0(serialDescriptorArr), builder);
                }
            case 25 :
                return new zc.q_2();
            case 26 :
                return wc.e0_2.b;
            case 27 :
                return wc.x_2.b;
            case 28 :
                return wc.u_2.b;
            default :
                // Any kind outside 0 to 28, negative values included, ends up here.
                return wc.b0_2.b;
        }
        return unit;
    }
}
