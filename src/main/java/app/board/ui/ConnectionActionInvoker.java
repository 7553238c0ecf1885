/*
 * Holds a trip connection with its reversed flag, flag bits and position. When invoked with a
 * composer, it renders them through BoardComponents.tripConnectionInfo, passing flags with bit 0
 * forced on through c2.c0_2.D and the position unchanged.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.TripConnection;

// Composable callback taking (composer, changed flags) for a trip connection.
public final class ConnectionActionInvoker implements wb.e_2 {

	public final TripConnection connection;
	public final boolean reversed;
	public final int flags;
	public final int position;


	@Override
	public final Object e(Object p1, Object p2) {
		c2.s_2 composer = (c2.s_2)p1;
		((Integer)p2).getClass();
		BoardComponents.tripConnectionInfo(connection, reversed, composer, c2.c0_2.D(flags | 1), position);
		return kotlin.Unit.INSTANCE;
	}

	public ConnectionActionInvoker(TripConnection connection, boolean reversed, int flags, int position) {
		this.connection = connection;
		this.reversed = reversed;
		this.flags = flags;
		this.position = position;
	}
}
