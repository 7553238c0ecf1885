/*
 * Static helpers: StringBuilder append-and-return shortcuts, closing a resource by its type,
 * merging option sets, typed lookups on OptionHolder and UseOptions, a predicate over grid
 * coordinates, and size arithmetic. Each option getter reads one fixed key, using getOrDefault
 * where a default is given and plain get otherwise. mergeConfigs holds the only layered logic: it
 * starts from the base set and lets each overriding key win through mergeOption. No state is
 * shared between the methods.
 */
package app.board;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.util.FlightStage;
import async.Resumable;
import callbacks.OptionsCallback;
import checks.ComposePreconditions;
import concurrency.ExecutorCloser;
import dispatch.TaskRunner;
import dispatch.ThreadKind;
import holders.SlotHolder;
import numbers.LongHashing;
import options.ImmutableOptionSet;
import options.InlineOptions;
import options.MutableOptionSet;
import options.OptionHolder;
import options.OptionKey;
import options.OptionSet;
import options.OutputKeys;
import options.OverridePriority;
import options.SelectorKeys;
import options.UseOptions;
import output.OutputSpec;
import selection.PrimaryStrategy;
import selection.SecondaryStrategy;
import selection.Selector;
import stream.SeekableStream;
import target.TargetKeys;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public abstract class MiscUtils {

    /**
     * Each append helper writes its two values in order and returns the builder's whole contents,
     * including anything already in it; a builder holding "x" with 3 and "y" gives "x3y".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Passes each of the five values through FlightStage.packKeyCode in order, from a to e, and
     * discards the results.
     */
    public static void validateValues(int a, int b, int c, int d, int e) {
        FlightStage.packKeyCode(a);
        FlightStage.packKeyCode(b);
        FlightStage.packKeyCode(c);
        FlightStage.packKeyCode(d);
        FlightStage.packKeyCode(e);
    }

    /**
     * Appends the result of v2.t_2.i for value, then s; unlike the other append helpers, it
     * returns nothing.
     */
    public static void appendFormattedLong(long value, StringBuilder sb, String s) {
        sb.append(v2.t_2.i(value));
        sb.append(s);
    }

    // Releases the resource through whichever close method its type provides.
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorCloser.shutdown((ExecutorService) closeable);
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
        } else if (closeable instanceof ContentProviderClient) {
            ((ContentProviderClient) closeable).release();
        } else {
            // A null argument matches none of the type tests and ends up here.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) throw new ClassCastException();
    }

    /**
     * The buffer is cleared first, so the seek starts from an empty buffer.
     */
    public static void resetAndSeek(SeekableStream obj, long l) {
        obj.buffer().clear();
        obj.seekTo(l);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Returns EMPTY when both sets are null. Otherwise it starts from
     * MutableOptionSet.copyOf(base), or an empty set, and applies every key of overriding on top.
     * Keys found only in base keep their values, and shared keys take overriding's value and
     * priority.
     */
    public static ImmutableOptionSet mergeConfigs(OptionSet overriding, OptionSet base) {
        if (overriding == null && base == null) {
            return ImmutableOptionSet.EMPTY;
        }
        MutableOptionSet merged = base != null ? MutableOptionSet.copyOf(base) : MutableOptionSet.create();

        if (overriding != null) {
            for (OptionKey key : (Set<OptionKey>) overriding.keys()) {
                mergeOption(merged, base, overriding, key);
            }
        }
        return ImmutableOptionSet.from(merged);
    }

    public static void mergeOption(MutableOptionSet merged, OptionSet base, OptionSet overriding, OptionKey key) {
        // The selector key is merged field by field instead of being replaced: each non-null
        // strategy in the overriding selector wins, and the base fills in the rest. For example,
        // overriding (P1, null) over base (P0, S0) gives (P1, S0).
        if (Objects.equals(key, SelectorKeys.SELECTOR)) {
            Selector scrollTarget = (Selector) overriding.getOrDefault(key, null);
            Selector description2 = base != null ? (Selector) base.getOrDefault(key, null) : null;
            OverridePriority resolveOption = overriding.priorityOf(key);

            // With no overriding selector, the base selector is kept but inserted under
            // overriding's priority; if both are null, null is inserted.
            if (scrollTarget == null) {
                scrollTarget = description2;
            } else if (description2 != null) {
                SlotHolder builder = new SlotHolder(18);

                builder.first = description2.primary;
                builder.second = description2.secondary;
                PrimaryStrategy scrollState3 = scrollTarget.primary;

                if (scrollState3 != null) {
                    builder.first = scrollState3;
                }
                SecondaryStrategy highlightRange = scrollTarget.secondary;
                if (highlightRange != null) {
                    builder.second = highlightRange;
                }

                scrollTarget = new Selector((PrimaryStrategy) builder.first,
                        (SecondaryStrategy) builder.second, null);
            }
            merged.insert(key, resolveOption, scrollTarget);
            return;
        }
        // Every other key is copied from overriding as it is, with its own priority.
        merged.insert(key, overriding.priorityOf(key), overriding.get(key));
    }

    public static Modifier weightModifier(androidx.compose.foundation.layout.RowScope columnScope, Modifier modifier2) {
        if (!(1.0f > 0.0d)) {
            ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Applies a fixed weight of 1 with fill set to true.
        return modifier2.then(new LayoutWeightElement(1.0f, true));
    }

    public static boolean containsOption(OptionHolder config, OptionKey key) {
        OptionSet options = config.options();
        return options.contains(key);
    }

    public static void setConfig(OptionHolder config, OptionsCallback value) {
        OptionSet options = config.options();
        options.visit(value);
    }

    public static InlineOptions getInlineOptions(UseOptions config) {
        return (InlineOptions) config.get(UseOptions.INLINE_OPTIONS);
    }

    public static OutputSpec getDensityOption(UseOptions config) {
        // A missing OUTPUT_SPEC falls back to OutputSpec.DEFAULT.
        OutputSpec dirtySize = (OutputSpec) config.getOrDefault(OutputKeys.OUTPUT_SPEC, OutputSpec.DEFAULT);
        return dirtySize;
    }

    public static OverridePriority getEntry(OptionHolder config, OptionKey key) {
        return config.options().priorityOf(key);
    }

    /**
     * A missing COUNT reads as 0; FLAG_COUNT and DEPTH below do the same, and ENABLED and FOCUS
     * default to false.
     */
    public static int getIntOption(UseOptions config) {
        return (Integer) config.getOrDefault(UseOptions.COUNT, 0);
    }

    public static Set getKeySet(OptionHolder config, OptionKey key) {
        return config.options().prioritiesOf(key);
    }

    public static int getFlagCount(UseOptions config) {
        return (Integer) config.getOrDefault(UseOptions.FLAG_COUNT, 0);
    }

    public static String getStringOption(UseOptions config) {
        return (String) config.get(TargetKeys.NAME);
    }

    /**
     * Unlike getStringOption, a missing NAME gives back str.
     */
    public static String getStringOptionOrDefault(UseOptions config, String str) {
        return (String) config.getOrDefault(TargetKeys.NAME, str);
    }

    public static int getDepthOption(UseOptions config) {
        return (Integer) config.getOrDefault(UseOptions.DEPTH, 0);
    }

    public static boolean getEnabledOption(UseOptions config) {
        return (Boolean) config.getOrDefault(UseOptions.ENABLED, Boolean.FALSE);
    }

    public static boolean isFocusOption(UseOptions config) {
        return (Boolean) config.getOrDefault(UseOptions.FOCUS, Boolean.FALSE);
    }

    public static Set getAllKeys(OptionHolder config) {
        return config.options().keys();
    }

    public static void requireOwnerId(androidx.lifecycle.LifecycleOwner owner) {
        xb.k_2.e(owner, "owner");
    }

    public static Object getValue(OptionHolder config, OptionKey key) {
        return config.options().get(key);
    }

    /**
     * Returns getOrDefault on the options, so value comes back whenever key is absent; putEntry
     * below likewise reads by key and priority.
     */
    public static Object putValue(OptionHolder config, OptionKey key, Object value) {
        return config.options().getOrDefault(key, value);
    }

    public static Object putEntry(OptionHolder config, OptionKey key, OverridePriority value) {
        return config.options().getWithPriority(key, value);
    }

    /**
     * Selects one of eight predicates; any type outside 1 to 7 uses the last. Because + binds
     * tighter than &, x + y & 1 tests the parity of the sum, so (2, 3) gives 5, which is odd, and
     * type 1 returns false. Type 7 is true when x * y mod 6 is 0, 1 or 2; (2, 2) gives 4, so it
     * returns false.
     */
    public static  boolean matchesPattern(int patternType, int x, int y) {
        switch (patternType) {
            case 1:
                return (x + y & 1) == 0;

            case 2:
                return (x & 1) == 0;

            case 3:
                return y % 3 == 0;

            case 4:
                return (x + y) % 3 == 0;

            case 5:
                return (y / 3 + x / 2 & 1) == 0;

            case 6:
                return (x * y) % 6 == 0;

            case 7:
                return (x * y) % 6 < 3;

            default:
                return ((x * y) % 3 + (x + y) & 1) == 0;
        }
    }

    public static Object getMainValue(TaskRunner dispatcher, Resumable callback) {
        return dispatcher.runOn(ThreadKind.Main, callback);
    }

    /**
     * Adds the value m_2.f0 gives for fieldNumber to the two sizes; computeFieldSizeB does the
     * same with g0 and three terms.
     */
    public static int computeFieldSizeA(int fieldNumber, int lengthSize, int contentSize) {
        return com.google.crypto.tink.shaded.protobuf.m_2.f0(fieldNumber) + lengthSize +
                contentSize;
    }

    public static int computeFieldSizeB(int fieldNumber,
                                   int bitsPerLevel, int totalElements, int hashCount) {
        return com.google.crypto.tink.shaded.protobuf.m_2.g0(fieldNumber) + bitsPerLevel +
                totalElements + hashCount;
    }

    /**
     * Adds bitsPerLevel to the hash of totalElements and multiplies by levels in int arithmetic,
     * so large results wrap; a hash of 5 with bitsPerLevel 3 and levels 4 gives 32.
     */
    public static int computeScaledSize(int bitsPerLevel, int levels, long totalElements) {
        return (LongHashing.hash(totalElements) + bitsPerLevel) * levels;
    }

    public static String concat2(String s6, String s5) {
        return s6 + s5;
    }

    public static String concat3(String s6, String s5, String s4) {
        return s6 + s5 + s4;
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
