/*
 * Immutable value holder for one airport entry: code, display name, city, a terminal list and an
 * integer weight, with field-by-field equality, a matching hash and a readable string form.
 */
package app.board.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Airport {

    public final String iata;
    public final String name;
    public final String city;
    public final List terminals;
    public final int weight;

    /**
     * Each of the three strings throws on null here. terminals is not checked, but hashCode calls
     * terminals.hashCode(), so it must be non-null for hashing to work.
     */
    public Airport(String iata, String name, String city, List terminals, int weight) {
        Intrinsics.checkNotNullParameter(iata, "iata");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(city, "city");
        this.iata = iata;
        this.name = name;
        this.city = city;
        this.terminals = terminals;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof Airport)) {
            return false;
        }
        Airport other = (Airport) p;
        if (!Intrinsics.areEqual(this.iata, other.iata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminals, other.terminals)) {
            return false;
        }
        // All five fields take part, so two airports with the same code but a different weight or
        // terminal list are not equal.
        return weight == other.weight;
    }

    @Override
    public int hashCode() {
        // iata's hash times 31 is combined with name and then city through i1.v_2.A. The terminals
        // hash is then added, and the sum is multiplied by 31 before weight is added. With a
        // partial result R and terminals hash T, the return is (T + R) * 31 + weight.
        int result = i1.v_2.A(i1.v_2.A(iata.hashCode() * 31, 31, name), 31, city);
        return (terminals.hashCode() + result) * 31 + weight;
    }

    @Override
    public String toString() {
        // The text starts with the literal "Item(" and lists the fields in the same order that
        // equals compares them.
        return a1.l_2.A(
                v.r_2.e("Item(iata=", iata, ", name=", name, ", city=")
                        .append(city)
                        .append(", terminals=")
                        .append(terminals)
                        .append(", weight="),
                weight,
                ")"
        );
    }
}
