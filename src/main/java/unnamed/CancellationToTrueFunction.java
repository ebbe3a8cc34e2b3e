/*
 * Guava Function mapping a CancellationException input to Boolean.TRUE; any other non-null input
 * fails the cast with ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.concurrent.CancellationException;

public final class CancellationToTrueFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        CancellationException bool = (CancellationException) obj;
        long value = TaskWrapper.baseTime;
        return Boolean.TRUE;
    }
}
