/*
 * UiState variant holding two Integer values, either of which may be null.
 */
package app.board.ui;

public final class IntPair extends UiState {

	public final Integer first;
	public final Integer second;

	public IntPair(Integer first, Integer second) {
		this.first = first;
		this.second = second;
	}
}
