/*
 * Renders an error block with a single retry button. The button's click action is a LaunchTask
 * built from the scope, message, credentials, field lists, token and four states, with a final
 * argument of 1. The action is remembered in the composer and rebuilt only when the scope,
 * message, account state, pending state or token changes.
 */
package app.board.ui;

import app.state.ComposeHolders;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.i18n.Strings;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class RetryErrorContent implements Function3 {
	public final CoroutineScope scope;
	public final String message;
	public final MutableState accountState;
	public final MutableState pendingState;
	public final String token;
	public final SnapshotStateMap credentials;
	public final SnapshotStateList fieldState;
	public final SnapshotStateList extraFieldState;
	public final MutableState stateA;
	public final MutableState stateB;

	public RetryErrorContent(CoroutineScope scope, String message, MutableState accountState, MutableState pendingState, String token, SnapshotStateMap credentials, SnapshotStateList fieldState, SnapshotStateList extraFieldState, MutableState stateA, MutableState stateB) {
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
		ColumnScope stateBlock = (ColumnScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		Intrinsics.checkNotNullParameter(stateBlock, "$this$StateBlock");
		if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
			String c = Strings.get("common.retry");
			Modifier k = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 20, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
			CoroutineScope coroutineScope = this.scope;
			// The change checks are ORed one by one, so any changed key forces a new action. The
			// credentials, the two field lists and stateA and stateB are not among the compared
			// keys.
			boolean h = composer.changedInstance(coroutineScope);
			String sb2 = this.message;
			boolean f = h | composer.changed(sb2);
			MutableState mutableValue = this.accountState;
			boolean f2 = f | composer.changed(mutableValue);
			MutableState mutableValue2 = this.pendingState;
			boolean f3 = f2 | composer.changed(mutableValue2);
			String str = this.token;
			boolean f4 = f3 | composer.changed(str);
			Object onRetry = composer.rememberedValue();
			// EMPTY means no action is remembered yet, so the first composition always builds the
			// task.
			if (f4 || onRetry == ComposeHolders.EMPTY) {
				LaunchTask task = new LaunchTask(coroutineScope, sb2, this.credentials, this.fieldState, str, this.extraFieldState, mutableValue, mutableValue2, this.stateA, this.stateB, 1);
				composer.updateRememberedValue(task);
				onRetry = task;
			}
			// The remembered task becomes the button's click handler.
			BoardComposablesKt.ActionButton(c, k, false, null, false, (Function0) onRetry, composer, 48, 28);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
