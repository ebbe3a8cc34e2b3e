/*
 * Accepts a watch stream only when it is a PrimaryWatchStream; other subtypes and null test false.
 */
package unnamed;

import java.util.function.Predicate;

public final class FallbackPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((AbstractWatchStream) obj) instanceof PrimaryWatchStream;
    }
}
