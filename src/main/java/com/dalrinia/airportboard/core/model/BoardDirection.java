/*
 * Defines the two board directions and builds their kotlinx.serialization enum serializer by hand,
 * as an EnumDescriptor whose element names are the lowercase strings, wrapped in an EnumSerializer
 * over values(). Companion.serializer hands out the value held in cachedSerializerDelegate, which
 * is filled from createSerializer. getRaw yields the same strings for use outside serialization.
 */
package com.dalrinia.airportboard.core.model;

import c0.d_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kb.l_2;

import kotlinx.serialization.KSerializer;

import kotlin.enums.EnumEntries;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;

import xb.DefaultConstructorMarker;
import xb.Intrinsics;

/**
 * Arrivals or departures; serialized with the lowercase names "arr" and "dep".
 */
public enum BoardDirection {
    ARR,
    DEP;

    private static final EnumEntries $ENTRIES = d_2.t(values());

    public static final Companion Companion = new Companion(null);

    private static final Lazy cachedSerializerDelegate = f0.d_2.F(LazyThreadSafetyMode.PUBLICATION, BoardDirection::createSerializer);

    private static final KSerializer cachedSerializer_delegate$lambda$3() {
        BoardDirection[] boardDirectionArrValues = values();
        // Names and annotations are matched to constants by position, so their order must follow
        // the declaration order ARR, DEP.
        String[] names = {"arr", "dep"};
        Annotation[][] annotationArr = {null, null};
        Intrinsics.checkNotNullParameter(boardDirectionArrValues, "values");
        EnumDescriptor enumDescriptor = new EnumDescriptor(BoardDirection.class.getName(), boardDirectionArrValues.length);
        int index = 0;
        for (BoardDirection direction : boardDirectionArrValues) {
            int nextIndex = index + 1;
            // A null at this position falls back to the constant's own name.
            String name = (String) l_2.p0(index, names);
            if (name == null) {
                name = direction.name();
            }
            enumDescriptor.addElement(name, false);
            Annotation[] elementAnnotations = (Annotation[]) l_2.p0(index, annotationArr);
            // Both entries of annotationArr are null, so no annotations are pushed.
            if (elementAnnotations != null) {
                for (Annotation annotation : elementAnnotations) {
                    Intrinsics.checkNotNullParameter(annotation, "annotation");
                    enumDescriptor.pushAnnotation(annotation);
                }
            }
            index = nextIndex;
        }
        return new EnumSerializer(BoardDirection.class.getName(), boardDirectionArrValues, enumDescriptor);
    }

    /**
     * Builds a new descriptor and serializer on every call, whereas Companion.serializer reads the
     * stored value.
     */
    public static KSerializer createSerializer() {
        return cachedSerializer_delegate$lambda$3();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        // Every constant other than ARR maps to dep, which matches the serial names above.
        return this == ARR ? "arr" : "dep";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) BoardDirection.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
