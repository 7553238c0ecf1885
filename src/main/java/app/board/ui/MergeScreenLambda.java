/*
 * Turns a scanned QR value into the enter-code sheet's code, or builds the scanner's camera view,
 * depending on which constructor made the object. Kind 0 closes the scanner, pulls a token or a
 * merge code out of the value and stores it in the code state. It starts a QR-login lookup only
 * when the result is not a merge code. Kind 1 creates the camera view for a context and hooks a
 * BarcodeScanTask onto it. The five object fields hold different states in each kind.
 */
package app.board.ui;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import arrays.ArrayUtils;
import collections.CollectionsDefaults;
import collections.CollectionsKt2;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import executors.DirectExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import futures.Builder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Unit;
import providers.LogSink;
import scan.ScanFuture;
import strings.Strings;
import text.StringSplitKt;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kinds 0 and 1 of ScreenContentLambda (R8 merged them into it), moved here so that its trip and
 * list kinds build: the merge screen's code entry (the code dialog's result) and the QR scanner's
 * AndroidView factory, built with the merge screen's pieces (CodeLookupJob, codePattern,
 * BarcodeScanTask).
 */
public final class MergeScreenLambda implements wb.c_2 {
    // Java casts it to wb.c_2 (Function1 under R8's name g).
    @Override
    public final Object g(Object value) {
        // Forwards to invoke unchanged, so both entry points behave the same.
        return invoke(value);
    }


    /**
     * Picks the branch in invoke. Only the two constructors set it, to 0 or 1.
     */
    public final int caseIndex;

    public final Object first;

    public final Object fifth;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Kind 0: the scanner dialog flag, code, pending and result states of EnterCodeScreen, and its
     * coroutine scope for the lookup.
     */
    public MergeScreenLambda(MutableState dialogState, MutableState codeState, MutableState pendingState, MutableState resultState, CoroutineScope scope) {
        this.caseIndex = 0;
        this.first = dialogState;
        this.fifth = scope;
        this.second = codeState;
        this.third = pendingState;
        this.fourth = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return a value here: kind 0 returns Unit and kind 1 returns the created
        // view.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                MutableState dialogState = (MutableState) this.first;
                CoroutineScope scope = (CoroutineScope) this.fifth;
                MutableState codeState = (MutableState) this.second;
                MutableState pendingState = (MutableState) this.third;
                MutableState resultState = (MutableState) this.fourth;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "it");
                // The scanner closes before parsing, so it also closes when the value yields
                // nothing usable.
                dialogState.setValue(Boolean.FALSE);
                String trimmed = StringSplitKt.trim(code).toString();
                Object tokenResult;
                try {
                    // A value with a token query parameter is taken as a QR-login token.
                    // getQueryParameter throws for opaque URIs, so the catch treats that case as
                    // having no token.
                    tokenResult = Uri.parse(trimmed).getQueryParameter("token");
                } catch (Throwable th) {
                    tokenResult = Strings.fromThrowable(th);
                }
                String token = (String) (tokenResult instanceof Failure ? null : tokenResult);
                String found = token;
                if (token == null) {
                    // Only a value containing a slash is searched for a code in its path. A plain
                    // typed-style code such as AB12CD34 skips straight to the trimmed value.
                    boolean hasSlash = StringSplitKt.contains(trimmed, "/");
                    found = token;
                    if (hasSlash) {
                        Object uriResult;
                        try {
                            uriResult = Uri.parse(trimmed);
                        } catch (Throwable th2) {
                            uriResult = Strings.fromThrowable(th2);
                        }
                        if (uriResult instanceof Failure) {
                            uriResult = null;
                        }
                        Uri uri = (Uri) uriResult;
                        found = token;
                        if (uri != null) {
                            String host = uri.getHost();
                            // The host counts as the first segment. When there is no host, only
                            // the path segments are searched.
                            List hostParts = host != null ? ArrayUtils.listOf(host) : CollectionsDefaults.EMPTY;
                            List<String> pathSegments = uri.getPathSegments();
                            Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
                            ArrayList joined = CollectionsKt2.plus(hostParts, pathSegments);
                            ArrayList parts = new ArrayList();
                            Iterator it = joined.iterator();
                            while (it.hasNext()) {
                                String part = (String) it.next();
                                Intrinsics.checkNotNull(part);
                                // Empty segments are dropped so that a doubled slash cannot sit
                                // between a marker and its code.
                                if (part.length() > 0) {
                                    parts.add(part);
                                }
                            }
                            // The code follows a "ref" or "gift" path segment
                            Iterator markers = ArrayUtils.asList(new String[]{"ref", "gift"}).iterator();
                            while (true) {
                                if (markers.hasNext()) {
                                    String marker = (String) markers.next();
                                    int markerIndex = parts.indexOf(marker);
                                    // A marker that is the last part has no code after it and is
                                    // skipped.
                                    if (markerIndex >= 0 && markerIndex + 1 < parts.size()) {
                                        Object candidate = parts.get(markerIndex + 1);
                                        Intrinsics.checkNotNullExpressionValue(candidate, "get(...)");
                                        String candidateUpper = ((String) candidate).toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(candidateUpper, "toUpperCase(...)");
                                        if (AccountMergeKt.getCodePattern().matches(candidateUpper)) {
                                            Object match = parts.get(markerIndex + 1);
                                            Intrinsics.checkNotNullExpressionValue(match, "get(...)");
                                            String matchUpper = ((String) match).toUpperCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(matchUpper, "toUpperCase(...)");
                                            found = matchUpper;
                                            break;
                                        }
                                    }
                                } else {
                                    // Neither marker led to a valid code, so the trimmed value is
                                    // used instead.
                                    found = null;
                                    break;
                                }
                            }
                        }
                    }
                }
                String result = found != null ? found : trimmed;
                // Values of 19 characters or fewer are uppercased, while longer ones such as long
                // tokens keep their case.
                if (result.length() <= 19) {
                    result = result.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(result, "toUpperCase(...)");
                }
                // An empty value, for example one that was only whitespace, changes nothing.
                if (result.length() != 0) {
                    codeState.setValue(result);
                    Regex pattern = AccountMergeKt.getCodePattern();
                    String upperCase = result.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // A value that matches codePattern just fills the field and waits for the
                    // Continue button. Any other value runs CodeLookupJob as a QR-login token, in
                    // the given scope.
                    if (!pattern.matches(upperCase)) {
                        CoroutineUtils.launch$default(scope, null, new CodeLookupJob(codeState, pendingState, resultState, null, 1), 3);
                    }
                }
                return unit;
            }
            case 1: {
                // In kind 1 the fields hold the scan executor, lifecycle owner, once-only delivery
                // flag, result callback and close callback.
                ExecutorService executorService = (ExecutorService) this.first;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.second;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                Function1 onResult = (Function1) this.fourth;
                Function0 onClose = (Function0) this.fifth;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "vctx");
                // The view is built on the context that the factory receives, and that view is
                // what the factory returns.
                ScanFuture scanFuture = new ScanFuture(context);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                Builder builderForContext = LogSink.forContext(context);
                // BarcodeScanTask gets all the scanner's pieces and is registered to run on the
                // context's main-thread executor.
                builderForContext.register(new BarcodeScanTask(builderForContext, executorService, lifecycleOwner, scanFuture, atomicBoolean, context, (wb.c_2) onResult, (wb.a_2) onClose), ContextCompat.getMainExecutor(context));
                return scanFuture;
            }
            default:
                // No constructor sets any other kind.
                throw new IllegalStateException();
        }
    }

    /**
     * Kind 1 holds the values that QrScannerHost creates and remembers for its camera screen.
     */
    public MergeScreenLambda(ExecutorService service, androidx.lifecycle.LifecycleOwner lifecycleOwner, AtomicBoolean atomicBoolean, Function1 onResult, Function0 onClose) {
        this.caseIndex = 1;
        this.first = service;
        this.second = lifecycleOwner;
        this.third = atomicBoolean;
        this.fourth = onResult;
        this.fifth = onClose;
    }
}
