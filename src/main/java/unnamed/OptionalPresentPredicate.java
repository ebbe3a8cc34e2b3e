/*
 * Predicate that accepts an Optional only when it holds a value.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalPresentPredicate implements Predicate2 {
    @Override
    public final boolean test(Object object) {
        return ((Optional)object).isPresent();
    }
}
