/*
 * Dequeue predicate that matches no action.
 */
package unnamed;

public final class NoDequeuePredicate implements DequeuePredicate {
    @Override
    public final boolean apply(Object object) {
        ClientAction action = (ClientAction) object;
        // The cast still throws ClassCastException for a non-ClientAction argument, even though
        // the result is always false.
        return false;
    }
}
