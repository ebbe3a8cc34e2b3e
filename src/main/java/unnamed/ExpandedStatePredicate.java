/*
 * Matches only panel states equal to PanelState.EXPANDED; a null input throws
 * NullPointerException.
 */
package unnamed;

public final class ExpandedStatePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ((PanelState)obj).equals(PanelState.EXPANDED);
    }
}
