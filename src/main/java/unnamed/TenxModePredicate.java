/*
 * Predicate matching a TenxViewMode whose numeric code equals the configured value. For example, a
 * value of 1 matches ICON_ONLY.
 */
package unnamed;

public final class TenxModePredicate implements ItemPredicate {
    public final int modeValue;

    public TenxModePredicate(int modeValue) {
        this.modeValue = modeValue;
    }

    @Override
    public final boolean apply(Object o) {
        TenxViewMode mode = (TenxViewMode) o;
        // This throws NullPointerException on a null mode instead of returning false.
        mode.getClass();
        return mode.code == this.modeValue;
    }
}
