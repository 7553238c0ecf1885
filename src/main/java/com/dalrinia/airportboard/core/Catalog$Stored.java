/*
 * Holds a saved catalog snapshot, with a format version, an optional logo flag and lists of
 * airports and airlines, together with its kotlinx.serialization serializer. The nested
 * $serializer describes four elements, of which only version is required. It reads and writes them
 * by index, and decoding records what it saw in a bit mask that it hands to the mask constructor,
 * which fills absent optional fields with defaults. The four-argument constructor takes values
 * directly, as CatalogSaver does.
 */
package com.dalrinia.airportboard.core;

import codecs.ListCodec;

import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.CatalogAirport;

import f0.d_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import jb.c_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import vc.q0_2;

import xb.Intrinsics;


public final class Catalog$Stored {
    public final List airlines;
    public final List airports;
    public final Boolean showLogos;
    public final int version;

    /**
     * Indexed by element position: entries 0 (version) and 1 (showLogos) are null because their
     * serializers are written inline, while 2 and 3 wrap airportsSerializer and airlinesSerializer
     * to match descriptor elements airports and airlines; swapping them would decode airports with
     * the airline serializer.
     */
    public static final Lazy[] $childSerializers = {null, null, d_2.F(LazyThreadSafetyMode.PUBLICATION, Catalog$Stored::airportsSerializer), d_2.F(LazyThreadSafetyMode.PUBLICATION, Catalog$Stored::airlinesSerializer)};

    public static final Companion Companion = new Companion();

    /** The airports' list serializer (the lazy body R8 had merged into DefaultProvider, kind 7). */
    public static KSerializer airportsSerializer() {
        Catalog$Stored.Companion companion = Catalog$Stored.Companion;
        return new ListCodec(CatalogAirport.Companion.serializer());
    }

    /** The airlines' list serializer (the lazy body R8 had merged into DefaultProvider, kind 8). */
    public static KSerializer airlinesSerializer() {
        Catalog$Stored.Companion companion = Catalog$Stored.Companion;
        return new ListCodec(CatalogAirline.Companion.serializer());
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices follow the addElement order below, 0 to 3, and every index in
            // deserialize, serialize and childSerializers relies on it; false makes version
            // required and true makes the other three optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrinia.airportboard.core.Catalog.Stored", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("showLogos", true);
            pluginGeneratedSerialDescriptor.addElement("airports", true);
            pluginGeneratedSerialDescriptor.addElement("airlines", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return q0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = Catalog$Stored.$childSerializers;
            // Entries follow descriptor order, and the two list serializers come from the shared
            // Lazy entries, so deserialize and serialize reuse the same instances.
            return new KSerializer[]{IntSerializer.INSTANCE, a.a_2.m0(BooleanSerializer.INSTANCE), (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Catalog$Stored deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = Catalog$Stored.$childSerializers;
            List airlines = null;
            Boolean showLogos = null;
            List airports = null;
            int version = 0;
            // Bit mask of elements read: 1 version, 2 showLogos, 4 airports, 8 airlines; input
            // holding only version and airports ends with 5.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in input order, not descriptor order, and -1 ends the loop once
                // the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    showLogos = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, showLogos);
                    seen |= 2;
                } else if (index == 2) {
                    airports = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), airports);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    airlines = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), airlines);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Presence checks and defaults happen in the mask constructor, not here, so a missing
            // version is rejected there.
            return new Catalog$Stored(seen, version, showLogos, airports, airlines);
        }

        public final void serialize(Encoder encoder, Catalog$Stored value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = Catalog$Stored.$childSerializers;
            int version = value.version;
            List airlines = value.airlines;
            List airports = value.airports;
            Boolean showLogos = value.showLogos;
            CompositeEncoder structureEncoder = compositeEncoder;
            // version is written unconditionally because it is the one required element.
            structureEncoder.encodeIntElement(serialDescriptor, 0, version);
            // showLogos is left out when null, unless the encoder asks for defaults through
            // shouldEncodeElementDefault.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || showLogos != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, showLogos);
            }
            boolean encodeAirports = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Any empty list compares equal to EmptyList under List equality, so empty airport or
            // airline lists are omitted by default and come back as EmptyList when decoded.
            if (encodeAirports || !Intrinsics.areEqual(airports, emptyList)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), airports);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(airlines, emptyList)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), airlines);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a Catalog$Stored fails
            // the cast with ClassCastException.
            serialize(encoder, (Catalog$Stored) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance created in its static initializer.
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of seen marks the required version; missing optional fields take their defaults.
    public Catalog$Stored(int seen, int version, Boolean showLogos, List airports, List airlines) {
        // Without bit 1, q0_2.e is called with the mask, the required mask 1 and the descriptor,
        // and the throw that follows means no object is built from input lacking version.
        if (1 != (seen & 1)) {
            q0_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        // Defaults mirror what serialize omits: null for showLogos and EmptyList for both lists,
        // so mask 5 keeps version and airports and sets showLogos to null and airlines to
        // EmptyList.
        if ((seen & 2) == 0) {
            this.showLogos = null;
        } else {
            this.showLogos = showLogos;
        }
        if ((seen & 4) == 0) {
            this.airports = EmptyList.INSTANCE;
        } else {
            this.airports = airports;
        }
        if ((seen & 8) == 0) {
            this.airlines = EmptyList.INSTANCE;
        } else {
            this.airlines = airlines;
        }
    }

    /**
     * Stores the arguments as given, with no mask or defaults; the lists must be non-null because
     * hashCode calls hashCode on both.
     */
    public Catalog$Stored(int version, Boolean showLogos, List airports, List airlines) {
        this.version = version;
        this.showLogos = showLogos;
        this.airports = airports;
        this.airlines = airlines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catalog$Stored)) {
            return false;
        }
        Catalog$Stored catalog$Stored = (Catalog$Stored) obj;
        // Lists use their own equals, so two lists with the same elements in the same order are
        // equal whatever their class.
        if (this.version != catalog$Stored.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showLogos, catalog$Stored.showLogos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airports, catalog$Stored.airports)) {
            return false;
        }
        return Intrinsics.areEqual(this.airlines, catalog$Stored.airlines);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in which a null showLogos counts as 0: version 2, null logos and
        // two empty lists give ((62*31)+1)*31+1 = 59614.
        int result = this.version * 31;
        Boolean bool = this.showLogos;
        return ((((result + (bool == null ? 0 : bool.hashCode())) * 31) + this.airports.hashCode()) * 31) + this.airlines.hashCode();
    }

    @Override
    public final String toString() {
        return "Stored(version=" + this.version + ", showLogos=" + this.showLogos + ", airports=" + this.airports + ", airlines=" + this.airlines + ")";
    }
}
