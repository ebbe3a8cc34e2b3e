/*
 * Passes every integer state except 2; it filters the controller's state subscription.
 */
package unnamed;

public final class StateNotTwoPredicate implements Predicate2 {
    public StateNotTwoPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((Integer) obj).intValue() != 2;
    }
}
