/*
 * Unwraps a Guava Optional; an absent value makes get() throw IllegalStateException.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PresentValueGetter implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return (EntityKeyHolder) ((Optional) obj).get();
    }
}
