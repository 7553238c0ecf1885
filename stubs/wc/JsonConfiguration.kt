package wc

import kotlinx.serialization.json.ClassDiscriminatorMode

/**
 * Adapter: the kotlinx.serialization.json.JsonConfiguration settings that the code reads and
 * passes on, as R8's fields: a ignoreUnknownKeys, b isLenient, c explicitNulls, d prettyPrintIndent,
 * e coerceInputValues, f classDiscriminator, g useAlternativeNames, h classDiscriminatorMode.
 */
class JsonConfiguration(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: String,
    @JvmField val e: Boolean,
    @JvmField val f: String,
    @JvmField val g: Boolean,
    @JvmField val h: ClassDiscriminatorMode,
) {
    /** The settings of a real Json's configuration. */
    constructor(real: kotlinx.serialization.json.JsonConfiguration) : this(
        real.ignoreUnknownKeys, real.isLenient, real.explicitNulls, real.prettyPrintIndent,
        real.coerceInputValues, real.classDiscriminator, real.useAlternativeNames, real.classDiscriminatorMode,
    )
}
