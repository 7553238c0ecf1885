/*
 * Maps flight statuses to and from the raw strings carried by each constant. Companion.of scans
 * getEntries in declaration order for the first constant whose raw equals the input, and
 * serializer returns FlightStatusSerializer.INSTANCE.
 */
package com.dalrinia.airportboard.core.model;

import c0.d_2;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import kotlin.enums.EnumEntries;

import xb.DefaultConstructorMarker;
import xb.Intrinsics;

/**
 * Flight status; each constant carries its raw wire string. Unrecognised raw
 * values map to {@link #UNKNOWN}.
 */
public enum FlightStatus {
    SCHEDULED("scheduled"),
    DELAYED("delayed"),
    DEPARTED("departed"),
    EN_ROUTE("en_route"),
    LANDED("landed"),
    CANCELLED("cancelled"),
    DIVERTED("diverted"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = d_2.t(values());

    public static final Companion Companion = new Companion(null);
    private final String raw;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final FlightStatus of(String str) {
            Object next;
            Iterator it = FlightStatus.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                // The match is exact and case-sensitive: "en_route" yields EN_ROUTE, while
                // "EN_ROUTE" or null matches nothing and ends as UNKNOWN. Raw strings must stay
                // distinct, since only the first match is returned.
                if (Intrinsics.areEqual(((FlightStatus) next).getRaw(), str)) {
                    break;
                }
            }
            FlightStatus flightStatus = (FlightStatus) next;
            return flightStatus == null ? FlightStatus.UNKNOWN : flightStatus;
        }

        public final KSerializer serializer() {
            return FlightStatusSerializer.INSTANCE;
        }
    }

    FlightStatus(String str) {
        this.raw = str;
    }

    public final String getRaw() {
        return this.raw;
    }
}
