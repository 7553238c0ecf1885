package app.board.ui;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * One side of a flight, held as ten immutable fields. equals, hashCode and toString all cover the
 * same ten fields, so adding a field means updating all three.
 */
public final class FlightSide {
    public final Instant expected;
    public final String iata;
    public final Instant scheduled;
    public final String tz;
    public final String terminal;
    public final String gate;
    public final String baggage;
    public final String desks;
    public final String gatePrev;
    public final Instant gateChangedAt;

    /**
     * Each bit of i nulls one argument: 0x02 scheduled, 0x04 expected, 0x10 terminal, 0x20 gate,
     * 0x40 baggage, 0x80 desks. For example, i = 0x30 drops terminal and gate. iata and tz are
     * always kept, bits 0x01 and 0x08 change nothing, and gatePrev and gateChangedAt always start
     * null.
     */
    public FlightSide(String iata, Instant scheduled, Instant expected, String tz, String terminal, String gate, String baggage, String desks, int i) {
        this(iata, (i & 0x02) != 0 ? null : scheduled, (i & 0x04) != 0 ? null : expected, tz, (i & 0x10) != 0 ? null : terminal, (i & 0x20) != 0 ? null : gate, (i & 0x40) != 0 ? null : baggage, (i & 0x80) != 0 ? null : desks, null, null);
    }

    /**
     * Copy with new times; every other field, including gatePrev and gateChangedAt, is carried
     * over unchanged.
     */
    public static FlightSide withTimes(FlightSide side, Instant scheduled, Instant expected) {
        String iata = side.iata;
        String tz = side.tz;
        String terminal = side.terminal;
        String gate = side.gate;
        String baggage = side.baggage;
        String desks = side.desks;
        String gatePrev = side.gatePrev;
        Instant gateChangedAt = side.gateChangedAt;
        return new FlightSide(iata, scheduled, expected, tz, terminal, gate, baggage, desks, gatePrev, gateChangedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlightSide)) {
            return false;
        }
        FlightSide side = (FlightSide) other;
        if (!Intrinsics.areEqual(iata, side.iata)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduled, side.scheduled)) {
            return false;
        }
        if (!Intrinsics.areEqual(expected, side.expected)) {
            return false;
        }
        if (!Intrinsics.areEqual(tz, side.tz)) {
            return false;
        }
        if (!Intrinsics.areEqual(terminal, side.terminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(gate, side.gate)) {
            return false;
        }
        if (!Intrinsics.areEqual(baggage, side.baggage)) {
            return false;
        }
        if (!Intrinsics.areEqual(desks, side.desks)) {
            return false;
        }
        if (!Intrinsics.areEqual(gatePrev, side.gatePrev)) {
            return false;
        }
        if (!Intrinsics.areEqual(gateChangedAt, side.gateChangedAt)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0. Each field's hash is added and then multiplied by 31, except the last,
     * which is added unmultiplied. For two fields a and b this gives h(a)*31 + h(b), so field
     * order changes the result.
     */
    @Override
    public final int hashCode() {
        int nullHash = 0;
        String iata = this.iata;
        int hash = (iata == null ? 0 : iata.hashCode()) * 31;
        Instant scheduled = this.scheduled;
        hash = (hash + (scheduled == null ? 0 : scheduled.hashCode())) * 31;
        Instant expected = this.expected;
        hash = (hash + (expected == null ? 0 : expected.hashCode())) * 31;
        String tz = this.tz;
        hash = (hash + (tz == null ? 0 : tz.hashCode())) * 31;
        String terminal = this.terminal;
        hash = (hash + (terminal == null ? 0 : terminal.hashCode())) * 31;
        String gate = this.gate;
        hash = (hash + (gate == null ? 0 : gate.hashCode())) * 31;
        String baggage = this.baggage;
        hash = (hash + (baggage == null ? 0 : baggage.hashCode())) * 31;
        String desks = this.desks;
        hash = (hash + (desks == null ? 0 : desks.hashCode())) * 31;
        String gatePrev = this.gatePrev;
        hash = (hash + (gatePrev == null ? 0 : gatePrev.hashCode())) * 31;
        Instant gateChangedAt = this.gateChangedAt;
        return hash + (gateChangedAt != null ? gateChangedAt.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // The text starts with "Side", not the class name.
        return "Side(iata=" + iata + ", scheduled=" + scheduled + ", expected=" + expected + ", tz=" + tz + ", terminal=" + terminal + ", gate=" + gate + ", baggage=" + baggage + ", desks=" + desks + ", gatePrev=" + gatePrev + ", gateChangedAt=" + gateChangedAt + ")";
    }

    public FlightSide(String iata, Instant scheduled, Instant expected, String tz, String terminal, String gate, String baggage, String desks, String gatePrev, Instant gateChangedAt) {
        this.iata = iata;
        this.scheduled = scheduled;
        this.expected = expected;
        this.tz = tz;
        this.terminal = terminal;
        this.gate = gate;
        this.baggage = baggage;
        this.desks = desks;
        this.gatePrev = gatePrev;
        this.gateChangedAt = gateChangedAt;
    }
}
