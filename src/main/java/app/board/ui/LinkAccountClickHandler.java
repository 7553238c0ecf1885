/*
 * Click action for linking a sign-in provider. It first clears the shown error. For Google it
 * consumes the pending Google token and launches an AuthTask in the given scope. For every other
 * provider value it consumes the pending user pair, raises the busy flag and launches a
 * WatchCoroutine that also receives the result state. If the relevant pending value is null,
 * nothing is launched.
 */
package app.board.ui;

import app.auth.AuthTask;
import androidx.compose.runtime.MutableState;
import app.watch.WatchCoroutine;
import kotlinx.coroutines.CoroutineScope;
import async.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkAccountClickHandler implements Function0 {
	public final FieldError provider;
	public final MutableState errorState;
	public final CoroutineScope scope;
	public final MutableState googleTokenState;
	public final MutableState googleNameState;
	public final MutableState telegramState;
	public final MutableState telegramNameState;
	public final MutableState emailState;
	public final MutableState appleTokenState;
	public final MutableState pendingUserState;
	public final MutableState busyState;
	public final MutableState resultState;

	public LinkAccountClickHandler(FieldError provider, MutableState errorState, CoroutineScope scope, MutableState googleTokenState, MutableState googleNameState, MutableState telegramState, MutableState telegramNameState, MutableState emailState, MutableState appleTokenState, MutableState pendingUserState, MutableState busyState, MutableState resultState) {
		this.provider = provider;
		this.errorState = errorState;
		this.scope = scope;
		this.googleTokenState = googleTokenState;
		this.googleNameState = googleNameState;
		this.telegramState = telegramState;
		this.telegramNameState = telegramNameState;
		this.emailState = emailState;
		this.appleTokenState = appleTokenState;
		this.pendingUserState = pendingUserState;
		this.busyState = busyState;
		this.resultState = resultState;
	}

	@Override
	public final Object invoke() {
		MutableState mutableValue = this.errorState;
		// The error is cleared before any check, so an earlier message disappears even when
		// nothing is launched below.
		mutableValue.setValue(null);
		FieldError fieldError = this.provider;
		CoroutineScope scope = this.scope;
		MutableState name = this.googleNameState;
		MutableState telegramState = this.telegramState;
		MutableState telegramNameState = this.telegramNameState;
		MutableState emailState = this.emailState;
		// Only FieldError.Google takes the token path; any other value takes the pending-pair
		// path.
		if (fieldError == FieldError.Google) {
			MutableState tokenState = this.googleTokenState;
			String str = (String) tokenState.getValue();
			if (str != null) {
				// The token is emptied before launching, so a second tap with no new token does
				// not start another AuthTask.
				tokenState.setValue(null);
				CoroutineUtils.launch(scope, null, new AuthTask(str, name, telegramState, telegramNameState, emailState, this.appleTokenState, null), 3);
			}
		} else {
			MutableState pendingUserState = this.pendingUserState;
			Pair pending = (Pair) pendingUserState.getValue();
			if (pending != null) {
				// The pair is consumed in the same one-shot way as the token. It is taken out of
				// the state before the busy flag is set and the coroutine starts.
				pendingUserState.setValue(null);
				MutableState busy = this.busyState;
				AccountMergeKt.setLoading(busy, true);
				CoroutineUtils.launch(scope, null, new WatchCoroutine(pending, name, telegramState, busy, this.resultState, telegramNameState, emailState, null), 3);
			}
		}
		return Unit.INSTANCE;
	}
}
