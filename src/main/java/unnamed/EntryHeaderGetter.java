/*
 * Maps an EngagementStateMachine to its panelId field.
 */
package unnamed;

public final class EntryHeaderGetter implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).panelId;
    }
}
