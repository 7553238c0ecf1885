/*
 * Picks one of three board components by kind: 0 gives SourceToggle, 1 gives SourceOption and any
 * other value gives ToggleRow. Each is given the stored on flag and callback.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import base.Unit;
import functions.Function0;
import functions.Function2;

public final class ToggleContent implements Function2 {
	public final Function0 callback;
	public final boolean enabled;
	public final int kind;

	/**
	 * The changed argument is not stored. invoke passes fixed flags instead.
	 */
	public ToggleContent(boolean isOn, Function0 onToggle, int changed, int kind) {
		this.kind = kind;
		this.enabled = isOn;
		this.callback = onToggle;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		switch (i) {
			case 0:
				BoardComponents.SourceToggle(this.enabled, this.callback, composer, ComposeHelpers.updateChangedFlags(1));
				break;
			case 1:
				BoardComponents.SourceOption(this.enabled, this.callback, composer, ComposeHelpers.updateChangedFlags(1));
				break;
			default:
				// ToggleRow receives the fixed flags 49, while the two other branches receive 1.
				BoardComponents.ToggleRow(this.enabled, this.callback, composer, ComposeHelpers.updateChangedFlags(49));
				break;
		}
		return Unit.INSTANCE;
	}
}
