/*
 * Redraws an airport code by calling BoardComponents.drawAirportCode with the stored title, weight
 * and changed flags. Bit 0 is set on the flags before updateChangedFlags, and the integer argument
 * is only null-checked.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import base.Unit;
import functions.Function2;

public final class TitleRowContent implements Function2 {
	public final String title;
	public final float weight;
	public final int changed;

	public TitleRowContent(String code, float weight, int changed) {
		this.title = code;
		this.weight = weight;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		BoardComponents.drawAirportCode(this.title, this.weight, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
