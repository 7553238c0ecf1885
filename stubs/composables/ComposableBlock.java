package composables;

/** Adapter: a composable lambda (k2.d_2) under an invented name. */
public class ComposableBlock extends k2.d_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
