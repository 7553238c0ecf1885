/*
 * Draws one selectable language row inside a card column. The row shows a flag emoji built from
 * the language code, the language name, the native name under it when the two differ, and a
 * checkmark badge when selected. c caches a BoardTask for taps, then emits a row node whose
 * children are the flag text, a weighted column of names and the optional badge. Each node follows
 * the same sequence: composer.f0(), then composer.k or composer.p0(), then writes of policy, local
 * map, key hash and modifier, then the children, then composer.p(true).
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.LanguageCodes;

import java.util.ArrayList;
import java.util.List;

public final class LanguageCardItem implements wb.f_2 {
   public final boolean selected;
   public final String code;
   public final BoardColors colors;
   public final String name;
   public final String nativeName;

   public LanguageCardItem(boolean selected, String code, BoardColors colors, String name, String nativeName) {
      this.selected = selected;
      this.code = code;
      this.colors = colors;
      this.name = name;
      this.nativeName = nativeName;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope)scopeArg;
      c2.s_2 composer = (c2.s_2)composerArg;
      int changed = (Integer)changedArg;
      xb.k_2.e(scope, "$this$CardBox");
      // changed 16 gives S(0, false) because 16 & 0x11 is 16, while changed 17 gives S(1, true).
      // When S returns false, composer.V() runs and nothing is drawn.
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
         boolean selected = this.selected;
         // The tap action depends on selected and code, so both are checked. If either check
         // reports true, or the stored value is c2.l_2.a, a new BoardTask is built and stored with
         // m0. Otherwise the stored action is reused.
         boolean selectedChanged = composer.g(selected);
         String code = this.code;
         boolean keysChanged = selectedChanged | composer.f(code);
         Object action = composer.P();
         if(keysChanged || action == c2.l_2.a) {
            action = new BoardTask(code, selected);
            composer.m0(action);
         }

         androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.d_2.h(BoardComponents.clickableDimmed(fillMaxWidth, (wb.a_2)action, false, composer, 0, 2), 64, 0.0F, 2);
         // 14 is used three times: passed to c_2.j for the padded modifier, to g1.i_2.g for the
         // row's spacing, and as the size of the checkmark in the badge.
         float spacing = 14;
         androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.j(sized, spacing, 0.0F, 2);
         o2.i_2 verticalAlignment = o2.c_2.V;
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(spacing), verticalAlignment, composer, 54);
         int keyHash = c2.c0_2.q(composer);
         c2.y1_2 localMap = composer.l();
         androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, padded);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
         // Here composer.S is read as a field. It selects composer.k with the node constructor
         // when true and composer.p0() when false.
         composer.f0();
         if(composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.p0();
         }

         c2.c0_2.A(composer, rowPolicy, m3.i_2.e);
         c2.c0_2.A(composer, localMap, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
         // keyHash is written only when composer.S is set or xb.k_2.a(composer.P(), keyHash) is
         // false.
         if(composer.S || !xb.k_2.a(composer.P(), keyHash)) {
            u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
         }

         c2.c0_2.A(composer, materialized, m3.i_2.c);
         List languages = LanguageCodes.supported;
         xb.k_2.e(code, "code");
         String flag;
         flagLookup: {
            String region;
            // 17 codes map to a two-letter region, for example "en" to GB and the three-letter
            // "fil" to PH. Any other code sets flag to an empty string and skips the conversion
            // loop through break flagLookup.
            switch(code) {
            case "ar":
               region = "SA";
               break;
            case "bn":
               region = "BD";
               break;
            case "de":
               region = "DE";
               break;
            case "en":
               region = "GB";
               break;
            case "es":
               region = "ES";
               break;
            case "fa":
               region = "IR";
               break;
            case "fr":
               region = "FR";
               break;
            case "hi":
               region = "IN";
               break;
            case "hy":
               region = "AM";
               break;
            case "id":
               region = "ID";
               break;
            case "it":
               region = "IT";
               break;
            case "pt":
               region = "PT";
               break;
            case "ru":
               region = "RU";
               break;
            case "tr":
               region = "TR";
               break;
            case "vi":
               region = "VN";
               break;
            case "zh":
               region = "CN";
               break;
            case "fil":
               region = "PH";
               break;
            default:
               flag = "";
               break flagLookup;
            }

            // Each region letter maps to its regional indicator symbol, forming the flag emoji
            ArrayList regionalIndicators = new ArrayList<>(region.length());
            for(int index = 0; index < region.length(); index++) {
               // Example: 'G' is 71, and 71 + 127397 is 127468, which is above 0xFFFF.
               // Character.toChars therefore returns a surrogate pair, so each String holds two
               // chars.
               char[] chars = Character.toChars(region.charAt(index) + 127397);
               xb.k_2.d(chars, "toChars(...)");
               regionalIndicators.add(new String(chars));
            }

            // The pieces are passed to kb.m_2.n0 with an empty separator, and its result becomes
            // flag.
            flag = kb.m_2.n0(regionalIndicators, "", null, null, null, 62);
         }

         float flagSize = 32;
         o2.o_2 modifier = o2.o_2.L;
         // The flag is drawn at text size 26 in d_2.q(modifier, 32) even when it is empty, so
         // unknown codes still emit this text node.
         y1.z5_2.b(flag, androidx.compose.foundation.layout.d_2.q(modifier, flagSize), 0L, c0.d_2.z(26), null, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130548);
         if(!(1.0F > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero");
         }

         // A weight of 1 with fill true gives the name column the row's leftover width, which
         // keeps the badge at the trailing end.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(2), o2.c_2.X, composer, 6);
         int columnKeyHash = c2.c0_2.q(composer);
         c2.y1_2 columnLocalMap = composer.l();
         androidx.compose.ui.Modifier columnModifier = o2.a_2.c(composer, weight);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 columnConstructor = m3.i_2.b;
         composer.f0();
         if(composer.S) {
            composer.k(columnConstructor);
         } else {
            composer.p0();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
         c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
         c2.c0_2.A(composer, columnLocalMap, setLocalMap);
         kotlin.jvm.functions.Function2 setColumnKeyHash = m3.i_2.f;
         if(composer.S || !xb.k_2.a(composer.P(), columnKeyHash)) {
            u1.a_2.s(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
         }

         kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
         c2.c0_2.A(composer, columnModifier, setModifier);
         long nameSize = c0.d_2.z(17);
         // selected switches the weight between b4.l_2.P and b4.l_2.N, and the colour between
         // accent and textPrimary.
         androidx.compose.ui.text.font.FontWeight nameWeight = selected ? b4.l_2.P : b4.l_2.N;
         BoardColors colors = this.colors;
         long nameColor = selected ? colors.accent : colors.textPrimary;
         String name = this.name;
         y1.z5_2.b(name, null, nameColor, nameSize, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
         String nativeName = this.nativeName;
         // String.equals is case-sensitive: "English" and "English" hide the native name, while
         // "English" and "english" show both.
         if(!name.equals(nativeName)) {
            // Each branch passes its own constant to composer.b0, and the shared composer.p(false)
            // that follows pairs with whichever one ran.
            composer.b0(-316453686);
            long nativeSize = c0.d_2.z(14);
            y1.z5_2.b(nativeName, null, colors.textSecondary, nativeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         } else {
            composer.b0(-331948478);
         }

         // p(false) pairs with the b0 above, and p(true) matches the column's f0.
         composer.p(false);
         composer.p(true);
         if(selected) {
            composer.b0(-1070913667);
            // The badge modifier combines size 26 through d_2.m, colors.accent and n1.e_2.a.
            androidx.compose.ui.Modifier badge = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 26), colors.accent, n1.e_2.a);
            k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
            int badgeKeyHash = c2.c0_2.q(composer);
            c2.y1_2 badgeLocalMap = composer.l();
            androidx.compose.ui.Modifier badgeModifier = o2.a_2.c(composer, badge);
            composer.f0();
            if(composer.S) {
               // The badge reuses columnConstructor and the setter variables from the column. They
               // hold the same m3.i_2 fields the row used, so the values written are the same.
               composer.k(columnConstructor);
            } else {
               composer.p0();
            }

            c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
            c2.c0_2.A(composer, badgeLocalMap, setLocalMap);
            if(composer.S || !xb.k_2.a(composer.P(), badgeKeyHash)) {
               u1.a_2.s(badgeKeyHash, composer, badgeKeyHash, setColumnKeyHash);
            }

            c2.c0_2.A(composer, badgeModifier, setModifier);
            // The checkmark uses tint v2.t_2.c and size 14 from spacing.
            BoardComponents.AirlineLogo("checkmark", v2.t_2.c, spacing, null, 0.0F, composer, 438, 24);
            composer.p(true);
         } else {
            composer.b0(1145821228);
         }

         composer.p(false);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
