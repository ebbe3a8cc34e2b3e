/*
 * Tests whether a BellFollowKey matches any element of a fixed list, using KeyEqualsPredicate with
 * Guava's Iterators.any.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.List;

public final class ContainsAnyPredicate implements Predicate2 {
    public final List items;

    public ContainsAnyPredicate(List list) {
        this.items = list;
    }

    @Override
    public final boolean test(Object obj) {
        Iterable iterable = this.items;
        BellFollowKey bellFollowKey = (BellFollowKey) obj;
        // A null list gives false, and so does an empty one, since any finds no match.
        if (iterable != null) {
            KeyEqualsPredicate matcher = new KeyEqualsPredicate(bellFollowKey);
            if (Iterators.any(iterable.iterator(), matcher)) {
                return true;
            }
        }
        return false;
    }
}
