/*
 * Draws a deletion time as bold 17sp monospace text in the stored color. The text comes from
 * DateTimeUtils.formatTime, which is given the stored instant and label.
 */
package app.board.ui;

import java.time.Instant;

import app.account.DateTimeUtils;
import app.state.Composer;
import base.Unit;
import checks.Intrinsics;
import font.FontFamily;
import font.FontWeight;
import functions.Function2;
import material.Text;
import style.TextStyle;
import units.SharedsKt;

public final class ExpiryLabelContent implements Function2 {
	public final Instant deleteAt;
	public final String label;
	public final long color;

	public ExpiryLabelContent(Instant instant, String label, long color) {
		this.deleteAt = instant;
		this.label = label;
		this.color = color;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// The composer decides from the low flag bits whether to draw. When it declines,
		// skipToGroupEnd keeps the output from the previous composition.
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			Object formatter = DateTimeUtils.INSTANCE;
			String string = DateTimeUtils.formatTime(this.deleteAt, this.label);
			long fontSize = SharedsKt.sp(17);
			FontWeight weight = FontWeight.BOLD;
			Intrinsics.checkNotNullParameter(weight, "weight");
			// The style sets only font size, weight and family. The remaining constructor
			// arguments are left as zeros and defaults.
			TextStyle textStyle = new TextStyle(0L, fontSize, weight, FontFamily.MONOSPACE, 0L, 0, 0L, 16777113);
			Text.compose(string, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
