/*
 * Extracts the PageDelegate from a present Guava Optional, where get() on an absent value throws
 * IllegalStateException. In CommandStream it always follows an IsPresentPredicate filter.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class UnwrapFunction implements Function {
    @Override
    public final Object apply(Object object) {
        return (PageDelegate) ((Optional) object).get();
    }
}
