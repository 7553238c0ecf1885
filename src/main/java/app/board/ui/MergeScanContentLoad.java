package app.board.ui;

import app.account.WatchRepository;

/**
 * Kind 1 of MergeScanContent (R8 merged it there), moved here so that its camera screen (kind 0)
 * builds: a button that runs BoardLoadRunnable on four states and a name. Nothing constructs this
 * kind, and neither BoardLoadRunnable nor the slot BoardComposablesKt.buttonContent stands in any
 * file, so its job is unknown; this file is left out of the build.
 */
public final class MergeScanContentLoad implements wb.e_2 {
    public final Object service;

    public final java.io.Serializable flag;

    public final Object callback;

    public final Object lifecycleOwner;

    public final Object action;

    public final Object context;

    /**
     * Kind 1 constructor. The name goes into `flag`, and the four state holders go into the
     * remaining object fields.
     */
    public MergeScanContentLoad(ic.u_2 scope, c2.j1_2 tmpFile, c2.j1_2 fileExt, String name, c2.j1_2 extra, c2.j1_2 type) {
        WatchRepository repository = WatchRepository.INSTANCE;
        this.service = scope;
        this.flag = name;
        this.callback = tmpFile;
        this.lifecycleOwner = fileExt;
        this.action = extra;
        this.context = type;
    }

    @Override
    public final Object e(Object receiver, Object inCell) {
        switch (1) {
            default: {
                ic.u_2 fileCoroutine = (ic.u_2) this.service;
                WatchRepository jWatchRepository = WatchRepository.INSTANCE;
                String name = (String) this.flag;
                c2.j1_2 tmpFile = (c2.j1_2) this.callback;
                c2.j1_2 fileExt = (c2.j1_2) this.lifecycleOwner;
                c2.j1_2 extra = (c2.j1_2) this.action;
                c2.j1_2 type = (c2.j1_2) this.context;
                c2.s_2 composer_ = (c2.s_2) receiver;
                int $changed_ = (Integer) inCell;
                if (composer_.S($changed_ & 1, ($changed_ & 3) != 2)) {
                    // The load runnable is rebuilt only when the scope, the repository or the name
                    // changes. The c2.j1_2 holders are not compared, so a cached runnable keeps
                    // the holders it was first given.
                    boolean changed4 = composer_.h(fileCoroutine);
                    boolean changed5 = composer_.h(jWatchRepository) | changed4 | composer_.f(name);
                    Object cacheRead2 = composer_.P();
                    if (changed5 || cacheRead2 == c2.l_2.a) {
                        cacheRead2 = new BoardLoadRunnable(fileCoroutine, tmpFile, fileExt, name, extra, type);
                        composer_.m0(cacheRead2);
                    }
                    y1.v4_2.f((wb.a_2) cacheRead2, null, false, null, null, null, BoardComposablesKt.buttonContent, composer_, 805306368, 510);
                } else {
                    composer_.V();
                }
                return jb.z_2.a;
            }
        }
    }
}
