/*
 * Builds the merge scan screen. A full-size box with a background holds a hosted view made through
 * the viewinterop call, followed by a row of instruction text and a close button. The view factory
 * is a MergeScreenLambda built from the executor, lifecycle owner, delivered flag, onFound
 * callback and finishMerge. It is stored in the composer and rebuilt only when one of those inputs
 * changes, and a second stored object depends only on the context. Pressing the close button calls
 * the same finishMerge that the factory receives.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two composables in one class, chosen by `kind`. Kind 0 is the camera scan screen and kind 1 is a
 * button that starts a load (moved to MergeScanContentLoad, out of the build: here kind 0 only).
 * The fields hold different types per kind, so each constructor must
 * match the casts in its branch.
 */
public final class MergeScanContent implements wb.e_2 {
    /**
     * The only constructor always sets 0, and e throws IllegalStateException for any other value.
     */
    public final int kind;

    /**
     * ExecutorService passed into MergeScreenLambda. It is compared with h on each pass to decide
     * whether the factory is rebuilt.
     */
    public final Object service;

    /**
     * The AtomicBoolean is stored under the Serializable type, which AtomicBoolean implements, and
     * e casts it back. The same instance is passed to the factory.
     */
    public final Serializable flag;

    /**
     * Callback for the factory. Unlike the executor, flag and owner, it is checked with f rather
     * than h.
     */
    public final Object callback;

    public final Object lifecycleOwner;

    /**
     * finishMerge is given both to the view factory and to the close button's clickable modifier.
     */
    public final Object action;

    /**
     * Only the second stored object depends on this context, so a context change rebuilds that
     * object but not the view factory.
     */
    public final Object context;

    @Override
    public final Object e(Object receiver, Object inCell) {
        switch (this.kind) {
            case 0: {
                ExecutorService executor = (ExecutorService) this.service;
                AtomicBoolean delivered = (AtomicBoolean) this.flag;
                wb.c_2 onFound = (wb.c_2) this.callback;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.lifecycleOwner;
                wb.a_2 finishMerge = (wb.a_2) this.action;
                Context ctx = (Context) this.context;
                c2.s_2 $composer = (c2.s_2) receiver;
                int $changed = (Integer) inCell;
                // The second argument is false only when the low two bits of $changed equal 2;
                // with $changed 0 it is true. When S returns false, V runs and nothing is built.
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    Modifier fill = androidx.compose.foundation.layout.d_2.c;
                    long backgroundColor = v2.t_2.b;
                    androidx.compose.ui.Modifier camera = androidx.compose.foundation.a_2.a(fill, backgroundColor, v2.j0_2.a);
                    k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.L, false);
                    int kCompoundHash = c2.c0_2.q($composer);
                    c2.y1_2 kDensity = $composer.l();
                    androidx.compose.ui.Modifier kModifier = o2.a_2.c($composer, camera);
                    kotlin.jvm.functions.Function0 kAppliers = m3.i_2.b;
                    // Each nested layout repeats this sequence. It reads the compound hash, locals
                    // and modifier, then calls f0. It then calls k with the appliers when the S
                    // field is set, and p0 otherwise. Finally it writes the measure policy,
                    // locals, key hash and modifier through c2.c0_2.A. The key hash is written
                    // only when S is set or when xb.k_2.a finds that P() does not match
                    // kCompoundHash.
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(kAppliers);
                    } else {
                        $composer.p0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A($composer, boxPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
                    c2.c0_2.A($composer, kDensity, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    if ($composer.S || !xb.k_2.a($composer.P(), kCompoundHash)) {
                        u1.a_2.s(kCompoundHash, $composer, kCompoundHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A($composer, kModifier, setModifier);
                    // The single | keeps all five checks running on every pass in a fixed order;
                    // with || a true result would skip the rest. The context is left out here and
                    // checked separately below.
                    boolean changed = $composer.h(executor) | $composer.h(delivered) | $composer.f(onFound) | $composer.h(owner) | $composer.f(finishMerge);
                    Object cacheRead = $composer.P();
                    java.lang.Object invalid$iv = c2.l_2.a;
                    // A new factory is built when an input changed or when P() gives the c2.l_2.a
                    // marker. Otherwise the instance stored earlier is reused.
                    if (changed || cacheRead == invalid$iv) {
                        // The constructor order is executor, owner, delivered, onFound,
                        // finishMerge, which is not the field order.
                        MergeScreenLambda factory = new MergeScreenLambda(executor, owner, delivered, onFound, finishMerge);
                        $composer.m0(factory);
                        cacheRead = factory;
                    }
                    wb.c_2 viewFactory = (wb.c_2) cacheRead;
                    boolean contextChanged = $composer.h(ctx);
                    Object cacheRead2 = $composer.P();
                    // Rebuilt only when ctx differs or when P() gives the marker. Changes to the
                    // other five inputs leave it as it is.
                    if (contextChanged || cacheRead2 == invalid$iv) {
                        cacheRead2 = new b4.e_2(14, ctx);
                        $composer.m0(cacheRead2);
                    }
                    // viewFactory and the context-based object go to the viewinterop call, with
                    // fill as the modifier and null in the fourth slot. 48 and 20 are its flag
                    // arguments.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, fill, (wb.c_2) cacheRead2, null, $composer, 48, 20);
                    androidx.compose.ui.Modifier hint = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(g1.c_2.h(androidx.compose.foundation.layout.d_2.a), 16, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
                    o2.i_2 centerVertically = o2.c_2.V;
                    g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.a, centerVertically, $composer, 48);
                    int kCompoundHash2 = c2.c0_2.q($composer);
                    c2.y1_2 kDensity2 = $composer.l();
                    androidx.compose.ui.Modifier kModifier2 = o2.a_2.c($composer, hint);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(kAppliers);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, rowPolicy, setMeasurePolicy);
                    c2.c0_2.A($composer, kDensity2, setLocalMap);
                    if ($composer.S || !xb.k_2.a($composer.P(), kCompoundHash2)) {
                        u1.a_2.s(kCompoundHash2, $composer, kCompoundHash2, setKeyHash);
                    }
                    c2.c0_2.A($composer, kModifier2, setModifier);
                    String instruction = g0.g_2.c("merge_scan_qr_instruction");
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the instruction text the row width left over
                    // after the close button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    long jZ = c0.d_2.z(15);
                    long contentColor = v2.t_2.c;
                    y1.z5_2.b(instruction, weight, contentColor, jZ, b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131024);
                    o2.o_2 companion = o2.o_2.L;
                    // Close button: clickableDimmed wraps the sized companion modifier with
                    // finishMerge as its action.
                    androidx.compose.ui.Modifier buttonOrFrame = BoardComponents.clickableDimmed(1, $composer, androidx.compose.foundation.layout.d_2.m(companion, 44), finishMerge, false);
                    o2.j center = o2.c_2.P;
                    k3.n0_2 buttonPolicy = g1.m_2.d(center, false);
                    int kCompoundHash3 = c2.c0_2.q($composer);
                    c2.y1_2 kDensity3 = $composer.l();
                    androidx.compose.ui.Modifier kModifier3 = o2.a_2.c($composer, buttonOrFrame);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(kAppliers);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, buttonPolicy, setMeasurePolicy);
                    c2.c0_2.A($composer, kDensity3, setLocalMap);
                    if ($composer.S || !xb.k_2.a($composer.P(), kCompoundHash3)) {
                        u1.a_2.s(kCompoundHash3, $composer, kCompoundHash3, setKeyHash);
                    }
                    c2.c0_2.A($composer, kModifier3, setModifier);
                    androidx.compose.ui.Modifier out = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.m(companion, 36), v2.t_2.b(0.5f, backgroundColor), n1.e_2.a);
                    k3.n0_2 iconPolicy = g1.m_2.d(center, false);
                    int kCompoundHash4 = c2.c0_2.q($composer);
                    c2.y1_2 kDensity4 = $composer.l();
                    androidx.compose.ui.Modifier kModifier4 = o2.a_2.c($composer, out);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(kAppliers);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, iconPolicy, setMeasurePolicy);
                    c2.c0_2.A($composer, kDensity4, setLocalMap);
                    if ($composer.S || !xb.k_2.a($composer.P(), kCompoundHash4)) {
                        u1.a_2.s(kCompoundHash4, $composer, kCompoundHash4, setKeyHash);
                    }
                    c2.c0_2.A($composer, kModifier4, setModifier);
                    // The xmark symbol uses contentColor at size 15, the same color as the
                    // instruction text.
                    BoardComponents.SymbolIcon("xmark", contentColor, 15, null, 0.0f, $composer, 438, 24);
                    // There are four p(true) calls, one for each f0 above, closing the icon box,
                    // button box, row and outer box in that order. Add or remove them together
                    // with nested layouts.
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Sets kind 0 and stores each argument in the field that its branch casts back from.
     */
    public MergeScanContent(ExecutorService executor, AtomicBoolean delivered, wb.c_2 onFound, androidx.lifecycle.LifecycleOwner owner, wb.a_2 finishMerge, Context ctx) {
        this.kind = 0;
        this.service = executor;
        this.flag = delivered;
        this.callback = onFound;
        this.lifecycleOwner = owner;
        this.action = finishMerge;
        this.context = ctx;
    }
}
