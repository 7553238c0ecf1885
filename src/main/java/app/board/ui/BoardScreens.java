/*
 * Builds the board's settings, language, legal-document and onboarding screens, plus the small
 * headers, rows, toggles and option pickers they are made of, each as a static composable method
 * taking the composer and a bit-packed $value, and some also $default. Every composable here has
 * the same shape. It calls d0 with a fixed key and folds per-argument checks into $dirty. It draws
 * only when the S test passes, otherwise calls V, and last gives any non-null restart scope an
 * object holding the same arguments. Colors come from BoardThemeKt.LocalBoardColors, and the full
 * screens hand their bodies to AccountScreensKt.BottomActionBar. SettingsScreen also reads shared
 * preferences under board_prefs and the locationStatus result, while openAppSettings and openUrl
 * start platform intents.
 */
package app.board.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.lifecycle.LifecycleOwner;

import app.account.DateTimeUtils;
import app.account.LanguageCodes;
import app.account.LegalDoc;
import app.account.PushNotifications;
import app.account.WatchRepository;
import app.watch2.AppContext;

import com.dalrinia.airportboard.BoardApp;

import java.util.List;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly, so every entry
 * point is called on the class itself.
 */
public abstract class BoardScreens {

   /**
    * Built through f0.d_2.G from an ActionDispatcher with argument 18; the same ActionDispatcher
    * type, with arguments 13, 14 and 15, also supplies the onAction callbacks of the screens
    * below.
    */
   public static final kotlin.Lazy DefaultLocal = f0.d_2.G(new ActionDispatcher(18));

   /**
    * Draws the two-part title in one layout node: the first word in colors.onSurface and the
    * suffix in colors.surface, both at size 19 with weight b4.l_2.S, so only the colors follow the
    * theme. Having no parameters to compare, it passes S only $value & 1 and whether $value is
    * non-zero; OnboardingScreen calls it with 0.
    */
   public static final void TitleBlock(int $value, c2.s_2 $composer) {
      $composer.d0(360749525);
      if ($composer.S($value & 1, $value != 0)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         // The node's modifier chain starts from o2.o_2.L and uses 44, colors.onPrimary and 18;
         // changing the theme's onPrimary changes this background too.
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.f(o2.o_2.L,
               44), colors.onPrimary, n1.e_2.a), 18, 0.0F, 2);
         o2.i_2 vertical = o2.c_2.V;
         // The measure policy, key, locals and modifier computed here are the four inputs that the
         // node setup below writes onto the node.
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.a, vertical, $composer, 48);
         int key = c2.c0_2.q($composer);
         c2.y1_2 localMap = $composer.l();
         androidx.compose.ui.Modifier composed = o2.a_2.c($composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         // Insert a new layout node on first composition, otherwise reuse the existing one.
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         // Measure policy, locals and modifier are written with the setters m3.i_2.e, m3.i_2.d and
         // m3.i_2.c; the key setter m3.i_2.f runs only when S is true or when xb.k_2.a of the read
         // value and key is false, so an unchanged key is not written again.
         c2.c0_2.A($composer, rowPolicy, m3.i_2.e);
         c2.c0_2.A($composer, localMap, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), key)) {
            u1.a_2.s(key, $composer, key, setKey);
         }

         c2.c0_2.A($composer, composed, m3.i_2.c);
         long fontSize = c0.d_2.z(19);
         androidx.compose.ui.text.font.FontWeight weight = b4.l_2.S;
         y1.z5_2.b("ACME", null, colors.onSurface, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
         long suffixSize = c0.d_2.z(19);
         y1.z5_2.b("\u221eBOARD", null, colors.surface, suffixSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0,
               131026);
         // Matches the f0 call above; throughout this class every f0 is balanced by one p(true)
         // after the node's children, and every b0 by one p(false).
         $composer.p(true);
      } else {
         $composer.V();
      }

      // Restart lambda used when this composable is recomposed on its own.
      c2.e2_2 restartScope = $composer.t();
      // t() can return null, and only a non-null scope receives the restart object; it captures
      // $value unchanged together with selector 14.
      if (restartScope != null) {
         restartScope.d = new ContentDispatcher($value, 14);
      }

   }

   /**
    * Passes checked and onCheckedChange straight to androidx.compose.material3.a_2.a, with colors
    * built by y1.v4_2.g from v2.t_2.c and the theme's surface, onPrimary and secondary. Nothing
    * here stores the checked value, so the control only shows a new state when the caller passes a
    * new checked.
    */
   public static final void ToggleSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, c2.s_2 $composer, int $value) {
      $composer.d0(-1998761282);
      // Only checked is compared, giving 4 when g returns true and 2 otherwise; onCheckedChange is
      // not compared, so its bits 16 and 32 come from $value alone.
      int $dirty = $value | ($composer.g(checked) ? 4 : 2);
      // Worked case: $value = 16 with checked unchanged gives $dirty = 18, and 18 & 0x13 = 18, so
      // S gets false; a changed checked gives 20, and 20 & 0x13 = 16, so S gets true.
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         long surface = colors.surface;
         androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, y1.v4_2.g(v2.t_2.c, surface, colors.onPrimary, colors.secondary, $composer), $composer,
               $dirty & 0x7e, 92);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         // The restart object captures checked, onCheckedChange and $value, so a restart redraws
         // with the same arguments.
         restartScope.d = new MergeActionHandler(checked, onCheckedChange, $value);
      }

   }

   /**
    * Draws one symbol at size 14 in the theme's divider color: "arrow.up.right" when expanded is
    * true, "chevron.right" otherwise. expanded comes last in the parameter list but owns bits 2
    * and 4 of $value, and bit 1 of $default replaces it with false.
    */
   public static final void ChevronIcon(int $value, int $default, c2.s_2 $composer, boolean expanded) {
      $composer.d0(644235338);
      int defaultExpanded = $default & 1;
      int $dirty;
      if (defaultExpanded != 0) {
         // A defaulted argument is marked 6, and no comparison is made for it.
         $dirty = $value | 6;
      } else if (($value & 6) == 0) {
         // Compared only when the caller left bits 2 and 4 clear; when either is set, the caller's
         // flags are used as they are.
         $dirty = ($composer.g(expanded) ? 4 : 2) | $value;
      } else {
         $dirty = $value;
      }

      // Example: $default = 1 and $value = 0 give $dirty = 6, and 6 & 3 = 2, so S gets false as
      // its second argument; a changed expanded with no default gives 4, so S gets true.
      if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
         if (defaultExpanded != 0) {
            // The default is applied only inside the drawing branch, so when the branch is skipped
            // the restart object captures expanded as it was passed.
            expanded = false;
         }

         BoardComponents.AirlineLogo(expanded ? "arrow.up.right" : "chevron.right", ((BoardColors) $composer.j(BoardThemeKt.LocalBoardColors)).divider, 14, null, 0.0F, $composer, 384, 24);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new ComposePreviewContent($value, $default, 2, expanded);
      }

   }

   /**
    * Draws one line of title text at size 15, weight b4.l_2.P, in the theme's headerText color, on
    * the given modifier padded through c_2.l with 6, with a semantics block from ActionLambda(15)
    * attached.
    */
   public static final void SectionHeader(String title, androidx.compose.ui.Modifier modifier, c2.s_2 $composer, int $value, int $default) {
      $composer.d0(-354127670);
      // title is compared with f and takes bits 2 and 4; modifier takes bits 16 and 32.
      int $dirty = $value | ($composer.f(title) ? 4 : 2);
      // Bit 2 of $default means modifier was omitted; its flags are then set to 0x30 and no
      // comparison is made for it.
      int defaultModifier = $default & 2;
      androidx.compose.ui.Modifier actualModifier;
      if (defaultModifier != 0) {
         $dirty |= 0x30;
         actualModifier = modifier;
      } else if (($value & 0x30) == 0) {
         actualModifier = modifier;
         $dirty |= $composer.f(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         if (defaultModifier != 0) {
            // The default o2.o_2.L is substituted only in the drawing branch; actualModifier is
            // what the restart object captures, so a skipped run keeps the caller's argument.
            actualModifier = o2.o_2.L;
         }

         androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.l(actualModifier, 6, 0.0F, 0.0F, 0.0F, 14);
         // The ActionLambda(15) block depends on no argument, so it is built only when the read
         // value is the sentinel c2.l_2.a, stored with m0, and reused on every later run.
         Object semantics = $composer.P();
         if (semantics == c2.l_2.a) {
            semantics = new ActionLambda(15);
            $composer.m0(semantics);
         }

         androidx.compose.ui.Modifier semanticsModifier = u3.o_2.a(padded, false, (wb.c_2) semantics);
         long fontSize = c0.d_2.z(15);
         androidx.compose.ui.text.font.FontWeight weight = b4.l_2.P;
         // $dirty & 0xe forwards the title's bits in the first slot of the text call, and 0x30c00
         // adds fixed bits for the other arguments.
         y1.z5_2.b(title, semanticsModifier, ((BoardColors) $composer.j(BoardThemeKt.LocalBoardColors)).headerText, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
               $dirty & 0xe | 0x30c00, 0, 131024);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new ComposeArgsLambda(title, actualModifier, $value, $default, 1);
      }

   }

   /**
    * Draws one language entry. label is looked up in LanguageCodes for both its native name and
    * its display name, and these values go with selected and the colors to a LanguageCardItem.
    * That item is drawn inside BoardComponents.IconBox on an AppendedSemanticsElement.
    */
   public static final void SelectableRow(String label, boolean selected, c2.s_2 $composer, int $value) {
      $composer.d0(-658816228);
      // Only label is compared here; the change in selected is tested further down, where it
      // decides whether the semantics block must be rebuilt.
      int $dirty = ($composer.f(label) ? 4 : 2) | $value;
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         String nativeName = LanguageCodes.nativeName(label);
         String display = LanguageCodes.displayName(label);
         boolean selectionChanged = $composer.g(selected);
         Object semantics = $composer.P();
         // Rebuilt when g reports a change in selected, so FavoriteSemantics(1, selected) never
         // keeps an old selection flag; with an unchanged flag the stored block is reused.
         if (selectionChanged || semantics == c2.l_2.a) {
            semantics = new FavoriteSemantics(1, selected);
            $composer.m0(semantics);
         }

         wb.c_2 semanticsBlock = (wb.c_2) semantics;
         BoardComponents.IconBox(0.0F, new AppendedSemanticsElement(false, semanticsBlock), k2.i_2.d(1469568186, new LanguageCardItem(selected, label, colors, nativeName, display), $composer),
               $composer, 384, 1);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         // The restart object gets $value first, then label and selected, which is a different
         // argument order from the ToggleSwitch use of the same MergeActionHandler type.
         restartScope.d = new MergeActionHandler($value, label, selected);
      }

   }

   /**
    * Lists LanguageCodes.supported, sorted with SortComparator2(7), under the localized
    * "set.language" title inside AccountScreensKt.BottomActionBar, with onBack and an
    * ActionDispatcher(13) action. The sort runs on every drawing pass because its result is not
    * stored, and a SectionListRenderer draws the sorted list.
    */
   public static final void LanguageScreen(wb.a_2 onBack, c2.s_2 $composer, int $value) {
      xb.k_2.e(onBack, "onBack");
      $composer.d0(1253237877);
      int $dirty;
      // When the caller already set bits 2 or 4, no comparison is made; otherwise h decides
      // between 4 and 2.
      if (($value & 6) == 0) {
         $dirty = ($composer.h(onBack) ? 4 : 2) | $value;
      } else {
         $dirty = $value;
      }

      if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         WatchRepository repository = WatchRepository.INSTANCE;
         List languages = kb.m_2.u0(LanguageCodes.supported, new SortComparator2(7));
         String title = g0.g_2.c("set.language");
         boolean repositoryChanged = $composer.h(repository);
         Object onAction = $composer.P();
         // The action is rebuilt whenever h reports a change for WatchRepository.INSTANCE, and
         // otherwise the stored ActionDispatcher(13) is reused.
         if (repositoryChanged || onAction == c2.l_2.a) {
            onAction = new ActionDispatcher(13);
            $composer.m0(onAction);
         }

         // $dirty << 3 & 0x70 moves onBack's bits from 2 and 4 to 16 and 32, its slot as the
         // second argument of BottomActionBar; for example 4 becomes 32. 0xc00 is a fixed
         // addition.
         AccountScreensKt.BottomActionBar(title, onBack, (wb.a_2) onAction, k2.i_2.d(465404133, new SectionListRenderer(languages), $composer), $composer, $dirty << 3 & 0x70 | 0xc00);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new ComposableDispatcher($value, 8, onBack);
      }

   }

   /**
    * Shows one legal document. Its body is loaded by a TripActionCoroutine that runs from an
    * effect keyed on doc, and its title key is chosen from doc's ordinal. content starts as null
    * and loaded starts as false; both states, the load function, doc and the context go to
    * TripScreenContent, which draws the body.
    */
   public static final void LegalDocScreen(LegalDoc doc, wb.a_2 onBack, c2.s_2 $composer, int $value) {
      xb.k_2.e(doc, "doc");
      xb.k_2.e(onBack, "onBack");
      $composer.d0(1579454749);
      int docFlags;
      if (($value & 6) == 0) {
         // doc enters the change check only through its ordinal, passed to d, so two LegalDoc
         // values with the same ordinal look the same to this test.
         docFlags = ($composer.d(doc.ordinal()) ? 4 : 2) | $value;
      } else {
         docFlags = $value;
      }

      // onBack takes bits 16 and 32; as with doc, bits already set by the caller skip the
      // comparison.
      int $dirty = ($value & 0x30) == 0 ? docFlags | ($composer.h(onBack) ? 32 : 16) : docFlags;
      // Example: doc gives 2 and onBack gives 16 with $value = 0, so $dirty = 18 and ($dirty &
      // 0x13) != 18 is false.
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
         Object scopeValue = $composer.P();
         java.lang.Object empty = c2.l_2.a;
         if (scopeValue == empty) {
            // The coroutine scope from c2.c0_2.m is created on the first pass only and is reused
            // by every later pass, including the load callback below.
            scopeValue = c2.c0_2.m($composer);
            $composer.m0(scopeValue);
         }

         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
         Object contentValue = $composer.P();
         if (contentValue == empty) {
            // content and loaded are each created once with null and false; TripActionCoroutine
            // receives both states, so later values reach them from there and not from this
            // method.
            contentValue = c2.c0_2.v(null);
            $composer.m0(contentValue);
         }

         androidx.compose.runtime.MutableState content = (androidx.compose.runtime.MutableState) contentValue;
         Object loadedValue = $composer.P();
         if (loadedValue == empty) {
            loadedValue = c2.c0_2.v(Boolean.FALSE);
            $composer.m0(loadedValue);
         }

         androidx.compose.runtime.MutableState loaded = (androidx.compose.runtime.MutableState) loadedValue;
         // load is rebuilt when h reports a new scope or when ($dirty & 0xe) == 4, which tests
         // doc's slot alone; a changed onBack does not rebuild it.
         boolean loadChanged = $composer.h(scope) | ($dirty & 0xe) == 4;
         Object loadValue = $composer.P();
         if (loadChanged || loadValue == empty) {
            loadValue = new TripActionCoroutine(scope, loaded, doc, content);
            $composer.m0(loadValue);
         }

         wb.a_2 load = (wb.a_2) loadValue;
         boolean loadInstanceChanged = $composer.f(load);
         Object effect = $composer.P();
         // effect wraps load in SuspendAction, so a new load instance also gives a new effect
         // object.
         if (loadInstanceChanged || effect == empty) {
            effect = new SuspendAction(load, null, 0);
            $composer.m0(effect);
         }

         // Loads the document whenever the selected doc changes.
         c2.c0_2.f($composer, doc, (wb.e_2) effect);
         String titleKey;
         // Ordinals 0, 1 and 2 map to the privacy policy, terms of service and license agreement
         // keys. Any other ordinal throws f7.e_2 before anything is drawn, so adding a LegalDoc
         // constant means adding a case here.
         switch (doc.ordinal()) {
            case 0:
               titleKey = "legal_privacy_policy";
               break;
            case 1:
               titleKey = "legal_terms_of_service";
               break;
            case 2:
               titleKey = "legal_license_agreement";
               break;
            default:
               throw new f7.e_2(0);
         }

         String title = g0.g_2.c(titleKey);
         Object onAction = $composer.P();
         // ActionDispatcher(15) captures nothing, so it is built on the first pass only.
         if (onAction == empty) {
            onAction = new ActionDispatcher(15);
            $composer.m0(onAction);
         }

         // $dirty & 0x70 keeps onBack's bits in place because onBack is also the second argument
         // here; 0xd80 is a fixed addition.
         AccountScreensKt.BottomActionBar(title, onBack, (wb.a_2) onAction, k2.i_2.d(-1184173395, new TripScreenContent(colors, content, loaded, load, doc, context), $composer), $composer,
               $dirty & 0x70 | 0xd80);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         // c2.d0_2 receives $value, selector 4, doc and onBack for the restart.
         restartScope.d = new c2.d0_2($value, 4, doc, onBack);
      }

   }

   /**
    * Shows the legal index under the "legal_title" title. SheetContent(colors, openDocListener, 0)
    * draws the body, and ActionLambda(14) is the listener it receives. Both ActionLambda(14) and
    * ActionDispatcher(14) capture nothing, so each is created only when the read value is c2.l_2.a
    * and is then reused.
    */
   public static final void LegalScreen(wb.a_2 onBack, c2.s_2 $composer, int $value) {
      xb.k_2.e(onBack, "onBack");
      $composer.d0(-625530928);
      int $dirty;
      if (($value & 6) == 0) {
         $dirty = ($composer.h(onBack) ? 4 : 2) | $value;
      } else {
         $dirty = $value;
      }

      if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         Object openDoc = $composer.P();
         java.lang.Object empty = c2.l_2.a;
         if (openDoc == empty) {
            openDoc = new ActionLambda(14);
            $composer.m0(openDoc);
         }

         wb.c_2 openDocListener = (wb.c_2) openDoc;
         String title = g0.g_2.c("legal_title");
         Object onAction = $composer.P();
         if (onAction == empty) {
            onAction = new ActionDispatcher(14);
            $composer.m0(onAction);
         }

         // Uses the same shift as LanguageScreen: onBack's bits move from 2 and 4 to 16 and 32,
         // and 0xd80 is added.
         AccountScreensKt.BottomActionBar(title, onBack, (wb.a_2) onAction, k2.i_2.d(-1881710240, new SheetContent(colors, openDocListener, 0), $composer), $composer, $dirty << 3 & 0x70 | 0xd80);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new ComposableDispatcher($value, 9, onBack);
      }

   }

   /**
    * Draws one layout node with a child box for every (code, label) pair in options. The entry
    * whose code equals selected gets the tabSelected background and onSurface text; the others get
    * v2.t_2.f and headerText. A click calls onSelect with that entry's code through
    * InvokeCallback; OptionList keeps no selection, so the caller must pass the new selected value
    * back.
    */
   public static final void OptionList(List options, String selected, kotlin.jvm.functions.Function1 onSelect, c2.s_2 $composer, int $value) {
      $composer.d0(2026461934);
      // options is compared with h and selected with f; onSelect is not compared, so its bits 128
      // and 256 come from $value only.
      int $dirty = $value | ($composer.h(options) ? 4 : 2) | ($composer.f(selected) ? 32 : 16);
      // Example: $value = 128 with options and selected unchanged gives 128 | 2 | 16 = 146, which
      // equals the masked value, so S gets false.
      if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         o2.o_2 companion = o2.o_2.L;
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.h(companion,
               44, 0.0F, 2), colors.background, n1.e_2.a(10)), 3);
         o2.i_2 vertical = o2.c_2.V;
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.a, vertical, $composer, 48);
         int key = c2.c0_2.q($composer);
         c2.y1_2 localMap = $composer.l();
         androidx.compose.ui.Modifier composed = o2.a_2.c($composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, rowPolicy, m3.i_2.e);
         c2.c0_2.A($composer, localMap, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), key)) {
            u1.a_2.s(key, $composer, key, setKey);
         }

         c2.c0_2.A($composer, composed, m3.i_2.c);
         // b0 with key -140841490 brackets the whole loop, and the p(false) after the loop closes
         // it.
         $composer.b0(-140841490);
         // Each option is a (code, label) pair.
         for (kotlin.Pair option : (List<kotlin.Pair>) options) {
            String code = (String) option.getFirst();
            String label = (String) option.getSecond();
            // equals is called on selected, so selected must not be null; if two entries share a
            // code, both are shown as selected.
            boolean isSelected = selected.equals(code);
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.h(companion, 32, 0.0F, 2),
                  isSelected ? colors.tabSelected : v2.t_2.f, n1.e_2.a(8));
            boolean codeChanged = $composer.f(code);
            Object onClick = $composer.P();
            java.lang.Object empty = c2.l_2.a;
            // A click callback is rebuilt only when f reports a change in this entry's code, or on
            // the first pass.
            if (codeChanged || onClick == empty) {
               onClick = new InvokeCallback(onSelect, code, 4);
               $composer.m0(onClick);
            }

            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.j(BoardComponents.clickableDimmed(1, $composer, background, (wb.a_2) onClick, false), 12, 0.0F,
                  2);
            boolean selectionChanged = $composer.g(isSelected);
            Object semantics = $composer.P();
            // FavoriteSemantics(2, isSelected) is rebuilt only when this entry's selected state
            // flips.
            if (selectionChanged || semantics == empty) {
               semantics = new FavoriteSemantics(2, isSelected);
               $composer.m0(semantics);
            }

            androidx.compose.ui.Modifier itemModifier = u3.o_2.a(padded, false, (wb.c_2) semantics);
            // Each entry's box node is set up with the same f0, k or p0, and setter steps as the
            // outer node, using its own key and locals.
            k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
            int itemKey = c2.c0_2.q($composer);
            c2.y1_2 itemLocalMap = $composer.l();
            androidx.compose.ui.Modifier itemComposed = o2.a_2.c($composer, itemModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 itemNodeFactory = m3.i_2.b;
            $composer.f0();
            if ($composer.S) {
               $composer.k(itemNodeFactory);
            } else {
               $composer.p0();
            }

            c2.c0_2.A($composer, boxPolicy, m3.i_2.e);
            c2.c0_2.A($composer, itemLocalMap, m3.i_2.d);
            kotlin.jvm.functions.Function2 setItemKey = m3.i_2.f;
            if ($composer.S || !xb.k_2.a($composer.P(), itemKey)) {
               u1.a_2.s(itemKey, $composer, itemKey, setItemKey);
            }

            c2.c0_2.A($composer, itemComposed, m3.i_2.c);
            long fontSize = c0.d_2.z(14);
            androidx.compose.ui.text.font.FontWeight weight = b4.l_2.P;
            // Each label is drawn at size 14 with weight b4.l_2.P; only its color depends on
            // isSelected.
            y1.z5_2.b(label, null, isSelected ? colors.onSurface : colors.headerText, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                  199680, 0, 131026);
            $composer.p(true);
         }

         // p(false) ends the loop's b0 bracket, and p(true) then ends the outer node opened before
         // the loop.
         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         // ListOptionAction captures options, selected, onSelect and $value with selector 1.
         restartScope.d = new ListOptionAction(options, selected, onSelect, $value, 1);
      }

   }

   /**
    * Draws BoardComponents.IconBadge for symbol with tints tintStart and tintEnd at size 40. Next
    * to it is a column with weight 1 holding title (size 17, weight b4.l_2.P, onSurface) above
    * subtitle (size 14, headerText), with gap 2 in the column and 14 in the row.
    */
   public static final void LabelValueRow(String symbol, long tintStart, long tintEnd, String title, String subtitle, c2.s_2 $composer, int $value) {
      $composer.d0(-1721530315);
      // symbol is not compared, so its bits 2 and 4 come from $value only; the other four
      // parameters take 16/32, 128/256, 1024/2048 and 8192/16384.
      int $dirty = $value | ($composer.e(tintStart) ? 32 : 16) | ($composer.e(tintEnd) ? 256 : 128) | ($composer.f(title) ? 2048 : 1024)
            | ($composer.f(subtitle) ? 16384 : 8192);
      // Skip case: $value = 2 with nothing changed gives 2 | 16 | 128 | 1024 | 8192 = 9362, which
      // equals the masked value, so S gets false.
      if ($composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.a, 16, 12);
         o2.i_2 vertical = o2.c_2.V;
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(14), vertical, $composer, 54);
         int key = c2.c0_2.q($composer);
         c2.y1_2 localMap = $composer.l();
         androidx.compose.ui.Modifier composed = o2.a_2.c($composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         // The four setters are kept in locals because the nested column below reuses them,
         // together with nodeFactory.
         kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
         c2.c0_2.A($composer, rowPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
         c2.c0_2.A($composer, localMap, setLocalMap);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), key)) {
            u1.a_2.s(key, $composer, key, setKey);
         }

         kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
         c2.c0_2.A($composer, composed, setModifier);
         // $dirty & 0x70 and $dirty & 0x380 forward the tint bits in their own slots, because
         // tintStart and tintEnd are again the second and third arguments; 0xc06 is a fixed
         // addition.
         BoardComponents.IconBadge(symbol, new v2.t_2(tintStart), new v2.t_2(tintEnd), 40, $composer, 0xc06 | $dirty & 0x70 | $dirty & 0x380, 0);
         if (!(1.0F > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero");
         }

         // Weight 1.0 with fill true makes the column take the width left in the row after the
         // badge.
         LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
         g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(2), o2.c_2.X, $composer, 6);
         int columnKey = c2.c0_2.q($composer);
         c2.y1_2 columnLocalMap = $composer.l();
         androidx.compose.ui.Modifier columnComposed = o2.a_2.c($composer, weightElement);
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, columnPolicy, setMeasurePolicy);
         c2.c0_2.A($composer, columnLocalMap, setLocalMap);
         if ($composer.S || !xb.k_2.a($composer.P(), columnKey)) {
            u1.a_2.s(columnKey, $composer, columnKey, setKey);
         }

         c2.c0_2.A($composer, columnComposed, setModifier);
         long titleSize = c0.d_2.z(17);
         androidx.compose.ui.text.font.FontWeight weight = b4.l_2.P;
         // $dirty >> 9 & 0xe moves title's bits from 1024 and 2048 down to 2 and 4, the first slot
         // of the text call.
         y1.z5_2.b(title, null, colors.onSurface, titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
               $dirty >> 9 & 0xe | 0x30c00, 0, 131026);
         long subtitleSize = c0.d_2.z(14);
         // >> 12 does the same for subtitle: 8192 becomes 2 and 16384 becomes 4.
         y1.z5_2.b(subtitle, null, colors.headerText, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
               $dirty >> 12 & 0xe | 0xc00, 0, 131058);
         // Two closes: the first ends the column, the second ends the row.
         $composer.p(true);
         $composer.p(true);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new RowContent(symbol, tintStart, tintEnd, title, subtitle, $value);
      }

   }

   /**
    * Builds the first-run screen. A weighted content column holds TitleBlock, the "onb.title"
    * heading, the "onb.text" body and an IconBox with ContentLambda(colors, 8). Below it, an
    * actions column holds an ActionButton, the clickable "onb.manual" text and the "onb.note"
    * text. The button starts a launch through the launcher made from contract g.a_2(1), whose
    * results go to m2.l_2(onDone, 2). The clickable text calls ClickLambda(onDone, 3), so onDone
    * is reached from both paths.
    */
   public static final void OnboardingScreen(wb.c_2 onDone, c2.s_2 $composer, int $value) {
      xb.k_2.e(onDone, "onDone");
      $composer.d0(-109452879);
      // Only onDone is compared, taking bits 2 and 4.
      int $dirty = $value | ($composer.h(onDone) ? 4 : 2);
      if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         Object grantedValue = $composer.P();
         java.lang.Object empty = c2.l_2.a;
         if (grantedValue == empty) {
            grantedValue = c2.c0_2.v(Boolean.FALSE);
            $composer.m0(grantedValue);
         }

         // locationGranted starts false and is stored once; the button stays enabled while it is
         // false, and BoardAction(15, launcher, locationGranted) is handed this state.
         androidx.compose.runtime.State locationGranted = (androidx.compose.runtime.MutableState) grantedValue;
         g.a_2 contract = new g.a_2(1);
         int onDoneFlags = $dirty & 0xe;
         // onDone's change is tested as flags == 4 here and again further down, once for each
         // callback that captures onDone.
         int onDoneChanged = onDoneFlags == 4 ? 1 : 0;
         Object resultCallback = $composer.P();
         if (onDoneChanged != 0 || resultCallback == empty) {
            resultCallback = new m2.l_2(onDone, 2);
            $composer.m0(resultCallback);
         }

         // The launcher is later passed to h, so a new launcher makes the button callback be
         // rebuilt.
         d.j launcher = zb.a_2.L(contract, (wb.c_2) resultCallback, $composer, 0);
         androidx.compose.ui.Modifier modifier = o2.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, colors.background,
               v2.j0_2.a), new g1.g1_2(3, 3));
         g1.b_2 top = g1.i_2.c;
         o2.h_2 start = o2.c_2.X;
         g1.u_2 columnPolicy = g1.s_2.a(top, start, $composer, 0);
         int key = c2.c0_2.q($composer);
         c2.y1_2 localMap = $composer.l();
         androidx.compose.ui.Modifier composed = o2.a_2.c($composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
         c2.c0_2.A($composer, columnPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
         c2.c0_2.A($composer, localMap, setLocalMap);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), key)) {
            u1.a_2.s(key, $composer, key, setKey);
         }

         kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
         c2.c0_2.A($composer, composed, setModifier);
         if (!(1.0F > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero");
         }

         // Scrollable content area taking the remaining height.
         androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.c_2.j(g0.g_2.P(new LayoutWeightElement(1.0F, true),
               g0.g_2.N($composer), true), 20, 0.0F, 2);
         // The content column uses the same top arrangement and start alignment as the outer
         // column.
         g1.u_2 contentPolicy = g1.s_2.a(top, start, $composer, 0);
         int contentKey = c2.c0_2.q($composer);
         c2.y1_2 contentLocalMap = $composer.l();
         androidx.compose.ui.Modifier contentComposed = o2.a_2.c($composer, contentModifier);
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, contentPolicy, setMeasurePolicy);
         c2.c0_2.A($composer, contentLocalMap, setLocalMap);
         if ($composer.S || !xb.k_2.a($composer.P(), contentKey)) {
            u1.a_2.s(contentKey, $composer, contentKey, setKey);
         }

         c2.c0_2.A($composer, contentComposed, setModifier);
         Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
         androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.l(fillWidth, 0.0F, 30, 0.0F, 0.0F, 13);
         k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
         int headerKey = c2.c0_2.q($composer);
         c2.y1_2 headerLocalMap = $composer.l();
         androidx.compose.ui.Modifier headerComposed = o2.a_2.c($composer, headerModifier);
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, boxPolicy, setMeasurePolicy);
         c2.c0_2.A($composer, headerLocalMap, setLocalMap);
         if ($composer.S || !xb.k_2.a($composer.P(), headerKey)) {
            u1.a_2.s(headerKey, $composer, headerKey, setKey);
         }

         c2.c0_2.A($composer, headerComposed, setModifier);
         // Called with $value 0, as TitleBlock has no other parameters.
         TitleBlock(0, $composer);
         $composer.p(true);
         String title = g0.g_2.c("onb.title");
         o2.o_2 companion = o2.o_2.L;
         androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.c_2.l(companion, 0.0F, 40, 0.0F, 0.0F, 13);
         long titleSize = c0.d_2.z(32);
         androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.R;
         // The heading uses size 32, weight b4.l_2.R, and c0.d_2.z(38) in the tenth argument slot,
         // with a top offset of 40 set through c_2.l.
         y1.z5_2.b(title, titleModifier, colors.onSurface, titleSize, titleWeight, null, 0L, null, null, c0.d_2.z(38), 0, false, 0, 0, null, $composer, 199728, 6,
               130000);
         String text = g0.g_2.c("onb.text");
         androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.c_2.l(companion, 0.0F, 12, 0.0F, 0.0F, 13);
         long textSize = c0.d_2.z(15);
         y1.z5_2.b(text, textModifier, colors.headerText, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3120, 0, 131056);
         BoardComponents.IconBox(0.0F, androidx.compose.foundation.layout.c_2.l(companion, 0.0F, 28, 0.0F, 0.0F, 13),
               k2.i_2.d(1340126907, new ContentLambda(colors, 8), $composer), $composer, 432, 1);
         // Closes the weighted content column; because that column takes weight 1, the actions
         // column below keeps only its own height.
         $composer.p(true);
         // edgePadding 16 is used both in the c_2.j call and as the last value of the c_2.l call
         // around it.
         float edgePadding = 16;
         androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(companion, edgePadding, 0.0F,
               2), 0.0F, 0.0F, 0.0F, edgePadding, 7);
         o2.h_2 centerHorizontally = o2.c_2.Y;
         g1.u_2 actionsPolicy = g1.s_2.a(g1.i_2.g(6), centerHorizontally, $composer, 54);
         int actionsKey = c2.c0_2.q($composer);
         c2.y1_2 actionsLocalMap = $composer.l();
         androidx.compose.ui.Modifier actionsComposed = o2.a_2.c($composer, actionsModifier);
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, actionsPolicy, setMeasurePolicy);
         c2.c0_2.A($composer, actionsLocalMap, setLocalMap);
         if ($composer.S || !xb.k_2.a($composer.P(), actionsKey)) {
            u1.a_2.s(actionsKey, $composer, actionsKey, setKey);
         }

         c2.c0_2.A($composer, actionsComposed, setModifier);
         String allow = g0.g_2.c("onb.allow");
         // The button is enabled only while the granted state reads false.
         boolean allowEnabled = !(Boolean) locationGranted.getValue();
         boolean launcherChanged = $composer.h(launcher);
         Object onAllow = $composer.P();
         if (launcherChanged || onAllow == empty) {
            onAllow = new app.state.BoardAction(15, launcher, locationGranted);
            $composer.m0(onAllow);
         }

         BoardComposablesKt.ActionButton(allow, null, allowEnabled, "mappin.and.ellipse", false, (kotlin.jvm.functions.Function0) onAllow, $composer, 3072, 18);
         String manual = g0.g_2.c("onb.manual");
         androidx.compose.ui.Modifier manualBase = androidx.compose.foundation.layout.d_2.h(fillWidth, 44, 0.0F, 2);
         // Same test as onDoneChanged, repeated for the second callback that captures onDone.
         int onDoneChangedAgain = onDoneFlags == 4 ? 1 : 0;
         Object onManual = $composer.P();
         if (onDoneChangedAgain != 0 || onManual == empty) {
            onManual = new ClickLambda(onDone, 3);
            $composer.m0(onManual);
         }

         androidx.compose.ui.Modifier manualModifier = androidx.compose.foundation.layout.d_2.s(BoardComponents.clickableDimmed(1, $composer, manualBase, (wb.a_2) onManual, false));
         long manualSize = c0.d_2.z(17);
         androidx.compose.ui.text.font.FontWeight manualWeight = b4.l_2.P;
         // This text and the note below both get i4.k_2(3) in the same argument slot; the note is
         // drawn at size 13 in the divider color.
         y1.z5_2.b(manual, manualModifier, colors.onSurface, manualSize, manualWeight, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null, $composer, 199680, 0,
               130512);
         String note = g0.g_2.c("onb.note");
         long noteSize = c0.d_2.z(13);
         y1.z5_2.b(note, null, colors.divider, noteSize, null, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null, $composer, 3072, 0,
               130546);
         // The first p(true) ends the actions column, and the second ends the outer column.
         $composer.p(true);
         $composer.p(true);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new c2.u_2($value, 13, onDone);
      }

   }

   /**
    * Draws a section as title, through BoardComponents.UppercaseLabel inset by 6, followed by the
    * caller's content inside BoardComponents.IconBox. Both sit in a column with gap 10 and a top
    * offset of 22.
    */
   public static final void SettingsSection(String title, k2.d_2 content, c2.s_2 $composer, int $value) {
      $composer.d0(-1070499819);
      // content is not compared, so its bits 16 and 32 come from $value only.
      int $dirty = ($composer.f(title) ? 4 : 2) | $value;
      if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
         o2.o_2 companion = o2.o_2.L;
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.l(companion, 0.0F, 22, 0.0F, 0.0F, 13);
         g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(10), o2.c_2.X, $composer, 6);
         int key = c2.c0_2.q($composer);
         c2.y1_2 localMap = $composer.l();
         androidx.compose.ui.Modifier composed = o2.a_2.c($composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, columnPolicy, m3.i_2.e);
         c2.c0_2.A($composer, localMap, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), key)) {
            u1.a_2.s(key, $composer, key, setKey);
         }

         c2.c0_2.A($composer, composed, m3.i_2.c);
         // $dirty & 0xe forwards title's bits, and 0x30 is added for the second argument.
         BoardComponents.UppercaseLabel(title, androidx.compose.foundation.layout.c_2.j(companion, 6, 0.0F, 2), $composer, $dirty & 0xe | 0x30, 0);
         BoardComponents.IconBox(0.0F, null, content, $composer, 384, 3);
         $composer.p(true);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new app.state.ComposeDispatch($value, 15, title, content);
      }

   }

   /**
    * Draws one settings row: the symbol in a box of 26, the title with the row weight, an optional
    * subtitle, and a trailing slot filled by content. The row is clickable only when an onClick is
    * present. Bits 8, 16 and 32 of $default select the defaults for subtitle, onClick and content.
    */
   public static final void InfoCard(String symbol, long symbolTint, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, wb.f_2 content, c2.s_2 $composer, int $value, int $default) {
      $composer.d0(-695693567);
      // symbol is not compared; symbolTint takes 16/32, title 128/256, subtitle 1024/2048, onClick
      // 8192/16384 and content 65536/131072.
      int $dirty = ($composer.e(symbolTint) ? 32 : 16) | $value | ($composer.f(title) ? 256 : 128);
      int defaultSubtitle = $default & 8;
      String actualSubtitle;
      if (defaultSubtitle != 0) {
         $dirty |= 0xc00;
         actualSubtitle = subtitle;
      } else if (($value & 0xc00) == 0) {
         actualSubtitle = subtitle;
         $dirty |= $composer.f(subtitle) ? 2048 : 1024;
      } else {
         actualSubtitle = subtitle;
      }

      int defaultOnClick = $default & 0x10;
      kotlin.jvm.functions.Function0 actualOnClick;
      if (defaultOnClick != 0) {
         $dirty |= 0x6000;
         actualOnClick = onClick;
      } else if (($value & 0x6000) == 0) {
         actualOnClick = onClick;
         $dirty |= $composer.h(onClick) ? 16384 : 8192;
      } else {
         actualOnClick = onClick;
      }

      int defaultContent = $default & 0x20;
      wb.f_2 actualContent;
      if (defaultContent != 0) {
         $dirty |= 0x30000;
         actualContent = content;
      } else if ((0x30000 & $value) == 0) {
         actualContent = content;
         $dirty |= $composer.h(content) ? 131072 : 65536;
      } else {
         actualContent = content;
      }

      // Skip case: $value = 2 with every compared input unchanged gives 2 | 16 | 128 | 1024 | 8192
      // | 65536 = 74898, the masked skip value.
      if ($composer.S($dirty & 1, ($dirty & 0x12493) != 74898)) {
         // Defaults are applied only inside the drawing branch, after the dirty test. subtitle
         // becomes null, onClick becomes null, and content becomes
         // the trailing chevron.
         if (defaultSubtitle != 0) {
            actualSubtitle = null;
         }

         if (defaultOnClick != 0) {
            actualOnClick = null;
         }

         if (defaultContent != 0) {
            actualContent = BoardComponents.getTrailingChevron();
         }

         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
         o2.o_2 companion = o2.o_2.L;
         androidx.compose.ui.Modifier clickModifier;
         // Each branch calls b0 with its own key and then p(false) before going on; without
         // onClick the row keeps o2.o_2.L unchanged as its click part.
         if (actualOnClick != null) {
            $composer.b0(1453388471);
            clickModifier = BoardComponents.clickableDimmed(1, $composer, companion, actualOnClick, false);
            $composer.p(false);
         } else {
            $composer.b0(1453389353);
            $composer.p(false);
            clickModifier = companion;
         }

         // The click part is applied first, as fillWidth.then(clickModifier); d_2.h with 56 and
         // then c_2.j with 16 follow it.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.h(fillWidth.then(clickModifier), 56,
               0.0F, 2), 16, 0.0F, 2);
         o2.i_2 vertical = o2.c_2.V;
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(14), vertical, $composer, 54);
         int rowKey = c2.c0_2.q($composer);
         c2.y1_2 rowLocalMap = $composer.l();
         androidx.compose.ui.Modifier rowComposed = o2.a_2.c($composer, rowModifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
         c2.c0_2.A($composer, rowPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
         c2.c0_2.A($composer, rowLocalMap, setLocalMap);
         kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
         if ($composer.S || !xb.k_2.a($composer.P(), rowKey)) {
            u1.a_2.s(rowKey, $composer, rowKey, setKey);
         }

         kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
         c2.c0_2.A($composer, rowComposed, setModifier);
         androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.q(companion, 26);
         k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
         int boxKey = c2.c0_2.q($composer);
         c2.y1_2 boxLocalMap = $composer.l();
         androidx.compose.ui.Modifier boxComposed = o2.a_2.c($composer, iconModifier);
         $composer.f0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.p0();
         }

         c2.c0_2.A($composer, boxPolicy, setMeasurePolicy);
         c2.c0_2.A($composer, boxLocalMap, setLocalMap);
         if ($composer.S || !xb.k_2.a($composer.P(), boxKey)) {
            u1.a_2.s(boxKey, $composer, boxKey, setKey);
         }

         c2.c0_2.A($composer, boxComposed, setModifier);
         // 0x186 | $dirty & 0x70 keeps symbolTint's bits at 16 and 32, because symbolTint is also
         // the second argument of AirlineLogo.
         BoardComponents.AirlineLogo(symbol, symbolTint, 21, null, 0.0F, $composer, 0x186 | $dirty & 0x70, 24);
         $composer.p(true);
         androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier titleModifier = a1.l_2.L(rowScope, companion);
         long titleSize = c0.d_2.z(16);
         androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.O;
         // $dirty >> 6 & 0xe moves title's bits from 128 and 256 down to 2 and 4.
         y1.z5_2.b(title, titleModifier, colors.onSurface, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
               $dirty >> 6 & 0xe | 0x30c00, 0, 131024);
         // The subtitle branch uses b0 key -983789983 and the empty branch uses -989098299; the
         // single p(false) after the if closes whichever one ran.
         if (actualSubtitle != null) {
            $composer.b0(-983789983);
            long subtitleSize = c0.d_2.z(15);
            // >> 9 moves subtitle's bits from 1024 and 2048 down to 2 and 4.
            y1.z5_2.b(actualSubtitle, null, colors.headerText, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer,
                  $dirty >> 9 & 0xe | 0xc00, 3072, 122866);
         } else {
            $composer.b0(-989098299);
         }

         $composer.p(false);
         // content receives the RowScope and $dirty >> 12 & 0x70, which moves its 65536 and 131072
         // bits to 16 and 32, its second-argument slot; the added 6 covers the scope.
         actualContent.c(rowScope, $composer, $dirty >> 12 & 0x70 | 6);
         $composer.p(true);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         // The restart object captures the resolved values, so after a drawn run a defaulted
         // content is already the trailing chevron, while $default still carries its bits.
         restartScope.d = new SearchActionInvoker(symbol, symbolTint, title, actualSubtitle, actualOnClick, actualContent, $value, $default);
      }

   }

   /**
    * Builds the settings page. Six pieces of state are created once: the scope, location status,
    * calendar and time-format preferences, a push flag and an alert message. They go, together
    * with colors, context and the dark flag, to SettingsPage inside BottomActionBar. A dialog is
    * added whenever alertMessage holds a non-null string.
    */
   public static final void SettingsScreen(kotlin.jvm.functions.Function0 onClose, c2.s_2 $composer, int $value) {
      xb.k_2.e(onClose, "onClose");
      $composer.d0(-607160950);
      int $dirty = $value | ($composer.h(onClose) ? 4 : 2);
      if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
         BoardColors colors = (BoardColors) $composer.j(BoardThemeKt.LocalBoardColors);
         Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
         WatchRepository repository = WatchRepository.INSTANCE;
         Object scopeValue = $composer.P();
         java.lang.Object empty = c2.l_2.a;
         if (scopeValue == empty) {
            scopeValue = c2.c0_2.m($composer);
            $composer.m0(scopeValue);
         }

         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
         boolean isDark = colors.isDark;
         Object locationValue = $composer.P();
         if (locationValue == empty) {
            // locationStatus runs only on the first pass; later values reach locationState only
            // through the code it is handed to, here the lifecycle observer.
            locationValue = c2.c0_2.v(locationStatus(context));
            $composer.m0(locationValue);
         }

         androidx.compose.runtime.MutableState locationState = (androidx.compose.runtime.MutableState) locationValue;
         Object calendarValue = $composer.P();
         if (calendarValue == empty) {
            BoardApp.Companion.getClass();
            // addToCalendar is read once from board_prefs, with true as the default when the key
            // is absent.
            calendarValue = c2.c0_2.v(AppContext.getContext().getSharedPreferences("board_prefs", 0).getBoolean("addToCalendar", true));
            $composer.m0(calendarValue);
         }

         androidx.compose.runtime.MutableState addToCalendarState = (androidx.compose.runtime.MutableState) calendarValue;
         Object timeFormatValue = $composer.P();
         if (timeFormatValue == empty) {
            Object zoneAbbreviations = DateTimeUtils.ZONE_ABBREVIATIONS;
            BoardApp.Companion.getClass();
            String timeFormat = AppContext.getContext().getSharedPreferences("board_prefs", 0).getString("timeFormat", "");
            // A null from getString becomes "", so this state never holds null.
            timeFormatValue = c2.c0_2.v(timeFormat != null ? timeFormat : "");
            $composer.m0(timeFormatValue);
         }

         androidx.compose.runtime.MutableState timeFormatState = (androidx.compose.runtime.MutableState) timeFormatValue;
         Object pushValue = $composer.P();
         if (pushValue == empty) {
            // The push flag starts false on every first pass; it is not read from preferences.
            pushValue = c2.c0_2.v(Boolean.FALSE);
            $composer.m0(pushValue);
         }

         androidx.compose.runtime.MutableState pushState = (androidx.compose.runtime.MutableState) pushValue;
         Object alertValue = $composer.P();
         if (alertValue == empty) {
            alertValue = c2.c0_2.v(null);
            $composer.m0(alertValue);
         }

         androidx.compose.runtime.MutableState alertMessage = (androidx.compose.runtime.MutableState) alertValue;
         LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
         // The observer is rebuilt when h reports a new context or lifecycle owner, so it is tied
         // to the current pair.
         boolean observerChanged = $composer.h(context) | $composer.h(lifecycleOwner);
         Object observer = $composer.P();
         if (observerChanged || observer == empty) {
            observer = new l2.e_2(lifecycleOwner, context, locationState, 4);
            $composer.m0(observer);
         }

         // Refreshes the permission status while the lifecycle owner is active.
         c2.c0_2.d(lifecycleOwner, (wb.c_2) observer, $composer);
         boolean repositoryChanged = $composer.h(repository);
         Object navigateValue = $composer.P();
         if (repositoryChanged || navigateValue == empty) {
            navigateValue = new ActionLambda(18);
            $composer.m0(navigateValue);
         }

         wb.c_2 onNavigate = (wb.c_2) navigateValue;
         // $dirty << 6 & 0x380 moves onClose's bits from 2 and 4 to 128 and 256, its
         // third-argument slot; the second argument is null here.
         AccountScreensKt.BottomActionBar(g0.g_2.c("settings.title"), null, onClose,
               k2.i_2.d(-1394994694, new SettingsPage(colors, onNavigate, scope, pushState, alertMessage, addToCalendarState, timeFormatState, isDark, context, locationState), $composer),
               $composer, $dirty << 6 & 0x380 | 0xc30);
         String message = (String) alertMessage.getValue();
         // Each branch calls b0 with its own key, and the shared p(false) after the if closes it;
         // the dialog is built only for a non-null message.
         if (message == null) {
            $composer.b0(-1819288339);
         } else {
            $composer.b0(-1819288338);
            Object onDismiss = $composer.P();
            if (onDismiss == empty) {
               // StateSetter(alertMessage, 9) is the dismiss callback; it captures only the stored
               // state, so it is created once.
               onDismiss = new StateSetter(alertMessage, 9);
               $composer.m0(onDismiss);
            }

            y1.v4_2.a((wb.a_2) onDismiss, k2.i_2.d(-587160876, new BoardSectionLambda(alertMessage, colors, 0), $composer), null, null,
                  k2.i_2.d(-2074389800, new BoardTextLambda(message, 18), $composer), null, null, colors.chip, 0L, 0L, 0L, 0.0F, null, $composer,
                  196662, 16092);
         }

         $composer.p(false);
      } else {
         $composer.V();
      }

      c2.e2_2 restartScope = $composer.t();
      if (restartScope != null) {
         restartScope.d = new ScreenActionHandler($value, 3, onClose);
      }

   }

   /**
    * Returns a Permissions pair of localized strings, location first and push second. For
    * location, a result of 0 for fine location gives "set.perm.precise"; failing that, a result of
    * 0 for coarse location gives "set.perm.approx". Otherwise the stored locationAsked flag picks
    * "set.perm.notAsked" (false, also its default) or "set.perm.no" (true).
    */
   public static final Permissions locationStatus(Context context) {
      String location;
      // Fine location is checked before coarse, so when both return 0 the precise text is used.
      if (r4.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         location = g0.g_2.c("set.perm.precise");
      } else if (r4.c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
         location = g0.g_2.c("set.perm.approx");
      } else {
         BoardApp.Companion.getClass();
         location = !AppContext.getContext().getSharedPreferences("board_prefs", 0).getBoolean("locationAsked", false)
               ? g0.g_2.c("set.perm.notAsked") : g0.g_2.c("set.perm.no");
      }

      PushNotifications notifications = PushNotifications.INSTANCE;
      String permissionStatus = PushNotifications.permissionStatus();
      // The push status is matched exactly: "granted" gives "set.perm.on", "notDetermined" gives
      // "set.perm.notAsked", and any other string falls through to "set.perm.no".
      String push = permissionStatus.equals("granted") ? g0.g_2.c("set.perm.on")
            : permissionStatus.equals("notDetermined") ? g0.g_2.c("set.perm.notAsked") : g0.g_2.c("set.perm.no");
      return new Permissions(location, push);
   }

   /**
    * Opens the platform's application details screen for this package. Any Throwable from
    * startActivity is caught and passed to g0.g_2.p, so callers never see a failure from here.
    */
   public static final void openAppSettings(Context context) {
      // The URI has scheme "package", the context's own package name, and no fragment.
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456);
      xb.k_2.d(intent, "addFlags(...)");

      try {
         context.startActivity(intent);
      } catch (Throwable error) {
         g0.g_2.p(error);
      }

   }

   /**
    * Starts a VIEW intent on the parsed url, adding the same flag as openAppSettings. Any
    * Throwable from parsing, building or starting it is caught here and passed to g0.g_2.p, so
    * nothing reaches the caller.
    */
   public static final void openUrl(Context context, String url) {
      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
      } catch (Throwable error) {
         g0.g_2.p(error);
      }

   }
}
