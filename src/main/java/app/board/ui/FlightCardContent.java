/*
 * Lays out a flight card inside a BoxWithConstraintsScope receiver and picks one of two layouts.
 * When the window is in tabletop mode, has a hinge position, and the space above the hinge minus
 * the divider width is more than 160, it builds a column. That column holds a top pane with the
 * flight row, then an element sized from the hinge height, then a weighted row with a status
 * column and an optional action column. Otherwise it calls a2.m_2.a with the enabled flag, a
 * cached LaunchActions callback and a FlightBoardScreen lambda. The fields are captured values:
 * some feed only the split layout and others feed only the fallback.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.StageInfo;
import app.account.WatchRepository;

import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightStatus;
import com.dalrinia.airportboard.core.model.FlightWatch;

import java.time.Instant;

public final class FlightCardContent implements wb.f_2 {
   /**
    * Its tabletop, hingeY and hingeH values decide whether the split layout is used and how tall
    * its parts are.
    */
   public final WindowInfo config;
   public final kotlinx.coroutines.CoroutineScope viewModel;
   /**
    * Holds a j4.f_2 whose L value is subtracted from the hinge offset, both in the 160 threshold
    * test and for the top pane's height.
    */
   public final androidx.compose.runtime.MutableState dividerWidthState;
   public final BoardColors colors;
   public final FlightRef flight;
   public final StageInfo actions;
   public final FlightSide leftSide;
   public final FlightSide rightAction;
   public final boolean isCompact;
   /**
    * Used only by the split layout, where it is passed to drawFlightRow.
    */
   public final String gateLabel;
   public final Instant departureTime;
   public final boolean showStatus;
   public final wb.a_2 onTap;
   /**
    * Holds a Boolean. The split layout reads it and passes the value to drawFlightRow, while the
    * fallback hands the state itself to FlightBoardScreen.
    */
   public final androidx.compose.runtime.MutableState isSelectedState;
   public final boolean showOverlay;
   public final wb.a_2 onOverlayDismiss;
   /**
    * Holds a Boolean that is read as the first argument of a2.m_2.a in the fallback. It is also
    * captured by the LaunchActions callback.
    */
   public final androidx.compose.runtime.MutableState enabledState;
   /**
    * status, watch, leadingContent and trailingContent reach only the fallback layout, through
    * FlightBoardScreen.
    */
   public final FlightStatus status;
   public final FlightWatch watch;
   public final k2.d_2 leadingContent;
   public final k2.d_2 trailingContent;

   public FlightCardContent(
      WindowInfo config,
      kotlinx.coroutines.CoroutineScope viewModel,
      androidx.compose.runtime.MutableState dividerWidthState,
      BoardColors colors,
      FlightRef flight,
      StageInfo actions,
      FlightSide leftSide,
      FlightSide rightAction,
      boolean isCompact,
      String gateLabel,
      Instant departureTime,
      boolean showStatus,
      wb.a_2 onTap,
      androidx.compose.runtime.MutableState isSelectedState,
      boolean showOverlay,
      wb.a_2 onOverlayDismiss,
      androidx.compose.runtime.MutableState enabledState,
      FlightStatus status,
      FlightWatch watch,
      k2.d_2 leadingContent,
      k2.d_2 trailingContent
   ) {
      WatchRepository watchRepository = WatchRepository.INSTANCE;
      this.config = config;
      this.viewModel = viewModel;
      this.dividerWidthState = dividerWidthState;
      this.colors = colors;
      this.flight = flight;
      this.actions = actions;
      this.leftSide = leftSide;
      this.rightAction = rightAction;
      this.isCompact = isCompact;
      this.gateLabel = gateLabel;
      this.departureTime = departureTime;
      this.showStatus = showStatus;
      this.onTap = onTap;
      this.isSelectedState = isSelectedState;
      this.showOverlay = showOverlay;
      this.onOverlayDismiss = onOverlayDismiss;
      this.enabledState = enabledState;
      this.status = status;
      this.watch = watch;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object c(Object receiver, Object composerArg, Object changedArg) {
      // Its identity is one of the two inputs to the check that decides whether the cached dismiss
      // callback is rebuilt.
      WatchRepository watchRepository = WatchRepository.INSTANCE;
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)receiver;
      c2.s_2 composer = (c2.s_2)composerArg;
      int changed = (Integer)changedArg;
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         WindowInfo config = this.config;
         j4.f_2 hingeY = config.hingeY;
         // A width of exactly 700 counts as wide. The flag is passed only to FlightBoardScreen, so
         // it has no effect on the split layout.
         boolean isWide = Float.compare(layout.BoxConstraints.maxWidth(scope), 700) >= 0;
         boolean tabletop = config.tabletop;
         FlightRef flight = this.flight;
         StageInfo actions = this.actions;
         FlightSide leftSide = this.leftSide;
         FlightSide rightAction = this.rightAction;
         boolean isCompact = this.isCompact;
         Instant departureTime = this.departureTime;
         boolean showStatus = this.showStatus;
         wb.a_2 onTap = this.onTap;
         androidx.compose.runtime.MutableState isSelectedState = this.isSelectedState;
         boolean showOverlay = this.showOverlay;
         wb.a_2 onOverlayDismiss = this.onOverlayDismiss;
         // Split layout above and below the hinge when the pane above it is tall enough.
         if (tabletop && hingeY != null) {
            float hingeOffset = hingeY.L;
            androidx.compose.runtime.State dividerWidth = this.dividerWidthState;
            // For example, a hinge at 500 with a 40-wide divider leaves 460, which is above 160,
            // so the split is used; a hinge at 180 leaves 140, so the fallback is used.
            if (Float.compare(hingeOffset - ((j4.f_2)dividerWidth.getValue()).L, 160) > 0) {
               composer.b0(1263850892);
               Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
               g1.b_2 top = g1.i_2.c;
               o2.h_2 start = o2.c_2.X;
               g1.u_2 columnPolicy = g1.s_2.a(top, start, composer, 0);
               // Each node in this method is built with the same steps in the same order: take a
               // key hash, read composer.l, resolve the modifier, call composer.k with the
               // constructor when composer.S is true (otherwise p0), then set the measure policy,
               // the local map, the key hash and finally the modifier. The key hash is written
               // only when composer.S is true or the stored value differs from it.
               int keyHash = c2.c0_2.q(composer);
               c2.y1_2 localMap = composer.l();
               androidx.compose.ui.Modifier modifier = o2.a_2.c(composer, fillMaxSize);
               kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
               composer.f0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
               c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
               kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
               c2.c0_2.A(composer, localMap, setLocalMap);
               kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
               if (composer.S || !xb.k_2.a(composer.P(), keyHash)) {
                  u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
               }

               kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
               c2.c0_2.A(composer, modifier, setModifier);
               androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
               // The height is the same hinge-minus-divider value that was tested against 160, so
               // 500 and 40 give a 460-tall pane with a background built from colors.overlay at
               // 0.5.
               androidx.compose.ui.Modifier topPane = androidx.compose.foundation.a_2.a(
                  androidx.compose.foundation.layout.d_2.f(fillMaxWidth, hingeOffset - ((j4.f_2)dividerWidth.getValue()).L),
                  v2.t_2.b(0.5F, this.colors.overlay),
                  v2.j0_2.a
               );
               k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.L, false);
               int boxKeyHash = c2.c0_2.q(composer);
               c2.y1_2 boxLocalMap = composer.l();
               androidx.compose.ui.Modifier boxModifier = o2.a_2.c(composer, topPane);
               composer.f0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
               c2.c0_2.A(composer, boxLocalMap, setLocalMap);
               if (composer.S || !xb.k_2.a(composer.P(), boxKeyHash)) {
                  u1.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               c2.c0_2.A(composer, boxModifier, setModifier);
               boolean isSelected = (Boolean)isSelectedState.getValue();
               BoardComponents.drawFlightRow(
                  flight, actions, leftSide, rightAction, isCompact, this.gateLabel, departureTime, showStatus, isSelected, onTap, composer, 0
               );
               composer.p(true);
               float hingeHeight = config.hingeH;
               o2.o_2 companion = o2.o_2.L;
               // The height comes from config.hingeH and follows the top pane, so the row below
               // starts after both of them.
               g1.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(companion, hingeHeight));
               if (!(1.0F > 0.0)) {
                  h1.a_2.a("invalid weight; must be greater than zero");
               }

               // LayoutWeightElement with weight 1 and fill set to true gives the row a share of
               // the column's remaining space.
               androidx.compose.ui.Modifier weighted = fillMaxWidth.then(new LayoutWeightElement(1.0F, true));
               // The same 24 is passed both to c_2.j for the row modifier and to g1.i_2.g for the
               // row's arrangement.
               float sidePadding = 24;
               androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.l(
                  androidx.compose.foundation.layout.c_2.j(weighted, sidePadding, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13
               );
               g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(sidePadding), o2.c_2.U, composer, 6);
               int rowKeyHash = c2.c0_2.q(composer);
               c2.y1_2 rowLocalMap = composer.l();
               androidx.compose.ui.Modifier rowNodeModifier = o2.a_2.c(composer, rowModifier);
               composer.f0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               c2.c0_2.A(composer, rowPolicy, setMeasurePolicy);
               c2.c0_2.A(composer, rowLocalMap, setLocalMap);
               if (composer.S || !xb.k_2.a(composer.P(), rowKeyHash)) {
                  u1.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               c2.c0_2.A(composer, rowNodeModifier, setModifier);
               androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
               androidx.compose.ui.Modifier leftColumn = androidx.compose.foundation.layout.c_2.l(
                  g0.g_2.P(androidx.compose.foundation.layout.d_2.c(a1.l_2.L(rowScope, companion), 1.0F), g0.g_2.N(composer), true),
                  0.0F,
                  0.0F,
                  0.0F,
                  16,
                  7
               );
               g1.u_2 leftPolicy = g1.s_2.a(top, start, composer, 0);
               int leftKeyHash = c2.c0_2.q(composer);
               c2.y1_2 leftLocalMap = composer.l();
               androidx.compose.ui.Modifier leftModifier = o2.a_2.c(composer, leftColumn);
               composer.f0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               c2.c0_2.A(composer, leftPolicy, setMeasurePolicy);
               c2.c0_2.A(composer, leftLocalMap, setLocalMap);
               if (composer.S || !xb.k_2.a(composer.P(), leftKeyHash)) {
                  u1.a_2.s(leftKeyHash, composer, leftKeyHash, setKeyHash);
               }

               c2.c0_2.A(composer, leftModifier, setModifier);
               // The compact branch calls errorContent with actions, leftSide and rightAction,
               // while the other branch shows FlightStatusTimeline with only actions and leftSide.
               if (isCompact) {
                  composer.b0(851295047);
                  BoardComposablesKt.errorContent(actions, leftSide, rightAction, composer, 0);
               } else {
                  composer.b0(851296132);
                  BoardComponents.FlightStatusTimeline(actions, leftSide, composer, 0);
               }

               composer.p(false);
               composer.p(true);
               androidx.compose.ui.Modifier rightColumn = a1.l_2.L(rowScope, companion);
               g1.u_2 rightPolicy = g1.s_2.a(top, start, composer, 0);
               int rightKeyHash = c2.c0_2.q(composer);
               c2.y1_2 rightLocalMap = composer.l();
               androidx.compose.ui.Modifier rightModifier = o2.a_2.c(composer, rightColumn);
               composer.f0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.p0();
               }

               c2.c0_2.A(composer, rightPolicy, setMeasurePolicy);
               c2.c0_2.A(composer, rightLocalMap, setLocalMap);
               if (composer.S || !xb.k_2.a(composer.P(), rightKeyHash)) {
                  u1.a_2.s(rightKeyHash, composer, rightKeyHash, setKeyHash);
               }

               c2.c0_2.A(composer, rightModifier, setModifier);
               // Without the overlay, only the b0 call with a different constant runs, so the
               // right column receives no children.
               if (showOverlay) {
                  composer.b0(1148129874);
                  BoardComponents.ActionButtons(companion, onOverlayDismiss, composer, 6);
               } else {
                  composer.b0(1219704270);
               }

               composer.p(false);
               composer.p(true);
               composer.p(true);
               composer.p(true);
               composer.p(false);
               // Returning here means the fallback below never runs in the same pass once the
               // split layout has been built.
               return kotlin.Unit.INSTANCE;
            }
         }

         composer.b0(-1621758998);
         androidx.compose.runtime.MutableState enabledState = this.enabledState;
         boolean enabled = (Boolean)enabledState.getValue();
         kotlinx.coroutines.CoroutineScope viewModel = this.viewModel;
         boolean viewModelChanged = composer.h(viewModel);
         // The non-short-circuit | makes both composer.h calls run every time, even when the first
         // one already returns true.
         boolean invalid = composer.h(watchRepository) | viewModelChanged;
         Object onDismiss = composer.P();
         // A new LaunchActions holding viewModel, enabledState and 2 is built and stored with
         // composer.m0 only when the check above is true or composer.P returns c2.l_2.a. In every
         // other case the earlier value is reused.
         if (invalid || onDismiss == c2.l_2.a) {
            onDismiss = new LaunchActions(viewModel, enabledState, 2);
            composer.m0(onDismiss);
         }

         // FlightBoardScreen receives nearly the same values as the split layout. It does not get
         // gateLabel, but it does get status, watch, leading and trailing content, and isWide.
         a2.m_2.a(
            enabled,
            (wb.a_2)onDismiss,
            androidx.compose.foundation.layout.d_2.c,
            null,
            null,
            null,
            k2.i_2.d(
               -872067688,
               new FlightBoardScreen(
                  isWide,
                  flight,
                  actions,
                  leftSide,
                  rightAction,
                  isCompact,
                  this.status,
                  departureTime,
                  showStatus,
                  onTap,
                  this.watch,
                  this.leadingContent,
                  this.trailingContent,
                  showOverlay,
                  onOverlayDismiss,
                  isSelectedState
               ),
               composer
            ),
            composer,
            1573248,
            56
         );
         composer.p(false);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
