package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightWatch;

// Composable callback taking (composer, changed flags) for a watched flight; the variant id selects the composable.
public final class WatchActionInvoker implements wb.e_2 {
	public final int $id;

	public final FlightWatch watch;


	@Override
	public final Object e(Object p1, Object p2) {
		int id = $id;
		// Only id 0 renders watchStatus; every other id renders WatchRow.
		switch (id) {
			case 0:
				((Integer)p2).getClass();
				c2.s_2 composer = (c2.s_2)p1;
				BoardComponents.watchStatus(watch, composer, c2.c0_2.D(1));
				return kotlin.Unit.INSTANCE;
			default:
				((Integer)p2).getClass();
				c2.s_2 composer2 = (c2.s_2)p1;
				BoardComponents.WatchRow(watch, composer2, c2.c0_2.D(1));
				return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * p2 is not kept; both variants pass a fixed 1 instead of caller flags.
	 */
	public WatchActionInvoker(FlightWatch p1, int p2, int id) {
		$id = id;
		watch = p1;
	}
}
