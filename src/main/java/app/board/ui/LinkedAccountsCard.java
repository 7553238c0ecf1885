/*
 * Renders a card that lists the sign-in providers linked to the current account, followed by an
 * expandable information row. While no account is loaded and the loading flag is true, the card
 * shows a spinner with a loading label. Otherwise it emits Apple, Google, Telegram and e-mail rows
 * through AccountMergeKt.ProviderRow, separated by dividers. Each row gets a subtitle derived from
 * the account and a remembered trailing lambda. The info row toggles expandedState on click,
 * animates a chevron between 0 and 90 degrees, and shows MergeInfoDetails only while expanded.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import animation.AnimateFloatAsState;
import app.state.BoardScope;
import app.state.ComposeDispatch;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import draw.BoxKt;
import font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import helpers.ComposeRecomposer;
import app.i18n.Strings;
import lambdas.ComposableLambdas;
import layout.Arrangement2;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutKt;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import material.ProgressIndicators;
import material.Text;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodes;
import kotlin.jvm.functions.Function2;
import preconditions.Preconditions;
import text.StringKt;
import ui.Alignment;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.SharedsKt;

import java.util.Locale;

public final class LinkedAccountsCard implements Function3 {
	/**
	 * Holds the loaded UserProfile2, or null before one has been fetched.
	 */
	public final MutableState accountState;
	/**
	 * This Boolean is read together with accountState to choose between the loading row and the
	 * provider rows.
	 */
	public final MutableState loadingState;
	public final BoardColors palette;
	public final CoroutineScope scope;
	public final Context context;
	public final MutableState googleLinkedState;
	public final MutableState googleNameState;
	public final MutableState googleTokenState;
	public final MutableState googleBusyState;
	public final MutableState googleErrorState;
	public final MutableState emailSendState;
	public final MutableState emailRetryState;
	/**
	 * This Boolean is flipped by the info row. It sets the chevron's target angle and whether the
	 * details block is emitted.
	 */
	public final MutableState expandedState;

	/**
	 * The Google-related states, scope and context go only to SignInPromptContent, which also gets
	 * the account and loading states. The two e-mail states go only to ScreenStateContent.
	 */
	public LinkedAccountsCard(MutableState mutableValue, MutableState mutableValue2, BoardColors appColors, CoroutineScope coroutineScope, Context context, MutableState mutableValue3, MutableState mutableValue4, MutableState mutableValue5, MutableState mutableValue6, MutableState mutableValue7, MutableState mutableValue8, MutableState mutableValue9, MutableState mutableValue10) {
		this.accountState = mutableValue;
		this.loadingState = mutableValue2;
		this.palette = appColors;
		this.scope = coroutineScope;
		this.context = context;
		this.googleLinkedState = mutableValue3;
		this.googleNameState = mutableValue4;
		this.googleTokenState = mutableValue5;
		this.googleBusyState = mutableValue6;
		this.googleErrorState = mutableValue7;
		this.emailSendState = mutableValue8;
		this.emailRetryState = mutableValue9;
		this.expandedState = mutableValue10;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ColumnScope boxScope = (ColumnScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
		Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
			MutableState mutableValue = this.accountState;
			UserProfile2 account = (UserProfile2) mutableValue.getValue();
			MutableState mutableValue2 = this.loadingState;
			BoardColors appColors = this.palette;
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			BoardColors colors;
			// When an account is already present, the provider rows are shown even while loading
			// is still true, so a reload keeps the existing rows on screen.
			if (account == null && (Boolean) mutableValue2.getValue()) {
				// Loading row while no account has been fetched yet.
				composer.startReplaceGroup(-630124287);
				Modifier rowModifier = AccountMergeKt.rowModifier();
				RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(Arrangement2.spacedBy(10), centerVertically, composer, 54);
				int keyHash = ComposeHelpers.currentKeyHash(composer);
				BoardScope localMap = composer.currentScope();
				Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
				ComposeUiNode.Companion.getClass();
				Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				ComposeHelpers.applyNodeSetter(composer, rowPolicy, ComposeUiNodes.SET_MEASURE_POLICY);
				ComposeHelpers.applyNodeSetter(composer, localMap, ComposeUiNodes.SET_LOCAL_MAP);
				Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
				if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
					ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
				}
				ComposeHelpers.applyNodeSetter(composer, materialized, ComposeUiNodes.SET_MODIFIER);
				ProgressIndicators.circular(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 18), appColors.accent, 2, 0L, 0, composer, 390, 24);
				Text.compose(Strings.get("loading"), null, appColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
				// The first endGroup(true) closes the row node. The second closes the replace
				// group opened above.
				composer.endGroup(true);
				composer.endGroup(false);
				colors = appColors;
			} else {
				// account can still be null here when loading is false. Every read below is
				// guarded, which yields the no-subtitle or not-linked form for each provider.
				composer.startReplaceGroup(-629717536);
				// Apple's private relay addresses are treated like a hidden e-mail.
				boolean relayEmail = false;
				if (account != null) {
					String appleEmail = account.appleEmail;
					if (appleEmail != null) {
						// Lower-casing with Locale.ROOT makes the suffix test independent of the
						// device locale, so a mixed-case relay address also matches.
						String lowerCase = appleEmail.toLowerCase(Locale.ROOT);
						Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
						relayEmail = StringKt.endsWith(lowerCase, "@privaterelay.appleid.com", false);
					}
				}
				String appleSubtitle;
				// The Apple subtitle is chosen in order. A visible, non-empty address that is not
				// a relay address is shown as it is. A hidden or relay address shows the hidden
				// label. Any other linked account shows the linked label. With no Apple link there
				// is no subtitle.
				if (account != null && account.hasApple && !account.appleEmailHidden && account.appleEmail != null && account.appleEmail.length() != 0 && !relayEmail) {
					appleSubtitle = account.appleEmail;
				} else if (account != null && account.hasApple && (account.appleEmailHidden || relayEmail)) {
					appleSubtitle = Strings.get("merge_apple_hidden");
				} else if (account != null && account.hasApple) {
					appleSubtitle = Strings.get("merge_linked");
				} else {
					appleSubtitle = null;
				}
				colors = appColors;
				// The Apple and Telegram rows pass a constant true as the fourth argument. The
				// Google and e-mail rows pass their linked flag instead.
				AccountMergeKt.ProviderRow("apple.logo", "Apple ID", appleSubtitle, true, ComposableLambdas.rememberLambda(14243770, new ComposeDispatch(9, account, colors), composer), composer, 27702);
				// This value 54 is the divider argument between each pair of rows, and it is used
				// again before the info row.
				float f = 54;
				BoardComponents.RowDivider(f, composer, 6, 0);
				boolean googleLinked = account != null && account.hasGoogle;
				String googleSubtitle;
				// For a linked account the Google subtitle falls back from the Google e-mail to
				// "linked". When Google is not linked it shows "not linked".
				if (googleLinked) {
					googleSubtitle = account != null ? account.googleEmail : null;
					if (googleSubtitle == null) {
						googleSubtitle = Strings.get("merge_linked");
					}
				} else {
					googleSubtitle = Strings.get("merge_not_linked");
				}
				// The Google row's trailing content receives the scope, the context and the
				// account, loading and Google states, so its actions can update them.
				AccountMergeKt.ProviderRow("g.circle.fill", "Google", googleSubtitle, googleLinked, ComposableLambdas.rememberLambda(-1904617039, new SignInPromptContent(googleLinked, this.scope, this.context, this.googleLinkedState, this.googleNameState, mutableValue, this.googleTokenState, mutableValue2, this.googleBusyState, this.googleErrorState), composer), composer, 24630);
				BoardComponents.RowDivider(f, composer, 6, 0);
				boolean telegramLinked = account != null && account.hasTelegram;
				String telegramSubtitle;
				// An unlinked account gets no Telegram subtitle. A linked one prefers "@" plus a
				// non-empty username, then a non-empty display name, then the linked label.
				// Example: username "pilot" gives "@pilot".
				if (!telegramLinked) {
					telegramSubtitle = null;
				} else {
					String username = account != null ? account.telegramUsername : null;
					if (username != null && username.length() > 0) {
						telegramSubtitle = "@".concat(username);
					} else {
						telegramSubtitle = account != null ? account.telegramName : null;
						// An empty display name is turned into null so that it falls through to
						// the linked label.
						if (telegramSubtitle != null && telegramSubtitle.length() <= 0) {
							telegramSubtitle = null;
						}
						if (telegramSubtitle == null) {
							telegramSubtitle = Strings.get("merge_linked");
						}
					}
				}
				AccountMergeKt.ProviderRow("paperplane.fill", "Telegram", telegramSubtitle, true, ComposableLambdas.rememberLambda(526133426, new MergeActionHandler(0, colors, telegramLinked), composer), composer, 27702);
				BoardComponents.RowDivider(f, composer, 6, 0);
				boolean emailLinked = account != null && account.hasEmailAuth;
				String email;
				// emailIsPlaceholder suppresses the address even when e-mail is linked, so the row then
				// shows "linked".
				if (account != null && !account.emailIsPlaceholder) {
					email = account.email;
				} else {
					email = null;
				}
				String title = Strings.get("merge_email_row_title");
				if (emailLinked) {
					if (email == null) {
						email = Strings.get("merge_linked");
					}
				} else {
					email = Strings.get("merge_not_linked");
				}
				// ScreenStateContent receives the e-mail link flag and the send and retry states
				// for the row's trailing content.
				AccountMergeKt.ProviderRow("envelope.fill", title, email, emailLinked, ComposableLambdas.rememberLambda(-1338083405, new ScreenStateContent(emailLinked, this.emailSendState, this.emailRetryState), composer), composer, 24582);
				// This closes the replace group of the provider-row branch.
				composer.endGroup(false);
			}
			BoardComponents.RowDivider(54, composer, 6, 0);
			MutableState expanded = this.expandedState;
			// The target angle is 90 when expanded and 0 when collapsed. The animated value is
			// read below to rotate the chevron.
			State rotation = AnimateFloatAsState.animateFloatAsState(((Boolean) expanded.getValue()).booleanValue() ? 90.0f : 0.0f, null, composer, 3072, 22);
			Modifier rowModifier = AccountMergeKt.rowModifier();
			Object toggle = composer.rememberedValue();
			// No change keys are compared here, so the toggle action is built on the first
			// composition and reused afterwards.
			if (toggle == ComposeHolders.EMPTY) {
				toggle = new StateSetter2(expanded, 13);
				composer.updateRememberedValue(toggle);
			}
			Modifier clickable = BoardComponents.clickableDimmed(1, composer, rowModifier, (Function0) toggle, false);
			// The value 14 sets the row spacing and the chevron size, and it is passed again when
			// building the details modifier.
			float f = 14;
			RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(Arrangement2.spacedBy(f), centerVertically, composer, 54);
			int keyHash = ComposeHelpers.currentKeyHash(composer);
			BoardScope localMap = composer.currentScope();
			Modifier materialized = ComposedModifier.materialize(composer, clickable);
			ComposeUiNode.Companion.getClass();
			Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			// The setters are kept in locals so the nested icon box below can apply the same
			// sequence.
			Function2 setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
			ComposeHelpers.applyNodeSetter(composer, rowPolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNodes.SET_LOCAL_MAP;
			ComposeHelpers.applyNodeSetter(composer, localMap, setLocalMap);
			Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			Function2 setModifier = ComposeUiNodes.SET_MODIFIER;
			ComposeHelpers.applyNodeSetter(composer, materialized, setModifier);
			// The icon box is a nested node with a centered box policy. It is created or reused
			// and configured like the row, and its endGroup(true) follows right after the icon.
			Modifier iconBoxModifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, 26);
			MeasurePolicy boxPolicy = LayoutKt.boxMeasurePolicy(Alignment.CENTER, false);
			int boxKeyHash = ComposeHelpers.currentKeyHash(composer);
			BoardScope boxLocalMap = composer.currentScope();
			Modifier boxMaterialized = ComposedModifier.materialize(composer, iconBoxModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers.applyNodeSetter(composer, boxPolicy, setMeasurePolicy);
			ComposeHelpers.applyNodeSetter(composer, boxLocalMap, setLocalMap);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
				ComposeRecomposer.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			ComposeHelpers.applyNodeSetter(composer, boxMaterialized, setModifier);
			BoardComponents.SymbolIcon("info.circle", colors.accent, 20, null, 0.0f, composer, 390, 24);
			composer.endGroup(true);
			String infoTitle = Strings.get("merge_info_title");
			// Since the weight is the constant 1.0, this guard never throws. The weight element
			// with fill set to true lets the title take the remaining row width.
			if (!(1.0f > 0.0)) {
				Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
			long fontSize = SharedsKt.sp(16);
			androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.MEDIUM;
			Text.compose(infoTitle, element, colors.textPrimary, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
			BoardComponents.SymbolIcon("chevron.right", colors.textMuted, f, BoxKt.rotate(modifierCompanion, ((Number) rotation.getValue()).floatValue()), 0.0f, composer, 390, 16);
			// This closes the clickable info row node.
			composer.endGroup(true);
			// Each branch opens a replace group under its own key. The collapsed branch emits
			// nothing, and the single endGroup below closes whichever group was opened.
			if ((Boolean) expanded.getValue()) {
				composer.startReplaceGroup(-1128597817);
				AccountMergeKt.MergeInfoDetails(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 56, 0.0f, 16, f, 2), composer, 6);
			} else {
				composer.startReplaceGroup(-642155418);
			}
			composer.endGroup(false);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
