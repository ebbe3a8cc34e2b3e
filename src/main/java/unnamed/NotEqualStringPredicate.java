/*
 * Passes strings unequal to value; a null input throws NullPointerException, and a null value
 * passes every non-null input.
 */
package unnamed;

import java.util.function.Predicate;

public final class NotEqualStringPredicate implements Predicate {
    public final String value;

    public NotEqualStringPredicate(String stringToMatch) {
        this.value = stringToMatch;
    }

    @Override
    public final boolean test(Object stringToTest) {
        return !((String) stringToTest).equals(this.value);
    }
}
