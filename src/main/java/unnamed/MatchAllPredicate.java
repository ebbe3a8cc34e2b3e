/*
 * Guava predicate that accepts every ListItemWrapper; arguments of other types make the cast
 * throw.
 */
package unnamed;

import com.google.common.base.Predicate;

final class MatchAllPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        ListItemWrapper item = (ListItemWrapper) obj;
        return true;
    }

    public MatchAllPredicate() {}
}
