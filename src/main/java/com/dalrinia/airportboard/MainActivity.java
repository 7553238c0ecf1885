/*
 * Hosts the Compose content and turns incoming intents into app actions. handleDeepLink runs on a
 * fresh launch and on every new intent. It reads the extras written by BoardMessagingService or by
 * any other launcher. Flight-watch extras start a FlightWatchCoroutine. Otherwise a deepLink
 * string is parsed: airportboard links change WatchRepository tabs, lists and flags or open the
 * subscription screen, and http or https links are handed to an external VIEW activity when signed
 * or when their host matches WatchRepository.trustedDomains. The activity also registers the
 * PushNotifications permission callback while alive and launches a WatchPoller on each start.
 */
package com.dalrinia.airportboard;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.AccountManager;
import app.account.Airline2;
import app.account.Board;
import app.account.BoardTab;
import app.account.PushNotifications;
import app.account.WatchRepository;
import app.board.FlightWatchCoroutine;
import app.callback.ResultCallback;
import app.watch2.AppContext;
import app.watch2.MainCompanion;
import app.watch2.MainContent;
import app.watch2.PermissionCallback;
import app.watch2.WatchPoller;

import fc.s_2;

import i.i_2;

import kotlinx.coroutines.CompletableDeferred;
import ic.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class MainActivity extends i_2 {
    /**
     * A pending result shared through this static. onDestroy completes it with false and clears it
     * when the activity finishes.
     */
    public static CompletableDeferred viewModel;
    private static final MainCompanion Companion = new MainCompanion();
    public final ActivityResultLauncher resultLauncher;

    public MainActivity() {
        super();
        g.a_2 contract = new g.a_2(1);
        ResultCallback callback = new ResultCallback(14);
        // Registered in the constructor because an activity-result launcher has to be registered
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(contract, callback);
    }

    public static final MainCompanion getCompanion() {
        return Companion;
    }

    /**
     * Handled intents end with their extras replaced by an empty bundle, so handling the same
     * intent again finds no extras and does nothing.
     */
    public static void handleDeepLink(Intent intent) {
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String type = extras.getString("type");
                String flight = extras.getString("flight");
                String date = extras.getString("date");
                String deepLink = extras.getString("deepLink");
                String signature = extras.getString("board_open_sig");
                PushNotifications pushNotifications = PushNotifications.INSTANCE;
                // Links carrying the app's own signature may open any web host.
                boolean signed = Intrinsics.areEqual(signature, (String) PushNotifications.openSignature.getValue());
                handled: {
                    // The flight-watch path needs type "flight_watch" plus a flight and a date
                    // that both pass the l_2.C0 check. It does not look at the signature.
                    if (Intrinsics.areEqual(type, "flight_watch") && flight != null && !fc.l_2.C0(flight) && date != null
                            && !fc.l_2.C0(date)) {
                        WatchRepository watchRepository = WatchRepository.INSTANCE;
                        x_2.r(WatchRepository.scope, null, new FlightWatchCoroutine(flight, date, null, 9), 3);
                    } else {
                        // With no usable deepLink this returns before replaceExtras, so the extras
                        // stay on the intent. Every other path reaches replaceExtras.
                        if (deepLink == null || fc.l_2.C0(deepLink)) {
                            return;
                        }
                        WatchRepository watchRepository = WatchRepository.INSTANCE;
                        SnapshotStateList nearbyCodes = WatchRepository.nearbyList;
                        Object parsed;
                        try {
                            // A parse failure becomes a Result.Failure, which the next line turns
                            // into a null uri. A null uri or a null scheme ends handling with no
                            // action.
                            parsed = Uri.parse(fc.l_2.T0(deepLink).toString());
                        } catch (Throwable throwable) {
                            parsed = ResultKt.createFailure(throwable);
                        }
                        Uri uri = (Uri) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                Locale locale = Locale.ROOT;
                                // Locale.ROOT keeps the comparison independent of the device
                                // language, so "HTTPS" and "AirportBoard" match as well.
                                String lowerScheme = scheme.toLowerCase(locale);
                                if (!lowerScheme.equals("http") && !lowerScheme.equals("https")) {
                                    if (lowerScheme.equals("airportboard")) {
                                        String host = uri.getHost();
                                        List hostPart = zb.a_2.E(host == null ? "" : host);
                                        List<String> pathSegments = uri.getPathSegments();
                                        // Host and path segments are combined into one list, and
                                        // entries of length zero are dropped before the action and
                                        // code are picked from it.
                                        ArrayList parts = kb.m_2.r0(hostPart, pathSegments);
                                        ArrayList segments = new ArrayList<>();
                                        int size = parts.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object part = parts.get(index);
                                            index++;
                                            String segment = (String) part;
                                            if (segment.length() > 0) {
                                                segments.add(part);
                                            }
                                        }
                                        // The code is taken with kb.m_2.k0 at index 1 and
                                        // upper-cased; it stays null when k0 gives null.
                                        String code = (String) kb.m_2.k0(1, segments);
                                        String upperCode;
                                        if (code != null) {
                                            upperCode = code.toUpperCase(Locale.ROOT);
                                        } else {
                                            upperCode = null;
                                        }
                                        String queryDate = uri.getQueryParameter("date");
                                        // Every airportboard link first resets loading and the
                                        // hint to false, so only the "settings" and "account"
                                        // actions leave one of them true.
                                        WatchRepository.setLoading(false);
                                        WatchRepository.setHintShown(false);
                                        String action = (String) kb.m_2.j0(segments);
                                        String lowerAction;
                                        if (action != null) {
                                            lowerAction = action.toLowerCase(Locale.ROOT);
                                        } else {
                                            lowerAction = null;
                                        }
                                        if (lowerAction != null) {
                                            // The switch selects a case by the action's hashCode,
                                            // and each case confirms the word with equals, so an
                                            // unknown word ends handling with no action.
                                            switch (lowerAction.hashCode()) {
                                                case -1271823248:
                                                    {
                                                        // A flight link needs both a code and a "date" query
                                                        // parameter; if either is missing, nothing happens.
                                                        if (!lowerAction.equals("flight") || upperCode == null || queryDate == null) {
                                                            break handled;
                                                        }
                                                        x_2.r(WatchRepository.scope, null, new FlightWatchCoroutine(upperCode, queryDate, null, 9), 3);
                                                        break handled;
                                                    }
                                                case -1177318867:
                                                    if (!lowerAction.equals("account")) {
                                                        break handled;
                                                    }
                                                    WatchRepository.setHintShown(true);
                                                    break handled;
                                                case -1049482625:
                                                    if (!lowerAction.equals("nearby")) {
                                                        break handled;
                                                    }
                                                    // Clearing nearbyList with no new entry leaves the
                                                    // nearby tab with an empty list.
                                                    WatchRepository.setTab(BoardTab.NEARBY);
                                                    nearbyCodes.clear();
                                                    break handled;
                                                case -991792066:
                                                    {
                                                        if (!lowerAction.equals("airline") || upperCode == null) {
                                                            break handled;
                                                        }
                                                        int length = upperCode.length();
                                                        // Only codes of 2 or 3 characters are accepted. For
                                                        // example, "BA" and "EZY" pass, but "B" and "EZYX"
                                                        // do nothing.
                                                        if (2 <= length && length < 4) {
                                                            WatchRepository.setTab(BoardTab.NEARBY);
                                                            nearbyCodes.clear();
                                                            nearbyCodes.add(new Airline2(upperCode));
                                                        }
                                                        break handled;
                                                    }
                                                case -991666997:
                                                    if (!lowerAction.equals("airport")) {
                                                        break handled;
                                                    }
                                                    // A plain break leaves the switch and falls through
                                                    // to the three-letter airport check below. "board"
                                                    // does the same.
                                                    break;
                                                case -906336856:
                                                    if (!lowerAction.equals("search")) {
                                                        break handled;
                                                    }
                                                    WatchRepository.setTab(BoardTab.SEARCH);
                                                    WatchRepository.searchList.clear();
                                                    break handled;
                                                case -786387342:
                                                    {
                                                        if (!lowerAction.equals("paywall")) {
                                                            break handled;
                                                        }
                                                        AccountManager accountManager = AccountManager.INSTANCE;
                                                        // "paywall" and "subscription" both lead to
                                                        // AccountManager.openSubscription.
                                                        AccountManager.openSubscription();
                                                        break handled;
                                                    }
                                                case 3351635:
                                                    if (!lowerAction.equals("mine")) {
                                                        break handled;
                                                    }
                                                    WatchRepository.setTab(BoardTab.MINE);
                                                    WatchRepository.mineList.clear();
                                                    break handled;
                                                case 93908710:
                                                    if (!lowerAction.equals("board")) {
                                                        break handled;
                                                    }
                                                    break;
                                                case 341203229:
                                                    {
                                                        if (!lowerAction.equals("subscription")) {
                                                            break handled;
                                                        }
                                                        AccountManager accountManager = AccountManager.INSTANCE;
                                                        AccountManager.openSubscription();
                                                        break handled;
                                                    }
                                                case 1434631203:
                                                    if (!lowerAction.equals("settings")) {
                                                        break handled;
                                                    }
                                                    // This sets loading to true right after the reset
                                                    // above turned it false.
                                                    WatchRepository.setLoading(true);
                                                    break handled;
                                                default:
                                                    break handled;
                                            }
                                            // "airport" and "board" open the board of a three-letter airport code.
                                            if (upperCode != null && upperCode.length() == 3) {
                                                WatchRepository.setTab(BoardTab.NEARBY);
                                                nearbyCodes.clear();
                                                nearbyCodes.add(new Board(upperCode, null));
                                            }
                                        }
                                    }
                                } else {
                                    trusted: {
                                        // Unsigned web links only open hosts on the trusted domain list.
                                        if (!signed) {
                                            String host = uri.getHost();
                                            if (host != null) {
                                                // The host is lower-cased with the same ROOT locale
                                                // and passed through fc.l_2.U0 with '.' before
                                                // comparison.
                                                String lowerHost = host.toLowerCase(locale);
                                                String trimmedHost = fc.l_2.U0(lowerHost, '.');
                                                if (trimmedHost != null) {
                                                    List trustedDomains = WatchRepository.trustedDomains;
                                                    for (String domain : (List<String>) trustedDomains) {
                                                        // A host passes when it equals a listed domain or
                                                        // when s_2.j0 accepts it against that domain with a
                                                        // leading dot.
                                                        if (!trimmedHost.equals(domain) && !s_2.j0(trimmedHost, "." + domain, false)) {
                                                            continue;
                                                        }
                                                        break trusted;
                                                    }
                                                }
                                            }
                                            // Reached when the host is null or matches no listed
                                            // domain; the link is dropped, but the extras are
                                            // still cleared.
                                            break handled;
                                        }
                                    }
                                    try {
                                        // Started from the application context rather than from
                                        // this activity. A failure, such as no app able to show
                                        // the URI, is caught and dropped.
                                        AppContext.getContext()
                                                .startActivity(new Intent("android.intent.action.VIEW", uri)
                                                .addFlags(268435456));
                                    } catch (Throwable throwable) {
                                        ResultKt.createFailure(throwable);
                                    }
                                }
                            }
                        }
                    }
                }
                intent.replaceExtras(new Bundle());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate so the window is edge to edge before any content is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        PushNotifications pushNotifications = PushNotifications.INSTANCE;
        // Points PushNotifications at this instance; a recreated activity replaces it with its own
        // callback on its next onCreate.
        PushNotifications.permissionCallback = new PermissionCallback(this, null, 0);
        k2.d_2 content = MainContent.content;
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) content.L);
        // A restored activity has a non-null bundle, so the launch intent is acted on only on a
        // fresh start and not again after recreation.
        if (bundle == null) {
            handleDeepLink(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        // Shared state is released only when the activity is really finishing. On a configuration
        // change it stays for the new instance.
        if (isFinishing()) {
            PushNotifications pushNotifications = PushNotifications.INSTANCE;
            if (PushNotifications.permissionCallback != null) {
                PushNotifications.permissionCallback = null;
            }
            CompletableDeferred pending = MainActivity.viewModel;
            if (pending != null) {
                // Whoever awaits this pending result gets false instead of waiting on a finished
                // activity.
                pending.complete(Boolean.FALSE);
            }
            MainActivity.viewModel = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not updated here, so it still returns the launch intent.
        handleDeepLink(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // A new WatchPoller is launched on every onStart. The lifecycle scope is cancelled only at
        // destroy, so a poller is not stopped by onStop.
        x_2.r(lifecycleScope, null, new WatchPoller(2, null, 0), 3);
    }
}
