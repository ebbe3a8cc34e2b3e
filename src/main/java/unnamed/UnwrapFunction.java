package unnamed;

import com.google.common.base.Optional;

/**
 * Expects a present optional that holds a PageDelegate.
 */
public final class UnwrapFunction implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        return (PageDelegate) ((Optional) object).get();
    }
}
