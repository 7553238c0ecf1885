package app.board.ui;

// Composable callback taking (composer, changed flags) for the brand logo.
public final class IndexedActionInvoker implements wb.e_2 {

	public final int index;
	public final int value;


	@Override
	public final Object e(Object p1, Object p2) {
		c2.s_2 composer = (c2.s_2)p1;
		((Integer)p2).getClass();
		// index, with its low bit set, is passed first; value comes second.
		BoardComponents.BrandLogo(c2.c0_2.D(index | 1), value, composer);
		return jb.z_2.a;
	}

	public IndexedActionInvoker(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
