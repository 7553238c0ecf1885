package app.board.ui;

import app.state.ComposeHolders;
import app.state.Composer;
import app.state.MutableValue;
import async.CoroutineScope;
import base.Unit;
import checks.Intrinsics;
import functions.ContentFunction;
import functions.Function0;
import i18n.Strings;
import layout.BoxScope;
import snapshots.Credentials;
import snapshots.FieldState;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * Retry button for an error StateBlock. Pressing it launches a LaunchTask built from the stored
 * inputs.
 */
public final class RetryErrorContent implements ContentFunction {
	public final CoroutineScope scope;
	public final String message;
	public final MutableValue accountState;
	public final MutableValue pendingState;
	public final String token;
	public final Credentials credentials;
	public final FieldState fieldState;
	public final FieldState extraFieldState;
	public final MutableValue stateA;
	public final MutableValue stateB;

	public RetryErrorContent(CoroutineScope scope, String message, MutableValue accountState, MutableValue pendingState, String token, Credentials credentials, FieldState fieldState, FieldState extraFieldState, MutableValue stateA, MutableValue stateB) {
		this.scope = scope;
		this.message = message;
		this.accountState = accountState;
		this.pendingState = pendingState;
		this.token = token;
		this.credentials = credentials;
		this.fieldState = fieldState;
		this.extraFieldState = extraFieldState;
		this.stateA = stateA;
		this.stateB = stateB;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		BoxScope stateBlock = (BoxScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		Intrinsics.checkNotNullParameter(stateBlock, "$this$StateBlock");
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
			String c = Strings.get("common.retry");
			Modifier2 k = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 20, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
			CoroutineScope coroutineScope = this.scope;
			// The remembered task is rebuilt only when scope, message, account state, pending
			// state or token changes. A change limited to credentials, the field states, stateA or
			// stateB keeps the earlier task and the references it captured.
			boolean h = composer.changedInstance(coroutineScope);
			String sb2 = this.message;
			boolean f = h | composer.changed(sb2);
			MutableValue mutableValue = this.accountState;
			boolean f2 = f | composer.changed(mutableValue);
			MutableValue mutableValue2 = this.pendingState;
			boolean f3 = f2 | composer.changed(mutableValue2);
			String str = this.token;
			boolean f4 = f3 | composer.changed(str);
			Object onRetry = composer.rememberedValue();
			if (f4 || onRetry == ComposeHolders.EMPTY) {
				LaunchTask task = new LaunchTask(coroutineScope, sb2, this.credentials, this.fieldState, str, this.extraFieldState, mutableValue, mutableValue2, this.stateA, this.stateB, 1);
				composer.updateRememberedValue(task);
				onRetry = task;
			}
			// The button takes whatever action is remembered, whether freshly built or reused.
			BoardComponents.PrimaryButton(c, k, false, null, false, (Function0) onRetry, composer, 48, 28);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
