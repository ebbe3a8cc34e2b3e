/*
 * Passes every input when no filter is set; otherwise it converts the held filter with
 * PredicateHelper.toPredicate on each test and applies it to the input cast to TimelineEntry.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Predicate;

public final class OptionalFilterPredicate implements Predicate {
    public final Optional optionalFilter;

    public OptionalFilterPredicate(Optional optionalFilter) {
        this.optionalFilter = optionalFilter;
    }

    @Override
    public final boolean test(Object input) {
        return this.optionalFilter.isEmpty() || PredicateHelper.toPredicate(this.optionalFilter.get()).test((TimelineEntry) input);
    }
}
