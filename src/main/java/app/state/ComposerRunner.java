/*
 * Provides two shared two-argument lambdas that take a Composer and a changed bit mask. Each skips
 * to the end of the current group when the composer reports it need not execute. Both kinds run
 * identical code.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerRunner implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    /**
     * These two instances are the only ones built here, and ComposeKeys wraps both.
     */
    public static final ComposerRunner groupSkip = new ComposerRunner(0);
    public static final ComposerRunner groupSkipAlt = new ComposerRunner(1);
    public final int kind;

    public ComposerRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Bit 0 of changed is passed as is. The flag is true unless the low two bits
                    // equal 2; for example, changed 6 gives 0 and false, and changed 5 gives 1 and
                    // true.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
