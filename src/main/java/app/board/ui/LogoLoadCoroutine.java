/*
 * Coroutine body that requests the query URL through the client held by LogoCache. When response.O
 * is 200 and response.R is present, it passes response.R.c() with the cropped and retry flags to
 * LogoCache.decodeCropped. Any other response gives null, and a caught throwable is wrapped by
 * g0.g_2.p before the final check.
 */
package app.board.ui;

public final class LogoLoadCoroutine extends pb.i_2 implements wb.e_2 {
	public Object scope;

	public final String query;
	public final boolean cropped;
	public final boolean retry;

	@Override
	public final Object e(Object p1, Object p2) {
		return ((LogoLoadCoroutine)m((ic.u_2)p1, (nb.c_2)p2)).p(jb.z_2.a);
	}


	@Override
	public final nb.c_2 m(Object p1, nb.c_2 completion) {
		// Each start gets a fresh instance carrying the same query and flags, with the scope
		// argument stored; e then runs p on it at once.
		LogoLoadCoroutine coroutine = new LogoLoadCoroutine(query, cropped, retry, completion);
		coroutine.scope = p1;
		return coroutine;
	}


	@Override
	public final Object p(Object p1) {
		ic.u_2 coroutineScope = (ic.u_2)scope;
		ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
		g0.g_2.U(p1);
		String url = query;
		boolean cropped = this.cropped;
		boolean retry = this.retry;
		Object val;
		try {
			LogoCache cache = LogoCache.INSTANCE;
			zc.q_2 client = (zc.q_2)LogoCache.decodeLazy.getValue();
			a6.b_2 builder = new a6.b_2(10);
			builder.H(url);
			zc.t_2 response = client.a(builder.j()).e();
			try {
				val = (response.O == 200 && response.R != null) ? LogoCache.decodeCropped(response.R.c(), cropped, retry) : null;
			} catch (Throwable failure) {
				// close the response, keeping the original error, then fail
				hd.d_2.p(response, failure);
				throw failure;
			}

			// On the normal path the response is closed here after decoding; when decoding throws,
			// the inner catch has already closed it.
			response.close();
		} catch (Throwable failure) {
			val = g0.g_2.p(failure);
		}

		// A jb.k_2 value, such as a wrapped failure, is returned as null, so the caller sees a
		// decode result or null.
		return !(val instanceof jb.k_2) ? val : null;
	}

	public LogoLoadCoroutine(String query, boolean cropped, boolean retry, nb.c_2 completion) {
		super(2, completion);
		this.query = query;
		this.cropped = cropped;
		this.retry = retry;
	}
}
