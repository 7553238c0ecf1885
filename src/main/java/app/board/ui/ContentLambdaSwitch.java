/*
 * Emits one small piece of board UI into the passed composer, chosen by a kind fixed at
 * construction: board item rows, an action button, placeholder rows with separators, loading and
 * empty-list items, section labels, text-button captions, an airport or airline name, an auth flow
 * screen or a single icon box. The first argument is cast to the scope or String that branch
 * expects, the second to ComposerImpl and the third to an int changed value. Every branch passes
 * bits of changed to S, calls V and emits nothing when S returns false, and otherwise builds its
 * content. Every branch returns Unit.INSTANCE.
 */
package app.board.ui;

import app.account.AuthScreen;
import app.account.NotificationKind;
import app.account.WatchRepository;
import layout.PaddingKt;
import app.state.ComposerImpl;
import app.screens.ComposeLambda1;
import androidx.compose.foundation.layout.RowScope;
import app.i18n.Strings;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import k3.MeasurePolicy;
import kinds.KindToggleLambda;
import m3.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import xb.Intrinsics;
import java.util.Iterator;
import java.util.Set;

/**
 * Each call runs exactly one branch; kinds 0 to 28 have their own branch, and any other value,
 * negative ones included, falls to the default SetRow icon box.
 */
public final class ContentLambdaSwitch implements Function3 {
   /**
    * Set once in the constructor and read on every invoke, so one instance always draws the same
    * piece.
    */
   public final int kind;

   public ContentLambdaSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         // The cast throws ClassCastException unless the receiver is a ColumnScope; the same
         // cast-then-e step opens every branch with that branch's scope type.
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$CardBox");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         // The second S argument is false only when bit 4 of changed is set and bit 0 is clear: 16
         // & 17 = 16 gives false, while 17 and 0 both give true. Every branch but 16 and 18 uses
         // this same test.
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            WatchRepository repository = WatchRepository.INSTANCE;
            String title = Strings.tr("notif.all");
            String subtitle = Strings.tr("notif.all.sub");
            // Push state is read once per pass here and shared by the title row below.
            boolean pushEnabled = WatchRepository.isPushEnabled();
            boolean invalid = composer.h(repository);
            Object onToggle = composer.P();
            // A new ComposeLambda1(21) is built and passed to m0 when h reports true for the
            // repository or P returns c2.l_2.a; otherwise the object P returned is used as the
            // callback.
            if (invalid || onToggle == c2.l_2.a) {
               onToggle = new ComposeLambda1(21);
               composer.m0(onToggle);
            }

            // The fourth argument is fixed at true here, whereas each per-kind row in case 1
            // passes pushEnabled in that position.
            BoardComponents.showBoardItem(title, subtitle, pushEnabled, true, (Function1)onToggle, composer, 3072, 0);
         }
         break;
      }
      case 1: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$CardBox");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            WatchRepository repository = WatchRepository.INSTANCE;
            // Rows follow the order of NotificationKind.getEntries(); index starts at 0 and drives
            // both the negative check and the separator test.
            Iterator iterator = NotificationKind.getEntries().iterator();
            int index = 0;

            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // index only turns negative if the int counter wraps past Integer.MAX_VALUE; then W
               // runs and throw null raises NullPointerException.
               if (index < 0) {
                  zb.a_2.W();
                  throw null;
               }

               NotificationKind notificationKind = (NotificationKind)next;
               // The title key is the prefix plus the kind's key field, so a kind with key x reads
               // notif.kind.x; only DEP_ARR gets a subtitle, every other kind passes null.
               String title = Strings.tr("notif.kind.".concat(notificationKind.key));
               String subtitle;
               if (notificationKind == NotificationKind.DEP_ARR) {
                  subtitle = Strings.tr("notif.kind.depArr.sub");
               } else {
                  subtitle = null;
               }

               // kindEnabled is true only when the current pushKinds set contains this kind;
               // pushEnabled goes in as the fourth argument, so each row carries both values.
               boolean kindEnabled = ((Set)WatchRepository.pushKinds.getValue()).contains(notificationKind);
               boolean pushEnabled = WatchRepository.isPushEnabled();
               boolean invalid = composer.h(repository);
               // invalid is the OR of h on the repository and d on this kind's ordinal; when
               // either is true, or P returns c2.l_2.a, a new KindToggleLambda bound to this kind
               // is built and handed to m0.
               invalid |= composer.d(notificationKind.ordinal());
               Object onToggle = composer.P();
               if (invalid || onToggle == c2.l_2.a) {
                  onToggle = new KindToggleLambda(notificationKind);
                  composer.m0(onToggle);
               }

               BoardComponents.showBoardItem(title, subtitle, kindEnabled, pushEnabled, (Function1)onToggle, composer, 0, 0);
               // separator after every row except the last
               if (index < NotificationKind.getEntries().size() - 1) {
                  // The list size is re-read on each pass. Each branch wraps its output between b0
                  // with its own constant and p(false); with three entries, separators follow
                  // indices 0 and 1 and none follows index 2.
                  composer.b0(-1829186638);
                  BoardComponents.showIconBox(0, composer, 6, 0);
                  composer.p(false);
               } else {
                  composer.b0(-873487008);
                  composer.p(false);
               }

               index = nextIndex;
            }
         }
         break;
      }
      case 2: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$StateBlock");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("limit.unlock");
            Modifier modifier = PaddingKt.l(PaddingKt.j(o2.o_2.L, 20, 0.0F, 2), 0.0F, 8, 0.0F, 0.0F, 13);
            // No h check feeds this one: a new ActionLambda(2) is built only when P returns
            // c2.l_2.a, and otherwise the returned object is passed as onClick.
            Object onClick = composer.P();
            if (onClick == c2.l_2.a) {
               onClick = new ActionLambda(2);
               composer.m0(onClick);
            }

            BoardComposablesKt.ActionButton(label, modifier, false, null, false, (Function0)onClick, composer, 196656, 28);
         }
         break;
      }
      case 3: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$CardBox");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            // Ten FooterBar rows with a showIconBox between neighbours: i from 0 to 8 adds one
            // after its row and i = 9 adds none, giving nine separators, each branch bracketed by
            // b0 with a distinct constant and p(false).
            for(int i = 0; i < 10; ++i) {
               BoardComponents.FooterBar(0, composer);
               if (i < 9) {
                  composer.b0(-1597745140);
                  BoardComponents.showIconBox(0.0F, composer, 0, 1);
                  composer.p(false);
               } else {
                  composer.b0(1998499618);
                  composer.p(false);
               }
            }
         }
         break;
      }
      case 4: {
         // The receiver only passes through the cast and e; neither branch emits content, so this
         // kind yields an empty RowScope body, as kinds 23 and 24 do.
         Intrinsics.e((RowScope)receiver, "<this>");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         }
         break;
      }
      case 5: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$CardBox");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            // Same pattern as case 3 with five rows: i from 0 to 3 adds a separator and i = 4 adds
            // none, so four separators.
            for(int i = 0; i < 5; ++i) {
               BoardComponents.FooterBar(0, composer);
               if (i < 4) {
                  composer.b0(-189907011);
                  BoardComponents.showIconBox(0.0F, composer, 0, 1);
                  composer.p(false);
               } else {
                  composer.b0(-1609742543);
                  composer.p(false);
               }
            }
         }
         break;
      }
      case 6: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            // Kinds 6, 8 and 10 are identical and emit only a LoadingIndicator.
            BoardComponents.LoadingIndicator(0, composer);
         }
         break;
      }
      case 7: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String message = Strings.tr("lists.notFound.countries");
            // Kinds 7, 9 and 11 share this shape and differ only in the key: countries here,
            // airports in 9, airlines in 11.
            BoardComponents.emptyListsState(message, composer, 0);
         }
         break;
      }
      case 8: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.LoadingIndicator(0, composer);
         }
         break;
      }
      case 9: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String message = Strings.tr("lists.notFound.airports");
            BoardComponents.emptyListsState(message, composer, 0);
         }
         break;
      }
      case 10: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.LoadingIndicator(0, composer);
         }
         break;
      }
      case 11: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String message = Strings.tr("lists.notFound.airlines");
            BoardComponents.emptyListsState(message, composer, 0);
         }
         break;
      }
      case 12: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            // inlined Box layout node wrapping the empty overlay
            Modifier modifier = PaddingKt.l(o2.o_2.L, 0.0F, 8, 0.0F, 0.0F, 13);
            // Every input the node needs is computed before f0: the measure policy from g1.m_2.d
            // with o2.c_2.L and false, a key value from q, the map returned by l, and the modifier
            // from o2.a_2.c.
            MeasurePolicy measurePolicy = g1.m_2.d(o2.c_2.L, false);
            int keyHash = c2.c0_2.q(composer);
            c2.y1_2 localMap = composer.l();
            Modifier materialized = o2.a_2.c(composer, modifier);
            ComposeUiNode.K.getClass();
            kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
            composer.f0();
            // After f0, the node is created through k with constructor when the composer's S field
            // is true; otherwise p0 is called instead.
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.p0();
            }

            // The measure policy, the local map and, after the key step, the materialized modifier
            // are each passed to A with their own m3.i_2 function, in that order.
            c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
            c2.c0_2.A(composer, localMap, m3.i_2.d);
            kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
            // keyHash goes to u1.a_2.s with setKeyHash when S is true or when P's result differs
            // from keyHash by Intrinsics.a; otherwise that step is skipped.
            if (composer.S || !Intrinsics.a(composer.P(), keyHash)) {
               u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }

            c2.c0_2.A(composer, materialized, m3.i_2.c);
            // emptyOverlay is the only content emitted after the A calls and before p(true), the
            // only call in this class that passes true to p.
            BoardComposablesKt.emptyOverlay(0, composer);
            composer.p(true);
         }
         break;
      }
      case 13: {
         Intrinsics.e((RowScope)receiver, "$this$TextButton");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("common.cancel");
            // Only the label, the composer, two zero ints and 131070 are given; 131070 is 2^17
            // minus 2, binary 11111111111111110, with bits 1 to 16 set and bit 0 clear. Kinds 15,
            // 19, 20 and 21 repeat this call with other keys.
            y1.z5_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         }
         break;
      }
      case 14: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("mine.favAirports");
            Modifier modifier = PaddingKt.l(o2.o_2.L, 0.0F, 14, 0.0F, 0.0F, 13);
            // Kinds 14 and 17 share this label row with top padding 14 and int 48, differing only
            // in the favAirports or favAirlines key.
            BoardComponents.UppercaseLabel(label, modifier, composer, 48, 0);
         }
         break;
      }
      case 15: {
         Intrinsics.e((RowScope)receiver, "$this$TextButton");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("trip.delete.keep");
            y1.z5_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         }
         break;
      }
      case 16: {
         Intrinsics.e((String)receiver, "it");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 6) == 0) {
            // Here the receiver is a String; when bits 1 and 2 of changed are both clear, one is
            // set from f on the receiver: 4 when f is true, 2 when false.
            changed |= composer.f((String)receiver) ? 4 : 2;
         }

         // Mask 19 adds bit 1, so the flag is false only when changed & 19 equals 18: 18 gives
         // false, while 0 turned into 4 or 2 gives true.
         if (!composer.S(changed & 1, (changed & 19) != 18)) {
            composer.V();
         } else {
            // changed & 14 keeps bits 1 to 3, so 4 passes on as 4 and 18 as 2.
            BoardComponents.showAirportName((String)receiver, composer, changed & 14);
         }
         break;
      }
      case 17: {
         Intrinsics.e((LazyItemScope)receiver, "$this$item");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("mine.favAirlines");
            Modifier modifier = PaddingKt.l(o2.o_2.L, 0.0F, 14, 0.0F, 0.0F, 13);
            BoardComponents.UppercaseLabel(label, modifier, composer, 48, 0);
         }
         break;
      }
      case 18: {
         Intrinsics.e((String)receiver, "it");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.f((String)receiver) ? 4 : 2;
         }

         if (!composer.S(changed & 1, (changed & 19) != 18)) {
            composer.V();
         } else {
            // Same flow as kind 16, but the String goes to showAirlineLabel.
            BoardComponents.showAirlineLabel((String)receiver, composer, changed & 14);
         }
         break;
      }
      case 19: {
         Intrinsics.e((RowScope)receiver, "$this$TextButton");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("common.cancel");
            y1.z5_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         }
         break;
      }
      case 20: {
         Intrinsics.e((RowScope)receiver, "$this$TextButton");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("common.done");
            y1.z5_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         }
         break;
      }
      case 21: {
         Intrinsics.e((RowScope)receiver, "$this$TextButton");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            String label = Strings.tr("common.cancel");
            y1.z5_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         }
         break;
      }
      case 22: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "$this$BoardSheet");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            AuthScreen screen = AuthScreen.Subscribe;
            Object onClose = composer.P();
            if (onClose == c2.l_2.a) {
               onClose = new ActionLambda(3);
               composer.m0(onClose);
            }

            // AuthFlowScreen always opens on AuthScreen.Subscribe with 54 as its int, and its
            // onClose follows the case 2 pattern with ActionLambda(3).
            AccountScreensKt.AuthFlowScreen(screen, (Function0)onClose, composer, 54);
         }
         break;
      }
      case 23: {
         Intrinsics.e((androidx.compose.foundation.layout.ColumnScope)receiver, "<this>");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         }
         break;
      }
      case 24: {
         Intrinsics.e((RowScope)receiver, "<this>");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         }
         break;
      }
      case 25: {
         Intrinsics.e((RowScope)receiver, "$this$SetRow");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            // Kinds 25 to 28 and the default branch are identical, each emitting one showIconBox
            // with 0.0F, 0 and 1.
            BoardComponents.showIconBox(0.0F, composer, 0, 1);
         }
         break;
      }
      case 26: {
         Intrinsics.e((RowScope)receiver, "$this$SetRow");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.showIconBox(0.0F, composer, 0, 1);
         }
         break;
      }
      case 27: {
         Intrinsics.e((RowScope)receiver, "$this$SetRow");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.showIconBox(0.0F, composer, 0, 1);
         }
         break;
      }
      case 28: {
         Intrinsics.e((RowScope)receiver, "$this$SetRow");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.showIconBox(0.0F, composer, 0, 1);
         }
         break;
      }
      default: {
         Intrinsics.e((RowScope)receiver, "$this$SetRow");
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
         } else {
            BoardComponents.showIconBox(0.0F, composer, 0, 1);
         }
      }
      }

      // Every kind ends here, including those that emitted nothing.
      return Unit.INSTANCE;
   }
}
