/*
 * Maps an EntityChange to its current entity, throwing NullPointerException through getClass when
 * that entity is null.
 */
package unnamed;

public final class ActiveContentMapper implements Scheduler3 {
    @Override
    public final Object apply(Object arg)
    {
        EntityChange change = (EntityChange) arg;
        int defaultProps = PanelSyncParams.DEFAULT_FLAGS;
        EntityKeyHolder value = change.getCurrentEntity();
        value.getClass();
        return value;
    }
}
