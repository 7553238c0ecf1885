package app.board.ui;

import app.auth.AuthTask;
import app.state.MutableValue;
import app.watch.WatchCoroutine;
import async.CoroutineScope;
import async.CoroutineUtils;
import base.Pair;
import base.Unit;
import functions.Function0;

/**
 * Link click handler. Google links with a stored token; any other provider uses a pending user
 * pair.
 */
public final class LinkAccountClickHandler implements Function0 {
	public final FieldError provider;
	public final MutableValue errorState;
	public final CoroutineScope scope;
	public final MutableValue googleTokenState;
	public final MutableValue googleNameState;
	public final MutableValue telegramState;
	public final MutableValue telegramNameState;
	public final MutableValue emailState;
	public final MutableValue appleTokenState;
	public final MutableValue pendingUserState;
	public final MutableValue busyState;
	public final MutableValue resultState;

	public LinkAccountClickHandler(FieldError provider, MutableValue errorState, CoroutineScope scope, MutableValue googleTokenState, MutableValue googleNameState, MutableValue telegramState, MutableValue telegramNameState, MutableValue emailState, MutableValue appleTokenState, MutableValue pendingUserState, MutableValue busyState, MutableValue resultState) {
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
		MutableValue mutableValue = this.errorState;
		// The previous error is cleared on every click, even when nothing is launched.
		mutableValue.setValue(null);
		FieldError fieldError = this.provider;
		CoroutineScope scope = this.scope;
		MutableValue name = this.googleNameState;
		MutableValue telegramState = this.telegramState;
		MutableValue telegramNameState = this.telegramNameState;
		MutableValue emailState = this.emailState;
		// With no stored Google token, the click does nothing further.
		if (fieldError == FieldError.Google) {
			MutableValue tokenState = this.googleTokenState;
			String str = (String) tokenState.getValue();
			if (str != null) {
				// The token is cleared before launch, so a repeated click cannot start a second
				// AuthTask with the same token.
				tokenState.setValue(null);
				CoroutineUtils.launch(scope, null, new AuthTask(str, name, telegramState, telegramNameState, emailState, this.appleTokenState, null), 3);
			}
		} else {
			MutableValue pendingUserState = this.pendingUserState;
			Pair pending = (Pair) pendingUserState.getValue();
			if (pending != null) {
				// The pending pair is taken and cleared before launch, so it is consumed only
				// once.
				pendingUserState.setValue(null);
				MutableValue busy = this.busyState;
				// Busy is set before the coroutine starts, so loading shows from the moment of the
				// click.
				AccountMergeKt.setLoading(busy, true);
				CoroutineUtils.launch(scope, null, new WatchCoroutine(pending, name, telegramState, busy, this.resultState, telegramNameState, emailState, null), 3);
			}
		}
		return Unit.INSTANCE;
	}
}
