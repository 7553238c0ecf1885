package com.dalrinia.airportboard;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.y_2;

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

import c.l_2;
import c.n0_2;
import c.o0_2;
import c.q_2;
import c.t_2;
import c.u_2;
import c.v_2;

import f.e_2;
import f.g_2;

import fc.s_2;

import g6.a_2;

import i.h_2;
import i.i_2;

import ic.e1_2;
import ic.f0_2;
import ic.m_2;
import ic.n1_2;
import ic.x_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import m2.r_2;

import n3.k1_2;

import nc.n_2;

import q1.k_2;

public final class MainActivity extends i_2 {
    public static m_2 viewModel;
    private static final MainCompanion Companion = new MainCompanion();
    public final g_2 resultLauncher;

    public MainActivity() {
        ((k_2) O.N).B("androidx:appcompat", new a_2(this));
        k(new h_2(this));
        g.a_2 contract = new g.a_2(1);
        ResultCallback callback = new ResultCallback(14);
        l_2 registry = T;
        String key = "activity_rq#" + S.getAndIncrement();
        LinkedHashMap keyToInfo = registry.c;
        y_2 lifecycle = L;
        if (lifecycle.d.compareTo(o_2.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.d(key);
        e_2 lifecycleContainer = (e_2) keyToInfo.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new e_2(lifecycle);
        }
        f.c_2 observer = new f.c_2(registry, key, callback, contract);
        lifecycleContainer.a.a(observer);
        lifecycleContainer.b.add(observer);
        keyToInfo.put(key, lifecycleContainer);
        resultLauncher = new g_2(registry, key, contract, 0);
    }

    public static final MainCompanion getCompanion() {
        return Companion;
    }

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
                    if (Intrinsics.areEqual(type, "flight_watch") && flight != null && !fc.l_2.C0(flight) && date != null
                            && !fc.l_2.C0(date)) {
                        WatchRepository watchRepository = WatchRepository.INSTANCE;
                        x_2.r(WatchRepository.scope, null, new FlightWatchCoroutine(flight, date, null, 9), 3);
                    } else {
                        if (deepLink == null || fc.l_2.C0(deepLink)) {
                            return;
                        }
                        WatchRepository watchRepository = WatchRepository.INSTANCE;
                        r_2 nearbyCodes = WatchRepository.nearbyList;
                        Object parsed;
                        try {
                            parsed = Uri.parse(fc.l_2.T0(deepLink).toString());
                        } catch (Throwable throwable) {
                            parsed = ResultKt.createFailure(throwable);
                        }
                        Uri uri = (Uri) (parsed instanceof jb.k_2 ? null : parsed);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                Locale locale = Locale.ROOT;
                                String lowerScheme = scheme.toLowerCase(locale);
                                if (!lowerScheme.equals("http") && !lowerScheme.equals("https")) {
                                    if (lowerScheme.equals("airportboard")) {
                                        String host = uri.getHost();
                                        List hostPart = zb.a_2.E(host == null ? "" : host);
                                        List<String> pathSegments = uri.getPathSegments();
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
                                        String code = (String) kb.m_2.k0(1, segments);
                                        String upperCode;
                                        if (code != null) {
                                            upperCode = code.toUpperCase(Locale.ROOT);
                                        } else {
                                            upperCode = null;
                                        }
                                        String queryDate = uri.getQueryParameter("date");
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
                                            switch (lowerAction.hashCode()) {
                                                case -1271823248:
                                                    {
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
                                                    WatchRepository.setTab(BoardTab.NEARBY);
                                                    nearbyCodes.clear();
                                                    break handled;
                                                case -991792066:
                                                    {
                                                        if (!lowerAction.equals("airline") || upperCode == null) {
                                                            break handled;
                                                        }
                                                        int length = upperCode.length();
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
                                                String lowerHost = host.toLowerCase(locale);
                                                String trimmedHost = fc.l_2.U0(lowerHost, '.');
                                                if (trimmedHost != null) {
                                                    List trustedDomains = WatchRepository.trustedDomains;
                                                    for (String domain : (List<String>) trustedDomains) {
                                                        if (!trimmedHost.equals(domain) && !s_2.j0(trimmedHost, "." + domain, false)) {
                                                            continue;
                                                        }
                                                        break trusted;
                                                    }
                                                }
                                            }
                                            break handled;
                                        }
                                    }
                                    try {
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
        int scrim = q_2.a;
        n0_2 detectDarkMode = n0_2.M;
        o0_2 statusBarStyle = new o0_2(0, 0, detectDarkMode);
        int lightScrim = q_2.a;
        int darkScrim = q_2.b;
        o0_2 navigationBarStyle = new o0_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.g(resources);
        Resources resources2 = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.g(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        a.a_2 edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new v_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new u_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new t_2();
        } else if (sdkInt >= 26) {
            edgeToEdge = new c.s_2();
        } else {
            edgeToEdge = new c.r_2();
        }
        Window window = getWindow();
        edgeToEdge.t0(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.V(window2);
        super.onCreate(bundle);
        PushNotifications pushNotifications = PushNotifications.INSTANCE;
        PushNotifications.permissionCallback = new PermissionCallback(this, null, 0);
        k2.d_2 content = MainContent.content;
        ViewGroup.LayoutParams layoutParams = d.g_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        k1_2 existingView;
        if (childAt instanceof k1_2) {
            existingView = (k1_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            k1_2 composeView = new k1_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            if (u0_2.e(rootView) == null) {
                u0_2.i(rootView, this);
            }
            if (u0_2.f(rootView) == null) {
                rootView.setTag(com.dalrinia.airportboard.R.id.view_tree_view_model_store_owner, this);
            }
            if (c0.d_2.v(rootView) == null) {
                rootView.setTag(com.dalrinia.airportboard.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, d.g_2.a);
        }
        if (bundle == null) {
            handleDeepLink(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        if (isFinishing()) {
            PushNotifications pushNotifications = PushNotifications.INSTANCE;
            if (PushNotifications.permissionCallback != null) {
                PushNotifications.permissionCallback = null;
            }
            e1_2 pending = (e1_2) MainActivity.viewModel;
            if (pending != null) {
                pending.T(Boolean.FALSE);
            }
            MainActivity.viewModel = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        androidx.lifecycle.p_2 lifecycle = L;
        za.c_2 scopeRef = (za.c_2) lifecycle.a;
        androidx.lifecycle.r_2 lifecycleScope;
        // Gets the lifecycle scope, creating and registering it on first use.
        lookup: while (true) {
            lifecycleScope = (androidx.lifecycle.r_2) ((AtomicReference) scopeRef.M).get();
            if (lifecycleScope != null) {
                break;
            }
            n1_2 job = x_2.b();
            pc.e_2 defaultDispatcher = f0_2.a;
            nb.h_2 context = a.a_2.s0(job, n_2.a.Q);
            lifecycleScope = new androidx.lifecycle.r_2(lifecycle, context);
            AtomicReference reference = (AtomicReference) scopeRef.M;
            do {
                if (reference.compareAndSet(null, lifecycleScope)) {
                    pc.e_2 dispatcher = f0_2.a;
                    x_2.r(lifecycleScope, n_2.a.Q, new androidx.lifecycle.q_2(lifecycleScope, null, 0), 2);
                    break lookup;
                }
            } while (reference.get() == null);
        }
        x_2.r(lifecycleScope, null, new WatchPoller(2, null, 0), 3);
    }
}
