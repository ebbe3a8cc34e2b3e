/*
 * Unwraps a present Optional; Guava's get() throws on an absent one.
 */
package unnamed;

import com.google.common.base.Optional;

public final class StateValueMapper2
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        return (MeasuredValueHolder) ((Optional) object).get();
    }
}
