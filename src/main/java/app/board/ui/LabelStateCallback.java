/*
 * A zero-argument callback that holds a snapshot list and a kind number, and shrinks that list at
 * its end each time it is invoked, returning Unit.
 */
package app.board.ui;

import base.Unit;
import collections.ArrayUtils;
import functions.Function0;
import snapshots.FieldState;

public final class LabelStateCallback implements Function0 {
	public final int kind;
	public final FieldState list;

	public LabelStateCallback(FieldState list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	// Every kind drops the last entry of the list.
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				FieldState stateList = this.list;
				// The index is read at call time, so repeated invocations pop entries one after
				// another from the end.
				stateList.remove(ArrayUtils.lastIndex(stateList));
				return Unit.INSTANCE;
			case 1:
				FieldState stateList2 = this.list;
				stateList2.remove(ArrayUtils.lastIndex(stateList2));
				return Unit.INSTANCE;
			case 2:
				FieldState stateList3 = this.list;
				stateList3.remove(ArrayUtils.lastIndex(stateList3));
				return Unit.INSTANCE;
			default:
				FieldState stateList4 = this.list;
				stateList4.remove(ArrayUtils.lastIndex(stateList4));
				return Unit.INSTANCE;
		}
	}
}
