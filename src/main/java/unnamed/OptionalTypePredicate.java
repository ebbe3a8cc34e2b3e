/*
 * Passes every input when the Optional is empty; otherwise the held value must be an
 * InstanceOfPredicate, and its class decides through an isInstance check on the TimelineEntry
 * input.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Predicate;

public final class OptionalTypePredicate implements Predicate {
    public final Optional optionalType;

    public OptionalTypePredicate(Optional optionalType) {
        this.optionalType = optionalType;
    }

    @Override
    public final boolean test(Object input) {
        return this.optionalType.isEmpty() || ((InstanceOfPredicate) this.optionalType.get()).type.isInstance((TimelineEntry) input);
    }
}
