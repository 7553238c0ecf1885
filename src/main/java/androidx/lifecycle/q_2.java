/*
 * Runs one of seven coroutine bodies, chosen by the index P given to the constructor, inside a
 * single class. invoke makes a fresh copy through create, which keeps P and the captured value R
 * and normally stores the scope argument in Q, and then runs invokeSuspend on that copy, which
 * switches on P again. The bodies pass r_2 to its L object or cancel the scope, await a blocking
 * call under the caller's job, write service JSON to the cache directory, fetch the service list
 * or a legal text over HTTP, rebuild the recent-airports list, and swap a launched job into a
 * Holder. Any throwable from a body leaves unchanged through sneakyThrow.
 */
package androidx.lifecycle;

import app.watch2.AppContext;

import collections.ListUtils;

import contexts.Continuation;
import contexts.CoroutineContext;

import core.Failure;
import core.Result;
import core.Unit;

import coroutines.BlockingJob;
import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import coroutines.Job;
import coroutines.LaunchedJob;

import delegate.AppCompatLocales;

import errors.IllegalStateError;

import files.FileUtils;

import functions.Function2;

import helpers.StringJoin;
import helpers.SuspendBlocks;

import http.HttpClient;
import http.HttpResponse;

import io.Closeables;

import json.Json;
import json.JsonDeserializer;
import json.JsonElement;
import json.JsonElements;
import json.JsonObject;
import json.JsonPrimitive;

import lambdas.SuspendLambda;

import locales.AppLocaleHolder;
import locales.AppLocaleList;

import model.Request;

import network.Blocking;
import network.ResponseBody;

import app.state.MutableValue;
import app.state.StateHolder;

import app.account.LanguageCodes;
import app.account.LegalDoc;
import app.account.ServicesLoader;
import app.account.WatchRepository;

import results.ResultChecks;

import app.board.ui.BoardScreens;

import state.Holder;

import support.RequestBuilder;

import text.StringChecks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Suspend lambdas selected by {@link #P}; {@link #R} holds the captured value and
 * {@link #Q} the coroutine scope (or the airport code for lambda 4).
 */
public final class q_2 extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and copied by create, so the copy that invoke runs takes the same case
     * as the instance it came from.
     */
    public final int P;
    /**
     * Its runtime type depends on P (r_2, v0_2, JsonObject, String, MutableValue, LegalDoc or
     * Holder), and create casts it accordingly, so a mismatched value fails with
     * ClassCastException when create runs.
     */
    public final Object R;
    /**
     * Not final because create assigns it after construction; in case 4 create ignores the scope
     * argument and hands this instance's code to the new copy.
     */
    public Object Q;

    public q_2(Object captured, Continuation completion, int id) {
        super(2, completion);
        P = id;
        R = captured;
    }

    /**
     * Cases 0 and 4 discard what invokeSuspend returns and always report Unit; every other case
     * passes invokeSuspend's return value straight back to the caller.
     */
    @Override
    public final Object invoke(Object value, Object continuationValue) {
        int id = P;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) continuationValue;
        switch (id) {
            case 0:
                {
                    q_2 lambda = (q_2) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((q_2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((q_2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((q_2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    q_2 lambda = (q_2) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                return ((q_2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((q_2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Returns a new instance with the same P and captured value; only case 4 uses the dedicated
     * constructor, so the airport code, not the scope, ends up in Q.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int id = P;
        Object captured = R;
        switch (id) {
            case 0:
                {
                    q_2 lambda = new q_2((r_2) captured, completion, 0);
                    lambda.Q = value;
                    return lambda;
                }
            case 1:
                {
                    q_2 lambda = new q_2((v0_2) captured, completion, 1);
                    lambda.Q = value;
                    return lambda;
                }
            case 2:
                {
                    q_2 lambda = new q_2((JsonObject) captured, completion, 2);
                    lambda.Q = value;
                    return lambda;
                }
            case 3:
                {
                    q_2 lambda = new q_2((String) captured, completion, 3);
                    lambda.Q = value;
                    return lambda;
                }
            case 4:
                return new q_2((String) Q, (MutableValue) captured, completion);
            case 5:
                {
                    q_2 lambda = new q_2((LegalDoc) captured, completion, 5);
                    lambda.Q = value;
                    return lambda;
                }
            default:
                {
                    q_2 lambda = new q_2((Holder) captured, completion, 6);
                    lambda.Q = value;
                    return lambda;
                }
        }
    }

    /**
     * Every case first calls throwOnFailure on result, so a failed resumption value is rethrown
     * before any body work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int id = P;
            Object unit = Unit.INSTANCE;
            // Read only by the default case, where it becomes false when another job already holds
            // the slot.
            boolean replaced = true;
            Object captured = R;
            switch (id) {
                case 0:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) Q;
                        r_2 owner = (r_2) captured;
                        p_2 lifecycle = owner.L;
                        // At or above INITIALIZED the owner is passed to L.a; below it the scope's
                        // context is cancelled with no cause and nothing is passed to L.
                        if (lifecycle.f().compareTo(o_2.INITIALIZED) >= 0) {
                            lifecycle.a(owner);
                        } else {
                            CoroutineUtils.cancel(scope.getCoroutineContext(), null);
                        }
                        return unit;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineContext context = ((CoroutineScope) Q).getCoroutineContext();
                        v0_2 owner = (v0_2) captured;
                        try {
                            // Keeps the InterruptedException handler below reachable for the compiler.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The BlockingJob is attached as a child of the context's job before
                            // the wait starts, and the finally block below releases it once the
                            // wait ends.
                            BlockingJob blockingJob = new BlockingJob();
                            blockingJob.parentHandle = CoroutineUtils.attachChildJob(CoroutineUtils.getContextJob(context), true, blockingJob);
                            AtomicIntegerFieldUpdater updater = BlockingJob.STATE;
                            // State 0 is confirmed with a compareAndSet and retried if another
                            // thread changed it; states 2 and 3 go straight to the wait; any other
                            // state ends in throwInvalidState.
                            while (true) {
                                int state = updater.get(blockingJob);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        BlockingJob.throwInvalidState(state);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(blockingJob, state, 0)) {
                                    continue;
                                }
                                try {
                                    // Returns the await result of owner.M directly; release runs
                                    // whether await returns or throws.
                                    return Blocking.await((Blocking) owner.M);
                                } finally {
                                    blockingJob.release();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interruption during the wait is reported as a
                            // CancellationException that keeps the InterruptedException as its
                            // cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 2:
                    {
                        ResultChecks.throwOnFailure(result);
                        JsonObject services = (JsonObject) captured;
                        try {
                            File cacheDir = AppContext.get().getCacheDir();
                            // The object's toString output is what gets written, into a fixed file
                            // name under the app cache directory.
                            FileUtils.writeText(new File(cacheDir, "dalrinia-services.json"), services.toString());
                        } catch (Throwable e) {
                            // A write failure is wrapped instead of thrown, so the returned Result
                            // holds either Unit or that failure.
                            unit = ResultChecks.createFailure(e);
                        }
                        return new Result(unit);
                    }
                case 3:
                    {
                        ResultChecks.throwOnFailure(result);
                        RequestBuilder builder = new RequestBuilder(10);
                        // The captured string is appended as is after lang=, so a value of de
                        // makes the URL end in lang=de.
                        builder.url(server.ApiBase.of("https://skyvendor.example/api/skyvendor/services?platform=android&exclude=airport-board&lang=")
                                .concat((String) captured));
                        builder.header("X-App-Bundle", "com.skyvendor.airportboard");
                        builder.header("X-App-Version", "1.0.0");
                        Request request = builder.build();
                        Object text;
                        done: {
                            Throwable error;
                            failed: {
                                HttpResponse response;
                                try {
                                    // If executing the call throws, the error is stored and the
                                    // method returns null.
                                    response = ServicesLoader.client.newCall(request).execute();
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                try {
                                    // Only status 200 with a body yields text; any other status,
                                    // or a missing body, gives null while the response is still
                                    // closed normally.
                                    if (response.code == 200) {
                                        ResponseBody body = response.body;
                                        if (body != null) {
                                            text = body.string();
                                        } else {
                                            text = null;
                                        }
                                    } else {
                                        text = null;
                                    }
                                } catch (Throwable e) {
                                    // A throwable while reading the body closes the response
                                    // through closeFinally and is caught as error, so read errors
                                    // also end in null.
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(response, e);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                // Closing happens after reading; if close throws, text already
                                // read is dropped and null is returned.
                                try {
                                    response.close();
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            text = ResultChecks.createFailure(error);
                        }
                        // Failures collapse to null, so callers get the body text or null, never
                        // an exception from the HTTP step.
                        return !(text instanceof Failure) ? text : null;
                    }
                case 4:
                    {
                        ResultChecks.throwOnFailure(result);
                        // In this case Q holds the airport code rather than a scope.
                        String code = (String) Q;
                        StateHolder terminalState = (MutableValue) captured;
                        // The current terminal value is stored for this airport before the recent
                        // list is rebuilt, and is read again just below for the new entry.
                        WatchRepository.setBoardTerminal(code, (String) terminalState.getValue());
                        String terminal = (String) terminalState.getValue();
                        // Matching uses the upper-cased code, so code lhr gives LHR and still
                        // replaces a stored LHR entry.
                        String entry = code.toUpperCase(Locale.ROOT);
                        Iterable recent = WatchRepository.getRecentAirports();
                        ArrayList kept = new ArrayList<>();
                        // Drops every stored entry whose code from airportCodeOf equals the new
                        // one, whatever terminal it carried, so the list never holds that airport
                        // twice.
                        for (Object item : recent) {
                            String recentEntry = (String) item;
                            if (!WatchRepository.airportCodeOf(recentEntry).equals(entry)) {
                                kept.add(item);
                            }
                        }
                        ArrayList updated = ListUtils.toMutableList(kept);
                        // With a terminal the entry becomes CODE/terminal, for example LHR/5; with
                        // a null terminal it stays just LHR.
                        if (terminal != null) {
                            String withTerminal = StringJoin.concat(entry, "/", terminal);
                            if (withTerminal != null) {
                                entry = withTerminal;
                            }
                        }
                        // The new entry goes first and take(8) keeps eight entries, so a ninth
                        // distinct airport pushes the oldest one out.
                        updated.add(0, entry);
                        List limited = ListUtils.take(8, updated);
                        WatchRepository.recentAirports.setValue(limited);
                        // What gets saved is read back through getRecentAirports after setValue,
                        // not the limited list itself.
                        WatchRepository.saveList("recentAirports", WatchRepository.getRecentAirports());
                        return unit;
                    }
                case 5:
                    {
                        ResultChecks.throwOnFailure(result);
                        LegalDoc doc = (LegalDoc) captured;
                        Object text;
                        done: {
                            Throwable error;
                            failed: {
                                HttpResponse response;
                                try {
                                    RequestBuilder builder = new RequestBuilder(10);
                                    // The language comes from the first app locale, else the
                                    // default locale, else en; each candidate goes through
                                    // normalizeCode, and a null result moves on to the next
                                    // source.
                                    AppLocaleHolder appLocales = AppCompatLocales.getApplicationLocales();
                                    AppLocaleList localeList = appLocales.list;
                                    String lang;
                                    Locale locale;
                                    if (!localeList.isEmpty() && (locale = localeList.get(0)) != null) {
                                        String language = locale.getLanguage();
                                        lang = LanguageCodes.normalizeCode(language);
                                    } else {
                                        lang = null;
                                    }
                                    if (lang == null) {
                                        String language = Locale.getDefault().getLanguage();
                                        lang = LanguageCodes.normalizeCode(language);
                                        if (lang == null) {
                                            lang = "en";
                                        }
                                    }
                                    builder.url(server.ApiBase.of("https://skyvendor.example/api/mobile/legal?lang=").concat(lang));
                                    Request request = builder.build();
                                    // Uses the shared client held by BoardScreens, while the
                                    // service fetch in case 3 uses ServicesLoader.client.
                                    response = ((HttpClient) BoardScreens.httpClient.getValue()).newCall(request).execute();
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                try {
                                    if (response.code == 200) {
                                        Json parser = Json.DEFAULT;
                                        ResponseBody body = response.body;
                                        String bodyText;
                                        if (body != null) {
                                            bodyText = body.string();
                                        } else {
                                            bodyText = null;
                                        }
                                        // A missing body is parsed as an empty string; if parse
                                        // throws, the catch below closes the response and the
                                        // result becomes null.
                                        String source = bodyText == null ? "" : bodyText;
                                        JsonObject document = JsonElements.asObject((JsonElement) parser.parse(source, JsonDeserializer.INSTANCE));
                                        // Ordinal 0 reads privacyPolicy, 1 termsOfService and 2
                                        // licenseAgreement; any other ordinal throws, which also
                                        // ends in null.
                                        int ordinal = doc.ordinal();
                                        String key;
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new IllegalStateError(0);
                                                }
                                                key = "licenseAgreement";
                                            } else {
                                                key = "termsOfService";
                                            }
                                        } else {
                                            key = "privacyPolicy";
                                        }
                                        Object value;
                                        // A missing key gives null, and a value that is not a
                                        // JsonPrimitive throws and is wrapped as a failure, which
                                        // is then treated as null.
                                        try {
                                            JsonElement element = (JsonElement) document.get(key);
                                            if (element != null) {
                                                JsonPrimitive primitive;
                                                if (element instanceof JsonPrimitive) {
                                                    primitive = (JsonPrimitive) element;
                                                } else {
                                                    primitive = null;
                                                }
                                                if (primitive == null) {
                                                    JsonElements.throwUnexpectedType("JsonPrimitive", element);
                                                    throw null;
                                                }
                                                value = primitive.getContent();
                                            } else {
                                                value = null;
                                            }
                                        } catch (Throwable e) {
                                            value = ResultChecks.createFailure(e);
                                        }
                                        String content = (String) (value instanceof Failure ? null : value);
                                        text = content;
                                        // Whitespace-only content is also reported as null, so
                                        // callers receive non-blank text or null.
                                        if (text == null || StringChecks.isBlank(content)) {
                                            text = null;
                                        }
                                    } else {
                                        text = null;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(response, e);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    response.close();
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            text = ResultChecks.createFailure(error);
                        }
                        // As in case 3, any stored failure becomes null.
                        return !(text instanceof Failure) ? text : null;
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) Q;
                        Holder holder = (Holder) captured;
                        // getAndSet empties the slot and hands the old job, possibly null,
                        // together with the holder, to the SuspendBlocks body that is launched
                        // next.
                        Job previous = (Job) holder.job.getAndSet(null);
                        AtomicReference jobRef = holder.job;
                        LaunchedJob launched = CoroutineUtils.launch(scope, null, new SuspendBlocks(previous, holder, null, 21), 3);
                        // The new job is stored only while the slot is still null; if another
                        // thread stored a job first, the loop stops and returns false, leaving
                        // that job in the slot and the new one running.
                        while (!jobRef.compareAndSet(null, launched)) {
                            if (jobRef.get() != null) {
                                replaced = false;
                                break;
                            }
                        }
                        return replaced;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the case-4 body with the airport code in Q and the terminal state in R; create's case
     * 4 calls this constructor to copy it.
     */
    public q_2(String code, MutableValue terminalState, Continuation completion) {
        super(2, completion);
        P = 4;
        Q = code;
        R = terminalState;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
