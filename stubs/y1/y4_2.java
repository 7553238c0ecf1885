package y1;

import androidx.compose.material3.SelectableDates;

/** Adapter: androidx.compose.material3.SelectableDates, implemented under R8's method names (a = isSelectableYear, b = isSelectableDate). */
public interface y4_2 extends SelectableDates {
    boolean a(int year);

    boolean b(long utcTimeMillis);

    @Override
    default boolean isSelectableYear(int year) {
        return a(year);
    }

    @Override
    default boolean isSelectableDate(long utcTimeMillis) {
        return b(utcTimeMillis);
    }
}
