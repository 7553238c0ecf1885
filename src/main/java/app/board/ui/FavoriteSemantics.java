package app.board.ui;

import i18n.Strings;

public final class FavoriteSemantics implements wb.c_2 {
    public final boolean favorited;
    public final int kind;

    public FavoriteSemantics(int kind, boolean favorited) {
        this.favorited = favorited;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        // kind 0 passes a text that depends on favorited; every other kind (1, 2 and any higher
        // value) passes the favorited flag itself.
        switch (kind) {
            case 0: {
                u3.l_2 semantics = (u3.l_2) obj;
                xb.k_2.e(semantics, "$this$semantics");
                // A favorited item gets the "fav.remove" text and any other gets "fav.add", so the
                // text changes whenever the flag changes.
                u3.y_2.c(semantics, Strings.getString(favorited ? "fav.remove" : "fav.add"));
                break;
            }
            case 1: {
                u3.l_2 semantics2 = (u3.l_2) obj;
                xb.k_2.e(semantics2, "$this$semantics");
                u3.y_2.e(semantics2, this.favorited);
                break;
            }
            case 2: {
                u3.l_2 semantics3 = (u3.l_2) obj;
                xb.k_2.e(semantics3, "$this$semantics");
                u3.y_2.e(semantics3, this.favorited);
                break;
            }
            default:
                u3.l_2 semantics4 = (u3.l_2) obj;
                xb.k_2.e(semantics4, "$this$semantics");
                u3.y_2.e(semantics4, this.favorited);
                break;
        }
        return jb.z_2.a;
    }
}
