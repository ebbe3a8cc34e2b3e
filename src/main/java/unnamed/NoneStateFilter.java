/*
 * Predicate that passes only PlayerMode.NONE, compared by identity; null and every other mode
 * fail.
 */
package unnamed;

public final class NoneStateFilter
implements Predicate2 {
    public NoneStateFilter() {
    }

    @Override
    public final boolean test(Object object) {
        return (PlayerMode)object == PlayerMode.NONE;
    }
}
