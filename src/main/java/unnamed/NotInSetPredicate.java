/*
 * Passes strings absent from values; the lookup uses the set's contains, so null handling depends
 * on that set.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

public final class NotInSetPredicate implements Predicate {
    public final Set values;

    public NotInSetPredicate(Set strings) {
        this.values = strings;
    }

    @Override
    public final boolean test(Object string) {
        return !this.values.contains((String) string);
    }
}
