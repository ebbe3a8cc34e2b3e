/*
 * Tests whether a TimelineEntry input is an instance of the stored class; other inputs fail the
 * cast.
 */
package unnamed;

import java.util.function.Predicate;

public final class InstanceOfPredicate implements Predicate {
    public final Class type;

    public InstanceOfPredicate(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object input) {
        return this.type.isInstance((TimelineEntry) input);
    }
}
