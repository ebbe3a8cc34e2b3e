/*
 * Accepts every ConnectionType except UNKNOWN, including null, which is not equal to UNKNOWN.
 */
package unnamed;

public final class NotUnknownPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        ConnectionType connectionType = (ConnectionType) obj;
        return connectionType != ConnectionType.UNKNOWN;
    }
}
