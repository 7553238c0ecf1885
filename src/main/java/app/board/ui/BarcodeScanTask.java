package app.board.ui;

import android.content.Context;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds a preview and a QR-decoding frame analyzer to the lifecycle owner through the camera
 * provider. Any throw while building or binding is turned into a failure result and reported
 * through onError.
 */
public final class BarcodeScanTask implements Runnable {
	public final h0.b_2 cameraFuture;
	public final ExecutorService executor;
	public final androidx.lifecycle.w_2 lifecycleOwner;
	public final s0.l_2 previewView;
	public final AtomicBoolean claimed;
	public final Context context;
	public final wb.c_2 onResult;
	public final wb.a_2 onError;

	public BarcodeScanTask(h0.b_2 cameraFuture, ExecutorService executor, androidx.lifecycle.w_2 lifecycleOwner, s0.l_2 previewView, AtomicBoolean claimed, Context context, wb.c_2 onResult, wb.a_2 onError) {
		this.cameraFuture = cameraFuture;
		this.executor = executor;
		this.lifecycleOwner = lifecycleOwner;
		this.previewView = previewView;
		this.claimed = claimed;
		this.context = context;
		this.onResult = onResult;
		this.onError = onError;
	}

	@Override
	public final void run() {
		h0.b_2 future = this.cameraFuture;
		ExecutorService exec = this.executor;
		androidx.lifecycle.w_2 owner = this.lifecycleOwner;
		s0.l_2 preview = this.previewView;
		AtomicBoolean flag = this.claimed;
		Context ctx = this.context;
		wb.c_2 callback = this.onResult;
		wb.a_2 failure = this.onError;
		Object resolved;
		try {
			r0.e_2 cameraProvider = (r0.e_2)future.get();
			c0.b1_2 previewBuilder = new c0.b1_2();
			e0.d1_2 previewConfig = new e0.d1_2(e0.c1_2.a(previewBuilder.b));
			e0.o0_2.e(previewConfig);
			c0.e1_2 preview2 = new c0.e1_2(previewConfig);
			preview2.p = c0.e1_2.w;
			preview2.C(preview.getSurfaceProvider());
			b0.e_2 analysisBuilder = new b0.e_2(1);
			analysisBuilder.b.g(e0.l0_2.M, 0);
			p0.a_2 strategy = p0.a_2.a;
			// Analysis resolution is bounded by 1280x720.
			p0.c_2 boundSize = new p0.c_2(new Size(1280, 720));
			analysisBuilder.b.g(e0.p0_2.r, new p0.b_2(strategy, boundSize, null));
			e0.l0_2 analysisConfig = new e0.l0_2(e0.c1_2.a(analysisBuilder.b));
			e0.o0_2.e(analysisConfig);
			c0.g0_2 analysis = new c0.g0_2(analysisConfig);
			eb.a_2 reader = new eb.a_2();
			// decode QR codes only, trying harder
			Map hints = kb.y_2.C0(new jb.i_2(bb.c_2.TRY_HARDER, Boolean.TRUE), new jb.i_2(bb.c_2.POSSIBLE_FORMATS, zb.a_2.E(bb.a_2.QR_CODE)));
			final ImageFrameListener analyzer = new ImageFrameListener(flag, ctx, reader, hints, cameraProvider, callback);
			// The executor and analyzer are set while holding analysis.p. m() runs only when no
			// analyzer was set before, and then q is replaced.
			synchronized(analysis.p) {
				analysis.o.i(exec, new c0.a0_2(0, analyzer));
				if(analysis.q == null) {
					analysis.m();
				}

				analysis.q = analyzer;
			}

			cameraProvider.f();
			c0.q_2 selection = c0.q_2.c;
			xb.k_2.d(selection, "DEFAULT_BACK_CAMERA");
			// Preview and analysis bind to the default back camera in one call, after f() has run
			// on the provider.
			resolved = cameraProvider.c(owner, selection, preview2, analysis);
		} catch (Throwable t) {
			resolved = g0.g_2.p(t);
		}

		// onError runs only for a failure result, posted to the executor that r4.c_2.c returns for
		// the context. Success never calls it.
		if(jb.l_2.a(resolved) != null) {
			r4.c_2.c(ctx).execute(new m4.a_2(failure, 5));
		}

	}
}
