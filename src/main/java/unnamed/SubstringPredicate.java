/*
 * Tests whether an object, cast to String, occurs inside the string given to the constructor.
 */
package unnamed;

import java.util.function.Predicate;

public final class SubstringPredicate implements Predicate {
    public final String foregroundNotificationProvider;

    public SubstringPredicate(String foregroundNotificationProvider) {
        this.foregroundNotificationProvider = foregroundNotificationProvider;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException. With "abc" stored, "bc" passes and
        // "abcd" fails.
        if (this.foregroundNotificationProvider.contains((String) obj)) {
            return true;
        }
        return false;
    }
}
