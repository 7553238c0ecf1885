/*
 * Picks light or dark colours for the board and hands them to the content. BoardTheme turns the
 * stored appTheme setting into a dark flag, falling back to the system night mode for any other
 * value. It builds a BoardColors from that flag and derives a y1.x_2 scheme. It then passes
 * LocalBoardColors.a(colors), together with content wrapping the scheme, to c2.c0_2.a.
 * collectAsState reads a StateFlow through c2.c0_2.l, starting from the flow's current value.
 */
package app.board.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class BoardThemeKt {
   public static final c2.f3_2<BoardColors> LocalBoardColors;

   static {
      ActionDispatcher factory = new ActionDispatcher(23);
      LocalBoardColors = new c2.f3_2(factory);
   }

   public static final void BoardTheme(int changed, c2.s_2 composer) {
      composer.d0(2145472158);
      // dark starts true, so the "dark" branch needs no assignment; only the "light" branch and a
      // non-night system mode set it to false.
      boolean dark = true;
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         String theme = (String) ThemeHolder.appTheme.getValue();
         // Only the exact strings "light" and "dark" are matched; any other setting falls to the
         // system branch.
         if (xb.k_2.a(theme, "light")) {
            composer.b0(-1942131566);
            composer.p(false);
            dark = false;
         } else if (xb.k_2.a(theme, "dark")) {
            composer.b0(-1942107795);
            composer.p(false);
         } else {
            composer.b0(214446675);
            // Follow the system night mode
            if ((((Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
               dark = false;
            }

            composer.p(false);
         }

         BoardColors colors = new BoardColors(dark);
         y1.x_2 scheme;
         // In the dark scheme only primary, background and surface come from BoardColors; every
         // other slot takes a b2.a_2 constant, and primary is passed a second time after
         // onSurfaceVariant.
         if (dark) {
            c2.f3_2 colorSchemeLocal = y1.z_2.a;
            long onPrimary = b2.a_2.i;
            long primaryContainer = b2.a_2.s;
            long onPrimaryContainer = b2.a_2.j;
            long inversePrimary = b2.a_2.d;
            long secondary = b2.a_2.u;
            long onSecondary = b2.a_2.k;
            long secondaryContainer = b2.a_2.v;
            long onSecondaryContainer = b2.a_2.l;
            long tertiary = b2.a_2.E;
            long onTertiary = b2.a_2.o;
            long tertiaryContainer = b2.a_2.F;
            long onTertiaryContainer = b2.a_2.p;
            long onBackground = b2.a_2.f;
            long onSurface = b2.a_2.m;
            long surfaceVariant = b2.a_2.D;
            long onSurfaceVariant = b2.a_2.n;
            long inverseSurface = b2.a_2.e;
            long inverseOnSurface = b2.a_2.c;
            long error = b2.a_2.a;
            long onError = b2.a_2.g;
            long errorContainer = b2.a_2.b;
            long onErrorContainer = b2.a_2.h;
            long outline = b2.a_2.q;
            long outlineVariant = b2.a_2.r;
            long scrim = b2.a_2.t;
            long surfaceBright = b2.a_2.w;
            long surfaceContainerHigh = b2.a_2.x;
            long surfaceContainerHighest = b2.a_2.y;
            long surfaceContainerLow = b2.a_2.z;
            long surfaceContainerLowest = b2.a_2.A;
            long surfaceDim = b2.a_2.B;
            long surfaceContainer = b2.a_2.C;
            long primary = colors.primary;
            scheme = new y1.x_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                  onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                  onTertiaryContainer, colors.background, onBackground, colors.surface, onSurface, surfaceVariant,
                  onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                  onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                  surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                  surfaceDim);
         } else {
            // The light scheme comes from y1.z_2.e with the same three BoardColors values.
            scheme = y1.z_2.e(colors.primary, colors.background, colors.surface, -40962);
         }

         c2.c0_2.a(LocalBoardColors.a(colors), k2.i_2.d(1405985630, new c2.u_2(14, scheme), composer), composer, 56);
      } else {
         composer.V();
      }

      // composer.t() can return null; when it does not, its d field gets a ContentDispatcher
      // holding the same changed value.
      c2.e2_2 scope = composer.t();
      if (scope != null) {
         scope.d = new ContentDispatcher(changed, 17);
      }
   }

   /**
    * Returns the current value as Object, so callers must cast it; flow.getValue() supplies the
    * starting value.
    */
   public static final Object collectAsState(kotlinx.coroutines.flow.StateFlow flow, c2.s_2 composer) {
      xb.k_2.e(flow, "<this>");
      return c2.c0_2.l(flow, flow.getValue(), nb.i_2.L, composer, 0, 0).getValue();
   }
}
