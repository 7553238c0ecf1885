/*
 * LegalItem holding one code string. equals compares codes through xb.k_2.a, and hashCode is the
 * code's String hash.
 */
package app.account;

public final class Country extends LegalItem {

    public final String code;

    public Country(String str) {
        xb.k_2.e(str, "code");
        this.code = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        Country country = (Country) o;
        if (!xb.k_2.a(this.code, country.code)) {
            return false;
        }
        return true;
    }

    /**
     * code.hashCode() is called directly, so a Country whose code is null throws
     * NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return i1.v_2.F("Country(code=", this.code, ")");
    }
}
