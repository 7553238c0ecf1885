/*
 * Runs one outward action on a single string payload when invoked through a, and kind picks which
 * one. It can share the payload as plain text through a chooser, open it as a web address, dial it
 * as a phone number, show it as a maps query, or open it through BoardScreens or BoardComponents.
 * Every branch returns kotlin.Unit.
 */
package app.board.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ContactAction implements wb.a_2 {
    /**
     * Branch selector for a. Values 0 through 6 have their own cases, and any other value reaches
     * the default.
     */
    public final int kind;

    public final Context context;

    public final String payload;

    public ContactAction(int kind, Context context, String payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Intent text = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", this.payload);
                try {
                    this.context.startActivity(Intent.createChooser(text, null));
                } catch (Throwable t) {
                    g0.g_2.p(t);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Context ctx2 = this.context;
                String url = this.payload;
                if (!fc.s_2.q0(url, "http", false)) {
                    url = "https://" + url;
                }
                BoardComponents.openUrl(ctx2, url);
                break;
            case 2:
                BoardComponents.openExternally(this.context, BoardComponents.dialUriFromPhone(this.payload));
                break;
            case 3:
                BoardComponents.openExternally(this.context, BoardComponents.dialUriFromPhone(this.payload));
                break;
            case 4:
                Context ctx5 = this.context;
                String url2 = this.payload;
                if (!fc.s_2.q0(url2, "http", false)) {
                    url2 = "https://" + url2;
                }
                BoardComponents.openUrl(ctx5, url2);
                break;
            case 5:
                // Uri.encode escapes the payload so spaces and reserved characters stay inside the
                // query. For example, "Main St 1" becomes "geo:0,0?q=Main%20St%201".
                Uri uri_ = Uri.parse("geo:0,0?q=" + Uri.encode(this.payload));
                BoardComponents.openExternally(this.context, uri_);
                break;
            case 6:
                BoardScreens.openUrl(this.context, this.payload);
                break;
            default:
                xb.k_2.b(this.payload);
                BoardComponents.openUrl(this.context, this.payload);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 0, the share action. Its argument order differs from the main constructor.
     */
    public ContactAction(String payload, androidx.compose.foundation.layout.RowScope scope, Context context) {
        this.kind = 0;
        this.payload = payload;
        this.context = context;
    }
}
