package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the recompose scope that endRestartGroup() returns (RecomposeScopeImpl). The code sets
 * its restart block through the field (d, block, updateBlock) or through f()/updateScope(); the
 * real scope gets a block that runs whichever was set, with the composer adapter.
 */
public class e2_2 implements ScopeUpdateScope {
    /** The restart block, as the code writes RecomposeScopeImpl's private field. */
    public Object d;
    public Object block;
    public Object updateBlock;

    protected e2_2(ScopeUpdateScope scope) {
        scope.updateScope(new Restart(this));
    }

    /** updateScope(block). */
    public final void f(Function2<? super Composer, ? super Integer, Unit> block) {
        updateScope(block);
    }

    @Override
    public final void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.d = block;
    }

    private Object restartBlock() {
        return d != null ? d : block != null ? block : updateBlock;
    }

    /** The block the real scope runs on recomposition. */
    private static final class Restart implements Function2<Composer, Integer, Unit> {
        private final e2_2 scope;

        Restart(e2_2 scope) {
            this.scope = scope;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Unit invoke(Composer composer, Integer changed) {
            Object restart = scope.restartBlock();
            if (restart != null) {
                ((Function2<Object, Object, Object>) restart).invoke(s_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        }
    }
}
