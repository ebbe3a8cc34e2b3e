/*
 * Passes present Optionals; any other argument type fails the cast.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalIsPresentPredicate implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }

}
