package app.board.ui;

/**
 * compose-ui's autofill bounds callback (AndroidAutofillManager: the focused node's bounds handed to
 * the platform's notifyViewEntered), which R8 merged into AirlineListItem as its default kind. Out
 * of the build (build/left-out.txt): it reaches compose-ui internals; compose-ui runs its own.
 */
final class AutofillBoundsCopy {
    private Object content;
    private Object data;

    final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (0) {
            default: {
                int oldxs = ((Number) obj).intValue();
                int oldys = ((Number) obj2).intValue();
                int oldxe = ((Number) obj3).intValue();
                int oldye = ((Number) obj4).intValue();
                p2.c_2 bounds$delegate = (p2.c_2) this.content;
                // The four ints are copied into `f` in the order xs, ys, xe, ye before `f` is
                // passed on with `c` and `data.M`.
                bounds$delegate.f.set(oldxs, oldys, oldxe, oldye);
                bounds$delegate.a_3.n(bounds$delegate.c, ((m3.h0_2) this.data).M, bounds$delegate.f);
                return jb.z_2.a;
            }
        }
    }
}
