/*
 * Rejects every input, though the String cast still throws ClassCastException for a non-null value
 * that is not a String.
 */
package unnamed;

public final class AlwaysFalsePredicate implements ValuePredicate {
    @Override
    public final boolean test(Object input) {
        String str = (String) input;
        return false;
    }
}
