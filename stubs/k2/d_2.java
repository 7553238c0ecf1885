package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: a composable lambda (ComposableLambdaImpl) under its R8 name (and the invented ones). It
 * holds a real ComposableLambdaImpl, so it can be handed to Compose as content; the block that the
 * code gives it runs with the composer adapter (c2.s_2), which it casts the composer to.
 */
public class d_2 implements wb.e_2<Object, Object, kotlin.Unit>, wb.f_2<Object, Object, Object, kotlin.Unit>,
        Function4<Object, Object, Object, Object, kotlin.Unit>, ComposableContent, composables.LambdaHolder, lambda.ComposableLambda {
    /** The real composable lambda. */
    public final ComposableLambdaImpl L;

    /** ComposableLambdaImpl(key, tracked, block), with the arguments in the code's order. */
    public d_2(int key, Object block, boolean tracked) {
        L = new ComposableLambdaImpl(key, tracked, block(block));
    }

    final void update(Object block) {
        L.update(block(block));
    }

    /** invoke(composer, changed). */
    @Override
    public kotlin.Unit e(Object composer, Object changed) {
        L.invoke((Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    /** invoke(p1, composer, changed). */
    @Override
    public kotlin.Unit c(Object p1, Object composer, Object changed) {
        L.invoke(p1, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        L.invoke(p1, p2, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The block the real lambda runs: the code's block, with the composer adapter. It has the code
     * block's arity (content with a receiver takes three arguments), as the real lambda checks it.
     */
    static Object block(Object block) {
        if (block instanceof Function3) {
            return new Block3(block);
        }
        if (block instanceof Function4) {
            return new Block4(block);
        }
        return new Block2(block);
    }

    /** A block is equal to one around the same code block, so that updating the lambda with it changes nothing. */
    private abstract static class Block {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public final int hashCode() {
            return block.hashCode();
        }
    }

    @SuppressWarnings("unchecked")
    private static final class Block2 extends Block implements Function2<Object, Object, Object> {
        Block2(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(c2.s_2.of((Composer) composer), changed);
        }
    }

    @SuppressWarnings("unchecked")
    private static final class Block3 extends Block implements Function3<Object, Object, Object, Object> {
        Block3(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, c2.s_2.of((Composer) composer), changed);
        }
    }

    @SuppressWarnings("unchecked")
    private static final class Block4 extends Block implements Function4<Object, Object, Object, Object, Object> {
        Block4(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c2.s_2.of((Composer) composer), changed);
        }
    }
}
