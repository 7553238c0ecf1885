package app.watch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Interim stand-in (issue 7) for src/main/java/app/watch2/MainContent.java while that file is out of
 * the build (BoardThemeKt and the board's screens are): empty content, so that MainActivity starts.
 * Delete this file when MainContent.java comes in.
 */
public final class MainContent {
    public static final k2.d_2 content = new k2.d_2(-1806394101, new Body(), false);

    static final class Body implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
