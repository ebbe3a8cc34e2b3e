/*
 * Unwraps an Optional into its PageDelegate. Guava's get() throws on an absent value, and bind
 * places HasValuePredicate before this function.
 */
package unnamed;

import com.google.common.base.Optional;

public final class UnwrapValueFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return (PageDelegate) ((Optional) obj).get();
    }
}
