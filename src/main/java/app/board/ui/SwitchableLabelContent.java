/*
 * Composable content with two modes, chosen by which constructor was used. Kind 0 draws
 * AddFlightSheetKt.SelectableItem with a zero-argument callback. Kind 1 draws
 * BoardComponents.showBoardItem with a one-argument callback. Both modes forward the stored label,
 * subtitle, enabled and checked values, the flags with bit 0 set, and the extra value.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableLabelContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

	/**
	 * This field is typed as Function so it can hold either constructor's callback. invoke casts
	 * it back according to kind.
	 */
	public final Function callback;
	public final boolean enabled;
	public final String label;
	public final boolean checked;
	public final String subtitle;
	public final int flags;
	public final int extra;
	public final int kind;

	/**
	 * The parameter order differs from the other constructor. This one starts with label, takes a
	 * one-argument callback and sets kind 1.
	 */
	public SwitchableLabelContent(String label, String subtitle, boolean enabled, boolean checked, Function1 callback, int flags, int extra) {
		this.kind = 1;
		this.label = label;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.checked = checked;
		this.callback = callback;
		this.flags = flags;
		this.extra = extra;
	}

	public SwitchableLabelContent(boolean enabled, String label, String subtitle, boolean checked, Function0 callback, int flags, int extra) {
		this.kind = 0;
		this.enabled = enabled;
		this.label = label;
		this.subtitle = subtitle;
		this.checked = checked;
		this.callback = callback;
		this.flags = flags;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				wb.a_2 content = (wb.a_2) this.callback;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Bit 0 is set on the stored flags before they pass through updateChangedFlags.
				// The integer argument is only null-checked.
				AddFlightSheetKt.SelectableItem(this.enabled, this.label, this.subtitle, this.checked, content, composer, ComposeHelpers.updateChangedFlags(this.flags | 1), this.extra);
				return Unit.INSTANCE;
			default:
				Function1 content2 = (Function1) this.callback;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				BoardComponents.showBoardItem(this.label, this.subtitle, this.enabled, this.checked, content2, composer2, ComposeHelpers.updateChangedFlags(this.flags | 1), this.extra);
				return Unit.INSTANCE;
		}
	}
}
