/*
 * Passes only player modes that are identical to PlayerMode.NONE.
 */
package unnamed;

public final class NoneStatePredicate implements Predicate2 {
    @Override
    public boolean test(Object value) {
        PlayerMode mode = (PlayerMode) value;
        return mode == PlayerMode.NONE;
    }
}
