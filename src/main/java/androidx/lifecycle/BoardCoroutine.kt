/*
 * Packs many separate coroutine bodies into one class, and the kind number picks which body runs.
 * The bodies cover repeating a block while a lifecycle is resumed, running a recomposer, looking
 * up a flight preview, a debounced flight search, loading account data, handling a sign-in result,
 * and several other UI tasks. A constructor stores the kind and the captured values in the five
 * slots. m copies those slots into a fresh instance with the new completion and the invoke
 * argument, e calls m and then p, and p runs the selected body. Across suspensions, label records
 * the resume point and the var slots keep locals.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import auth.SignInLambda
import app.auth.c2_2
import app.auth.g1_2
import app.auth.u2_2
import app.state.f1_2
import app.state.j1_2
import app.state.k2_2
import app.state.l2_2
import com.dalrinia.airportboard.core.model.FlightPreview
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.SearchResponse
import java.util.concurrent.CancellationException
import network.AccountApi
import network.FlightApi
import network.Session
import network.SignInCancelled
import network.SignInFailure
import network.SignInManager
import network.SignInResult
import network.SignInSuccess
import app.lambda.i1_2
import app.lambda.m1_2
import app.lambda.y1_2
import ui.AccountProfile
import ui.ScreenSuspendLambda
import ui.WatchedFlight
import ui.loadResults
import ui.setFlag

/**
 * Several suspend blocks sharing one class; [kind] selects the block and
 * [first] to [fifth] hold its captured values and spilled locals.
 */
@Suppress("UNCHECKED_CAST")
class o0_2 : pb.i_2, wb.e_2<Any?, Any?, Any?> {
    /**
     * Resume point inside p: 0 on the first call. Each body sets label just before a call that may
     * return the suspended marker, so the next call to p continues after that call. Kind 9 goes up
     * to 2 and kind 10 up to 3, and any label a body doesn't handle throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Chooses the branch in e, m and p and never changes after construction. The dedicated
     * constructors fix 0, 2, 7 or 11, and the generic ones take it as a parameter.
     */
    val kind: Int
    /**
     * Mutable because p reuses it to keep values across suspensions: the job holder in kind 0, the
     * handle in kind 3, the query in kind 9 and the token in kind 10. m also writes the invoke
     * argument here for kinds 1, 2, 6 and 12.
     */
    var first: Any? = null
    val fourth: Any?
    var second: Any? = null
    val third: Any?
    val fifth: Any?

    constructor(
        context: Context,
        scope: ic.u_2,
        busy: j1_2,
        error: j1_2,
        onSignedIn: wb.a_2<*>,
        completion: nb.c_2<Any?>?
    ) : super(2, completion) {
        kind = 11
        first = context
        fourth = scope
        second = busy
        third = error
        fifth = onSignedIn
    }

    /**
     * Kind 0 fills only third to fifth, which leaves first and second free for the two holders
     * that p creates and must find again on resume.
     */
    constructor(lifecycle: p_2, scope: ic.u_2, block: wb.e_2<*, *, *>, completion: nb.c_2<Any?>?) : super(2, completion) {
        kind = 0
        third = lifecycle
        fourth = scope
        fifth = block
    }

    constructor(
        lifecycle: p_2,
        query: String,
        state1: j1_2,
        state2: j1_2,
        state3: j1_2,
        completion: nb.c_2<Any?>?
    ) : super(2, completion) {
        // Parameters arrive in a different order from the slots, so m for kind 7 reads third,
        // first, second, fourth, fifth to rebuild the same layout.
        kind = 7
        third = lifecycle
        first = query
        second = state1
        fourth = state2
        fifth = state3
    }

    constructor(
        holder: g3.y_2,
        onEvent: wb.f_2<*, *, *, *>,
        onChange: wb.c_2<*, *>,
        state: g1_2,
        completion: nb.c_2<Any?>?
    ) : super(2, completion) {
        // first stays empty here and m fills it with the scope passed to invoke.
        kind = 2
        second = holder
        fifth = onEvent
        third = onChange
        fourth = state
    }

    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: nb.c_2<Any?>?,
        kind: Int
    ) : super(2, completion) {
        // Generic five-value form: arg0 to arg4 go to first through fifth in order. Kinds 4, 5, 8
        // and 13 are built this way.
        this.kind = kind
        first = arg0
        second = arg1
        third = arg2
        fourth = arg3
        fifth = arg4
    }

    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: nb.c_2<Any?>?,
        kind: Int
    ) : super(2, completion) {
        // Four-value form fills second to fifth and leaves first free for the invoke argument
        // (kinds 1, 6, 12) or a kept local (kind 9's query, kind 10's token).
        this.kind = kind
        second = arg0
        third = arg1
        fourth = arg2
        fifth = arg3
    }

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: nb.c_2<Any?>?, kind: Int) : super(2, completion) {
        // Three-value form leaves first and second free. Kinds 3 and 10 use it, and m then puts
        // the invoke argument into second.
        this.kind = kind
        third = arg0
        fourth = arg1
        fifth = arg2
    }

    /**
     * Invoke entry point: builds a fresh instance through m and starts it by calling p with unit.
     * Kind 1 casts the argument to c2_2 and the other kinds to ic.u_2. Kind 12 discards p's result
     * and always returns the suspended marker.
     */
    override fun e(o2: Any?, o3: Any?): Any? {
        return when (kind) {
            1 -> (m(o2 as c2_2, o3 as nb.c_2<*>) as o0_2).p(jb.z_2.a)
            12 -> {
                (m(o2 as ic.u_2, o3 as nb.c_2<*>) as o0_2).p(jb.z_2.a)
                ob.a_2.COROUTINE_SUSPENDED
            }
            else -> (m(o2 as ic.u_2, o3 as nb.c_2<*>) as o0_2).p(jb.z_2.a)
        }
    }

    /**
     * Each call returns a new instance with label 0, the same kind and captured slots, and the
     * given completion, so repeated invocations never share resume state. Kinds 1, 2, 6 and 12
     * store o2 in first, kinds 3 and 10 store it in second, and the rest ignore o2.
     */
    override fun m(o2: Any?, c_: nb.c_2<*>): nb.c_2<jb.z_2> {
        val completion = c_ as nb.c_2<Any?>
        return when (kind) {
            0 -> o0_2(third as p_2, fourth as ic.u_2, fifth as wb.e_2<*, *, *>, completion)
            1 -> {
                val lambda = o0_2(second as u2_2, third as c1.j, fourth as c1.d_2, fifth as ic.x0_2, completion, 1)
                lambda.first = o2
                lambda
            }
            2 -> {
                val lambda = o0_2(second as g3.y_2, fifth as wb.f_2<*, *, *, *>, third as wb.c_2<*, *>, fourth as g1_2, completion)
                lambda.first = o2
                lambda
            }
            3 -> {
                val lambda = o0_2(third as l2_2, fourth as k2_2, fifth as f1_2, completion, 3)
                lambda.second = o2
                lambda
            }
            4 -> o0_2(first as o1.y0_2, second as j1_2, third as c4.e0_2, fourth as s1.l0_2, fifth as c4.l_2, completion, 4)
            5 -> o0_2(first as l1.b_2, second as c4.d0_2, third as o1.y0_2, fourth as y1_2, fifth as c4.t_2, completion, 5)
            6 -> {
                val lambda = o0_2(second as WatchedFlight?, third as FlightRef, fourth as j1_2, fifth as WatchedFlight?, completion, 6)
                lambda.first = o2
                lambda
            }
            7 -> o0_2(third as p_2, first as String, second as j1_2, fourth as j1_2, fifth as j1_2, completion)
            8 -> o0_2(first as j1_2, second as String, third as j1_2, fourth as j1_2, fifth as j1_2, completion, 8)
            9 -> o0_2(second as String, third as j1_2, fourth as j1_2, fifth as j1_2, completion, 9)
            10 -> {
                val lambda = o0_2(third as j1_2, fourth as j1_2, fifth as j1_2, completion, 10)
                lambda.second = o2
                lambda
            }
            // The sign-in constructor takes context, scope, busy, error and callback in that
            // order, so the slots are read out of order here to land back in the same places.
            11 -> o0_2(first as Context, fourth as ic.u_2, second as j1_2, third as j1_2, fifth as wb.a_2<*>, completion)
            12 -> {
                val lambda = o0_2(second as n3.o0_2, third as wb.c_2<*, *>?, fourth as q1.c_2, fifth as q1.l_2, completion, 12)
                lambda.first = o2
                lambda
            }
            else -> o0_2(first as g7.i_2, second as w6.g_2, third as h7.h_2, fourth as w6.c_2, fifth as Bitmap?, completion, 13)
        }
    }

    /**
     * Runs the body chosen by kind. It returns the suspended marker when a call suspends and is
     * called again with that call's result, so each branch first checks label to know whether it
     * is starting or resuming.
     */
    override fun p(o2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Runs the block while the lifecycle is resumed, until the lifecycle is destroyed
                val unit = jb.z_2.a
                val lifecycle = third as p_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val jobRef: xb.v_2
                val observerRef: xb.v_2
                var failure: Throwable? = null
                if (label == 0) {
                    g0.g_2.U(o2)
                    // An already destroyed lifecycle ends the body at once, before any observer is
                    // registered.
                    if (lifecycle.f() == o_2.DESTROYED) {
                        return unit
                    }
                    // These two holders are shared with the observer. jobRef is read back later as
                    // an ic.x0_2 to cancel, and observerRef holds the observer so it can be
                    // removed.
                    jobRef = xb.v_2()
                    observerRef = xb.v_2()
                    try {
                        val scope = fourth as ic.u_2
                        val block = fifth as wb.e_2<*, *, *>
                        // Kept in slots because the resume path at label 1 has only the instance
                        // fields to recover them from.
                        first = jobRef
                        second = observerRef
                        label = 1
                        // p waits on this continuation rather than on a direct call, and the
                        // continuation is handed only to the observer. The body therefore stays
                        // suspended until it is resumed from there.
                        val continuation = ic.h_2(1, hd.d_2.S(this))
                        continuation.v()
                        val startEvent = n_2.ON_RESUME
                        val stopEvent = n_2.ON_PAUSE
                        val mutex = qc.c_2()
                        val observer = n0_2(startEvent, jobRef, scope, stopEvent, continuation, mutex, block)
                        // Set before registering so the cleanup below can always find and remove
                        // the observer, even if registration throws.
                        observerRef.L = observer
                        lifecycle.a(observer)
                        if (continuation.u() === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The failure is kept rather than thrown so the cancel-and-remove cleanup
                        // still runs first. It is rethrown afterwards.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = second as xb.v_2
                    jobRef = first as xb.v_2
                    try {
                        g0.g_2.U(o2)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cancel the running block and stop observing the lifecycle
                (jobRef.L as ic.x0_2?)?.e(null)
                // On a label-0 throw from inside the try, observerRef may still be empty, so the
                // removal is skipped when nothing was stored.
                val observer = observerRef.L as u_2?
                if (observer != null) {
                    lifecycle.j(observer)
                }
                if (failure != null) {
                    throw failure
                }
                unit
            }
            1 -> {
                val state = fourth as c1.d_2
                val owner = third as c1.j
                val target = second as u2_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val scope = first as c2_2
                        // Assigned before the two callbacks are built, and before target.a runs
                        // with them.
                        target.e = c1.j.y0(owner, state)
                        val onStart = c1.h_2(owner, fifth as ic.x0_2, scope, 0)
                        val onUpdate = c1.i_2(owner, target, state, 0)
                        label = 1
                        if (target.a(onStart, onUpdate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g0.g_2.U(o2)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                jb.z_2.a
            }
            2 -> {
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val scope = first as ic.u_2
                        val holder = second as g3.y_2
                        // The block combines the invoke scope with the three captured callbacks
                        // and state, and is handed to c1.y1_2.b together with the holder.
                        val block = c1.k2_2(scope, fifth as wb.f_2<*, *, *, *>, third as wb.c_2<*, *>, fourth as g1_2, null)
                        label = 1
                        if (c1.y1_2.b(holder, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g0.g_2.U(o2)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                jb.z_2.a
            }
            3 -> {
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val recomposer = third as l2_2
                val job: ic.x0_2
                val handle: c0.a0_2
                var failure: Throwable? = null
                if (label == 0) {
                    g0.g_2.U(o2)
                    // A job built from the invoke scope's context is registered with the
                    // recomposer. The cleanup below compares against it before clearing
                    // recomposer.c.
                    job = ic.x_2.l((second as ic.u_2).h())
                    l2_2.v(recomposer, job)
                    handle = m2.s_2.j(c2.u_2(1, recomposer))
                    val info = recomposer.w
                    // Add this recomposer's info to the shared running set
                    while (true) {
                        val running = l2_2.x
                        var current: Any? = running.getValue() as f2.e_2
                        val currentSet = current as i2.b_2
                        var updated = currentSet
                        val empty = j2.b_2.a
                        val links = currentSet.N
                        if (!links.containsKey(info)) {
                            if (currentSet.isEmpty()) {
                                updated = i2.b_2(info, info, links.b(info, i2.a_2(empty, empty)))
                            } else {
                                val last = currentSet.M
                                val lastLink = links.get(last)!! as i2.a_2
                                updated = i2.b_2(
                                    currentSet.L,
                                    info,
                                    links.b(last, i2.a_2(lastLink.a, info)).b(info, i2.a_2(last, empty))
                                )
                            }
                        }
                        // If info is already present, updated is the same object, so nothing is
                        // written and the loop ends.
                        if (current === updated) {
                            break
                        }
                        if (current == null) {
                            current = mc.c_2.b
                        }
                        if (running.i(current, updated)) {
                            break
                        }
                    }
                    try {
                        // Every pending item gets s() before the main block starts.
                        val pending = l2_2.u(recomposer)
                        val size = pending.size
                        for (index in 0 until size) {
                            (pending.get(index) as c2.b0_2).s()
                        }
                        val block = a1.o0_2(fourth as k2_2, fifth as f1_2, null, 9)
                        // job and handle must survive suspension because the cleanup after resume
                        // needs both.
                        second = job
                        first = handle
                        label = 1
                        if (ic.x_2.f(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = first as c0.a0_2
                    job = second as ic.x0_2
                    try {
                        g0.g_2.U(o2)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs whether the block finished or failed: the handle is released, and
                // under the recomposer's lock c is cleared only if it still holds this run's job,
                // so a newer job installed meanwhile is kept. Then y() and c2.e1_2.b run before
                // any stored failure is rethrown.
                handle.j()
                synchronized(recomposer.b) {
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.y()
                }
                c2.e1_2.b(recomposer.w)
                if (failure != null) {
                    throw failure
                }
                jb.z_2.a
            }
            4 -> {
                val state = first as o1.y0_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        try {
                            val flow: x6.k_2 = c2.c0_2.B(i1.n_2(second as j1_2, 4))
                            val collector = a1.j0_2(state, third as c4.e0_2, fourth as s1.l0_2, fifth as c4.l_2, 2)
                            label = 1
                            // Collects the flow built from the second slot with a collector over
                            // the other four slots. When collection ends or throws,
                            // o1.u0_2.k(state) runs before the failure propagates.
                            if (flow.b(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        g0.g_2.U(o2)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                o1.u0_2.k(state)
                if (failure != null) {
                    throw failure
                }
                jb.z_2.a
            }
            5 -> {
                val unit = jb.z_2.a
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val requester = first as l1.b_2
                        val value = second as c4.d0_2
                        val state: i1_2 = (third as o1.y0_2).a
                        val layout: x3.l0_2 = (fourth as y1_2).a
                        val mapping = fifth as c4.t_2
                        // label is set before computing the rectangle because requester.a below is
                        // the only call that may suspend.
                        label = 1
                        val offset = mapping.r(x3.n0_2.d(value.b))
                        val rect: u2.c_2
                        // Chooses the rectangle for the mapped offset. An offset inside the text
                        // uses its own position. An offset at or past the end uses the previous
                        // one, so length 5 and offset 5 take position 4. Offset 0 with empty text
                        // builds a rectangle from 0, 0, 1 and the low 32 bits of size; for
                        // example, size 0x0000002A00000014 gives 20.
                        if (offset < layout.a.a.M.length) {
                            rect = layout.b(offset)
                        } else if (offset != 0) {
                            rect = layout.b(offset - 1)
                        } else {
                            val size = m1_2.b(state.b, state.g, state.h)
                            rect = u2.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
                        }
                        if (requester.a(rect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g0.g_2.U(o2)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            6 -> {
                // Loads a preview of the referenced flight when none is known yet
                val preview = fourth as j1_2
                val ref = third as FlightRef
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        // An already known preview means there is nothing to fetch.
                        if (preview.getValue() as FlightPreview? != null) {
                            return jb.z_2.a
                        }
                        val watched = second as WatchedFlight?
                        if ((watched?.detail) != null || (watched?.status) != null ||
                            ref.number.length <= 0 || ref.date.length <= 0
                        ) {
                            return jb.z_2.a
                        }
                        outcome = try {
                            val api = FlightApi.get()
                            val number = ref.number
                            val date = ref.date
                            // The invoke argument in first is no longer needed, so the slot is
                            // cleared before suspending.
                            first = null
                            label = 1
                            val result = api.flights(number, date, this)
                            if (result === suspended) {
                                return suspended
                            }
                            result as List<*>
                        } catch (e: Throwable) {
                            g0.g_2.p(e)
                        }
                    }
                    1 -> outcome = try {
                        g0.g_2.U(o2)
                        o2 as List<*>
                    } catch (e: Throwable) {
                        g0.g_2.p(e)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An outcome of type jb.k_2 is treated as no list, so a failed request leaves the
                // preview unset.
                val list = (if (outcome is jb.k_2) null else outcome) as List<*>?
                if (list != null) {
                    val target = fifth as WatchedFlight?
                    var match: Any? = null
                    // Picks the first preview whose departure iata equals the target's. With
                    // target iata CDG and previews departing LHR then CDG, the second one wins.
                    // With a null target, the first preview with no departure iata matches.
                    // Without a match, kb.m_2.j0(list) is used.
                    for (item in list) {
                        val dep = (item as FlightPreview).dep
                        if ((dep?.iata) == (target?.iata)) {
                            match = item
                            break
                        }
                    }
                    val found = match as FlightPreview?
                    preview.setValue(if (found == null) kb.m_2.j0(list) as FlightPreview? else found)
                }
                jb.z_2.a
            }
            7 -> {
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val lifecycle = third as p_2
                        // The four captured values become a ScreenSuspendLambda, which is handed
                        // with the lifecycle to u0_2.h. The body ends when that call returns.
                        val block = ScreenSuspendLambda(first as String, second as j1_2, fourth as j1_2, fifth as j1_2, null, 1)
                        label = 1
                        if (u0_2.h(lifecycle, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g0.g_2.U(o2)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                jb.z_2.a
            }
            8 -> {
                val loading = first as j1_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        // The loading flag is raised before the three result states are filled by
                        // loadResults and lowered once it returns.
                        loading.setValue(true)
                        val query = second as String
                        val state1 = third as j1_2
                        val state2 = fourth as j1_2
                        val state3 = fifth as j1_2
                        label = 1
                        if (loadResults(state1, state2, state3, query, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g0.g_2.U(o2)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                loading.setValue(false)
                jb.z_2.a
            }
            9 -> {
                // Debounced search; queries shorter than two characters clear the results
                val unit = jb.z_2.a
                val results = third as j1_2
                val failed = fourth as j1_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val query: String
                val response: Any?
                if (label == 2) {
                    // Resuming after the search request: o2 carries the response, and the query is
                    // read back from first.
                    query = first as String
                    response = try {
                        g0.g_2.U(o2)
                        o2
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed.setValue(true)
                        return unit
                    }
                } else {
                    if (label == 0) {
                        g0.g_2.U(o2)
                        query = second as String
                        // For example, "a" clears results and the error flag without waiting or
                        // sending a request.
                        if (query.length < 2) {
                            results.setValue(null)
                            failed.setValue(false)
                            return unit
                        }
                        // The query is copied into first so it can be read again after the wait
                        // resumes at label 1.
                        first = query
                        label = 1
                        // Waits 300 via ic.x_2.g before searching. Invocations of this body are
                        // built separately by m, so each keeps its own query.
                        if (ic.x_2.g(300L, this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        query = first as String
                        g0.g_2.U(o2)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    response = try {
                        val api = FlightApi.get()
                        first = query
                        label = 2
                        // Sends the query as parameter q to the search endpoint and decodes a
                        // SearchResponse.
                        val result = api.getJson(api.url("search", jb.i_2("q", query)), SearchResponse.serializer(), this)
                        if (result === suspended) {
                            return suspended
                        }
                        result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed.setValue(true)
                        return unit
                    }
                }
                try {
                    // On success, the response, the query it answers (into fifth) and a cleared
                    // error flag are written together. An exception while writing sets the error
                    // flag.
                    results.setValue(response as SearchResponse)
                    (fifth as j1_2).setValue(query)
                    failed.setValue(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed.setValue(true)
                }
                unit
            }
            10 -> {
                // Loads the signed-in user's profile, device count and device limit
                val unit = jb.z_2.a
                val scope = second as ic.u_2?
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val status: Any?
                if (label == 3) {
                    status = try {
                        g0.g_2.U(o2)
                        o2 as wc.z_2
                    } catch (e: Throwable) {
                        g0.g_2.p(e)
                    }
                } else {
                    val token: String
                    val devices: Any?
                    if (label == 2) {
                        token = first as String
                        devices = try {
                            g0.g_2.U(o2)
                            o2 as wc.z_2
                        } catch (e: Throwable) {
                            g0.g_2.p(e)
                        }
                    } else {
                        val profile: Any?
                        if (label == 1) {
                            token = first as String
                            profile = try {
                                g0.g_2.U(o2)
                                o2 as wc.z_2
                            } catch (e: Throwable) {
                                g0.g_2.p(e)
                            }
                        } else if (label == 0) {
                            g0.g_2.U(o2)
                            // Without a session token the body ends before any request.
                            token = Session.token() ?: return unit
                            profile = try {
                                // Scope and token are kept in slots so the device and status
                                // requests after each suspension can reuse the token.
                                second = scope
                                first = token
                                label = 1
                                val result = AccountApi.fetch("user/profile", null, null, token, this, 6)
                                if (result === suspended) {
                                    return suspended
                                }
                                result as wc.z_2
                            } catch (e: Throwable) {
                                g0.g_2.p(e)
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Each request's failure is wrapped rather than thrown, so a failed
                        // profile still lets devices and status load. A jb.k_2 outcome is treated
                        // as no data.
                        val profileJson = (if (profile is jb.k_2) null else profile) as wc.z_2?
                        if (profileJson != null) {
                            (third as j1_2).setValue(AccountProfile(profileJson))
                        }
                        devices = try {
                            second = scope
                            first = token
                            label = 2
                            val result = AccountApi.fetch("user/devices", null, null, token, this, 6)
                            if (result === suspended) {
                                return suspended
                            }
                            result as wc.z_2
                        } catch (e: Throwable) {
                            g0.g_2.p(e)
                        }
                    }
                    val devicesJson = (if (devices is jb.k_2) null else devices) as wc.z_2?
                    if (devicesJson != null) {
                        val deviceCount = fourth as j1_2
                        val array = devicesJson.get("devices") as? wc.e_2
                        // The count is the size of the "devices" array: {"devices":[{},{}]} gives
                        // 2, and a missing or non-array value gives 0.
                        deviceCount.setValue(if (array != null) array.L.size else 0)
                    }
                    status = try {
                        // No later step needs the token or scope, so both slots are cleared before
                        // the last request.
                        second = null
                        first = null
                        label = 3
                        val result = AccountApi.fetch("subscription/status/detailed", null, null, token, this, 6)
                        if (result === suspended) {
                            return suspended
                        }
                        result as wc.z_2
                    } catch (e: Throwable) {
                        g0.g_2.p(e)
                    }
                }
                val statusJson = (if (status is jb.k_2) null else status) as wc.z_2?
                if (statusJson != null) {
                    val deviceLimit = fifth as j1_2
                    val limit = statusJson.get("devicesLimit") as? wc.d0_2
                    // "devicesLimit" is converted with wc.n_2.e when it is a wc.d0_2 value.
                    // Otherwise the limit becomes null.
                    deviceLimit.setValue(if (limit != null) wc.n_2.e(limit) else null)
                }
                unit
            }
            11 -> {
                val errorState = third as j1_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val manager = SignInManager.instance
                        val context = first as Context
                        label = 1
                        outcome = manager.signIn(context, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g0.g_2.U(o2)
                        outcome = o2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Three outcomes are handled. Success sets busy, clears the error and starts m0_2
                // on the captured scope through ic.x_2.r. Cancellation changes nothing. Failure
                // shows the "signin.err" text. Any other SignInResult throws f7.e_2(0).
                val result = outcome as SignInResult
                if (result is SignInSuccess) {
                    val scope = fourth as ic.u_2
                    val busy = second as j1_2
                    val onSignedIn = fifth as wb.a_2<*>
                    val block = SignInLambda(result, null, 1)
                    setFlag(busy, true)
                    errorState.setValue(null)
                    ic.x_2.r(scope, null, m0_2(block, onSignedIn, busy, errorState, null), 3)
                } else if (result != SignInCancelled) {
                    if (result !is SignInFailure) {
                        throw f7.e_2(0)
                    }
                    errorState.setValue(g0.g_2.c("signin.err"))
                }
                jb.z_2.a
            }
            12 -> {
                val holder = fourth as q1.c_2
                val view = second as n3.o0_2
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                val failure: Throwable
                if (label == 0) {
                    g0.g_2.U(o2)
                    val scope = first as ic.u_2
                    val host = q1.k_2(view.L)
                    val session = q1.p_2(view.L, q1.b_2(fifth as q1.l_2), host)
                    // The extra coroutine started with holder and host runs only when p1.c_2.a is
                    // set.
                    if (p1.c_2.a) {
                        ic.x_2.r(scope, null, a1.b_2(holder, host, null, 20), 3)
                    }
                    val onSession = third as wb.c_2<Any?, Any?>?
                    if (onSession != null) {
                        onSession.g(session)
                    }
                    // holder.c exposes the session only while view.a runs, and it is reset to null
                    // just before the body exits.
                    holder.c = session
                    failure = try {
                        label = 1
                        // Returns the suspended marker whatever view.a returns, so the body ends
                        // only by throwing. Both a synchronous throw and any later resume lead to
                        // clearing holder.c and rethrowing.
                        view.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        g0.g_2.U(o2)
                        // A resume with a normal result is turned into f7.e_2(0), so this path
                        // also reaches the clearing of holder.c and then throws.
                        throw f7.e_2(0)
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.c = null
                throw failure
            }
            else -> {
                val suspended = ob.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        g0.g_2.U(o2)
                        val request = first as g7.i_2
                        // The request is passed twice, together with field g of the second slot,
                        // 0, the third and fourth slots, and whether a bitmap was given.
                        val task = b7.j(
                            request,
                            (second as w6.g_2).g,
                            0,
                            request,
                            third as h7.h_2,
                            fourth as w6.c_2,
                            (fifth as Bitmap?) != null
                        )
                        label = 1
                        // Whatever task.h returns becomes p's result unchanged, including the
                        // suspended marker. A later resume at label 1 returns o2 directly.
                        task.h(request, this)
                    }
                    1 -> {
                        g0.g_2.U(o2)
                        o2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
