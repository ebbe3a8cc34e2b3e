/*
 * Passes a Guava Optional exactly when it holds a value.
 */
package unnamed;

import com.google.common.base.Optional;

public final class EnabledStatePredicate
implements Predicate2 {
    @Override
    public final boolean test(Object object) {
        return ((Optional) object).isPresent();
    }
}
