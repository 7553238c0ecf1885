/*
 * Tracks whether one of the listed VPN apps is installed and whether the active network runs over
 * a VPN, and publishes both as observable flags. refresh is the entry point: it finds the first
 * installed package, sets hasVpnState, computes vpnActiveState, and registers a default-network
 * callback once so later network changes reach the detector. openVpnApp reuses refresh to launch
 * the installed app or open a download page. All state is static and shared by every caller.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import kotlin.Result.Failure;
import xb.Intrinsics;

import app.watch2.AppContext;

import java.util.Iterator;
import java.util.List;

public final class VpnDetector {
    /**
     * Package chosen by the last refresh, or null when none of the listed packages is installed.
     */
    public static String installedPackage;
    /**
     * Set before registration is attempted, so a missing ConnectivityManager or a failed register
     * is not retried in this process.
     */
    public static boolean callbackRegistered;
    public static final VpnDetector INSTANCE = new VpnDetector();
    public static final List<String> VPN_PACKAGES = zb.a_2.F(new String[]{"com.dalrinia.vpn.site", "com.dalrinia.vpn"});
    public static final c2.s1_2 hasVpnState = c2.c0_2.v(Boolean.FALSE);
    public static final c2.s1_2 vpnActiveState = c2.c0_2.v(Boolean.FALSE);

    /** refresh with the application context, for callers that hold none. */
    public static void refresh() {
        INSTANCE.refresh(AppContext.get());
    }

    public final void refresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // First listed VPN app that is installed
        Iterator<String> iterator = VPN_PACKAGES.iterator();
        String pkg = null;
        while (iterator.hasNext()) {
            String candidate = iterator.next();
            Object installed;
            try {
                context.getPackageManager().getPackageInfo(candidate, 0);
                installed = Boolean.TRUE;
            } catch (Throwable e) {
                installed = g0.g_2.p(e);
            }
            if (installed instanceof Failure) {
                installed = Boolean.FALSE;
            }
            // getPackageInfo throws for a missing package; that Failure becomes false, so the loop
            // moves on to the next candidate.
            if ((Boolean) installed) {
                pkg = candidate;
                break;
            }
        }
        installedPackage = pkg;
        hasVpnState.setValue(Boolean.valueOf(pkg != null));
        // This must follow the hasVpnState update, because detectVpn reads that flag and returns
        // false while it is unset.
        vpnActiveState.setValue(Boolean.valueOf(detectVpn(context)));
        if (!callbackRegistered) {
            callbackRegistered = true;
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            if (cm == null) {
                return;
            }
            try {
                // The callback keeps this context and reports to this detector on every later
                // capability change or loss.
                cm.registerDefaultNetworkCallback(new VpnNetworkCallback(this, context));
            } catch (Throwable e) {
                g0.g_2.p(e);
            }
        }
    }

    public static boolean isVpnActive() {
        return ((Boolean) vpnActiveState.getValue()).booleanValue();
    }

    public final void openVpnApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Refreshing first makes the launch target match the package installed right now.
        refresh(context);
        String lastPkg = installedPackage;
        Intent intent = lastPkg != null
                ? context.getPackageManager().getLaunchIntentForPackage(lastPkg)
                : null;
        // With no installed app, or no launch intent for it, a VIEW intent for the download page
        // is used instead.
        if (intent == null) {
            intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://vpn.example/downloads/vpn-free.apk"));
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity; a failure to
            // start is caught and not rethrown.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            g0.g_2.p(e);
        }
    }

    /**
     * True only when a listed VPN app was found and the active network reports TRANSPORT_VPN; the
     * VPN need not belong to that app. A missing ConnectivityManager, no active network or any
     * thrown error all give false.
     */
    public static boolean detectVpn(Context context) {
        boolean result = false;
        if (((Boolean) hasVpnState.getValue()).booleanValue()) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            boolean active;
            if (cm == null) {
                active = false;
            } else {
                Object attempt;
                try {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    attempt = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                } catch (Throwable e) {
                    attempt = g0.g_2.p(e);
                }
                active = (Boolean) (attempt instanceof Failure ? Boolean.FALSE : attempt);
            }
            if (active) {
                result = true;
            }
        }
        return result;
    }
}
