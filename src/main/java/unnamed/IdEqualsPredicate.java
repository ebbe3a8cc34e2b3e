/*
 * Long predicate that matches only values equal to the id fixed at construction;
 * PagerAdapter2.containsItem uses it.
 */
package unnamed;

import java.util.function.LongPredicate;

public final class IdEqualsPredicate implements LongPredicate {
    public final long id;

    public IdEqualsPredicate(final long id) {
        this.id = id;
    }

    @Override
    public final boolean test(final long value) {
        return this.id == value;
    }
}
