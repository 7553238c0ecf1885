/*
 * Applies favorite-related semantics to the receiver passed to g, choosing the property by kind.
 * Kind 0 writes a localized label that depends on favorited, while every other kind passes the
 * favorited flag itself to u3.y_2.e.
 */
package app.board.ui;

import app.i18n.Strings;

public final class FavoriteSemantics implements wb.c_2 {
    public final boolean favorited;
    public final int kind;

    public FavoriteSemantics(int kind, boolean favorited) {
        this.favorited = favorited;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                xb.k_2.e(semantics, "$this$semantics");
                // The label depends on the current state: a favorited item gets the "fav.remove"
                // text and an unfavorited one the "fav.add" text.
                u3.y_2.c(semantics, Strings.getString(favorited ? "fav.remove" : "fav.add"));
                break;
            }
            case 1: {
                // Cases 1, 2 and the default run the same steps, so any kind other than 0 yields
                // identical semantics.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                xb.k_2.e(semantics2, "$this$semantics");
                u3.y_2.e(semantics2, this.favorited);
                break;
            }
            case 2: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                xb.k_2.e(semantics3, "$this$semantics");
                u3.y_2.e(semantics3, this.favorited);
                break;
            }
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                xb.k_2.e(semantics4, "$this$semantics");
                u3.y_2.e(semantics4, this.favorited);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
