package o1;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The lazy list's key by index (R8-merged lambda of the project, kind 4): the key function of the item at that index. */
public final class z1_2 implements wb.c_2 {
    // Java casts it to wb.c_2 (Function1 under R8's name g).
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    private final Function1 key;
    private final List items;

    public z1_2(int kind, Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
