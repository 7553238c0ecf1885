package c2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Adapter: an R8-merged static holder of compose-runtime functions (Updater, ComposablesKt,
 * RecomposeScopeImplKt, SnapshotStateKt, EffectsKt, CompositionLocalKt); one member per call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class c0_2 {
    private c0_2() {
    }

    /**
     * Updater.set(value, block) (inline in the library): on insert or when the value differs from the
     * remembered one, remembers it and applies the node setter. The adapters of library values
     * (c2.y1_2, k3.n0_2) are handed on as the real values.
     */
    public static void A(Composer composer, Object value, Function2 block) {
        if (value instanceof y1_2) {
            value = ((y1_2) value).L;
        } else if (value instanceof k3.n0_2) {
            value = ((k3.n0_2) value).L;
        }
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** currentCompositeKeyHash. */
    public static int q(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** updateChangedFlags(flags). */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) (structural equality). */
    public static s1_2 v(Object value) {
        return new s1_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateListOf(). */
    public static <T> SnapshotStateList<T> s() {
        return SnapshotStateKt.mutableStateListOf();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope. */
    public static CoroutineScope m(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void f(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** snapshotFlow(block). */
    public static <T> Flow<T> B(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** flow.collectAsState(initial, context) (structural equality, as that overload hands on). */
    public static State l(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, SnapshotStateKt.structuralEqualityPolicy(), composer, changed,
                defaults);
    }
}
