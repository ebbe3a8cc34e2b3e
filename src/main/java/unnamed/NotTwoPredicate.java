/*
 * Passes an Integer value unless it equals 2; other types fail the cast.
 */
package unnamed;

public final class NotTwoPredicate implements Predicate2 {
    @Override // unnamed.Predicate2
    public final boolean test(Object value) {
        return ((Integer) value).intValue() != 2;
    }
}
