/*
 * Captures a label, a callback and flag bits. When invoked with a composer, it calls the
 * composable chosen by the id given to the constructor, passing flags with bit 0 forced on through
 * c2.c0_2.D, and returns Unit. Ids 0 to 5 select their own screens or bars, and any other id
 * renders showHeader.
 */
package app.board.ui;

// Composable callback taking (composer, changed flags); the variant id selects the composable to call.
public final class TripActionInvoker implements wb.e_2 {
	public final int $id;

	public final String label;
	public final wb.a_2 onDone;
	public final int flags;


	@Override
	public final Object e(Object p1, Object p2) {
		int id = $id;
		// Every branch reads the same three captured fields, so one instance always renders the
		// same composable with the same inputs.
		switch (id) {
			case 0:
				((Integer)p2).getClass();
				c2.s_2 composer = (c2.s_2)p1;
				BoardComponents.titleBar(label, onDone, composer, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			case 1:
				((Integer)p2).intValue();
				c2.s_2 composer2 = (c2.s_2)p1;
				BoardComponents.FlightListScreen(label, onDone, composer2, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			case 2:
				((Integer)p2).intValue();
				c2.s_2 composer3 = (c2.s_2)p1;
				BoardComponents.AirlineDetail(label, onDone, composer3, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			case 3:
				((Integer)p2).intValue();
				c2.s_2 composer4 = (c2.s_2)p1;
				AccountMergeKt.TitleWithAction(label, onDone, composer4, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			case 4:
				((Integer)p2).intValue();
				c2.s_2 composer5 = (c2.s_2)p1;
				BoardComposablesKt.CountryScreen(label, onDone, composer5, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			case 5:
				((Integer)p2).intValue();
				c2.s_2 composer6 = (c2.s_2)p1;
				BoardComponents.tripDetail(label, onDone, composer6, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
			// Any id outside 0 to 5, including a negative one, renders showHeader instead of
			// failing.
			default:
				c2.s_2 composer7 = (c2.s_2)p1;
				((Integer)p2).getClass();
				BoardComponents.showHeader(label, onDone, composer7, c2.c0_2.D(flags | 1));
				return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * The id is not checked here; its only effect is the branch chosen in e.
	 */
	public TripActionInvoker(String p1, wb.a_2 p2, int p3, int id) {
		$id = id;
		label = p1;
		onDone = p2;
		flags = p3;
	}
}
