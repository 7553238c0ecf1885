package app.board.ui;

import j$.time.Instant;

public abstract class SearchResult {
	public abstract String getCode();

	public abstract Instant getTimestamp();
}
