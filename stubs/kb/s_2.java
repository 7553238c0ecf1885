package kb;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.EmptyIterator (the iterator of the empty list) under its R8 name. */
public final class s_2 {
    public static final Iterator<Object> L = CollectionsKt.emptyList().iterator();

    private s_2() {
    }
}
