/*
 * Listens for default-network changes and hands each capabilities change or network loss back to
 * the VPN detector. The work is posted to the main looper, so it runs there and not on the thread
 * that delivers connectivity callbacks.
 */
package app.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.tasks.ContextTask;
import xb.Intrinsics;

public final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final VpnDetector vpnDetector;

    public VpnNetworkCallback(VpnDetector vpnDetector, Context context) {
        this.vpnDetector = vpnDetector;
        this.context = context;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(caps, "caps");
        // Tag 4 is used here and 5 for a lost network, so the one ContextTask type can tell the
        // two events apart; a new Handler is made per event.
        new Handler(Looper.getMainLooper()).post(new ContextTask(this.vpnDetector, this.context, 4));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        new Handler(Looper.getMainLooper()).post(new ContextTask(this.vpnDetector, this.context, 5));
    }
}
