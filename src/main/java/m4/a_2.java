package m4;

/** The camera's failure (BarcodeScanTask), under the name R8 gave the merged Runnable (kind 5, its only use): runs onError. */
public final class a_2 implements Runnable {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public a_2(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
