/*
 * Passes a Boolean value only when it is true; other types fail the cast.
 */
package unnamed;

public final class BooleanTruePredicate implements Predicate2 {
    @Override
    public final boolean test(Object o) {
        return ((Boolean) o).booleanValue();
    }
}
