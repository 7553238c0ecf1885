/*
 * Base type for search results, each exposing a code and a timestamp.
 */
package app.board.ui;

import java.time.Instant;

public abstract class SearchResult {
	public abstract String getCode();

	public abstract Instant getTimestamp();
}
