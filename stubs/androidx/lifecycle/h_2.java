package androidx.lifecycle;

/** Adapter: androidx.lifecycle.EmptyActivityLifecycleCallbacks under its R8 name. */
public class h_2 extends EmptyActivityLifecycleCallbacks {
}
