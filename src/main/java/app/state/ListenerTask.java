/*
 * Three callbacks are chosen by $type. Type 0 removes a waiter from a ListenerList. Type 1 calls
 * d() on a captured object and ignores any failure. Any other type builds an m2.b_2 from the
 * request, a fresh id and the two captured callbacks.
 */
package app.state;

import java.util.ArrayList;

public final class ListenerTask implements wb.c_2 {
    public final int $type;
    public final Object $pos;
    public final Object topBits;

    public ListenerTask(int i, Object obj, Object obj2) {
        super();
        this.$type = i;
        this.$pos = obj;
        this.topBits = obj2;
    }

    private final Object invoke$unregister(Object obj) {
        Throwable cause = (Throwable) obj;
        ListenerList list = (ListenerList) $pos;
        Object lock = list.lock;
        ic.h_2 waiter = (ic.h_2) topBits;
        // The waiter is removed while holding the list's lock object.
        synchronized (lock) {
            ((ArrayList) list.waiters).remove(waiter);
        }
        return jb.z_2.a;
    }

    @Override
    public final Object g(Object obj) {
        switch ($type) {
            case 0:
                return invoke$unregister(obj);

            case 1: {
                Throwable cause = (Throwable) obj;
                try {
                    ((dd.i_2) $pos).d();
                } catch (Throwable unused) {
                    // Errors here are ignored.
                }
                return jb.z_2.a;
            }

            default: {
                m2.j request = (m2.j) obj;
                long id;
                // Reading and bumping the shared counter under m2.m_2.c gives each call here a
                // distinct id. For example, e = 5 yields id 5 and leaves e at 6.
                synchronized (m2.m_2.c) {
                    id = m2.m_2.e;
                    m2.m_2.e = 1 + id;
                }
                wb.c_2 first = (wb.c_2) $pos;
                wb.c_2 second = (wb.c_2) topBits;
                return new m2.b_2(id, request, first, second);
            }
        }
    }
}
