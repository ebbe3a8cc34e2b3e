/*
 * Filters IdEntry objects, accepting one when its Integer id is contained in the given list.
 */
package unnamed;

import java.util.List;

public final class IdPredicate implements Predicate3 {
    public final List ids;

    public IdPredicate(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean apply(Object entry) {
        IdEntry idEntry = (IdEntry) entry;
        Integer id = idEntry.id;
        return ids.contains(id);
    }
}
