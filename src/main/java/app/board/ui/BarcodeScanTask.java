/*
 * Runnable that, once the camera provider future resolves, builds a preview shown in the given
 * view and a frame analysis use case, then binds both to the back camera under the given lifecycle
 * owner. Frames are analysed on the supplied executor by an ImageFrameListener, which receives the
 * claimed flag, the context, a reader, the decoding hints, the provider and the result callback.
 * Any throwable from the future, the builders or the binding is caught and kept as a value instead
 * of escaping run. A kept failure makes run hand onError to an executor obtained from the context.
 */
package app.board.ui;

import android.content.Context;
import android.util.Size;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeScanTask implements Runnable {
	public final h0.b_2 cameraFuture;
	public final ExecutorService executor;
	public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
	public final s0.l_2 previewView;
	/**
	 * The same flag object is handed to the analyzer, so the caller and the analyzer see one
	 * shared value.
	 */
	public final AtomicBoolean claimed;
	public final Context context;
	public final wb.c_2 onResult;
	public final wb.a_2 onError;

	public BarcodeScanTask(h0.b_2 cameraFuture, ExecutorService executor, androidx.lifecycle.LifecycleOwner lifecycleOwner, s0.l_2 previewView, AtomicBoolean claimed, Context context, wb.c_2 onResult, wb.a_2 onError) {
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
		androidx.lifecycle.LifecycleOwner owner = this.lifecycleOwner;
		s0.l_2 preview = this.previewView;
		AtomicBoolean flag = this.claimed;
		Context ctx = this.context;
		wb.c_2 callback = this.onResult;
		wb.a_2 failure = this.onError;
		Object resolved;
		try {
			// A failure from get or from this cast is handled by the catch below, the same way as
			// a later binding failure.
			r0.e_2 cameraProvider = (r0.e_2)future.get();
			Preview preview2 = new Preview.Builder().build();
			preview2.setSurfaceProvider(preview.getSurfaceProvider());
			// Analysis resolution is bounded by 1280x720; a slow analyzer sees only the latest frame.
			ResolutionSelector boundSize = new ResolutionSelector.Builder().setResolutionStrategy(new ResolutionStrategy(new Size(1280, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)).build();
			ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setResolutionSelector(boundSize).build();
			eb.a_2 reader = new eb.a_2();
			// decode QR codes only, trying harder
			Map hints = kb.y_2.C0(new kotlin.Pair(bb.c_2.TRY_HARDER, Boolean.TRUE), new kotlin.Pair(bb.c_2.POSSIBLE_FORMATS, zb.a_2.E(bb.a_2.QR_CODE)));
			final ImageFrameListener analyzer = new ImageFrameListener(flag, ctx, reader, hints, cameraProvider, callback);
			analysis.setAnalyzer(exec, analyzer);

			// The provider's f is called before c binds the new use cases.
			cameraProvider.f();
			CameraSelector selection = CameraSelector.DEFAULT_BACK_CAMERA;
			xb.k_2.d(selection, "DEFAULT_BACK_CAMERA");
			// The value returned by binding becomes resolved, and it is checked below in the same
			// way as a caught failure.
			resolved = cameraProvider.c(owner, selection, preview2, analysis);
		} catch (Throwable t) {
			// Catching Throwable means errors as well as exceptions end up in resolved instead of
			// propagating out of run.
			resolved = g0.g_2.p(t);
		}

		if(jb.l_2.a(resolved) != null) {
			// Only this path calls onError, and it runs on the executor from r4.c_2.c, not on the
			// thread calling run; on success run does nothing further.
			r4.c_2.c(ctx).execute(new m4.a_2(failure, 5));
		}

	}
}
