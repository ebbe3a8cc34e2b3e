package unnamed;

import com.google.common.base.Predicate;

/**
 * True for a list item equal to the bell-follow key's entity key (ContainsAnyPredicate).
 */
public final class KeyEqualsPredicate implements Predicate {
    public final BellFollowKey key;

    public KeyEqualsPredicate(BellFollowKey key) {
        this.key = key;
    }

    @Override
    public final boolean apply(Object item) {
        return this.key.getEntityKey().equals(item);
    }
}
