/*
 * Accepts every value after casting it to String, so a non-String argument throws
 * ClassCastException.
 */
package unnamed;

public final class AlwaysTrueStringPredicate implements ValuePredicate {
    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        return true;
    }
}
