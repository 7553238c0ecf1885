/*
 * Builds one Json instance at class initialization and exposes it through getBoardJson. The static
 * block copies the settings of Json.Default into a JsonBuilder and lets
 * configureBoardJson$lambda$0 override four builder flags. It then checks the indent and assembles
 * a JsonConfiguration and a JsonImpl with Default's serializers module.
 */
package com.dalrinia.airportboard.core.model;

import kotlin.Unit;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import wc.JsonBuilder;
import wc.JsonConfiguration;
import wc.JsonImpl;

import xb.Intrinsics;

/**
 * The JSON configuration shared by the board serializers, built from Json.Default.
 */
public final class SerializersKt {

    private static final Json boardJson;

    private static final Unit configureBoardJson$lambda$0(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Sets b, d and c to true and a to false, replacing the values copied from Json.Default.
        $this$Json.b = true;
        $this$Json.d = true;
        $this$Json.a = false;
        $this$Json.c = true;
        return Unit.INSTANCE;
    }

    public static final Json getBoardJson() {
        return boardJson;
    }

    static {
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder();
        JsonConfiguration fromConfiguration = new JsonConfiguration(from.getConfiguration());
        builder.a = fromConfiguration.c;
        builder.b = fromConfiguration.a;
        builder.c = fromConfiguration.b;
        String indent = fromConfiguration.d;
        builder.d = fromConfiguration.e;
        String classDiscriminator = fromConfiguration.f;
        ClassDiscriminatorMode discriminatorMode = fromConfiguration.h;
        boolean inheritedFlag = fromConfiguration.g;
        SerializersModule module = from.getSerializersModule();
        configureBoardJson$lambda$0(builder);
        // If Json.Default's indent is anything but four spaces, class initialization fails with
        // this exception, which Java surfaces as ExceptionInInitializerError.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean builtB = builder.b;
        boolean builtC = builder.c;
        boolean builtA = builder.a;
        boolean builtD = builder.d;
        // Builder flags go in as b, c, a, indent, d, which are the values read from fields a, b,
        // c, d and e in that order; keep the two orders matched when editing.
        JsonConfiguration configuration = new JsonConfiguration(builtB, builtC, builtA, indent, builtD, classDiscriminator, inheritedFlag, discriminatorMode);
        Intrinsics.checkNotNullParameter(module, "module");
        JsonImpl json = new JsonImpl(configuration, module);
        if (!module.equals(yc.a_2.a)) {
            ClassDiscriminatorMode noneMode = ClassDiscriminatorMode.NONE;
        }
        boardJson = json.json;
    }
}
