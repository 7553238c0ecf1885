package e0;

/**
 * A scanned code's delivery (ImageFrameListener), under the name R8 gave the merged Runnable (kind
 * 6, its only use): the camera is released (unbindAll) and the code goes to onResult, on the main
 * thread where it is posted.
 */
public final class t0_2 implements Runnable {
    public final r0.e_2 provider;
    public final kotlin.jvm.functions.Function1 onResult;
    public final String code;
    public final int kind;

    public t0_2(r0.e_2 provider, kotlin.jvm.functions.Function1 onResult, String code, int kind) {
        this.provider = provider;
        this.onResult = onResult;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        provider.f();
        onResult.invoke(code);
    }
}
