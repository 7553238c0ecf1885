/*
 * Value holding a flight number and a date, both as strings. equals compares both fields through
 * xb.k_2.a, and hashCode combines their String hashes.
 */
package app.account;

public final class NewFlight {

    public final String number;

    public final String date;

    public NewFlight(String number, String date) {
        xb.k_2.e(number, "number");
        xb.k_2.e(date, "date");
        this.number = number;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewFlight)) {
            return false;
        }
        NewFlight newFlight = (NewFlight) o;
        if (!xb.k_2.a(this.number, newFlight.number)) {
            return false;
        }
        if (!xb.k_2.a(this.date, newFlight.date)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * number.hashCode() + date.hashCode(), wrapping on int overflow. For example,
     * number "a" (97) and date "b" (98) give 31*97+98 = 3105. Swapping the two fields usually
     * changes the result.
     */
    @Override
    public final int hashCode() {
        return this.date.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewFlight(number=" + this.number + ", date=" + this.date + ")";
    }
}
