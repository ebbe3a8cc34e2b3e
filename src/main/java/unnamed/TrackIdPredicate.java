/*
 * Passes a TrackEntry whose d equals the given id; a null d throws NullPointerException.
 */
package unnamed;

import java.util.function.Predicate;

public final class TrackIdPredicate implements Predicate {
    public final String id;

    public TrackIdPredicate(String id) {
        this.id = id;
    }

    @Override
    public boolean test(Object trackEntry) {
        return ((TrackEntry) trackEntry).d.equals(id);
    }
}
