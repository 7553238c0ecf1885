/*
 * Runs one fixed action on a stored Context, picked by the integer given at construction. invoke
 * switches on that integer: kind 0 opens the system notification settings for this app, kinds 1
 * and 2 pass the context to BoardScreens.openAppSettings, kinds 3 to 7 open fixed web pages, and
 * any other value asks VpnDetector to open a VPN app. Every branch ends by returning
 * Unit.INSTANCE, so the object works as a callback with no result.
 */
package app.board.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import app.account.VpnDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }


    /**
     * Chooses the branch in invoke. Kinds 4 and 6 open the same page, as do 5 and 7, and any value
     * outside 0 to 7 reaches the VPN branch.
     */
    public final int action;
    public final Context context;

    public ActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0 -> {
                int currentSDKInt = Build.VERSION.SDK_INT;
                Context context = this.context;
                Intent newIntent;
                // From API 26 the system has a per-app notification settings screen, which takes
                // the package through the APP_PACKAGE extra. Older releases get the app details
                // screen instead, addressed by a package: URI.
                if (currentSDKInt >= 26) {
                    newIntent = new Intent(
                            "android.settings.APP_NOTIFICATION_SETTINGS"
                    ).putExtra(
                            "android.provider.extra.APP_PACKAGE",
                            context.getPackageName()
                    );
                } else {
                    newIntent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + context.getPackageName())
                    );
                }
                Intrinsics.checkNotNull(newIntent);
                // A failure to start the activity, such as no activity matching the intent, is
                // caught and handed to g0.g_2.p instead of propagating out of invoke.
                try {
                    context.startActivity(newIntent.addFlags(268435456));
                } catch (Throwable t) {
                    g0.g_2.p(t);
                }
            }
            case 1 -> BoardScreens.openAppSettings(this.context);
            case 2 -> BoardScreens.openAppSettings(this.context);
            case 3 ->
                    BoardScreens.openUrl(this.context, "https://telegram.me/example_chat/5");
            case 4 ->
                    BoardComponents.openUrl(this.context, "https://board.example/information?tab=terms-of-service");
            case 5 ->
                    BoardComponents.openUrl(this.context, "https://board.example/information?tab=privacy-policy");
            case 6 ->
                    BoardComponents.openUrl(this.context, "https://board.example/information?tab=terms-of-service");
            case 7 ->
                    BoardComponents.openUrl(this.context, "https://board.example/information?tab=privacy-policy");
            default -> {
                Context context = this.context;
                VpnDetector.INSTANCE.openVpnApp(context);
            }
        }
        return Unit.INSTANCE;
    }
}
