/*
 * Rejects every value, returning false whatever it receives.
 */
package unnamed;

public final class NoOpFilter implements Predicate2 {
    @Override
    public final boolean test(Object o) {
        return false;
    }
}
