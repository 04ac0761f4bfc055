/*
 * Performs a compare-and-set on an AbstractFuture object field at offset j. A failed swap is
 * retried while the field still equals the expected value, and false is returned only once the
 * field holds something else.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, j) == obj);
        return false;
    }
}
