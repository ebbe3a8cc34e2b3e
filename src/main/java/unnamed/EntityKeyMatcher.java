/*
 * Matches a BellFollowKey whose entity key equals the given string; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class EntityKeyMatcher implements Predicate2 {
    public final String target;

    public EntityKeyMatcher(String str) {
        this.target = str;
    }

    @Override
    public final boolean test(Object obj) {
        return ((BellFollowKey) obj).getEntityKey().equals(this.target);
    }
}
