/*
 * Limits selectable years and days to the inclusive range from start to end, with day checks done
 * in UTC.
 */
package app.board.ui;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangeSelectable implements y1.y4_2 {
    public final LocalDate start;
    public final LocalDate end;

    public DateRangeSelectable(final LocalDate start, final LocalDate end) {
        ZoneOffset offset = ZoneOffset.UTC;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean a(final int n) {
        final int year = this.start.getYear();
        return n <= this.end.getYear() && year <= n;
    }

    @Override
    public final boolean b(final long n) {
        // Millis are converted to a UTC date, so both ends count as whole inclusive days whatever
        // the device time zone.
        final LocalDate localDate = Instant.ofEpochMilli(n).atZone(ZoneOffset.UTC).toLocalDate();
        return !localDate.isBefore(this.start) && !localDate.isAfter(this.end);
    }
}
