/*
 * Returns true only for a j$ Optional holding a value; null input throws.
 */
package unnamed;

import j$.util.Optional;

public final class IsOptionalPresentPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        Optional optional = (Optional) obj;
        return optional.isPresent();
    }
}
