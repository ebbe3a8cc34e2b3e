/*
 * Returns its Boolean input as the test result; null input throws on unboxing.
 */
package unnamed;

public final class TruePredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return (boolean)o;
    }
}
