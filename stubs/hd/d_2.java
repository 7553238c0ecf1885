package hd;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;

/** Adapter: an R8-merged static holder (kotlin.io.CloseableKt, kotlin.coroutines.intrinsics and others). */
public final class d_2 {
    private d_2() {
    }

    /** CloseableKt.closeFinally(closeable, cause). */
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** IntrinsicsKt.intercepted(continuation). */
    public static <T> Continuation<T> S(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The project's FlightTimes.resolveTimes (R8 merged it here): the watch's arrival side is shown. */
    public static boolean k(com.dalrinia.airportboard.core.model.FlightWatch watch, String airportCode) {
        return app.flight.FlightTimes.resolveTimes(watch, airportCode);
    }

    /** The project's FlightTimes.resolveInstant (R8 merged it here): the time of that side. */
    public static java.time.Instant I(com.dalrinia.airportboard.core.model.FlightWatch watch, boolean isArrival) {
        return app.flight.FlightTimes.resolveInstant(watch, isArrival);
    }

    /** androidx.compose.ui.draw Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
