/*
 * Receives image frames through e, tries to read a QR code from the first plane, and reports a
 * non-empty result only while the shared AtomicBoolean is still false. Once the flag is set, later
 * frames are skipped, and compareAndSet lets a single success through even when frames race. The
 * text is posted as an e0.t0_2 holding handler and executor, via execute on the object returned by
 * r4.c_2.c(context). The finally block closes each frame on every path, exceptions included.
 */
package app.board.ui;

import android.content.Context;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageFrameListener implements c0.c0_2 {
    public final AtomicBoolean flag;
    public final Context context;
    public final eb.a_2 callback;
    public final Object map;
    public final r0.e_2 handler;
    public final Function1 executor;

    public ImageFrameListener(AtomicBoolean atomicBoolean, Context context, eb.a_2 callback, Map map, r0.e_2 handler, Function1 executor) {
        this.flag = atomicBoolean;
        this.context = context;
        this.callback = callback;
        this.map = map;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public final void e(c0.i1_2 imageProxy) {
        try {
            if (!this.flag.get()) {
                h8.i_2 plane = imageProxy.M.f()[0];
                byte[] bytes = new byte[plane.e0().remaining()];
                plane.e0().get(bytes);
                // The source is built from the copied bytes and the plane's h0 value, with R
                // passed both third and last and Q in between.
                bb.i_2 planarSource = new bb.i_2(bytes, plane.h0(), imageProxy.R, imageProxy.Q, imageProxy.R);
                eb.a_2 resultPointCallback = this.callback;
                String decodeQrCode = AccountMergeKt.decodeQrCode(resultPointCallback, (Map) this.map, planarSource);

                if (decodeQrCode == null) {
                    // A failed first read retries once, with the same callback and map, on the
                    // source wrapped in bb.f_2.
                    decodeQrCode = AccountMergeKt.decodeQrCode(resultPointCallback, (Map) this.map, new bb.f_2(planarSource));
                }
                // Null and empty text are dropped before compareAndSet, so a failed decode never
                // sets the flag.
                if (decodeQrCode != null && decodeQrCode.length() != 0 && this.flag.compareAndSet(false, true)) {
                    r4.c_2.c(this.context).execute(new e0.t0_2(this.handler, this.executor, decodeQrCode, 6));
                }
            }
        } finally {
            imageProxy.close();
        }
    }
}
