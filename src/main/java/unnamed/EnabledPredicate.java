/*
 * Passes a PanelBinding on only when its view state reports visible.
 */
package unnamed;

public final class EnabledPredicate implements Predicate2 {
    @Override
    public final boolean test(Object p0) {
        PanelBinding it = (PanelBinding) p0;
        return it.getViewState().isVisible();
    }
}
