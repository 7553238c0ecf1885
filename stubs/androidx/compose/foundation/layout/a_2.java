package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.BoxScopeInstance under its R8 name (a = the instance, a(modifier, alignment) = align). */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
