/*
 * Captures the arguments for BoardScreens.InfoCard (origin, time, code, name and the two
 * callbacks) and replays them each time it is invoked with a composer. flags passes through
 * c2.c0_2.D with bit 0 forced on, and position passes unchanged. The second argument is only cast
 * to Integer, which fails if it is not an Integer.
 */
package app.board.ui;

// Composable callback taking (composer, changed flags) for an info card.
public final class SearchActionInvoker implements wb.e_2 {

	public final String origin;
	public final long time;
	public final String code;
	public final String name;

	public final kotlin.jvm.functions.Function0 onSuccess;
	public final wb.f_2 onFailure;
	public final int flags;
	public final int position;


	@Override
	public final Object e(Object p1, Object p2) {
		c2.s_2 composer = (c2.s_2)p1;
		((Integer)p2).getClass();
		int changed = c2.c0_2.D(flags | 1);
		BoardScreens.InfoCard(origin, time, code, name, onSuccess, onFailure, composer, changed, position);
		return kotlin.Unit.INSTANCE;
	}

	public SearchActionInvoker(String origin, long time, String code, String name, kotlin.jvm.functions.Function0 onSuccess, wb.f_2 onFailure, int flags, int position) {
		this.origin = origin;
		this.time = time;
		this.code = code;
		this.name = name;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
		this.flags = flags;
		this.position = position;
	}
}
