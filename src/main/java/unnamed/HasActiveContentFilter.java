/*
 * Passes an EntityChange only when its current entity is non-null; any other argument type throws
 * ClassCastException.
 */
package unnamed;

public final class HasActiveContentFilter implements Predicate2 {

    @Override 
    public final boolean test(Object arg)
    {
        EntityChange change = (EntityChange) arg;
        int defaultProps = PanelSyncParams.DEFAULT_FLAGS;
        return change.getCurrentEntity() != null;
    }
}
