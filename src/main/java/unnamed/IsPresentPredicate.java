/*
 * Stream filter that passes a Guava Optional only when it holds a value; any other argument type
 * fails the cast.
 */
package unnamed;

import com.google.common.base.Optional;

public final class IsPresentPredicate implements Predicate2 {
    @Override
    public final boolean test(Object object) {
        return ((Optional) object).isPresent();
    }
}
