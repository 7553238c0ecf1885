package app.watch2;

import app.board.ui.BoardThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content, which MainActivity sets: the board's theme (BoardThemeKt.BoardTheme),
 * whose content is the board (c2.u_2 kind 14: MaterialTheme around BoardContent).
 */
public final class MainContent {
    public static final k2.d_2 content = new k2.d_2(-1806394101, new Body(), false);

    static final class Body implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object object, Object obj) {
            c2.s_2 composer = (c2.s_2) object;
            int changed = (Integer) obj;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
                BoardThemeKt.BoardTheme(0, composer);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}
